/*
 * Supplies a fragment's host activity on demand; each invoke calls requireActivity at that moment,
 * so it throws if the fragment is not attached.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class AppPermissionUtilsRequireActivity(fragment: Fragment): Lambda<FragmentActivity>(0), Function0<FragmentActivity> {
   private var fragment = fragment
   fun read(): FragmentActivity {
        return this.fragment.requireActivity()
    }
   override fun invoke(): (FragmentActivity) {
       return read()
   }
}
