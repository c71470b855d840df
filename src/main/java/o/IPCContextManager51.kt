package o

import androidx.fragment.app.Fragment

class IPCContextManager51(
    private val fragment: Fragment,
) : LambdaBase<Fragment>(0), FieldInfo<Fragment> {

    override fun invoke(): Fragment = fragment
}
