package o;

/** A device-specific controller (o/LegacyVendorController.java, o/FallbackController.java), found by class in o/ControllerRegistry.java. */
public interface DeviceController {
}
