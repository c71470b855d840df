package o

import org.koin.android.ext.android.getKoinScope

import android.content.ComponentCallbacks

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
/**
 * Hands back an InjectedService looked up in the scope tied to callbacks, passing size and info
 * through to the lookup.
 */
class PageProvider(private val callbacks: ComponentCallbacks,
                   private val size: Qualifier,
                   private val info: (() -> ParametersHolder)?) : Lambda<Any?>(0), Function0<Any?> {


    companion object {
        private var counter: Int = 1

        private var remainder: Int = 0
    }


    // Resolves an InjectedService from the scope of the given callbacks.
    // The odd-counter branch resolves it too and then fails on purpose.
    override fun invoke(): Any? {
        // counter is private and never written in this class, so next is always 1 + 91 = 92, which
        // is even.
        val next = counter + 91
        remainder = next % 128
        // With next at 92, the first branch is the one taken.
        return if (next % 2 == 0) {
            callbacks.getKoinScope().get(InjectedService::class, size, info)
        } else {
            val result: Any? = callbacks.getKoinScope().get(InjectedService::class, size, info)
            51 / 0
            result
        }
    }
}
