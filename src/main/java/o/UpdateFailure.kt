package o

import com.ixvoza.mpesa.network.logic.entities.RequestMoneyBlockedCustomer

/**
 * An update's outcome on the bus, matched by its tag (o/FailureEventForwarder.kt): the blocked list's update, whose
 * [message] is null when it succeeded and then carries the blocked [customers] (o/FailureMapper.kt).
 */
class UpdateFailure @JvmOverloads constructor(
    override val tag: String?,
    val message: String? = null,
    val customers: List<RequestMoneyBlockedCustomer>? = null,
) : TaggedEvent {
    /** The failure's text, null when the update succeeded (o/ResultEmitter.kt reads it as the block list reply's error). */
    fun errorMessage(): String? = message
}

/** The blocked customers as the blocked list's result holds them (o/FailureMapper.kt): none when there were none. */
fun List<RequestMoneyBlockedCustomer>?.toExtensions(): List<RequestMoneyBlockedCustomer> = this.orEmpty()
