/*
 * Composable body that runs the content function it receives inside a trace section, unless the
 * change flags show nothing changed and the composer is able to skip.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal val BasicTextFieldLambda1: Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> = { content, composer, flags ->
    var dirty = flags
    if (flags and 0xe == 0) {
        // If the caller left content's three-bit slot (0xe) unset, the composer fills it in: 0x4
        // when content changed, 0x2 when it is the same.
        dirty = dirty or if (composer.changed(content)) 0x4 else 0x2
    }
    if (dirty and 0x5b != 18 || !composer.skipping) {
        if (isTraceInProgress()) {
            traceEventStart(997835932, dirty, -1, "androidx.compose.foundation.text.ComposableSingletons\$BasicTextFieldKt.lambda-1.<anonymous> (BasicTextField.kt:139)")
        }
        content(composer, dirty and 0xe)
        // the trace state is queried again once the content has run
        if (isTraceInProgress()) traceEventEnd()
    } else {
        composer.skipToGroupEnd()
    }
}
