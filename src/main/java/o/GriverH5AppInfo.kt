package o

import java.nio.charset.Charset

/**
 * The charset holder that o/parseOctal.kt reads (`String(Hex.encode(bytes), GriverH5AppInfo.DEFAULT_CHARSET)`).
 * Written from that caller (DEVELOPERS.md step 3): hex text is ASCII, read as UTF-8, the platform's default.
 */
object GriverH5AppInfo {
    @JvmField
    val DEFAULT_CHARSET: Charset = Charsets.UTF_8
}
