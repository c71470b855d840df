package o

/** The config list's items (o/ConfigViewHolder.kt binds an [Entry]). */
class ConfigItem {
    /** One entry of the list: whether its content is shown. */
    class Entry(private val visible: Boolean) {
        fun visible(): Boolean = visible
    }
}
