package o

import androidx.fragment.app.Fragment

/**
 * Supplies the same fragment on every call, so it can serve as a fixed owner producer.
 */
class AppPermissionUtilsFragment(fragment: Fragment): isKotlin<Fragment>(0), FieldInfo<Fragment> {
   private var fragment = fragment
   fun read(): Fragment {
        return this.fragment
    }
   override fun invoke(): (Fragment) {
       return read()
   }
}
