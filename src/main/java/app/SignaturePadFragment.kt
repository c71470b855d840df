package app

import androidx.core.view.ViewCompat
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ixvoza.mpesa.R
import o.setVisibilityOf
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The signature pad (app/SignatureActivity.kt shows it in its container): strokes go to the
 * activity's [SignatureViewModel]; once something is drawn the activity's clear button shows
 * and its continue button is enabled.
 */
class SignaturePadFragment : Fragment(R.layout.fragment_signature_pad) {

    private val viewModel: SignatureViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pad = ViewCompat.requireViewById<SignaturePadView>(view, R.id.signaturePad)
        pad.strokes = viewModel.strokes()
        pad.onStroke = { viewModel.addStroke(it) }
        pad.onSize = { width, height -> viewModel.setPadSize(width, height) }
        viewModel.hasSignature().observe(viewLifecycleOwner) { signed ->
            pad.invalidate()
            requireActivity().findViewById<View>(R.id.buttonSignatureClear)?.setVisibilityOf(signed)
            requireActivity().findViewById<View>(R.id.buttonSignatureContinue)?.isEnabled = signed
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SignaturePadFragment = SignaturePadFragment()
    }
}
