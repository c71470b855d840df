package o;

import androidx.camera.core.internal.compat.quirk.DeviceQuirks;

public final class BaselineAlignedFlag {
   /**
    * Computed once per instance: true only when CameraX's device quirks hold a RegisteredFeature.
    */
   public final boolean present = (DeviceQuirks.get(RegisteredFeature.class) != null);
}
