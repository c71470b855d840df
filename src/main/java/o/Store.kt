package o

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat

/**
 * A composable's activity-result launcher under the name o/CallbackCoroutine.kt gives it: a
 * content picker that takes a content type and answers the picked item's uri.
 */
typealias Store<I, O> = ManagedActivityResultLauncher<I, O>

/** Launches the picker for [input] (a content type), with [options] when given. */
fun <I> Store<I, *>.put(input: I, options: ActivityOptionsCompat?) {
    launch(input, options)
}

/** The content types that the picture screens pick (the MIME type patterns). */
enum class NetworkType(val value: String) {
    Image("image/*")
}
