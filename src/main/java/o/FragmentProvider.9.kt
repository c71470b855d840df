package o

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
class FragmentProvider(
    private val host: Fragment
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = host()

    fun host(): Fragment = host
}
