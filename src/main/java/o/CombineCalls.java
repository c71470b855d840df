package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx's combine step (kotlinx.coroutines.flow.internal.CombineKt.combineInternal) in the compiled form that
 * o/CombinedInputFlow.kt calls (that file names it `CombineKt` by an import alias: Kotlin source can't name the
 * library's file facade). Java calls it as the library's own compiled combine operators do.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CombineCalls {
    private CombineCalls() {
    }

    public static Object combineInternal(FlowCollector collector, Flow[] flows, Function0<?> arrayFactory,
            Object transform, Continuation continuation) {
        return kotlinx.coroutines.flow.internal.CombineKt.combineInternal(collector, flows, (Function0) arrayFactory, (Function3) transform,
                continuation);
    }
}
