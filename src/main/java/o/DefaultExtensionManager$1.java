/*
 * Provides a do-nothing implementation of Action$Interrupt. Each of its three methods hands back
 * an empty Kotlin Flow, so a collector just sees the flow complete, with no Resource value,
 * success or error. The static counters callStep and callTick are rewritten on every call. On the
 * path that returns, they do not change the flow that comes back.
 */
package o;

import app.Resource;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class DefaultExtensionManager$1 implements Action$Interrupt {
    // Counters that only steer opaque branches.
    private static int callStep = 1;
    private static int callTick = 0;

    @Override
    public final Flow<Resource<Pair<Long, Long>>> track(Long number, String text, String extraText, long remainingTime) {
        Flow<Resource<Pair<Long, Long>>> flow;
        int i = 21 + callTick;
        callStep = i % 128;
        boolean odd = i % 2 != 0;
        if (!odd) {
            Intrinsics.checkNotNull((Object) text, "");
            Intrinsics.checkNotNull((Object) extraText, "");
            flow = FlowKt.emptyFlow();
            // Always throws a NullPointerException.
            ((DefaultExtensionManager$1) null).superHashCode();
        } else {
            Intrinsics.checkNotNull((Object) text, "");
            Intrinsics.checkNotNull((Object) extraText, "");
            // The tracking request is never carried out. The caller receives a flow that ends at
            // once, so anything waiting for a Resource<Pair<Long, Long>> gets nothing.
            flow = FlowKt.emptyFlow();
        }
        int i2 = 67 + callTick;
        callStep = i2 % 128;
        int i3 = i2 % 2;
        return flow;
    }

    @Override
    public final Flow<Resource<Pair<Boolean, StatusInfo>>> isTracked(Long number) {
        Flow<Resource<Pair<Boolean, StatusInfo>>> flow;
        int i = 83 + callTick;
        callStep = i % 128;
        boolean odd = i % 2 != 0;
        if (!odd) {
            flow = FlowKt.emptyFlow();
            // Always throws a NullPointerException.
            ((DefaultExtensionManager$1) null).superHashCode();
        } else {
            flow = FlowKt.emptyFlow();
        }
        return flow;
    }

    @Override
    public final Flow<Resource<Unit>> current() {
        int i = 89 + callStep;
        callTick = i % 128;
        int i2 = i % 2;
        Flow<Resource<Unit>> flow = FlowKt.emptyFlow();
        int i3 = 115 + callTick;
        callStep = i3 % 128;
        int i4 = i3 % 2;
        return flow;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
