@file:JvmName("ComposeScreenContent")

package o

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * The screen of o/ComposeFragment.kt (called in compiled form through o.ComposeScreen.render). What it draws from its
 * view model shows in no file: this is its frame, which fills the fragment and reports each touch as user interaction
 * (the activity's onUserInteraction); [reload] is kept for the content (the fragment's reload).
 */
@Composable
fun composeScreen(reload: () -> Any?, onUserInteraction: () -> Unit, viewModel: Any, modifier: Modifier = Modifier) {
    Box(
        modifier.fillMaxSize().pointerInput(onUserInteraction) {
            awaitEachGesture {
                awaitFirstDown(requireUnconsumed = false)
                onUserInteraction()
            }
        }
    )
}
