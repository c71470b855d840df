package o

import app.BaseResponse

/**
 * The payload of the bundles upsell unsubscribe reply (o/Snapshot.kt: `bundlesUpsellUnsubscribeResponse`), as
 * o.BundlesUpsellOfferResponse is the offer reply's. The tree reads none of its fields, so none is declared.
 */
class BundlesUpsellUnsubscribeResponse : BaseResponse.Payload()
