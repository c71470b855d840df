package o

import com.ixvoza.mpesa.R

/**
 * The flags that the feature-flag pools (o/ActivityCallbacks.java, o/ByteBufferPoolDelegate.java,
 * o/ComponentActivityDelegate.java) and o/IPCException.kt read as `setAction.IconCompatParcelizer.X()` in place of the
 * flags interface's defaults. Written from those callers, as o.getInt: each a bool setting of its own in
 * res/values/bools_pools.xml; the tree names no value, so all are off.
 */
@Suppress("ClassName", "FunctionName")
object setAction {
    object IconCompatParcelizer {
        private fun flag(id: Int): Boolean = App.getInstance().resources.getBoolean(id)

        @JvmStatic
        fun `ComponentActivity$4`(): Boolean = flag(R.bool.pool_flag_first)

        @JvmStatic
        fun `ComponentActivity$5`(): Boolean = flag(R.bool.pool_flag_second)

        @JvmStatic
        fun `OnBackPressedDispatcher$LifecycleOnBackPressedCancellable`(): Boolean = flag(R.bool.pool_flag_third)

        @JvmStatic
        fun getLifecycleRegistry(): Boolean = flag(R.bool.pool_flag_fourth)

        @JvmStatic
        fun `onBackPressedDispatcher$lambda$1`(): Boolean = flag(R.bool.pool_flag_fifth)

        @JvmStatic
        fun `_access$001`(): Boolean = flag(R.bool.pool_flag_sixth)
    }
}
