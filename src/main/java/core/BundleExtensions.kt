@file:JvmName("BundleExtensions")

package core

import android.os.Bundle

/**
 * Stores an enum argument by its ordinal, -1 for none: the screens read it back with
 * `getInt(key)` and `values()[ordinal]` when the ordinal is not negative.
 */
fun Bundle.putEnum(key: String, value: Enum<*>?) {
    putInt(key, value?.ordinal ?: -1)
}
