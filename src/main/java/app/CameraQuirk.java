package app;

/** A quirk of a camera device (app.LegacyHardwareQuirk is one: legacy hardware; written from it, which adds its own check). */
public interface CameraQuirk {
}
