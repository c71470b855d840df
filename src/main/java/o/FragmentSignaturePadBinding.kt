package o

import android.view.View
import androidx.viewbinding.ViewBinding
import app.SignaturePadView
import com.ixvoza.mpesa.R

/** The binding of fragment_signature_pad.xml as o/PluginDownloadCallback.kt binds it: the pad. */
class FragmentSignaturePadBinding private constructor(
    private val rootView: View,
    val signaturePad: SignaturePadView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentSignaturePadBinding =
            FragmentSignaturePadBinding(view, view.findViewById(R.id.signaturePad)!!)
    }
}
