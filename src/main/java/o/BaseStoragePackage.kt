/*
 * Adds a required PinInfo and a nullable LoginHistory to BasePackage, serialized by Gson as "pin"
 * and "loginHistory".
 */
package o

import com.google.gson.annotations.SerializedName

class BaseStoragePackage(id: String, name: String?, @JvmField @SerializedName(value = "pin") val pin: PinInfo, @JvmField @SerializedName(value = "loginHistory") val loginHistory: LoginHistory?) : BasePackage(id, name)
