package app

import androidx.core.view.ViewCompat
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixvoza.mpesa.R

/** Tells that the signature is saved (app/SignatureActivity.kt, after writing it). */
class SignatureSavedFragment : Fragment(R.layout.fragment_signature_saved) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<TextView>(view, R.id.signatureSavedText).setText(R.string.signature_saved)
    }

    companion object {
        @JvmStatic
        fun newInstance(): SignatureSavedFragment = SignatureSavedFragment()
    }
}
