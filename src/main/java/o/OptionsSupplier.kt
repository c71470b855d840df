/*
 * Function object that returns the holder's options view when invoked, for lazy lookup.
 */
package o

import android.view.View

internal class OptionsSupplier(private val holder: BundleItemHolder) : () -> View {
    override fun invoke(): View = holder.options
}
