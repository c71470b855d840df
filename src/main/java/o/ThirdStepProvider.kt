/*
 * Reads the binding's third step text view again on each invocation.
 */
package o

import android.widget.TextView
import kotlin.jvm.internal.Lambda

internal class ThirdStepProvider(private val id: LayoutBinding) : Lambda<TextView>(0), () -> TextView {
    override fun invoke(): TextView {
        return id.thirdStep
    }
}
