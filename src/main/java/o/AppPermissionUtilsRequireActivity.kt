package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Lazily supplies the fragment's host activity each time it is invoked, rather than capturing it
 * at construction.
 */
class AppPermissionUtilsRequireActivity(fragment: Fragment): Lambda<buildAdRevenuePackage>(0), Function0<buildAdRevenuePackage> {
   private var fragment = fragment
   fun read(): buildAdRevenuePackage {
        // Throws if the fragment is not attached to an activity.
        return this.fragment.requireActivity()
    }
   override fun invoke(): (buildAdRevenuePackage) {
       return read()
   }
}
