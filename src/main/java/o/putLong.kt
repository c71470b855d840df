package o

import com.ixvoza.mpesa.R

/**
 * The flag that two feature-flag pools (o/ComponentActivityDelegate.java, o/FlagDelegate.java) answer
 * getSavedStateRegistry() with, as `putLong.IconCompatParcelizer()`. Written from those callers, as o.getInt: a bool
 * setting of its own in res/values/bools_pools.xml; the tree names no value, so off.
 */
@Suppress("ClassName")
object putLong {
    @JvmStatic
    fun IconCompatParcelizer(): Boolean = App.getInstance().resources.getBoolean(R.bool.pool_flag_seventh)
}
