/*
 * Implements isInvalid by wrapping an isNotFirstLaunch and a getCallbackParameters, both checked
 * non-null in the constructor. read() returns the stored callback parameters, and the
 * four-argument read builds an isTmpDetached$read from its arguments and this instance. The float
 * and long conversion methods each forward their argument unchanged to launch and return its
 * result, so this class adds no scaling of its own.
 */
package o;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class start implements isInvalid {
    private final getCallbackParameters callbackParameters;
    private final isNotFirstLaunch launch;

    public start(isNotFirstLaunch launch, getCallbackParameters callbackParameters) {
        Intrinsics.checkNotNullParameter(launch, "");
        Intrinsics.checkNotNullParameter(callbackParameters, "");
        this.callbackParameters = callbackParameters;
        this.launch = launch;
    }

    @Override
    public final getCallbackParameters read() {
        return this.callbackParameters;
    }

    @Override
    public final isAttachedToTransitionOverlay read(int i, int i2, Map map, Function1 fieldType) {
        Intrinsics.checkNotNullParameter(map, "");
        Intrinsics.checkNotNullParameter(fieldType, "");
        // Passing this gives the new object access to the callback parameters and the conversions,
        // which are delegated to launch.
        return (isAttachedToTransitionOverlay) new isTmpDetached$read(i, i2, map, this, fieldType);
    }

    @Override
    public final float toFloatFromFloat(float f) {
        return this.launch.toFloatFromFloat(f);
    }

    @Override
    public final float toFloatFromInt(int i) {
        return this.launch.toFloatFromInt(i);
    }

    @Override
    public final float getFloatValue() {
        return this.launch.getFloatValue();
    }

    @Override
    public final float scaleFloat(float f) {
        return this.launch.scaleFloat(f);
    }

    @Override
    public final float toFloatFromLong(long j) {
        return this.launch.toFloatFromLong(j);
    }

    @Override
    public final long toLongFromLong(long j) {
        return this.launch.toLongFromLong(j);
    }

    @Override
    public final float write() {
        return this.launch.write();
    }

    @Override
    public final int write(float f) {
        return this.launch.write(f);
    }

    @Override
    public final long write(long j) {
        return this.launch.write(j);
    }
}
