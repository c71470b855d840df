package app;

/** Two chain links run one after the other (app.EmptyChainLink#then makes one): advancing advances the first, then the second. */
public final class CombinedChainLink implements ChainLink {
    private final ChainLink first;
    private final ChainLink second;

    public CombinedChainLink(ChainLink first, ChainLink second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public ChainLink then(ChainLink next) {
        return new CombinedChainLink(this, next);
    }

    @Override
    public void advance(long time) {
        first.advance(time);
        second.advance(time);
    }
}
