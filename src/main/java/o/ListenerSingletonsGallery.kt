package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * The profile picture step's gallery icon (o/ListenerSingletons.kt's fifth lambda, key 719934672):
 * the camera panel's third action, after the camera switch (o/ListenerAdapter.kt) and the shutter
 * (o/ListenerFour.kt); its icon is the app's si_photos, white over the camera's view as its siblings.
 * The tree holds the other panel lambdas under names of their own; this one stood nowhere.
 */
internal class `ListenerSingletons$5` private constructor() : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(719934672, changed, -1, "o.ListenerSingletons.gallery")
        }
        IconElement.render(
            PainterLoader.load(com.ixvoza.mpesa.R.drawable.si_photos, composer), null, null,
            Palette.iconTint(), composer, 0, 4
        )
        if (isTraceInProgress()) traceEventEnd()
    }

    companion object {
        @JvmField
        val INSTANCE = `ListenerSingletons$5`()
    }
}
