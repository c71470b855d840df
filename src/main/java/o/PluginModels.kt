/*
 * Defines a Gson-mapped record that sends first and second to BasePlugin. Its five keyed
 * properties are nullable except identifier, which is non-null with a default, and only imageUrl
 * is exposed as a plain Java field.
 */
package o

import com.google.gson.annotations.SerializedName

public class PluginModels(
  @SerializedName(value = "name")
  public val name: String? = null,
  @SerializedName(value = "identifier")
  public val identifier: String = "",
  @SerializedName(value = "secondaryIdentifier")
  public val secondaryIdentifier: String? = null,
  @JvmField
  @SerializedName(value = "imageUrl")
  public val imageUrl: String? = null,
  @SerializedName(value = "operationType")
  public val operationType: String? = null,
  first: String? = null,
  second: String? = null,
) : BasePlugin(first, second)
