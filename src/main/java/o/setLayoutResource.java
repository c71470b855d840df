package o;

/**
 * A keyed store read one entry at a time (o/DelegatingEncoder.java): {@link #read} answers an entry's key,
 * {@link #RemoteActionCompatParcelizer(RemoteActionCompatParcelizer)} its value; a {@link write} visits entries
 * and answers whether to go on.
 */
public interface setLayoutResource {
    Object read(RemoteActionCompatParcelizer entry);

    Object RemoteActionCompatParcelizer(RemoteActionCompatParcelizer entry);

    /** Visits one entry; true goes on to the next. */
    interface write {
        boolean RemoteActionCompatParcelizer(RemoteActionCompatParcelizer entry);
    }

    /** One entry of the store: its key and value. */
    final class RemoteActionCompatParcelizer {
        public final Object key;
        public final Object value;

        public RemoteActionCompatParcelizer(Object key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
