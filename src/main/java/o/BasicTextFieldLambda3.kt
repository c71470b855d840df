/*
 * Composable body that calls its content argument, traced under key 434140383, or skips to the end
 * of its group when unchanged.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal val BasicTextFieldLambda3: Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> = { content, composer, flags ->
    var dirty = flags
    if (flags and 0xe == 0) {
        dirty = dirty or if (composer.changed(content)) 0x4 else 0x2
    }
    if (dirty and 0x5b != 18 || !composer.skipping) {
        if (isTraceInProgress()) {
            // The trace key equals the key under which BasicTextFieldSingletons wraps this body in
            // a ComposableLambdaImpl.
            traceEventStart(434140383, dirty, -1, "androidx.compose.foundation.text.ComposableSingletons\$BasicTextFieldKt.lambda-3.<anonymous> (BasicTextField.kt:329)")
        }
        content(composer, dirty and 0xe)
        // the trace state is queried again once the content has run
        if (isTraceInProgress()) traceEventEnd()
    } else {
        // Reached only when the masked dirty equals 18 and the composer is skipping, for example
        // flags 0x10 with unchanged content, which gives dirty 0x12.
        composer.skipToGroupEnd()
    }
}
