/*
 * Produces one generated value for each index of the half-open range [start, end), each from
 * write(seedHigh, seedLow) on unzipWebViewCoreSo.current(), and hands it to a getBizJSContext
 * consumer. start moves forward as elements are consumed, so remaining() is end minus start. split
 * gives the lower half of the range to a new instance with the same seeds, and the Object and
 * isAppIdInList overloads forward to the typed methods or to SpliteratorSupport.
 */
package o;

import java.util.Comparator;

final class copyJSONArray implements needPreRunWorkerAction {
    private long seedHigh;
    private long seedLow;
    private long start;

    private long end;

    copyJSONArray(long start, long end, long seedHigh, long seedLow) {
        this.start = start;
        this.end = end;
        this.seedHigh = seedHigh;
        this.seedLow = seedLow;
    }


    /** Returns exact size if known, else -1 */
    @Override
    public final long getHint() {
        // getCharacteristics always includes 0x40, so this returns remaining() and never -1.
        return ((getCharacteristics() & 0x40) == 0) ? -1L : remaining();
    }

    /** Returns true if all given characteristic flags are set */
    @Override
    public final boolean hasFlag(int flags) {
        return (getCharacteristics() & flags) == flags;
    }


    /**
     * Halves the range: for start 0 and end 10, mid is 5, the new instance covers 0 to 5 and this
     * one keeps 5 to 10. A range of one element or fewer gives mid <= low and returns null.
     */
    private copyJSONArray split() {
        long low = start;
        long mid = (end + low) >>> 1;
        copyJSONArray array;
        if (mid <= low) {
            array = null;
        } else {
            start = mid;
            array = new copyJSONArray(low, mid, seedHigh, seedLow);
        }
        return array;
    }

    @Override
    public final Comparator getComparator() {
        throw new IllegalStateException();
    }

    @Override
    public final boolean tryAdvance(Object consumer) {
        return tryAdvanceContext((getBizJSContext) consumer);
    }

    @Override
    public final boolean tryAdvanceList(isAppIdInList action) {
        return SpliteratorSupport.write(this, action);
    }

    @Override
    public final needPreRunWorkerAction trySplit() {
        return split();
    }

    @Override
    public final ResultToken splitToken() {
        return split();
    }

    @Override
    public final int getCharacteristics() {
        return 0x4540;
    }

    /** Advances and returns if not finished */
    @Override
    public final boolean tryAdvanceContext(getBizJSContext consumer) {
        long index;
        if ((index = start) < end) {
            consumer.accept(unzipWebViewCoreSo.current().write(seedHigh, seedLow));
            start = index + 1;
            return true;
        }
        return false;
    }

    @Override
    public final initConfig splitConfig() {
        return split();
    }

    @Override
    public final void forEachRemaining(Object consumer) {
        forEachRemainingContext((getBizJSContext) consumer);
    }

    @Override
    public final void forEachRemainingList(isAppIdInList action) {
        SpliteratorSupport.read(this, action);
    }

    @Override
    public final long remaining() {
        return end - start;
    }


    @Override
    public final void forEachRemainingContext(getBizJSContext consumer) {
        long index = start;
        long fence = end;
        if (index < fence) {
            // start is set to end before any consumer call, so the instance is used up even if the
            // consumer throws partway through; the same two seeds are passed for every element.
            start = fence;
            long high = seedHigh;
            long low = seedLow;
            unzipWebViewCoreSo random = unzipWebViewCoreSo.current();
            do {
                consumer.accept(random.write(high, low));
                index++;
            } while (index < fence);
        }
    }
}
