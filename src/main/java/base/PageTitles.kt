package base

import androidx.fragment.app.FragmentActivity

/**
 * Shows a page's title as the title of its activity.
 */
fun FragmentActivity.updatePageTitle(title: String) {
    this.title = title
}
