/*
 * A ChainLink whose advance does nothing, so it can sit anywhere in a chain without effect; then
 * pairs this link with the next one in a CombinedChainLink.
 */
package app;

public final class EmptyChainLink implements ChainLink {
    private int mode;

    public EmptyChainLink(int i) {
        this.mode = i;
    }

    @Override // app.ChainLink
    public final ChainLink then(ChainLink chainLink) {
        // Both branches build the same CombinedChainLink, so mode does not change what then
        // returns.
        if (this.mode != 0) {
            return new CombinedChainLink(this, chainLink);
        }
        return new CombinedChainLink(this, chainLink);
    }

    @Override // app.ChainLink
    public final void advance(long j) {
    }
}
