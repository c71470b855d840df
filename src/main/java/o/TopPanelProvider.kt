package o

import kotlin.jvm.internal.Lambda

/**
 * May return null when the binding has no topPanel.
 */
internal class TopPanelProvider(private val id: LayoutBinding) : Lambda<PanelView?>(0), () -> PanelView? {
    override fun invoke(): PanelView? {
        return id.topPanel
    }
}
