package o

/**
 * An item of the app's lists as o/LongItem.java extends it (`LongItem extends Item`, adding `longValue()`), and as
 * the list row o/ItemViewHolder.kt binds it: a title, an optional icon, a flag that marks it unread and shows it bold,
 * and marking it read when it is opened. Other out files use the short name for other kinds (an icon-and-title row in
 * o/ItemAdapter.kt, mapped replies in o/ListResultMapper.kt and o/RequestCall.kt): their members are added with them.
 */
interface Item {
    fun title(): String
    fun iconRes(): Int?
    fun isFlagged(): Boolean
    fun markRead()
}
