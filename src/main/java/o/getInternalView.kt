package o

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.ixvoza.mpesa.R

/**
 * The binding of fragment_required_legal_document_webview.xml (o/DefaultRemoteDebugProxyImpl.kt): the
 * document's web view, the accept button, the overlay shown while the end is not reached and the
 * scroll-down button with its title.
 */
class getInternalView private constructor(
    private val rootView: View,
    val webView: WebView,
    val actionButton: MaterialButton,
    val overlayView: View,
    val scrollDownButton: View,
    val scrollDownTitle: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): getInternalView = getInternalView(
            view,
            view.findViewById(R.id.webView)!!,
            view.findViewById(R.id.actionButton)!!,
            view.findViewById(R.id.overlayView)!!,
            view.findViewById(R.id.scrollDownButton)!!,
            view.findViewById(R.id.scrollDownTitle)!!,
        )
    }
}
