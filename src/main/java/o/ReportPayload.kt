package o

import com.google.gson.annotations.SerializedName

/** The report-log request's body (o/ReportLogCoroutine.kt): the logs reported, under the key the REPORT_LOG action's list has (o/NativeActionFilter.kt). */
class ReportPayload(@SerializedName("reportLogs") val reportLogs: List<Any?>)
