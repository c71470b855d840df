/*
 * Collects flow values as snapshot parameters and, for each one, opens an update on the
 * controller, reads status and data, then applies the snapshot.
 */
package o

import android.view.KeyEvent
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(private val net: NetController) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value of another type throws ClassCastException here.
        handle(value as SnapshotParams<List<ContextBinder>>)
    }

    private fun handle(params: SnapshotParams<out List<ContextBinder>>) {
        net.beginUpdate()
        KeyEvent.getDeadChar(0, 0)
        params.status()
        View.getDefaultSize(0, 0)
        params.data()
        NetController.applySnapshot(net, params)
    }

}
