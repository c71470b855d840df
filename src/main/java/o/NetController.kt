package o

/**
 * What o/StateCollector.kt hands each loaded list of context binders to (`beginUpdate()`, then
 * `NetController.applySnapshot(net, params)`). Written from that caller (DEVELOPERS.md step 3): the controller keeps
 * the last snapshot's binders and whether an update is under way.
 */
class NetController {
    var updating: Boolean = false
        private set
    var binders: List<ContextBinder> = emptyList()
        private set

    fun beginUpdate() {
        updating = true
    }

    companion object {
        @JvmStatic
        fun applySnapshot(net: NetController, params: SnapshotParams<List<ContextBinder>>) {
            net.binders = params.data().orEmpty()
            net.updating = false
        }
    }
}
