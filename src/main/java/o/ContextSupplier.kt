/*
 * Returns the application context from the App singleton on each invoke.
 */
package o

import android.content.Context
import kotlin.jvm.internal.Lambda

internal object ContextSupplier : Lambda<Context>(0), () -> Context {
    override fun invoke(): Context = App.getInstance().appContext()
}
