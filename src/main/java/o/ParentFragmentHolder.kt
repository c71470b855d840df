package o

import androidx.fragment.app.Fragment
import o.FieldInfo
import o.isKotlin

class ParentFragmentHolder(private val fragment: Fragment) : isKotlin<Fragment>(0), FieldInfo<Fragment> {
    fun parentFragment(): Fragment {
        return fragment
    }

    override fun invoke(): Fragment {
        return parentFragment()
    }
}
