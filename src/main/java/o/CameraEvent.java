/*
 * Immutable event that pairs an event code with a non-null surface output. Its equals, hashCode
 * and toString come from those two fields, so any Event with the same code and an equal output
 * compares equal.
 */
package o;

public final class CameraEvent extends SurfaceOutputHandle.Event {
    private final int eventCode;
    private final SurfaceOutputHandle surfaceOutput;

    public CameraEvent(int i, SurfaceOutputHandle surfaceOutput) {
        // the event code is always 0; the argument is not stored
        this.eventCode = 0;
        // A null output is rejected with NullPointerException before the object exists, which lets
        // equals and hashCode dereference it without checks.
        if (surfaceOutput != null) {
            this.surfaceOutput = surfaceOutput;
            return;
        }
        throw new NullPointerException("Null surfaceOutput");
    }

    @Override
    public final int getEventCode() {
        return this.eventCode;
    }

    @Override
    public final SurfaceOutputHandle getSurfaceOutput() {
        return this.surfaceOutput;
    }

    @Override
    public final String toString() {
        int i = this.eventCode;
        String valueOf = String.valueOf(this.surfaceOutput);
        return new StringBuilder("Event{eventCode=").append(i).append(", surfaceOutput=").append(valueOf).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Compares through the Event getters rather than this class's fields, so other Event
        // implementations with matching values are equal too.
        if (!(obj instanceof SurfaceOutputHandle.Event)) {
            return false;
        }
        SurfaceOutputHandle.Event event = (SurfaceOutputHandle.Event) obj;
        if (this.eventCode != event.getEventCode() || !this.surfaceOutput.equals(event.getSurfaceOutput())) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return ((1000003 ^ this.eventCode) * 1000003) ^ this.surfaceOutput.hashCode();
    }
}
