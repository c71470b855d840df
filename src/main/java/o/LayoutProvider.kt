/*
 * Serves as the lazy initializer for ContainerActivity's binding. Invoking it inflates
 * ContainerBinding from the owning activity's layoutInflater, and every instance shares the
 * counters in the companion.
 */
package o

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LayoutProvider(private val owner: AppCompatActivity) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val step = callState + 85
        callStep = step % 128
        val binding = inflateBinding()
        val endStep = callStep + 23
        callState = endStep % 128
        if (endStep % 2 == 0) {
            return binding
        }
        val length = (null as Array<Any?>?)!!.size
        return binding
    }

    fun inflateBinding(): ViewBinding {
        val step = callState + 57
        callStep = step % 128
        val layoutInflater = owner.layoutInflater
        // This is inflated without a parent, and the root is attached later by setContentView in
        // ContainerActivity.
        val binding = ContainerBinding.inflate(layoutInflater) as ViewBinding
        val endStep = callState + 39
        callStep = endStep % 128
        return binding
    }

    companion object {
        private var callStep = 1
        private var callState = 0
    }
}
