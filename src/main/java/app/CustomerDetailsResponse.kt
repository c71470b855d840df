/*
 * Gson response type that adds an optional nested customer details object to BaseResponse.
 */
package app

import app.CustomerDetailsModel.CustomerDetails
import com.google.gson.annotations.SerializedName

class CustomerDetailsResponse : BaseResponse(){
    @SerializedName("customerDetails")
    var customerDetails :CustomerDetails?=null
}
