package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The byte streams under the binary messages' buffers (app.MessageBuffer, core.MessageBuffer, core.DataBuffer,
 * o.ModelBuffer): the bytes written, the bytes read, and the stream calls that each buffer's own names hand on to
 * (a stream's IOException is thrown on as an IllegalStateException).
 */
public abstract class StreamBuffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    protected final DataOutputStream out = new DataOutputStream(bytes);
    protected final DataInputStream in;

    /** A buffer that reads the given bytes (none: a buffer to write into). */
    protected StreamBuffer(byte[] data) {
        in = new DataInputStream(new ByteArrayInputStream(data));
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    public boolean hasRemaining() {
        try {
            return in.available() > 0;
        } catch (IOException e) {
            return false;
        }
    }

    protected interface Put {
        void run() throws IOException;
    }

    protected interface Take<T> {
        T run() throws IOException;
    }

    protected final void put(Put write) {
        try {
            write.run();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    protected final <T> T take(Take<T> read) {
        try {
            return read.run();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
