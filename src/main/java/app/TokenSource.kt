package app

import java.util.UUID

/**
 * The default value of app.StringToken (`StringToken()` takes `TokenSource.next()`): a fresh random token each time.
 * Written from that caller (DEVELOPERS.md step 3); a random UUID's text is a guess from the names.
 */
object TokenSource {
    @JvmStatic
    fun next(): String = UUID.randomUUID().toString()
}
