package o;

/** Supertype of o/decapitalize.java. */
public interface isCollectT2 {
}
