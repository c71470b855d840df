package o;

/** A surface output; its events carry a code and the output (o/CameraEvent.java). */
public interface SurfaceOutputHandle {
    abstract class Event {
        public abstract int getEventCode();

        public abstract SurfaceOutputHandle getSurfaceOutput();
    }
}
