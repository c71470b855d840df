/*
 * Gson-mapped result of a forgot-PIN request, nesting the returned security questions under
 * customerForgotPin.
 */
package app

import com.google.gson.annotations.SerializedName

class ForgotPinResponse : BaseResponseModel() {
    @SerializedName("customerForgotPin")
    @JvmField
    var customerForgotPin: CustomerForgotPin? = null

    class CustomerForgotPin {
        @SerializedName("questions")
        @JvmField
        var questions: List<SecurityQuestionItem>? = null
    }
}
