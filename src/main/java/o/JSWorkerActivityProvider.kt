/*
 * Supplies a fragment's host activity as a zero-argument function, read on each call;
 * requireActivity throws when the fragment is not attached.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class JSWorkerActivityProvider(
    private val fragment: Fragment,
): Lambda<FragmentActivity>(0), Function0<FragmentActivity> {
    fun read(): FragmentActivity {
        return fragment.requireActivity()
    }

    override operator fun invoke(): FragmentActivity {
        return read()
    }
}
