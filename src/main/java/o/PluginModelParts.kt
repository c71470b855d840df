package o

/*
 * The parts of the payment reply o/PluginModel.kt (its JSON keys "pin", "analyticsTags", "paymentConfirmation",
 * "withdrawAtAtm", "enrichedTransactionDetails") and its two-text base. Written from it (DEVELOPERS.md step 3):
 * nothing in the tree reads a member of the parts, so they hold none; o/NormalResourcePackage.kt sends the same
 * "pin" part.
 */

/** The reply's two texts (the base's constructor arguments, under their own names). */
open class PackageUrl(val first: String, val second: String)

/** The "pin" part. */
class ContainerModel

/** The "analyticsTags" part. */
class LegacySignPublicKey

/** The "paymentConfirmation" part. */
class DynamicPluginModel

/** The "withdrawAtAtm" part. */
class HotUpdateState

/** The "enrichedTransactionDetails" part. */
class PreRenderSnapshot
