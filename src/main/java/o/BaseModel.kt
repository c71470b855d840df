package o

/** A page model: the page's address and its HTML (o/BundlesUpsellOfferModel.kt). */
open class BaseModel(val url: String, val html: String)
