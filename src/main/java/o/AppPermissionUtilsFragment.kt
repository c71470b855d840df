/*
 * Wraps a fragment in a zero-argument function; each invoke returns the same stored fragment
 * instance.
 */
package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class AppPermissionUtilsFragment(fragment: Fragment): Lambda<Fragment>(0), Function0<Fragment> {
   private var fragment = fragment
   fun read(): Fragment {
        return this.fragment
    }
   override fun invoke(): (Fragment) {
       return read()
   }
}
