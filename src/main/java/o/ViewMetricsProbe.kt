package o

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.ixvoza.mpesa.R
import kotlin.jvm.internal.Lambda

/**
 * The search section row's trailing slot (app/LambdaSingletons.kt `probeA`, a `(RowScope, PaddingValues)` row
 * content without a weight, beside the weighted headlines): the section's "see all" label in the row's padding.
 */
internal object ViewMetricsProbe : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, padding: Any?, composer: Any?, changed: Any?): Any {
        render(scope as RowScope, padding as PaddingValues, composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun render(scope: RowScope, padding: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(padding)) 32 else 16)
        }
        if ((dirty and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) traceEventStart(-1778017345, dirty, -1, "o.ViewMetricsProbe")
        val text = StringLookup.resolve(R.string.search_headline_see_all, arrayOf<Any>(), composer)
        purifyUrl.RemoteActionCompatParcelizer(text, Modifier.padding(padding), composer, 0, 0)
        if (isTraceInProgress()) traceEventEnd()
    }
}
