/*
 * Composes two markRenderPostMsg steps over long values and nests the current node inside a new
 * node whenever andThen or write extends the chain.
 */
package o;

// Chains two markRenderPostMsg steps: mode 0 applies first then second, any other mode applies second then first.
public final class packageJsApiCacheStartParams implements markRenderPostMsg {
    private markRenderPostMsg first;
    private markRenderPostMsg second;
    private int mode;

    public packageJsApiCacheStartParams(markRenderPostMsg first, markRenderPostMsg second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final markRenderPostMsg andThen(markRenderPostMsg next) {
        // Both branches build the same node: this runs first and next second, because mode 0
        // applies first before second.
        if (this.mode != 0) {
            return new packageJsApiCacheStartParams(this, next, 0);
        }
        return new packageJsApiCacheStartParams(this, next, 0);
    }

    @Override
    public final markRenderPostMsg write(markRenderPostMsg next) {
        // Mode 1 reverses the order, so the added step runs before this whole chain.
        if (this.mode != 0) {
            return new packageJsApiCacheStartParams(this, next, 1);
        }
        return new packageJsApiCacheStartParams(this, next, 1);
    }

    @Override
    public final long read(long value) {
        // For example, mode 1 computes first(second(value)), while mode 0 computes
        // second(first(value)).
        if (this.mode != 0) {
            return this.first.read(this.second.read(value));
        }
        return this.second.read(this.first.read(value));
    }
}
