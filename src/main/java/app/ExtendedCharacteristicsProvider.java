/*
 * Adds nothing to BaseCharacteristicsProvider, so each key lookup is still passed to the wrapped
 * characteristics object.
 */
package app;

import android.hardware.camera2.CameraCharacteristics;

class ExtendedCharacteristicsProvider
extends BaseCharacteristicsProvider {
    ExtendedCharacteristicsProvider(CameraCharacteristics cameraCharacteristics) {
        super(cameraCharacteristics);
    }
}
