/*
 * Holds one biller entry as Gson fills it from JSON keys matching each property name; every field
 * is nullable and stays null when absent.
 */
package o

import com.google.gson.annotations.SerializedName

class BillerItem(
    @SerializedName("shortCode")
    var shortCode: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("urlIcon")
    val urlIcon: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("categoryId")
    val categoryId: String? = null,
    @SerializedName("billReference")
    val billReference: String? = null,
    @SerializedName("accountNumberPrefix")
    val accountNumberPrefix: String? = null,
)
