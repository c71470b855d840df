package o

/*
 * What o/ResponseCollector.kt (the money-request rows' event turned into an o.ExtensionPoint outcome) names on
 * o.ResponseEvent and o.ResponseMapper, written from its calls.
 */

/** The event carries no error message. */
fun ResponseEvent.isSuccessful(): Boolean = errorMessage() == null

/** The event's error message. */
fun ResponseEvent.getMessage(): String? = errorMessage()

/**
 * The point an event's rows give: the rows are money requests, which carry no country, carrier or exclusion, so the
 * point holds the defaults (id 0, no countries).
 */
fun ResponseMapper.toExtensionPoint(event: ResponseEvent): ExtensionPoint = ExtensionPoint()
