package o;

import java.io.IOException;

/** Data that can be rewound and read again, closed after use (o/IpcClientUtils.java for a ByteBuffer); its factory says which data class it takes. */
public interface setAppConfigColorScheme {
    Object get() throws IOException;

    void close();

    interface read {
        Class<?> read();

        setAppConfigColorScheme create(Object data);
    }
}
