package o

import kotlin.jvm.internal.Lambda

/**
 * Reads bottomPanel from the binding on every call; the result is non-null.
 */
internal class BottomPanelProvider(private val id: LayoutBinding) : Lambda<PanelView>(0), () -> PanelView {
    override fun invoke(): PanelView {
        return id.bottomPanel
    }
}
