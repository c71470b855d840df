/*
 * Reads the bottom panel view from the binding each time this function is invoked.
 */
package o

import android.view.View

import kotlin.jvm.internal.Lambda

internal class BottomPanelProvider(private val id: LayoutBinding) : Lambda<View>(0), () -> View {
    override fun invoke(): View {
        return id.bottomPanel
    }
}
