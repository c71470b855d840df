package o;

/** Supertype of o/getPath.java. */
public interface setSlingshotDistance {
}
