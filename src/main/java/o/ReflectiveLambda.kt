package o

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * A button's content in compiled form (o/LabelButtonContent.kt wraps it as the composable lambda -162560466): its
 * label [text] on one line, cut with an ellipsis, in the button's content colour and its label style. [changed] is the
 * caller's changed bits, whose text bits (its first group) say whether the text is static. Written from that caller
 * (DEVELOPERS.md step 3), as o/StateTextContent.kt draws a held text.
 */
internal class ReflectiveLambda(private val text: String, private val changed: Int) :
    Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, flags: Int) {
        if (flags and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-162560466, flags, -1, "o.ReflectiveLambda")
        }
        TextElement.render(
            text, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
            `ActivityHandler$InternalState`.CustomActionResultReceiver.write(), false, 1, null,
            ResourceContext.getTypography().`MediaSessionCompat$ResultReceiverWrapper`, composer,
            0, 3120, 22526
        )
        if (isTraceInProgress()) traceEventEnd()
    }
}
