/*
 * Implements Action$Progress with a status Flow of Resource<String> that carries no values; the
 * static counters pick the branch taken.
 */
package o;

import app.Resource;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class filter implements Action$Progress {
    private static int sIndex = 0;
    private static int sCounter = 1;

    @Override
    public final Flow<Resource<String>> status() {
        // sCounter is never changed in this class, so step is 1 + 47 = 48, which is even, and the
        // call returns the empty flow below.
        int step = sCounter + 47;
        sIndex = step % 128;
        if (step % 2 != 0) {
            Flow<Resource<String>> flow = FlowKt.emptyFlow();
            int trap = 12 / 0;
            return flow;
        }
        return FlowKt.emptyFlow();
    }
}
