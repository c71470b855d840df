package common

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import o.DefaultAccessController
import o.Interruptor
import o.SettingsSource
import o.StringUtils2

/*
 * common/VoucherPaymentController.kt's names for the payment controllers' base and its parts (the names o/ gives
 * them), and for the standard library's durations.
 */

/** The payment controllers' base. */
typealias PaymentController = DefaultAccessController

/** The money-flow kind a controller runs (the base's first constructor argument). */
typealias ControllerContext = Interruptor

/** The controllers' data source (the base's third constructor argument). */
typealias ControllerConfig = SettingsSource

typealias TimeSpanUnit = DurationUnit

object TimeSpans {
    @JvmStatic
    fun of(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}

object TimeSpan {
    /** The duration in whole milliseconds. */
    @JvmStatic
    fun toLong(duration: Duration): Long = duration.inWholeMilliseconds
}

/** The empty text a field starts from (o.StringUtils2's). */
object StringProvider {
    @JvmStatic
    fun get(): String = StringUtils2.emptyString()
}
