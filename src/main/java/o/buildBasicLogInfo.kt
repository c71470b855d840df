package o

import java.util.Locale

/** The log's basic info (o/TinyAppLogUtil.kt keeps one); twoDigits writes a minutes or seconds count as two digits (o/DurationFlowCollector.kt's mm:ss). */
class buildBasicLogInfo {
    companion object {
        @JvmStatic
        fun twoDigits(value: Long): String = String.format(Locale.US, "%02d", value)
    }
}
