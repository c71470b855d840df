package o

import app.BaseResponse

/**
 * The payload of the bundles-provider snapshot reply (o/SnapshotModel.kt: `bundlesProviderResponse`), as
 * o.BundlesUpsellUnsubscribeResponse is the unsubscribe reply's. The tree reads none of its fields, so none is declared.
 */
class BundlesProviderResponse : BaseResponse.Payload()
