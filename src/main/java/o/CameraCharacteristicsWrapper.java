package o;

import android.hardware.camera2.CameraCharacteristics;

/** A camera's characteristics, read key by key (o/CameraQuirks.java). */
public final class CameraCharacteristicsWrapper {
    private final CameraCharacteristics characteristics;

    public CameraCharacteristicsWrapper(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T read(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
