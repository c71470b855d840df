/*
 * Startup unit built on Task that can be started, flushed, reset or duplicated, watched through a
 * listener, and asked for its state.
 */
package o;

import java.util.Map;

public interface StartupTask extends Task {
    void flush();

    void start();

    void reset();

    StartupTask duplicate();

    StartupException getError();

    void setListener(Callback<? super StartupTask, CallbackResult> listener);

    boolean isActive();

    StartValues getStartValues();

    Map<CountKey, Integer> getCounts();
}
