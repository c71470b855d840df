package o;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose runtime's {@code mutableStateOf(value, policy)} (a snapshot state), as o/recycleViewsFromStart.java calls it. */
public final class deliverCancellation {
    private deliverCancellation() {
    }

    @SuppressWarnings("unchecked")
    public static Object RemoteActionCompatParcelizer(Object value, resolveShouldLayoutReverse policy) {
        return SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<Object>) policy);
    }
}
