package app

/**
 * The base of the app's JSON reply models (written from its subclasses: app/ShortCodeInfo.kt,
 * app/ResolutionResponse.kt, app/TranslationsResponse.kt, app/CustomerDetailsModel.kt (a name),
 * app/MiniAppUserProfile.kt (the plug-in's name and version)). The reply's own fields are the
 * subclasses'; the name and version they hand on are kept out of the JSON.
 */
open class BaseModel @JvmOverloads constructor(
    @Transient val name: String? = null,
    @Transient val version: String? = null
)
