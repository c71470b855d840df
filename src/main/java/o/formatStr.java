package o;

/** Supertype of o/clearBadge.java. */
public interface formatStr {
}
