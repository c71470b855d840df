/*
 * Gson-mapped model extending BaseModel with a single serialized accountNameCheck flag.
 */
package o

import app.BaseModel
import com.google.gson.annotations.SerializedName

class Resource : BaseModel(), DataModel {

    @SerializedName("accountNameCheck")
    var accountNameCheck: Boolean = false

}
