/*
 * Models an operation response whose payload is an OperationPayload holding a result code, a
 * description and an operation request id. The base-class hooks read and write the payload through
 * the narrower field and report the payload class. Gson fills the private fields by their
 * serialized names.
 */
package app

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmName

class OperationResponse : BaseResponse() {
    @SerializedName("payload")
    private var payload: OperationPayload? = null

    override fun payload(): BaseResponse.Payload? {
        return getPayload()
    }
    
    fun getPayload(): OperationPayload? {
       return this.payload
    }
    
    /**
     * The cast throws ClassCastException if given any Payload subclass other than
     * OperationPayload.
     */
    override fun payload(payload: BaseResponse.Payload) {
        this.payload = payload as OperationResponse.OperationPayload
    }
    
    /**
     * Returns the concrete payload class, so the base class can work with the concrete payload
     * type.
     */
    override fun getResultClass(): Class<OperationPayload> {
        return OperationResponse.OperationPayload::class.java
    }
    
    class OperationPayload : BaseResponse.Payload() {
        /**
         * Unlike the other two fields, this one is exposed directly as a public field rather than
         * through a getter.
         */
        @JvmField
        @SerializedName("resultDesc")
        var resultDesc: String? = null
        @SerializedName("resultCode")
        private var resultCode: String? = null
        @SerializedName("operationRequestId")
        private var operationRequestId: String? = null
        
        @JvmName(name = "getOperationRequestId")
        fun getOperationRequestId(): String? {
            return this.operationRequestId
        }
        
        @JvmName(name = "getResultCode")
        fun getResultCode(): String? {
            return this.resultCode
        }
    }
}
