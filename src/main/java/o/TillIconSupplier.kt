/*
 * Supplies the worker's icon view on demand; invoke simply delegates to icon.
 */
package o

internal class TillIconSupplier(private val worker: TillWorker) : Function0<TillIconView> {
    override fun invoke(): TillIconView {
        return icon()
    }

    fun icon(): TillIconView {
        val i = worker.iconView
        return i
    }
}
