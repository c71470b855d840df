package o;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class filter implements Action$Progress {
    private static int sIndex = 0;
    private static int sCounter = 1;

    @Override
    public final Flow<getSnapshotTitleBarParams<String>> progressFlow() {
        int step = sCounter + 47;
        sIndex = step % 128;
        if (step % 2 != 0) {
            Flow<getSnapshotTitleBarParams<String>> flow = FlowKt.emptyFlow();
            int trap = 12 / 0;
            return flow;
        }
        return FlowKt.emptyFlow();
    }
}
