/*
 * Adds to InputStream the ability to move to a StreamPosition before the next read.
 */
package app;

import java.io.IOException;
import java.io.InputStream;

public abstract class SeekableInputStream extends InputStream {
    public abstract void seek(StreamPosition position) throws IOException;
}
