package o

import android.content.Context

// What o/ConnectionHolder.kt (a form's view model over o.NetworkUtilNetwork) calls that stood nowhere in the tree,
// written from its calls (DEVELOPERS.md step 3). Its constructor is o/getTitleAndStatusBarHeight.kt's: the form's
// kind, the fields' validator, the finish and download steps and the config store.

/** The form's finish step (o.onFinish, the same slot of o/getTitleAndStatusBarHeight.kt). */
typealias FinishHandler = onFinish

/** The form's download step (o.addDownload, the same slot of o/getTitleAndStatusBarHeight.kt). */
typealias DownloadStore = addDownload

/**
 * The holder's state (o.UiState is the KYC form's: o/ConnectionHolder.kt imports this one under that name):
 * whether it loads, the form's rows, the page shown of its pages, the fields the validator checks, the heading,
 * the playing and dialog flags, and the request's parameters once they came.
 */
data class ConnectionUiState(
    val isLoading: Boolean = false,
    val items: List<ListItem> = emptyList(),
    val selectedItemId: Int = 0,
    val pages: List<String> = emptyList(),
    val source: Source = Source(),
    val heading: Heading = Heading(),
    val isPlaying: Boolean = false,
    val showVolumeDialog: Boolean = false,
    val isMetadataLoaded: Boolean = false,
    val extra: ConnectionExtra? = null,
) {
    /** The fields that o.RVDownloadCallback checks. */
    data class Source(val key: List<sendSimpleRpc> = emptyList())

    /** The heading's text. */
    data class Heading(val text: String = "")
}

/** A request's parameters for a row's id (o/ConnectionHolder.kt's `Extra(id, params)`; o.Extra is an interface). */
data class ConnectionExtra(val id: String, val params: Request.Params)

/** The form's kind as stored ([FormType.type]). */
fun FormType.getType(): String = type

/** The application's context that the holder is handed. */
fun AppContextHolder.write(): Context = applicationContext

/** The view model's own hash (Object's), as o.RVByteBufferHelper's private superHashCode. */
fun ConnectionHolder.superHashCode(): Int = System.identityHashCode(this)
