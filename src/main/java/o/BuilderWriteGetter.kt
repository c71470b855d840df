/*
 * Wraps a builder as a no-argument function that returns its writeInterceptor text view.
 */
package o

import android.widget.TextView
import kotlin.jvm.internal.Lambda

internal class BuilderWriteGetter(
    private val builder: NativeCallContext.Builder
) : Lambda<TextView>(0), () -> TextView {

    /**
     * Reads the builder property on every call, since nothing is cached here.
     */
    override fun invoke(): TextView = writeInterceptor()

    fun writeInterceptor(): TextView = builder.writeInterceptor
}
