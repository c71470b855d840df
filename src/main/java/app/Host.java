package app;

/** A host of values of type T, as app.HostRegistry lists them (written from that one user). */
public interface Host<T> {
}
