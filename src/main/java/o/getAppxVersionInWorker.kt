package o

/**
 * The row that the app.FilterService DAO (o.setAvailable) keeps: the feedback option it is keyed
 * by and a list kept as JSON (o.RVEConstant$RVEResponse converts it). Written from its query
 * callable, which builds it from the two columns in order.
 */
data class getAppxVersionInWorker(val option: FeedbackOption?, val items: List<isPrestarted>?)
