/*
 * Reads the binding's title text view again on each invocation.
 */
package o

import android.widget.TextView
import kotlin.jvm.internal.Lambda

internal class TitleViewProvider(private val id: LayoutBinding) : Lambda<TextView>(0), () -> TextView {
    override fun invoke(): TextView {
        return id.titleView
    }
}
