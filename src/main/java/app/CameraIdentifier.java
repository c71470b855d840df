package app;

/** A camera's identifier, as an app.CameraOpenCloseFilter checks it (written from that one user). */
public interface CameraIdentifier {
}
