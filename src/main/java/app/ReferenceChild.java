package app;

/** The parent an app.HostRegistry refers to (written from that one user). */
public interface ReferenceChild {
}
