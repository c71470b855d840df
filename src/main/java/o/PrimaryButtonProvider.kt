/*
 * Reads the binding's primary button on each invocation, and the result is nullable.
 */
package o

import com.google.android.material.button.MaterialButton

import kotlin.jvm.internal.Lambda

internal class PrimaryButtonProvider(private val id: LayoutBinding) : Lambda<MaterialButton?>(0), () -> MaterialButton? {
    override fun invoke(): MaterialButton? {
        return id.primaryButton
    }
}
