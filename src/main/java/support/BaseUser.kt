package support

import com.dortatra.mpesa.commons.model.OverdrawInformation

/**
 * The base of a user record (com/dortatra/mpesa/commons/model/user/Operator.kt overrides these properties, all of
 * them parcelled with the operator). Written from that subclass (DEVELOPERS.md step 3) with the members it overrides.
 */
abstract class BaseUser {
    abstract var shortCode: String
    abstract var parentCode: String?
    abstract var prefix: String?
    abstract var suffix: String?
    abstract var createdAt: Long
    abstract var active: Boolean
    abstract var overdrawInformation: OverdrawInformation?
}
