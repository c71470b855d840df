package app;

/** An entry of an app.TypeDescriptor (TypeDescriptor#getEntries; written from that one user). */
public interface TypeEntry {
}
