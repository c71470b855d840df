package app;

/** What handles an app.Item: accept(item) tells whether it takes it, apply(item) handles it (written from app.EntryHandler, which extends it). */
public interface ItemHandler {
    boolean accept(Item item);

    void apply(Item item);
}
