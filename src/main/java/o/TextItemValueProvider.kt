/*
 * Lazily supplies a binding's value text view as a zero-argument function.
 */
package o

import common.CustomTextView

internal class TextItemValueProvider(private val capture: TextItemBinding) : () -> CustomTextView {
    fun interceptor(): CustomTextView = capture.valueText
    override fun invoke(): CustomTextView = interceptor()
}
