package app;

/** An entry that an app.EntryHandler consumes and tests (written from that one user, which reads no member of it). */
public class Entry {
}
