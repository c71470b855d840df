/*
 * Sorting stage for double streams that is skipped when the input is already SORTED. Parallel
 * evaluation collects every element into an array and applies Arrays.sort. Sequential evaluation
 * picks a sink according to whether the SIZED flag is present.
 */
package app;

import java.util.Arrays;

final class SortedOrder extends DoubleStage {
    @Override
    public final ResultNode evaluateParallel(ElementSplitter splitter, ArrayFactory factory, V8WorkerInitFinishedListener helper) {
        if ((OpFlag.SORTED.preserveMask & helper.streamFlags()) == OpFlag.SORTED.setBits) {
            // The input is already sorted, so it is evaluated unflattened and returned without
            // sorting.
            return helper.evaluate(splitter, false, factory);
        }
        // Evaluation is flattened so that asArray yields one contiguous double array to sort in
        // place.
        double[] values = (double[]) ((ExtHubMetaInfoParser$PluginInfoErrorHandler) helper.evaluate(splitter, true, factory)).asArray();
        Arrays.sort(values);
        return new DoubleArrayNode(values);
    }

    @Override
    public final ElementSink wrapSink(int flags, ElementSink sink) {
        int sizedFlag = 1;
        if ((OpFlag.SORTED.preserveMask & flags) == OpFlag.SORTED.setBits) {
            return sink;
        }
        // SIZED input gets SizedSortingSink; any other input falls through to
        // DefaultFieldDeserializer.
        if ((flags & OpFlag.SIZED.preserveMask) != OpFlag.SIZED.setBits) {
            sizedFlag = 0;
        }
        if (sizedFlag != 0) {
            return new SizedSortingSink(sink);
        }
        return new DefaultFieldDeserializer(sink);
    }

    SortedOrder(V8WorkerInitFinishedListener helper) {
        // Flags this stage as producing ordered, sorted output for the stages after it.
        super(helper, OpFlag.IS_ORDERED | OpFlag.IS_SORTED);
    }
}
