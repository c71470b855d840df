/*
 * Composable body that forwards to the content function it receives. It is traced under key
 * 2105616367 and skipped when its inputs are reported unchanged.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal val BasicTextFieldLambda2: Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> = { content, composer, flags ->
    var dirty = flags
    if (flags and 0xe == 0) {
        dirty = dirty or if (composer.changed(content)) 0x4 else 0x2
    }
    if (dirty and 0x5b != 18 || !composer.skipping) {
        if (isTraceInProgress()) {
            traceEventStart(2105616367, dirty, -1, "androidx.compose.foundation.text.ComposableSingletons\$BasicTextFieldKt.lambda-2.<anonymous> (BasicTextField.kt:285)")
        }
        // Only content's own slot of dirty (bits 1 to 3) is forwarded, so content receives 0x4
        // when it changed and 0x2 when it did not.
        content(composer, dirty and 0xe)
        // the trace state is queried again once the content has run
        if (isTraceInProgress()) traceEventEnd()
    } else {
        composer.skipToGroupEnd()
    }
}
