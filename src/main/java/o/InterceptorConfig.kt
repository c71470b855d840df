package o

import android.widget.TextView

/** A screen's text views and progress bar, as its lazy look-ups read them (o/InterceptorLookup.kt, o/InterceptorSupplier.kt, o/WriteInterceptorHolder.kt, o/WriteInterceptorSupplier.kt, o/PrepareDataSupplier.kt, o/WritePrepareSupplier.kt). */
interface InterceptorConfig {
    val lookupInterceptor: TextView
    val suppliedInterceptor: TextView
    val stepInterceptor: TextView
    val interceptor: TextView
    val extraData: ExtraData
    val extra: ExtraData
}
