/*
 * Factory functions that adapt java.io streams, sockets and files into the program's source and
 * sink types, each paired with a timeout object. Socket variants build one SocketTimeout per call
 * and give that same instance both to the inner stream adapter and to the wrapper around it.
 * Stream and file variants use a plain StreamTimeout instead. Every entry point rejects a null
 * argument through Kotlin's checkNotNull before opening anything.
 */
package o;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.logging.Logger;

public final class Streams {
    /**
     * Shared logger returned by logger(); its name is fixed here, not taken from this class.
     */
    private static final Logger LOGGER = Logger.getLogger("okio.Okio");

    public static final Logger logger() {
        return LOGGER;
    }

    public static final APWebHistoryItem source(InputStream inputStream) {
        Intrinsics.checkNotNull(inputStream, "");
        return new InputStreamSource(inputStream, new StreamTimeout());
    }

    public static final DataSink sink(Socket socket) throws IOException {
        Intrinsics.checkNotNull(socket, "");
        SocketTimeout timeout = new SocketTimeout(socket);
        OutputStream outputStream = socket.getOutputStream();
        Intrinsics.checkNotNullExpressionValue(outputStream, "");
        // The wrapper and the inner sink share one SocketTimeout object for this socket.
        return new APHitTestResult$SinkWrapper(timeout, new OutputStreamSink(outputStream, timeout));
    }

    public static final APWebHistoryItem source(Socket socket) throws IOException {
        Intrinsics.checkNotNull(socket, "");
        SocketTimeout timeout = new SocketTimeout(socket);
        InputStream inputStream = socket.getInputStream();
        Intrinsics.checkNotNullExpressionValue(inputStream, "");
        return new APHitTestResult$SourceWrapper(timeout, new InputStreamSource(inputStream, timeout));
    }

    public static DataSink sink$default(File file, boolean z, int i) throws FileNotFoundException {
        // Opens the file for overwriting: both extra arguments are ignored and append is always
        // false.
        return sink(file, false);
    }

    public static final DataSink sink(File file, boolean z) throws FileNotFoundException {
        Intrinsics.checkNotNull(file, "");
        FileOutputStream fileOutputStream = new FileOutputStream(file, z);
        Intrinsics.checkNotNull(fileOutputStream, "");
        return new OutputStreamSink(fileOutputStream, new StreamTimeout());
    }

    public static final DataSink appendingSink(File file) throws FileNotFoundException {
        Intrinsics.checkNotNull(file, "");
        FileOutputStream fileOutputStream = new FileOutputStream(file, true);
        Intrinsics.checkNotNull(fileOutputStream, "");
        return new OutputStreamSink(fileOutputStream, new StreamTimeout());
    }

    public static final APWebHistoryItem source(File file) throws FileNotFoundException {
        Intrinsics.checkNotNull(file, "");
        // Reuses the shared StreamTimeout.DEFAULT instead of creating a new timeout per call as
        // the other file methods do.
        return new InputStreamSource(new FileInputStream(file), StreamTimeout.DEFAULT);
    }

    public static final boolean isAndroidGetsockname(AssertionError assertionError) {
        Intrinsics.checkNotNull(assertionError, "");
        // True only when the error has a cause and a message containing "getsockname failed",
        // matched case-sensitively; for example, an error with that message but no cause returns
        // false.
        if (assertionError.getCause() == null || assertionError.getMessage() == null || !StringsKt.contains((CharSequence) assertionError.getMessage(), (CharSequence) "getsockname failed", false)) {
            return false;
        }
        return true;
    }
}
