/*
 * Builds a cold flow for the given text. Collecting it runs ExtensionFilterContinuation on the IO
 * dispatcher, and that body emits one ResultState holding a list of RequestBinder values.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
public final class ExtensionFilter implements RequestBinderSource {
    private static int flowState = 1;
    private static int flowSeed;

    @Override
    public final Flow<ResultState<List<RequestBinder>>> load(String text) {
        // A null text is rejected before any flow is built, so the failure happens here and not
        // later in collection.
        Intrinsics.checkNotNull((Object) text, "");
        Flow flow = FlowKt.flowOn(FlowKt.flow((Function2) new ExtensionFilterContinuation(text, null)), (CoroutineContext) Dispatchers.getIO());
        int i = flowSeed + 1;
        flowState = i % 128;
        int parity = i % 2;
        return flow;
    }
}
