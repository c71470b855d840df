package o

import app.BaseResponse

/**
 * The payload of the bundles upsell offer reply (o/BundlesUpsellOfferResult.kt:
 * `bundlesUpsellOfferResponse`). The tree reads none of its fields, so none is declared.
 */
class BundlesUpsellOfferResponse : BaseResponse.Payload()
