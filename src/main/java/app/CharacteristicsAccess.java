package app;

/** Access to a camera's characteristics (written from app.BaseCharacteristicsProvider, its Provider: read(key) answers the characteristic's value). */
public final class CharacteristicsAccess {
    private CharacteristicsAccess() {
    }

    /** What reads a camera's characteristics by key. */
    public interface Provider {
        <T> T read(android.hardware.camera2.CameraCharacteristics.Key<T> key);
    }
}
