package o

import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Accepts an item and does nothing with it.
internal object SelectionItemSinkC : Lambda<Unit>(1), Function1<TextLayoutResult, Unit> {
    override fun invoke(p0: TextLayoutResult) {
    }

}
