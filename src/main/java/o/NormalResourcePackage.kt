/*
 * Request body that extends BaseRequest with a pin container and campaign id, serialized under pin
 * and campaignId.
 */
package o

import com.google.gson.annotations.SerializedName

class NormalResourcePackage(
    itemDescription: String,
    packageName: String,
    @JvmField @SerializedName("pin") val pin: ContainerModel?,
    @JvmField @SerializedName("campaignId") val campaignId: Int
) : BaseRequest(itemDescription, packageName)
