package app

/**
 * The MPESA_POINTS reply as app.PointsViewModel receives it on the EventBus: [status] 2 with the
 * customer's [points], 3 for a refusal with the server's [message], any other for a failure.
 * Written from its one reader; no reply handler in the tree posts it yet (the request has no sender).
 */
class PointsEvent(val status: Int, val points: Long?, val message: String?)
