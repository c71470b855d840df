/*
 * Supplies the worker's readView2, not readView, as a TillReadView; invoke delegates to write.
 */
package o

internal class TillWriteViewSupplier(private val worker: TillWorker) : Function0<TillReadView> {
    override fun invoke(): TillReadView {
        val c = write()
        return c
    }

    fun write(): TillReadView {
        val c = worker.readView2
        return c
    }
}
