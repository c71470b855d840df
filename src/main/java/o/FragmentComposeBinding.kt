package o

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.R

/**
 * The binding of fragment_compose.xml (o/NotificationInboxFragment.kt, o/ComposeFragment.kt,
 * o/JsApiDispatcher.kt): a Compose screen under its toolbar. Written from its callers.
 */
class FragmentComposeBinding private constructor(
    private val rootView: View,
    val toolbarLayout: ToolbarLayout,
    val composeView: ComposeView
) : ViewBinding {

    override fun getRoot(): View = rootView

    /** The toolbar's frame under the name o/JsApiDispatcher.kt reads it by. */
    val toolbarContainer: ToolbarLayout
        get() = toolbarLayout

    /** The toolbar's frame. */
    class ToolbarLayout(val root: FrameLayout, val toolbar: Toolbar)

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentComposeBinding = FragmentComposeBinding(
            view,
            ToolbarLayout(view.findViewById(R.id.toolbarLayout)!!, view.findViewById(R.id.toolbar)!!),
            view.findViewById(R.id.composeView)!!
        )
    }
}
