package app

import java.util.UUID

/**
 * The default value of app.StringToken (`StringToken()` takes `TokenSource.next()`): a fresh random token each time.
 * Written from that caller (DEVELOPERS.md step 3); a random UUID's text is a guess from the names.
 */
object TokenSource {
    @JvmStatic
    fun next(): String = UUID.randomUUID().toString()

    /** The signed-in session's token (core.SessionStore), which app/BaseApiClient.kt's bodies carry. */
    @JvmStatic
    fun fetch(): Token = Token(core.SessionStore.token)

    class Token(private val value: String?) {
        fun valueOrNull(): String? = value
    }
}
