/*
 * Gson-mapped response that nests a service result whose data carries security questions as plain
 * strings; each level is nullable, so callers must check every step.
 */
package app

import com.google.gson.annotations.SerializedName

class SecurityQuestionsResponse : ServiceResponse() {
    @SerializedName("securityQuestionResponse")
    @JvmField
    var securityQuestionResponse: SecurityQuestionResponse? = null

    class SecurityQuestionResponse : ServiceResult() {
        @SerializedName("data")
        @JvmField
        var data: SecurityQuestions? = null
    }

    class SecurityQuestions {
        @SerializedName("securityQuestions")
        @JvmField
        var securityQuestions: List<String>? = null
    }
}
