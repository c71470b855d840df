package o

import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The registry that o/RegistryFlowCollector.kt publishes its error states on (that file names it `ExtensionRegistry`,
 * pointed here by an import alias: o.ExtensionRegistry is the class-and-name registry). Written from that collector.
 */
class RegistryResults {
    /** The Boolean results published, the last one replayed. */
    val resultFlow = MutableSharedFlow<ResultState<Boolean>>(replay = 1, extraBufferCapacity = 1)

    val results: SharedFlow<ResultState<Boolean>> get() = resultFlow
}

/** A failed step as o/RegistryFlowCollector.kt receives it: the exception, if one was thrown, else the error's type. */
class ErrorEvent(private val cause: Throwable?, private val errorType: ErrorType) {
    fun cause(): Throwable? = cause

    fun errorType(): ErrorType = errorType
}
