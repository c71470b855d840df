package o

/**
 * The base of a service reply read by Gson (o/BusinessInfoLookupResponse.kt extends it with its
 * `businessInfoResponse` member). Written from its caller (DEVELOPERS.md step 3): no member of the base is read.
 */
open class BaseApiResponse

/**
 * The base of a reply's result part (o/BusinessInfoLookupResponse.kt's `BusinessInfo` extends it with its `data`).
 * Written from its caller: no member of the base is read.
 */
open class BaseApiResult
