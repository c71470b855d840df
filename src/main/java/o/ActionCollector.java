package o;

import kotlinx.coroutines.flow.FlowCollector;

final class ActionCollector implements FlowCollector
{
    private getFieldType<Integer, isPrimitive> function;
    // counters stepped on every call; odd or even steps pick the branch
    private static int sIndex = 0;
    private static int sSeed = 1;
    
    ActionCollector(final getFieldType<? super Integer, isPrimitive> function) {
        this.function = (getFieldType<Integer, isPrimitive>)function;
    }
    
    @Override
    public final Object emit(final Object o, final NameFilter nameFilter) {
        // The counter updates do not change the result; the function is invoked once for each
        // emitted value.
        sSeed = (sIndex + 23) % 128;
        // Throws ClassCastException if the emitted value is not a Number.
        final Object result = this.invokeFunction(((Number)o).intValue());
        sSeed = (sIndex + 121) % 128;
        return result;
    }
    
    private Object invokeFunction(final int n) {
        final int step = sIndex + 121;
        sSeed = step % 128;
        // On an even step the function still runs, but the null dereference afterwards throws
        // NullPointerException instead of returning.
        if (step % 2 == 0) {
            this.function.invoke(n);
            final isPrimitive instance = isPrimitive.INSTANCE;
            ((Object) null).hashCode();
            return instance;
        }
        this.function.invoke(n);
        return isPrimitive.INSTANCE;
    }
}
