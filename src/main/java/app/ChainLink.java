package app;

/** A link of a chain that is advanced through time (written from app.EmptyChainLink: then(next) joins two links, advance(time)). */
public interface ChainLink {
    ChainLink then(ChainLink next);

    void advance(long time);
}
