package o;

import java.io.IOException;

/** Base of the random-access data sources (o/DataSourceBase.java): read at a position, size, close; readWrite as given at construction. */
public abstract class BaseDataSource {
    protected final boolean readWrite;

    protected BaseDataSource(boolean readWrite) {
        this.readWrite = readWrite;
    }

    protected abstract void close() throws IOException;

    protected abstract int read(long position, byte[] buffer, int offset, int byteCount) throws IOException;

    protected abstract long size() throws IOException;
}
