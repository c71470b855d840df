/*
 * Supplies a view binding for the activity passed in: invoke() defers to read(), which inflates
 * registerRender with that activity's layout inflater and returns the result as a ViewBinding.
 * Both methods step the shared companion counters counterA and counterB on every call, so their
 * values depend on how many calls came before.
 */
package o

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import o.registerRenderInitListener as registerRender

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class AppProvider(
    private val container: AppCompatActivity,
) : Lambda<Any>(0),
    Function0<Any> {
    /**
     * Extending Lambda with arity 0 and Function0 lets this object serve as a () -> Any
     * initializer. Starting from the initial counters, tick is 21, which is odd, so there is no
     * throw. read() leaves counterB at 121, so next is 236 and counterA becomes 108.
     */
    override fun invoke(): Any {
        val tick = counterA + 21
        counterB = tick % 128
        val app = read()
        if (tick % 2 == 0) {
            throw NullPointerException()
        }
        val next = counterB + 115
        counterA = next % 128
        return app
    }

    fun read(): ViewBinding {
        val tick = counterA + 121
        counterB = tick % 128
        // The inflater is taken from the activity, so the binding is inflated with the activity as
        // its context.
        val inflater: LayoutInflater = container.getLayoutInflater()
        val app = registerRender.inflate(inflater) as ViewBinding
        val next = counterB + 33
        counterA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return app
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
    }
}
