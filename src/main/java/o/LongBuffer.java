/*
 * Stores incoming longs in a 128-slot array at the index inherited from PrimitiveBuffer, then
 * replays the first limit stored values into another LongAction; andThen chains this buffer with a
 * following action.
 */
package o;

final class LongBuffer extends PrimitiveBuffer implements LongAction {
    private long[] values = new long[128];

    @Override
    public final LongAction andThen(LongAction next) {
        return new ChainedLongAction(this, next);
    }

    @Override
    public final void accept(long value) {
        long[] buffer = this.values;
        int i = index;
        index = i + 1;
        buffer[i] = value;
    }

    @Override
    public final void forEach(Object target, long limit) {
        LongAction action = (LongAction) target;
        for (int i = 0; i < limit; i++) {
            action.accept(this.values[i]);
        }
    }
}
