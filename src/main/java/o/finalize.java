/*
 * ValueCallback that forwards each received Boolean, tagged with the key given at construction, to
 * tryLock.dispatchResult; the static counters only cycle modulo 128.
 */
package o;

import android.webkit.ValueCallback;

public final class finalize implements ValueCallback<Boolean> {
    private static int sCounterA = 0;
    private String key;
    private static int sCounterB = 1;

    public finalize(String key) {
        this.key = key;
    }

    @Override
    public final void onReceiveValue(Boolean value) {
        int step = (sCounterB + 23) % 128;
        sCounterA = step;
        tryLock.dispatchResult(key, value);
        int step2 = (sCounterA + 57) % 128;
        sCounterB = step2;
    }
}
