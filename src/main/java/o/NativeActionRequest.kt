package o

import app.EventCatalog

/**
 * The base of the container's native-action request bodies (o/NativeActionFilter.kt, the REPORT_LOG body, calls
 * it `NativeAction`, the name of the built enum of native actions, o/NativeAction.kt: another thing), written from
 * that subclass (DEVELOPERS.md step 3): the request kind it is sent as, its value and whether it is enabled.
 */
abstract class NativeActionRequest {
    abstract fun getActionType(): EventCatalog.Type

    abstract fun getValue(): String

    abstract fun isEnabled(): Boolean
}

/** One reported log entry, as the container hands it over: any JSON value, which Gson writes as it is. */
typealias ReportLog = Any?
