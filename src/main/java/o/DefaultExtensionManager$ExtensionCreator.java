/*
 * Implements ExtensionFactory.create, which returns the remote package fetch as a flow of
 * ResultState<Double>. name, version and path must be non-null, while tag is passed through
 * unchecked. The returned flow does no work until it is collected, and each collection runs one
 * fetch and one emit through FetchBlock, on Dispatchers.IO.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DefaultExtensionManager$ExtensionCreator implements ExtensionFactory {
    // Counters that only steer opaque branches.
    private static int callStep = 0;
    private static int callTick = 1;

    @Override
    public final Flow<ResultState<Double>> create(String name, String version, String path, String tag) {
        Intrinsics.checkNotNull((Object) name, "");
        Intrinsics.checkNotNull((Object) version, "");
        Intrinsics.checkNotNull((Object) path, "");
        // The FetchBlock passed here is only a template with no continuation. flowOn moves the
        // fetch and emit upstream to the IO dispatcher, while collectors receive values on their
        // own context.
        Flow flow = FlowKt.flowOn(FlowKt.flow((Function2) new DefaultExtensionManager$ExtensionCreator$FetchBlock(name, version, path, tag, null)), (CoroutineContext) Dispatchers.getIO());
        int i = callTick + 11;
        callStep = i % 128;
        if (!(i % 2 != 0)) {
            return flow;
        } else {
            // Always throws a NullPointerException.
            ((DefaultExtensionManager$ExtensionCreator) null).superHashCode();
            return flow;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
