package app

import androidx.core.view.ViewCompat
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.R

/** The binding of fragment_signature_onboarding (app/SignatureOnboardingFragment.kt). */
class SignatureViews private constructor(
    private val root: View,
    val title: TextView,
    val message: TextView
) : ViewBinding {

    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View): SignatureViews =
            SignatureViews(view, ViewCompat.requireViewById(view, R.id.signatureTitle), ViewCompat.requireViewById(view, R.id.signatureMessage))
    }
}
