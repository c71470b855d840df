package o

import android.view.View

/**
 * One entry of o/DomainListAdapter.kt's list: what the row shows (title, subtitle, an icon by its path), whether the
 * row takes clicks, what a click opens, and whom to tell when the user removes it (with the count left). Written
 * from that adapter's reads (DEVELOPERS.md step 3).
 */
class DomainUtil(
    private val title: String,
    private val subtitle: String? = null,
    private val iconPath: String? = null,
    private val clickable: Boolean = true,
    private val onClick: View.OnClickListener? = null,
    private val onRemoved: RemovalCallback = RemovalCallback { },
) {
    /** Told after the item left the list, with the number of items still in it. */
    fun interface RemovalCallback {
        fun onItemRemoved(remaining: Int)
    }

    fun title(): String = title

    fun subtitle(): String? = subtitle

    fun iconPath(): String? = iconPath

    fun clickAction(): Boolean = clickable

    fun onClickListener(): View.OnClickListener? = onClick

    fun removalCallback(): RemovalCallback = onRemoved
}
