package shared

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.R

/** Binding of layout/fragment_move_money_form.xml: the views that the move-money forms look up. */
class FragmentMoveMoneyFormBinding private constructor(private val rootView: View) : ViewBinding {
    val formContainer: ViewGroup = ViewCompat.requireViewById(rootView, R.id.formContainer)
    val footNote: TextView = ViewCompat.requireViewById(rootView, R.id.footNote)
    val noteTitle: TextView = ViewCompat.requireViewById(rootView, R.id.noteTitle)
    val noteDescription: TextView = ViewCompat.requireViewById(rootView, R.id.noteDescription)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentMoveMoneyFormBinding = FragmentMoveMoneyFormBinding(view)
    }
}
