package o

import androidx.fragment.app.Fragment

class IPCContextManager1(
    private val fragment: Fragment,
) : LambdaBase<HostActivity>(0), FieldInfo<HostActivity> {

    override fun invoke(): HostActivity {
        return fragment.requireActivity()
    }
}
