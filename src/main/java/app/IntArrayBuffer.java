/*
 * Collects ints into a fixed 128-slot array, advancing the inherited size counter on each accept,
 * and later replays the first count values into another IntSink.
 */
package app;

final class IntArrayBuffer extends BufferBase implements IntSink {
    private int[] values = new int[128];

    IntArrayBuffer() {
    }

    @Override
    public final IntSink andThen(IntSink next) {
        // Returns a ChainedIntSink holding this buffer and next.
        return new ChainedIntSink(this, next);
    }

    @Override
    public final void accept(int i) {
        // The array never grows, so callers must keep size below 128. Writing at index 128 throws
        // ArrayIndexOutOfBoundsException.
        this.values[this.size++] = i;
    }

    @Override
    public final void drainTo(Object obj, long count) {
        // obj must be an IntSink, or the cast throws ClassCastException. Slots 0 through count-1
        // are replayed in insertion order.
        IntSink sink = (IntSink) obj;
        for (int i = 0; i < count; i++) {
            sink.accept(this.values[i]);
        }
    }
}
