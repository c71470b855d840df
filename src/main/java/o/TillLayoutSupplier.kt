/*
 * Supplies the worker's TextInputLayout on demand for a lazy initializer; invoke delegates to
 * layout.
 */
package o

import com.google.android.material.textfield.TextInputLayout

internal class TillLayoutSupplier(private val worker: TillWorker) : Function0<TextInputLayout> {
    override fun invoke(): TextInputLayout {
        return layout()
    }

    fun layout(): TextInputLayout {
        val l = worker.layout
        return l
    }
}
