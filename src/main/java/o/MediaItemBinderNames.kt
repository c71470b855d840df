package o

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress as traceInProgress
import androidx.compose.runtime.traceEventStart as startTrace
import androidx.compose.ui.Modifier

/** The composer as o/MediaItemBinder.kt names it. */
typealias ComposeContext = Composer

/** Whether the composer may skip this group (its `skipping`). */
fun Composer.isSkipping(): Boolean = skipping

/** The composer's "nothing remembered yet" marker. */
fun Composer.Companion.empty(): Any = Empty

/** The composer's trace calls (the trace rule with key 0: the lambda's key is made nowhere in the tree). */
object ComposeTracing {
    @JvmStatic
    fun isTraceInProgress(): Boolean = traceInProgress()

    @JvmStatic
    fun traceEventStart(info: String) = startTrace(0, 0, -1, info)
}

/** The base modifier of an element. */
object ElementModifier {
    @JvmField
    val BASE: Modifier = Modifier
}

/** The search field's layout: the full width. */
object LayoutModifiers {
    fun decorate(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** The whole room the parent gives (a screen's surface). */
    @JvmStatic
    fun fill(modifier: Modifier): Modifier = modifier.fillMaxSize()
}
