package o

import android.view.View

/**
 * Returns the binding's content view, which may be null, on each call.
 */
internal class ConfigViewProvider(private val worker: ConfigItemBinding) : isKotlin<View?>(0), FieldInfo<View?> {
    fun view(): View? {
        return worker.contentView
    }

    override fun invoke(): View? {
        return view()
    }
}
