/*
 * Reads the binding's top panel view on each invocation, and it may be null.
 */
package o

import android.view.View

import kotlin.jvm.internal.Lambda

internal class TopPanelProvider(private val id: LayoutBinding) : Lambda<View?>(0), () -> View? {
    override fun invoke(): View? {
        return id.topPanel
    }
}
