package o

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument producer that always returns the same fragment it was built with.
 */
class FragmentProvider(val fragment: Fragment) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = fragment
}
