/*
 * Defines a Gson-mapped record that passes its first two strings to PackageUrl. It carries a
 * required ContainerModel under "pin" and five optional fields that default to null. Each field is
 * exposed as a plain Java field through JvmField and bound to the JSON key named in its
 * SerializedName.
 */
package o

import com.google.gson.annotations.SerializedName

public class PluginModel(
  first: String,
  second: String,
  @JvmField
  @SerializedName(value = "pin")
  public val pin: ContainerModel,
  @JvmField
  @SerializedName(value = "analyticsTags")
  public val analyticsTags: LegacySignPublicKey? = null,
  @JvmField
  @SerializedName(value = "paymentConfirmation")
  public val paymentConfirmation: DynamicPluginModel? = null,
  @JvmField
  @SerializedName(value = "withdrawAtAtm")
  public val withdrawAtAtm: HotUpdateState? = null,
  @JvmField
  @SerializedName(value = "requestMoneyId")
  public val requestMoneyId: String? = null,
  @JvmField
  @SerializedName(value = "enrichedTransactionDetails")
  public val enrichedTransactionDetails: PreRenderSnapshot? = null,
) : PackageUrl(first, second)
