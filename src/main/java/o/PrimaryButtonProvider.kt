package o

import kotlin.jvm.internal.Lambda

/**
 * May return null when the binding has no primaryButton.
 */
internal class PrimaryButtonProvider(private val id: LayoutBinding) : Lambda<ButtonView?>(0), () -> ButtonView? {
    override fun invoke(): ButtonView? {
        return id.primaryButton
    }
}
