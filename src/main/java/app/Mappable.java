package app;

/** A value that an app.TwoWayMapper maps to and from (written from that one user). */
public interface Mappable {
}
