package o

import com.google.gson.annotations.SerializedName

/**
 * One item of the list that app/AppOperatorHandler.java's reply carries and posts in o/DefaultAppOperatorImpl.kt; the
 * list screen (o/ResultFlowCollector.kt, through `ItemMapper.toItems`) shows it by its [name].
 */
class AppOperatorItem(@SerializedName("name") val name: String? = null)

/**
 * An operator as a row of the app's lists (o.Item): titled by its name, with no icon; it shows as unread (bold)
 * until it is opened.
 */
class AppOperatorListItem(private val operator: AppOperatorItem) : Item {
    @Volatile
    private var read = false

    override fun title(): String = operator.name.orEmpty()

    override fun iconRes(): Int? = null

    override fun isFlagged(): Boolean = !read

    override fun markRead() {
        read = true
    }
}
