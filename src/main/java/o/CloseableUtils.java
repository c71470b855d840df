/*
 * Closes a resource after a block has run so that a failure in close never replaces the exception
 * that ended the block. closeFinally calls close once. When a cause is given, a close failure is
 * recorded as suppressed on that cause. Any throwable that escapes is rethrown unchecked through
 * sneakyThrow.
 */
package o;

import java.io.Closeable;
import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CloseableUtils {
    // Closes the closeable; a failure while closing is attached to the given cause as suppressed.
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // With no cause, a close failure propagates unchanged to the caller.
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        Intrinsics.checkNotNullParameter(cause, "");
                        Intrinsics.checkNotNullParameter(closeException, "");
                        // Skipping the case where both are the same object keeps a throwable from
                        // being added as suppressed to itself, which Throwable.addSuppressed
                        // rejects.
                        if (cause != closeException) {
                            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(cause, closeException);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
