package o;

/** Base of the plain entries (o/BasicEntry.java). */
public abstract class BaseEntry {
}
