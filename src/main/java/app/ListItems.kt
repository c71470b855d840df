package app

import androidx.annotation.DrawableRes

/**
 * The rows that app/IconItemAdapter.java shows (`item.getIconRes()`, `getTitle()`, `getSubtitle()`). Written from
 * that caller (DEVELOPERS.md step 3).
 */
object ListItems {
    data class Item(@DrawableRes val iconRes: Int, val title: String?, val subtitle: String?)
}
