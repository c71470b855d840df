package o

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.widget.TextViewCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import core.LocalizedStrings

/**
 * A bottom sheet that offers a titled list of actions, each a row with its icon and label; choosing one hands
 * it to [onAction]. Written from its subclass o/StatementExportSheet.kt (DEVELOPERS.md step 3): the title, the
 * items (label, icon, the icon's colour as text), the chosen action, whether the sheet may be dismissed, and the
 * sheet's strings through core.LocalizedStrings. The rows are built in code: no layout of the tree shows them.
 */
abstract class ExportSheetBase : BottomSheetDialogFragment() {
    /** What a row of the sheet stands for. */
    interface Action

    /** One row: its label, its icon and the icon's colour (a colour text, as Color.parseColor reads it). */
    class SheetItem(val label: String, @DrawableRes val iconRes: Int, val colorRes: String) : Action

    abstract val title: CharSequence

    abstract val items: List<SheetItem>

    abstract fun onAction(item: Action)

    open fun canDismiss(): Boolean = true

    protected fun resolveString(@StringRes id: Int): String = LocalizedStrings.getString(this, id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = canDismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val sheet = LinearLayout(context)
        sheet.orientation = LinearLayout.VERTICAL
        sheet.setPadding(padding, padding, padding, padding)
        val heading = TextView(context)
        heading.text = title
        heading.textSize = 18f
        sheet.addView(heading)
        for (item in items) {
            val row = TextView(context)
            row.text = item.label
            row.gravity = Gravity.CENTER_VERTICAL
            row.compoundDrawablePadding = padding
            row.setPadding(0, padding, 0, padding)
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0)
            runCatching { Color.parseColor(item.colorRes) }.getOrNull()?.let {
                TextViewCompat.setCompoundDrawableTintList(row, ColorStateList.valueOf(it))
            }
            row.setOnClickListener { onAction(item) }
            sheet.addView(row)
        }
        return sheet
    }
}
