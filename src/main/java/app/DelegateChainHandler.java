/*
 * Handles a chain step by passing the stored delegate target and the chain to ChainHandlers.handle
 * and returning that result unchanged, updating two static counters before and after the call.
 */
package app;

public final class DelegateChainHandler implements ChainHandler {
    // Rolling counters; the values they produce are never used.
    private static int index = 1;
    private static int lastIndex;
    private ChainTarget delegate;

    public DelegateChainHandler(ChainTarget delegate) {
        this.delegate = delegate;
    }

    @Override // app.ChainHandler
    public final ChainResult handle(ChainHandler.Chain chain) {
        int current = index;
        int next = (current & 51) + (current | 51);
        lastIndex = next % 128;
        int parity = next % 2;
        // The counter updates around this call do not affect the returned result.
        ChainResult result = ChainHandlers.handle(this.delegate, chain);
        int previous = lastIndex;
        index = ((previous ^ 97) + ((previous & 97) << 1)) % 128;
        return result;
    }
}
