package app

import androidx.core.view.ViewCompat
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.ixvoza.mpesa.R

/** The binding of activity_signature (app/SignatureActivity.kt). */
class SignatureBinding private constructor(
    private val rootView: View,
    val toolbar: Toolbar,
    val clearButton: MaterialButton,
    val continueButton: ExtendedFloatingActionButton
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SignatureBinding {
            val root = inflater.inflate(R.layout.activity_signature, null, false)
            return SignatureBinding(
                root,
                ViewCompat.requireViewById(root, R.id.toolbar),
                ViewCompat.requireViewById(root, R.id.buttonSignatureClear),
                ViewCompat.requireViewById(root, R.id.buttonSignatureContinue)
            )
        }
    }
}
