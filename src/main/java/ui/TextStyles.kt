package ui

/** The text style of a balance row's title (ui/BalanceViewHolder.kt): the platform's body text. */
object TextStyles {
    fun defaultStyle(): Int = android.R.style.TextAppearance_Material_Body1
}
