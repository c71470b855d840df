package o;

/** What a Provider gives. */
public interface ProvidedInstance {
}
