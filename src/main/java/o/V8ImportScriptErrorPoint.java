/*
 * Adapts a getAppXFrameworkSwitch to ToIntFunction by passing each applyAsInt call to the wrapped
 * instance unchanged.
 */
package o;

import java.util.function.ToIntFunction;

public final class V8ImportScriptErrorPoint implements ToIntFunction {
    public final getAppXFrameworkSwitch omsFrameworkSwitch;

    public V8ImportScriptErrorPoint(getAppXFrameworkSwitch frameworkSwitch) {
        this.omsFrameworkSwitch = frameworkSwitch;
    }

    @Override
    public final int applyAsInt(Object obj) {
        return this.omsFrameworkSwitch.applyAsInt(obj);
    }
}
