/*
 * Function object that returns true for any argument, null included.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object AlwaysTrueCheck : Lambda<Boolean>(1), Function1<Any?, Boolean> {
    override fun invoke(p0: Any?): Boolean {
        return true
    }
}
