/*
 * Supplies the worker's readView on demand; invoke delegates to read.
 */
package o

internal class TillReadViewSupplier(private val worker: TillWorker) : Function0<TillReadView> {
    override fun invoke(): TillReadView {
        return read()
    }

    fun read(): TillReadView {
        val c = worker.readView
        return c
    }
}
