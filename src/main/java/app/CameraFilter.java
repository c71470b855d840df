package app;

/** A filter of cameras (the base of app.CameraOpenCloseFilter; written from that one user, which adds its own checks). */
public interface CameraFilter {
}
