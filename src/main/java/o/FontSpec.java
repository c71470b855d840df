package o;

/** A font that a SessionSource loads. */
public interface FontSpec {
}
