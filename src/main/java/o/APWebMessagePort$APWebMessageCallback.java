/*
 * Immutable holder of two long bounds and an int count, all fixed by the constructor.
 */
package o;

final class APWebMessagePort$APWebMessageCallback {
    final long start;
    final long end;
    final int count;

    public APWebMessagePort$APWebMessageCallback(long start, long end, int count) {
        this.start = start;
        this.end = end;
        this.count = count;
    }
}
