package app

import app.EventTimingTypes.*

/**
 * A plain mutable holder: every field is reassignable and the nullable references start out null.
 * The time fields start from their initial() values rather than null.
 */
internal class EventTimingRecord(
    var startTime: TimeValue = TimeValue.initial(),
    var endTime: TimeSpan = TimeSpan.initial(),
    var sender: SenderInfo? = null,
    var teardown: TeardownInfo? = null,
    var timer: TimerInfo? = null,
    @JvmField var attribution: AttributionInfo? = null,
    var label: String? = null,
    var elapsed: TimeSpan = TimeSpan.initial(),
    var origin: OriginHandler? = null,
    var processed: ProcessedInfo? = null,
    @JvmField var sink: ResultSink? = null,
    var duration: TimeValue = TimeValue.initial(),
    var target: ReportTarget? = null,
    var listener: RecordListener? = null
)
