package o

import com.dortatra.mpesa.commons.ErrorType
import kotlin.coroutines.Continuation

/**
 * The request that o/ExtensionFlowBlock.kt submits with its two char arrays, in compiled form
 * (`submit(first, second, continuation)`), and whose [ResultState] it emits. No request sender
 * stands in the tree, so, as the tree's other repositories do, it answers a failed connection.
 * Written from that caller (DEVELOPERS.md step 3).
 */
object CharArrayRequest {
    fun submit(first: CharArray, second: CharArray, continuation: Continuation<Any?>): Any? =
        ResultState.failure<Boolean>(ErrorType.Network.Generic())
}
