package o

/** The base of o/RVEThreadTypeFlag.kt: maps a (hidden) setting key to the content key it reads; the plainest form, the key itself. */
abstract class BaseProvider {
    fun addContentView(key: String): String = key
}

/** The action gate o/RVEThreadTypeFlag.kt checks after its key: no file limits it, so an action is allowed. */
class ActionConfig {
    companion object {
        fun checkAction(): Boolean = true
    }
}
