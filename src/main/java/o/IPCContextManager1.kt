package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class IPCContextManager1(
    private val fragment: Fragment,
) : Lambda<HostActivity>(0), Function0<HostActivity> {

    override fun invoke(): HostActivity {
        return fragment.requireActivity()
    }
}
