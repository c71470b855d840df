package o

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The agreements screen: the agreement's page in a web view (o/AgreementsWebViewClient.kt is its client). Written
 * from that client (DEVELOPERS.md step 3): the client refreshes the screen's texts on every page event and
 * reports the page's load to the screen's [AgreementsPage]. Abstract: its layout and what opens it stand nowhere.
 */
abstract class AgreementsScreen : Fragment() {

    /** The page's load and the hosts it may load from. */
    abstract val page: AgreementsPage

    /** Sets the screen's texts (title, buttons) for the page's current state. */
    abstract fun prepareTexts()

    companion object {
        @JvmStatic
        fun helper(screen: AgreementsScreen): AgreementsPage = screen.page
    }
}

/** Where the agreements page stands. */
sealed class AgreementsState {
    object Loading : AgreementsState()
    object Loaded : AgreementsState()
    object Failed : AgreementsState()
    /** The user answered the agreement: page events no longer change the state. */
    object Completed : AgreementsState()
}

/** The agreements page's load state (`getState()`), as the screen's client reads it through `getDelegate()`; the screen sets Completed once the agreement is answered. */
class AgreementsStateHolder {
    private val state = MutableStateFlow<AgreementsState>(AgreementsState.Loading)

    fun getState(): AgreementsState = state.value

    fun setState(value: AgreementsState) {
        state.value = value
    }
}

/**
 * The agreements page's view model: the page's [pageUrl], whose host alone it may load from (other requests get
 * an empty answer and links elsewhere are not followed), and its load state.
 */
class AgreementsPage(private val pageUrl: String) : ViewModel() {
    private val delegate = AgreementsStateHolder()

    fun getDelegate(): AgreementsStateHolder = delegate

    fun isAllowedUrl(url: String): Boolean {
        val host = Uri.parse(pageUrl).host ?: return false
        return Uri.parse(url).host.equals(host, ignoreCase = true)
    }

    fun onPageLoaded() = delegate.setState(AgreementsState.Loaded)

    fun onPageLoadFailed() = delegate.setState(AgreementsState.Failed)
}
