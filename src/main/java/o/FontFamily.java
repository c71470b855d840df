package o;

import androidx.camera.core.impl.Quirk;

/**
 * A device quirk that o/FontHolder.java looks up once in CameraX's device quirks (null where the device's quirk
 * list doesn't hold it).
 */
public interface FontFamily extends Quirk {
}
