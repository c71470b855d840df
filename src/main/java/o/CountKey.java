package o;

/** The key under which a CountProvider counts. */
public interface CountKey {
}
