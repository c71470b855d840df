package o;

/** Receives an entry of a {@link setLayoutResource} with its key and value (o/DelegatingEncoder.java). */
public interface setMeasureWithLargestChildEnabled {
    void read(setLayoutResource.RemoteActionCompatParcelizer entry, Object key, Object value);

    /** Holds the receiver that entries are handed to. */
    final class read {
        public final setMeasureWithLargestChildEnabled read;

        public read(setMeasureWithLargestChildEnabled receiver) {
            this.read = receiver;
        }
    }
}
