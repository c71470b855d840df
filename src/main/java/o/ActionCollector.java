/*
 * Passes each value a flow emits to a stored callback as an int and returns Unit to the flow. Both
 * emit and invokeFunction step the static counters sIndex and sSeed, which every instance shares,
 * and invokeFunction uses the parity of its step to choose a branch.
 */
package o;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
final class ActionCollector implements FlowCollector
{
    private Function1<Integer, Unit> function;
    // counters stepped on every call; odd or even steps pick the branch
    private static int sIndex = 0;
    private static int sSeed = 1;
    
    ActionCollector(final Function1<? super Integer, Unit> function) {
        // The unchecked cast drops the wildcard, so the stored callback can be invoked with a
        // plain Integer.
        this.function = (Function1<Integer, Unit>)function;
    }
    
    @Override
    public final Object emit(final Object o, final Continuation nameFilter) {
        sSeed = (sIndex + 23) % 128;
        // The emitted value must be a Number, or the cast throws ClassCastException; a fractional
        // value is truncated by intValue, so 3.9 reaches the callback as 3.
        final Object result = this.invokeFunction(((Number)o).intValue());
        sSeed = (sIndex + 121) % 128;
        return result;
    }
    
    private Object invokeFunction(final int n) {
        final int step = sIndex + 121;
        sSeed = step % 128;
        if (step % 2 == 0) {
            this.function.invoke(n);
            final Unit instance = Unit.INSTANCE;
            ((Object) null).hashCode();
            return instance;
        }
        this.function.invoke(n);
        return Unit.INSTANCE;
    }
}
