package o

/**
 * An item of the app's lists as o/LongItem.java extends it (`LongItem extends Item`, adding `longValue()`). Written
 * from that caller (DEVELOPERS.md step 3) without members: it names none. Other out files use the short name for other
 * kinds (an icon-and-title row in o/ItemAdapter.kt, mapped replies in o/ListResultMapper.kt and o/RequestCall.kt):
 * their members are added with them.
 */
interface Item
