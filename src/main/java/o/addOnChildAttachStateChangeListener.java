package o;

/** Supertype of o/animateAppearance.java. */
public interface addOnChildAttachStateChangeListener {
}
