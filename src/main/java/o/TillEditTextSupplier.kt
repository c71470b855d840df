/*
 * Supplies the worker's edit text field whenever it is invoked.
 */
package o

internal class TillEditTextSupplier(private val worker: TillWorker) : Function0<TillEditText> {
    override fun invoke(): TillEditText {
        val t = worker.editText
        return t
    }
}
