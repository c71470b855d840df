/*
 * Supplies a binding's content view as a no-argument function, read fresh from the binding on each
 * call.
 */
package o

import android.view.View

import kotlin.jvm.internal.Lambda
internal class ConfigViewProvider(private val worker: ConfigItemBinding) : Lambda<View?>(0), Function0<View?> {
    fun view(): View? {
        return worker.contentView
    }

    override fun invoke(): View? {
        return view()
    }
}
