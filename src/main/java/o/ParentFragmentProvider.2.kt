package o

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ParentFragmentProvider(private val fragment: Fragment) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any =
        provide()

    fun provide(): Fragment =
        fragment
}
