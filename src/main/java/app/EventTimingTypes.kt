package app

/**
 * The field types of app/EventTimingRecord.kt, written from that holder (DEVELOPERS.md step 3): its times start from
 * their initial() values (no time yet: zero), its references start out null. No file reads a member of the others,
 * so they declare none. Nested here: app, o and common already use several of these names for other things.
 */
class EventTimingTypes private constructor() {
    /** A point in time, in milliseconds. */
    class TimeValue(val millis: Long) {
        companion object {
            @JvmStatic
            fun initial(): TimeValue = TimeValue(0L)
        }
    }

    /** A length of time, in milliseconds. */
    class TimeSpan(val millis: Long) {
        companion object {
            @JvmStatic
            fun initial(): TimeSpan = TimeSpan(0L)
        }
    }

    interface SenderInfo

    interface TeardownInfo

    interface TimerInfo

    interface AttributionInfo

    interface OriginHandler

    interface ProcessedInfo

    interface ResultSink

    interface ReportTarget

    interface RecordListener
}
