/*
 * Reads the binding's subtitle view on each invocation, and it may be null.
 */
package o

import android.widget.TextView
import kotlin.jvm.internal.Lambda

internal class SubtitleViewProvider(private val id: LayoutBinding) : Lambda<TextView?>(0), () -> TextView? {
    override fun invoke(): TextView? {
        return id.subtitleView
    }
}
