/*
 * Contract for a task that can be stopped, queried for running or finished state, and given a
 * callback taking an EventSource and an Integer.
 */
package o;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
public interface OnLoadCanceledListener {
    boolean isRunning();

    void stop();

    void setCallback(Function2<? super EventSource, ? super Integer, Unit> callback);

    boolean isFinished();
}
