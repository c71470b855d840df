package o

import app.BaseRequest
import com.google.gson.annotations.SerializedName

/** Configuration for PayByMpesa. */
class PayByMpesaConfig : BaseRequest() {

    @SerializedName("payByMpesa")
    @JvmField
    var payByMpesa: Identifier? = null

    /** Configuration identifier for the PayByMpesa service. */
    class Identifier private constructor(
        @SerializedName("identifier") @JvmField val identifier: String?
    ) {
        /**
         * No-argument constructor lets Gson build instances while keeping the primary constructor
         * private.
         */
        constructor() : this(null)
    }
}
