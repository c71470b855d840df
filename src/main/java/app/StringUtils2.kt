package app

/**
 * The default ids of app.EventRecord (`message`, `requestId`, `requestToken` take `StringUtils2.generate()`):
 * a fresh random id each time, handed on to [TokenSource.next]. Written from that caller (DEVELOPERS.md step 3).
 */
object StringUtils2 {
    @JvmStatic
    fun generate(): String = TokenSource.next()
}
