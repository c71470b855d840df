/*
 * Two static checks on ConstraintTrackingWorker values. isReadyToRun looks up two RequestDelegate
 * keys in the worker's parameters, resolving those parameters afresh before each lookup. isCompact
 * turns a list of workers into absolute position gaps between neighbours, folds the gaps into one
 * PackedPoint and compares its two components.
 */
package o

object ViewPagerSavedState {
    /**
     * Returns true when the worker's parameters hold a value for either of the two request keys.
     */
    @JvmStatic
    fun isReadyToRun(worker: ConstraintTrackingWorker): Boolean {
        val firstParams: WorkerParameters
        // For a chained worker whose parameters have work, the parameters from read() are passed
        // back to the worker through worker.read before being queried; otherwise the worker's own
        // parameters are used.
        if (worker.isChained && worker.parameters.hasWork) {
            firstParams = worker.parameters.read()
            worker.read(firstParams)
        } else {
            firstParams = worker.parameters
        }
        val key = RequestDelegate.read()
        if (firstParams.read(key, NullFunctionHolder.INSTANCE) != null) {
            return true
        }
        val secondParams: WorkerParameters
        // When the first key is absent, the parameters are resolved again rather than reused, so a
        // chained worker goes through worker.read a second time before the secondary key is
        // checked.
        if (worker.isChained && worker.parameters.hasWork) {
            secondParams = worker.parameters.read()
            worker.read(secondParams)
        } else {
            secondParams = worker.parameters
        }
        if (secondParams.read(RequestDelegate.secondaryKey(), NullFunctionHolder.INSTANCE) != null) {
            return true
        }
        return false
    }

    /**
     * Sums the absolute position deltas between neighbouring workers and compares
     * the two components of the sum.
     */
    @JvmStatic
    fun isCompact(list: List<ConstraintTrackingWorker>): Boolean {
        val deltas: List<PackedPoint>
        val first: PackedPoint
        var total: PackedPoint
        val size: Int

        size = list.size
        // With fewer than two workers there is no neighbouring pair, so the method falls through
        // and returns true.
        if (size >= 2) {
            if (list.size != 0 && list.size != 1) {
                val arrayList = ArrayList<PackedPoint>()
                var previous = list[0]
                val pairCount = list.size - 1
                for (i in 0 until pairCount) {
                    val current = list[i + 1]
                    val before = previous
                    val dx = Math.abs(PackedPoint.xOf(before.read().read()) - PackedPoint.xOf(current.read().read()))
                    val dy = Math.abs(PackedPoint.yOf(before.read().read()) - PackedPoint.yOf(current.read().read()))
                    // dx is stored in the high 32 bits and dy in the low 32 bits, each as raw
                    // float bits; for positions (1,5) then (4,3), the entry holds dx 3 and dy 2.
                    arrayList.add(
                        PackedPoint.of(
                            PackedPoint.write(
                                java.lang.Float.floatToIntBits(dy).toLong() and 4294967295L or
                                    (java.lang.Float.floatToIntBits(dx).toLong() shl 32),
                            ),
                        ),
                    )
                    previous = current
                }
                deltas = arrayList
            } else {
                deltas = emptyList<Nothing>()
            }
            // A single gap needs no folding; otherwise each later gap is combined into the running
            // total with PackedPoint.read, from left to right.
            if (deltas.size == 1) {
                total = ListHelpers.read(deltas)
            } else {
                if (deltas.isEmpty()) {
                    throw UnsupportedOperationException("Empty collection can't be reduced.")
                }
                first = ListHelpers.read(deltas)
                val lastIndex = deltas.size - 1
                if (lastIndex > 0) {
                    total = first
                    var index = 1
                    while (true) {
                        val nextPacked = deltas[index].packed
                        total = PackedPoint.of(PackedPoint.read(total.packed, nextPacked))
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                } else {
                    total = first
                }
            }
            val primary = PackedPoint.read(total.packed)
            // True only when PackedPoint.secondaryOf of the total is strictly below
            // PackedPoint.read of it; equal values give false.
            return PackedPoint.secondaryOf(total.packed) < primary
        }
        return true
    }
}
