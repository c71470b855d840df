/*
 * Holds a factory that makes fresh CancellationSignal and CancellationHandle objects. Two fields
 * hold the current signal and handle, and they stay null until code assigns them.
 */
package o;

import android.os.CancellationSignal;

final class CancellationHelper {

    CancellationSignal cancellationSignal;
    final CancellationFactory factory;
    CancellationHandle responseHolder;

    interface CancellationFactory {
        CancellationSignal createSignal();

        CancellationHandle createHolder();
    }

    CancellationHelper() {
        factory = new CancellationFactory() {
            @Override
            public final CancellationSignal createSignal() {
                return SignalCompat.create();
            }

            @Override
            public final CancellationHandle createHolder() {
                return new CancellationHandle();
            }
        };
    }

    /**
     * Static helpers behind the factory's createSignal; cancel calls cancel on the signal it is
     * given, which must not be null.
     */
    static class SignalCompat {
        static CancellationSignal create() {
            return new CancellationSignal();
        }

        static void cancel(CancellationSignal cancellationSignal) {
            cancellationSignal.cancel();
        }
    }
}
