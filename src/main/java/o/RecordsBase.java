package o;

/** Base of o/RecordsHolder.java. */
public abstract class RecordsBase {
}
