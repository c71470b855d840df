/*
 * Gson-mapped response holding PIN information and the updated security-question questionnaire,
 * both null when absent.
 */
package app

import com.google.gson.annotations.SerializedName

class PinSecurityQuestionsResponse : BaseResponseModel() {
    @SerializedName("pin")
    @JvmField
    var pin: PinInfo? = null

    @SerializedName("updateCustomerSecurityQuestions")
    @JvmField
    var updateCustomerSecurityQuestions: Questionnaire? = null
}
