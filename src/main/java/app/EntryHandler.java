/*
 * Extends item handling with entry-level consumption, entry testing and a reversed handler.
 */
package app;

public interface EntryHandler extends ItemHandler {
    @Override
    boolean accept(Item item);

    @Override
    void apply(Item item);

    void consume(Entry entry);

    EntryHandler reverse();

    boolean test(Entry entry);
}
