/*
 * Builds, once at class load, the set of device controllers whose static support checks pass on
 * the running device, and serves lookups by class from that set.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class ControllerRegistry {
    private static final ControllerSet registry;

    static {
        List<DeviceController> controllerList = new ArrayList<>();
        // The legacy controller is added before the fallback one, so the list keeps that order.
        if (LegacyVendorController.isSupported()) {
            controllerList.add(new LegacyVendorController());
        }
        if (FallbackController.isSupported()) {
            controllerList.add(new FallbackController());
        }
        registry = new ControllerSet(controllerList);
    }

    public static <T extends DeviceController> T find(Class<T> controllerClass) {
        return registry.find(controllerClass);
    }
}
