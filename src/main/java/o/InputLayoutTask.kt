package o

import com.google.android.material.textfield.TextInputLayout

internal class InputLayoutTask(private val worker: StepForm) :
    BaseLambda<TextInputLayout?>(0),
    FieldInfo {
    /**
     * Returns worker.inputLayout as is; null passes straight through, so callers must check it.
     */
    fun inputLayout(): TextInputLayout? {
        return worker.inputLayout
    }

    override fun invoke(): TextInputLayout? = inputLayout()
}
