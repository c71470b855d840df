/*
 * Exposes the StepForm's inputLayout as a zero-argument function.
 */
package o

import com.google.android.material.textfield.TextInputLayout

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class InputLayoutTask(private val worker: StepForm) :
    Lambda<TextInputLayout?>(0),
    Function0<TextInputLayout?> {
    fun inputLayout(): TextInputLayout? {
        return worker.inputLayout
    }

    /**
     * Delegates to inputLayout(), so each invocation reads the property at call time and may
     * return null.
     */
    override fun invoke(): TextInputLayout? = inputLayout()
}
