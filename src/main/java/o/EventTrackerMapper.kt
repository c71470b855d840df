/*
 * Koin definition that creates a DefaultEventTracker bound to the scope's Binder, plus a static
 * helper that converts EventTrackersDto items into DefaultJSAPIEventTracker rows.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventTrackerMapper : Lambda<DefaultEventTracker>(2), Function2<Scope, ParametersHolder, DefaultEventTracker> {

    /**
     * Resolution parameters are ignored, and each call builds a new tracker.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DefaultEventTracker =
        DefaultEventTracker(
            binder = scope.get<Binder>()
        )

    /** The event trackers of a snapshot's items (o/ReportFactory.java): o/getActionCount.java's rows, in order. */
    @JvmStatic
    fun toEventTrackers(items: List<EventTrackersDto.Data.Item>): List<DefaultJSAPIEventTracker> =
        getActionCount.convert(items)
}
