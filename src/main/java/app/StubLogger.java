/*
 * Implements LogSink, where every method rejects null arguments through Kotlin's
 * Intrinsics.checkNotNullParameter and then calls handleCall inherited from StubBase. The message,
 * tag, error and format arguments are otherwise unused. Each call also advances two static
 * counters modulo 128: it reads one counter and writes the other, and the parity of the sum
 * chooses a branch in some methods.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class StubLogger extends StubBase implements LogSink {
    // Control-flow counters; some states deliberately fault.
    private static int flowCounter = 0;
    /**
     * Both counters start at 0 and 1 and stay within 0..127 because every update takes the
     * remainder mod 128.
     */
    private static int flowStep = 1;

    @Override
    public final void log(String message) {
        // Example: with flowCounter 0, i is 61, so flowStep becomes 61; the parity value is not
        // read.
        int i = flowCounter + 61;
        flowStep = i % 128;
        int parity = i % 2;
        // A null message throws here, before handleCall runs.
        Intrinsics.checkNotNullParameter((Object) message, "");
        handleCall();
        int after = flowStep + 35;
        flowCounter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void report(String message) {
        // Reads flowStep and writes flowCounter, the reverse of log, so calls of different methods
        // affect each other's branches.
        int i = flowStep + 113;
        flowCounter = i % 128;
        int parity = i % 2;
        Intrinsics.checkNotNullParameter((Object) message, "");
        handleCall();
        int after = flowCounter + 35;
        flowStep = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void logFormat(String tag, String message, Throwable error, Object... args) {
        int i = flowStep + 87;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            // Every argument, including the Throwable and the varargs array, must be non-null, or
            // the check throws before handleCall.
            Intrinsics.checkNotNullParameter((Object) tag, "");
            Intrinsics.checkNotNullParameter((Object) message, "");
            Intrinsics.checkNotNullParameter(error, "");
            Intrinsics.checkNotNullParameter(args, "");
            handleCall();
            return;
        }
        Intrinsics.checkNotNullParameter((Object) tag, "");
        Intrinsics.checkNotNullParameter((Object) message, "");
        Intrinsics.checkNotNullParameter(error, "");
        Intrinsics.checkNotNullParameter(args, "");
        handleCall();
        ((StubLogger) null).superHashCode();
    }

    @Override
    public final void reportWithCause(String message, Throwable error) {
        int i = flowStep + 53;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            // Both branches check message and error before handleCall, so a null argument fails
            // the same way whatever the counter parity.
            Intrinsics.checkNotNullParameter((Object) message, "");
            Intrinsics.checkNotNullParameter(error, "");
            handleCall();
        } else {
            Intrinsics.checkNotNullParameter((Object) message, "");
            Intrinsics.checkNotNullParameter(error, "");
            handleCall();
            ((StubLogger) null).superHashCode();
        }
        int after = flowCounter + 121;
        flowStep = after % 128;
        if (after % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
