package app;

/** A position in a seekable stream (app.SeekableInputStream#seek; app.RandomAccessFileInputStream seeks its file to the offset). */
public final class StreamPosition {
    public final long offset;

    public StreamPosition(long offset) {
        this.offset = offset;
    }
}
