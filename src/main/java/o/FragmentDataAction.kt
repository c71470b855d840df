/*
 * Supplies a JsTimerTask view model for a fragment through Koin, so it can be passed wherever a ()
 * -> ViewModel is expected. invoke delegates to resolve, which reads the view model store from
 * ownerProducer, picks the creation extras and resolves the model in the fragment's Koin scope
 * with the given qualifier and parameters. Companion counters shared by every instance are stepped
 * modulo 128 on each call.
 */
package o

import org.koin.core.parameter.ParametersDefinition

import androidx.lifecycle.ViewModel

import androidx.lifecycle.viewmodel.CreationExtras

import androidx.lifecycle.ViewModelStoreOwner

import org.koin.android.ext.android.getKoinScope

import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment
import org.koin.core.qualifier.Qualifier

/**
 * Levert het viewmodel voor een fragment op basis van de opgegeven store-eigenaar en extra's.
 */
class FragmentDataAction(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parametersProducer: (() -> Any?)?
) : () -> ViewModel {

    /**
     * Steps the shared counters around the call: from the initial callState of 1, step is 112, so
     * callIndex becomes 112, and the later step of 127 sets callState to 127.
     */
    override fun invoke(): ViewModel {
        val step = callState + 111
        callIndex = step % 128
        val parity = step % 2
        val data = resolve()
        val next = callIndex + 15
        callState = next % 128
        val nextParity = next % 2
        return data
    }

    fun resolve(): ViewModel {
        // The owner is produced first on every call, so the store comes from whatever owner the
        // producer returns at that moment.
        val viewModel = ownerProducer.invoke().viewModelStore
        val extras: CreationExtras?
        if (extrasProducer != null) {
            val step = callIndex + 25
            callState = step % 128
            val parity = step % 2
            val produced = extrasProducer.invoke()
            if (parity == 0) {
                // Ondoorzichtige controle: bij een even teller volgt een NullPointerException
                val length = (null as Array<Any?>?)!!.size
            }
            // Extras from extrasProducer are used only when the producer exists and returns
            // non-null; otherwise control falls through to the fragment's default creation extras.
            if (produced != null) {
                val scope = fragment.getKoinScope()
                val viewModelClass = JsTimerTask::class
                // No explicit key is passed, and parametersProducer is cast to a Koin
                // ParametersDefinition, so it must be null or a function of that shape.
                return resolveViewModel(
                    viewModelClass,
                    viewModel,
                    null,
                    produced,
                    qualifier,
                    scope,
                    parametersProducer as ParametersDefinition?
                )
            }
        }
        extras = fragment.defaultViewModelCreationExtras
        val step = callState + 5
        callIndex = step % 128
        val parity = step % 2

        val scope = fragment.getKoinScope()
        val viewModelClass = JsTimerTask::class
        return resolveViewModel(
            viewModelClass,
            viewModel,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer as ParametersDefinition?
        )
    }

    companion object {
        // Tellers voor de ondoorzichtige controles
        private var callIndex = 0
        private var callState = 1
    }
}
