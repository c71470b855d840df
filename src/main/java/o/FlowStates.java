package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

/** runtime's {@code StateFlow.collectAsState()} (its context defaulted) in compiled form, for Kotlin callers. */
public final class FlowStates {
    private FlowStates() {
    }

    public static <T> State<T> observe(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 8, 1);
    }
}
