package o

import androidx.compose.ui.focus.FocusRequester

/**
 * The search field's focus handle: Compose ui's FocusRequester (o/MediaItemBinder.kt remembers a new one,
 * o/MediaItemLoadAction.kt asks for the focus while the query is empty through `request()`).
 */
typealias FieldFocus = FocusRequester

/** The focus request under the name its callers use (FocusRequester.requestFocus). */
internal fun FieldFocus.request() {
    requestFocus()
}
