/*
 * Adapts a boolean callback to the view currently held in the shared Ref, passing the flag to
 * setVisibilityOf, so reassigning the holder later takes effect.
 */
package o

import android.view.View
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class JSWorkerBoolCallback(
    private val holder: Ref.ObjectRef<View>,
): Lambda<Unit>(1), Function1<Boolean, Unit> {
    fun applyVisibility(isVisible: Boolean) {
        val root = holder.element
        root.setVisibilityOf(isVisible)
    }

    override fun invoke(isVisible: Boolean) {
        applyVisibility(isVisible)
    }
}
