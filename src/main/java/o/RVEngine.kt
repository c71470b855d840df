package o

import android.widget.TextView

/**
 * A screen's views as its lazy look-ups read them (o/ReadInterceptorSupplier.kt: the step text,
 * o/ReadPrepareSupplier.kt: the [ExtraData] progress bar). The screen is not in the tree.
 */
interface RVEngine {
    val interceptor: TextView
    val extra: ExtraData
}
