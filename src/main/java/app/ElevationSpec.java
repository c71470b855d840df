package app;

/** An elevation, as app.ElevationWrapper holds it (written from that one user, which reads no member of it). */
public final class ElevationSpec {
}
