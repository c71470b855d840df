/*
 * Adapts a CameraCharacteristics object to CharacteristicsAccess.Provider, so that read answers
 * each key lookup by passing it to the wrapped object's get and returning that value unchanged.
 */
package app;

import android.hardware.camera2.CameraCharacteristics;

class BaseCharacteristicsProvider
implements CharacteristicsAccess.Provider {
    protected final CameraCharacteristics characteristics;

    BaseCharacteristicsProvider(CameraCharacteristics cameraCharacteristics) {
        this.characteristics = cameraCharacteristics;
    }

    @Override
    public <T> T read(CameraCharacteristics.Key<T> key) {
        return this.characteristics.get(key);
    }
}
