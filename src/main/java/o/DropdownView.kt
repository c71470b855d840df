package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The dropdown view of the bank-to-M-Pesa screen's binding (o/ViewBinder.java finds it by `R.id.dropdown`
 * and casts to it); the tree names no member of it, so it is the plain container that a layout inflates.
 */
open class DropdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
