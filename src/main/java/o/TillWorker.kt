package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout

/** The till-number row's label and error texts (o/TillPresenter.kt). */
typealias TillReadView = TextView

/** The till-number row's merchant-picker icon. */
typealias TillIconView = ImageView

/**
 * The views of the till-number form row that o/TillPresenter.kt binds: the number field in its
 * input layout, its label ([readView2]), its error text ([readView]) and the picker icon.
 */
class TillWorker(
    private val root: View,
    val editText: TillEditText,
    val layout: TextInputLayout,
    val readView: TillReadView,
    val readView2: TillReadView,
    val iconView: TillIconView
) : ViewBinding {
    override fun getRoot(): View = root

    fun rootView(): View = root
}
