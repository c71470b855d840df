/*
 * Immutable data for one list entry: texts, options, and selection, color and enabled state.
 */
package app

import com.ixvoza.mpesa.R

/**
 * Unless given, an entry is unselected, enabled, dark grey, and has no bounds or description.
 */
data class ListItem(
    val title: String,
    val bounds: Bounds? = null,
    val subtitle: String,
    val description: String? = null,
    val options: Options,
    val isSelected: Boolean = false,
    val colorRes: Int = R.color.dark_grey,
    val isEnabled: Boolean = true
)
