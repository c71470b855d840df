package o;

/**
 * A source of items with the reader that hands them to a receiver; o/ReadTask.java runs the reader on the
 * thread that executes it.
 */
public final class ItemSource {
    public final Reader reader;

    public ItemSource(Reader reader) {
        this.reader = reader;
    }

    /** Reads the source's items into the receiver. */
    public interface Reader {
        void read(ItemLoader.ItemReceiver receiver);
    }
}
