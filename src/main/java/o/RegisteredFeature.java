package o;

import androidx.camera.core.impl.Quirk;

/**
 * A device quirk that o/BaselineAlignedFlag.java looks up in CameraX's device quirks; present only where the
 * device's quirk list holds it.
 */
public interface RegisteredFeature extends Quirk {
}
