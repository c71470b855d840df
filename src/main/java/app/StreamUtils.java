/*
 * Reads an InputStream to its end and returns the bytes. readBytes sizes an in-memory buffer, copy
 * moves the data across in 8 KB chunks, and the collected array is returned. Any exception,
 * including IOException, leaves readBytes through sneakyThrow even though readBytes declares none.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {
    private static long copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        Intrinsics.checkNotNullParameter(inputStream, "");
        Intrinsics.checkNotNullParameter(outputStream, "");
        // One 8 KB chunk buffer is reused for every read; copy closes neither stream.
        byte[] bArr = new byte[8192];
        int read = inputStream.read(bArr);
        long j = 0;
        // Only -1 ends the loop, so a read that returns 0 writes nothing and reads again. The
        // total is kept as a long so inputs larger than 2 GB do not overflow the count.
        while (read >= 0) {
            outputStream.write(bArr, 0, read);
            j += read;
            read = inputStream.read(bArr);
        }
        return j;
    }

    public static final byte[] readBytes(InputStream inputStream) {
        try {
            Intrinsics.checkNotNullParameter(inputStream, "");
            // The capacity is at least 8192, or larger when available() reports more. It is only a
            // starting size, because the output stream grows as needed; the input stream is left
            // open for the caller.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
            copy(inputStream, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "");
            return byteArray;
        } catch (Throwable th) {
            // Rethrows IOException and any other failure unchanged without wrapping it.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original Throwable is thrown; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
