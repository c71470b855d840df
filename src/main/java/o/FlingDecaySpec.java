/*
 * Decay curve for a fling, working from a getSharedValues instance built once in the constructor.
 * For each velocity, the fling model gives a duration in milliseconds, a distance and a sign.
 * Elapsed time over that duration is the progress, and setScene maps progress to a distance
 * fraction and a velocity coefficient. Position, velocity, total duration and target are all
 * derived from these.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
public final class FlingDecaySpec implements setGuidelineEnd {
    private final getSharedValues state;

    public FlingDecaySpec(isNotFirstLaunch proGuardTokenHolder) {
        Intrinsics.checkNotNullParameter(proGuardTokenHolder, "");
        this.state = new getSharedValues(dispatchDraw.RemoteActionCompatParcelizer(), proGuardTokenHolder);
    }

    @Override // o.setGuidelineEnd
    public final float RemoteActionCompatParcelizer() {
        // The absolute velocity threshold is zero.
        return 0.0f;
    }

    @Override // o.setGuidelineEnd
    public final float RemoteActionCompatParcelizer(long timeNanos, float start, float velocity) {
        // Nanoseconds are truncated to whole milliseconds. For example, 16,500,000 ns gives 16 ms,
        // and with a 400 ms fling the progress is 0.04.
        long timeMillis = timeNanos / 1000000L;
        getSharedValues.IconCompatParcelizer fling = this.state.read(velocity);
        long duration = fling.read;
        // A zero-length fling is treated as finished, which also avoids dividing by zero.
        float progress = duration > 0L ? (float) timeMillis / duration : 1.0f;
        float distance = fling.RemoteActionCompatParcelizer * Math.signum(fling.IconCompatParcelizer);
        return start + distance * setScene.MediaBrowserCompat$CustomActionResultReceiver(progress).IconCompatParcelizer;
    }

    @Override // o.setGuidelineEnd
    public final float IconCompatParcelizer(long timeNanos, float velocity) {
        long timeMillis = timeNanos / 1000000L;
        getSharedValues.IconCompatParcelizer fling = this.state.read(velocity);
        long duration = fling.read;
        float progress = duration > 0L ? (float) timeMillis / duration : 1.0f;
        // The coefficient times distance over duration gives units per millisecond. Multiplying by
        // 1000 converts that to units per second, and the sign follows the fling direction.
        return setScene.MediaBrowserCompat$CustomActionResultReceiver(progress).MediaBrowserCompat$CustomActionResultReceiver * Math.signum(fling.IconCompatParcelizer) * fling.RemoteActionCompatParcelizer / fling.read * 1000.0f;
    }

    @Override // o.setGuidelineEnd
    public final long IconCompatParcelizer(float velocity) {
        // The exponent yields seconds, times 1000 gives milliseconds, which are truncated to long
        // and then scaled by 1,000,000 to nanoseconds.
        return ((long) (Math.exp(setScene.write(velocity, this.state.MediaBrowserCompat$CustomActionResultReceiver * this.state.read) / (access$100.write() - 1.0d)) * 1000.0d)) * 1000000;
    }

    @Override // o.setGuidelineEnd
    public final float write(float start, float velocity) {
        double deceleration = setScene.write(velocity, this.state.read * this.state.MediaBrowserCompat$CustomActionResultReceiver);
        double rate = access$100.write();
        // Start plus the total fling distance, signed by the velocity. A velocity of 0 gives
        // signum 0, so the target equals start.
        return start + ((float) (this.state.read * this.state.MediaBrowserCompat$CustomActionResultReceiver * Math.exp(access$100.write() / (rate - 1.0d) * deceleration))) * Math.signum(velocity);
    }
}
