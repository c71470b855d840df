/*
 * Keeps a list of names that is computed once, on first use, by ConfigNamesLambda. It also offers
 * a read-only view of a Boolean shared flow, and emitTrue and emitFalse push values into that
 * flow.
 */
package o

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ConfigNamesHolder {
    private val lazyNames: Lazy<List<String>?>
    private val flow: SharedFlow<Boolean>
    private val mutableFlow: MutableSharedFlow<Boolean>

    constructor() {
        // A MutableSharedFlow built with defaults has no replay and no buffer, so emit suspends
        // until every current subscriber takes the value, and a value emitted with no subscriber
        // is lost.
        val mutableFlow = MutableSharedFlow<Boolean>()
        this.mutableFlow = mutableFlow
        flow = mutableFlow.asSharedFlow()
        lazyNames = lazy(ConfigNamesLambda.INSTANCE)
    }

    fun sharedFlow(): SharedFlow<Boolean> {
        return flow
    }

    fun names(): List<String>? {
        return lazyNames.value
    }

    suspend fun emitTrue() {
        mutableFlow.emit(true)
    }

    suspend fun emitFalse() {
        mutableFlow.emit(false)
    }
}
