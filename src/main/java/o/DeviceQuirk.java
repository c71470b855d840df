package o;

/** A device-specific behaviour (o/DeviceAllowlist.java, o/CameraQuirks.java). */
public interface DeviceQuirk {
}
