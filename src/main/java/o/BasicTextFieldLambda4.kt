/*
 * Composable body that invokes its content argument under a trace section keyed -34833998, or
 * skips the group.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal val BasicTextFieldLambda4: Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> = { content, composer, flags ->
    var dirty = flags
    if (flags and 0xe == 0) {
        dirty = dirty or if (composer.changed(content)) 0x4 else 0x2
    }
    if (dirty and 0x5b != 18 || !composer.skipping) {
        if (isTraceInProgress()) {
            traceEventStart(-34833998, dirty, -1, "androidx.compose.foundation.text.ComposableSingletons\$BasicTextFieldKt.lambda-4.<anonymous> (BasicTextField.kt:369)")
        }
        content(composer, dirty and 0xe)
        // the trace state is queried again once the content has run
        if (isTraceInProgress()) traceEventEnd()
    } else {
        // Skipping needs bit 0x10 set in flags. With flags 0, dirty becomes 0x2 or 0x4, and their
        // masked values, 2 and 0, never equal 18, so the body always runs.
        composer.skipToGroupEnd()
    }
}
