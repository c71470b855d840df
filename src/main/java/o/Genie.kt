package o

import androidx.lifecycle.MutableLiveData

/**
 * The owner of two compiled collectors: o/GenieCollector.kt hands the event hub's flag states to it through
 * o.FlagCollector (its [HostComponent] side), o/GenieReadCollector.kt sends each text result of an API call to the
 * owner's [sendTarget], once (o.IBigDataChannelCallback), through o.DefaultRemoteController.dispatch. Written from
 * those callers (DEVELOPERS.md step 3), as the tree's other owners (o.isGenie, o.HostComponent): the screen
 * implements the bodies.
 */
interface Genie : HostComponent {
    /** The holder its screen observes for the call results. */
    fun sendTarget(): SendTarget

    /** Told of each snapshot state of the ordering item that o/GenieCollectLambda.kt collects; by default nothing. */
    fun onSnapshotState(state: SnapshotState<SimpleSorter>) {}

    companion object {
        @JvmStatic
        fun sendTargetOf(genie: Genie): SendTarget = genie.sendTarget()
    }
}

/** Where an o.Genie's call results go: each result posted once. */
typealias SendTarget = MutableLiveData<IBigDataChannelCallback<ApiCallResult<String>>>

/** An API call's result: o.ApiResult (the app's result wrapper with loading, success and failure). */
typealias ApiCallResult<T> = ApiResult<T>

/** A state posted as an event (o/GenieCollector.kt's flag flow): o.ResultState, which o.FlagCollector reads. */
typealias ValueEvent<T> = ResultState<T>
