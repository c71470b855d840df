package o

import kotlin.jvm.internal.Intrinsics
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
class ActivityProvider(
    private val fragment: Fragment
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return activity()
    }

    @JvmName(name = "activity")
    fun activity(): FragmentActivity {
        val subject = fragment.requireActivity()
        Intrinsics.checkNotNullParameter(subject, "")
        return subject
    }
}
