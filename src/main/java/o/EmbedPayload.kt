package o

import app.BaseResponse

/**
 * The payload of the two KYC update replies (o/IEmbedCallback.kt, o/IEmbedPerformance.kt), which
 * read it under "payload"; no caller reads a field of it.
 */
class EmbedPayload : BaseResponse.Payload()
