package o;

/** The state that a MovableState gives. */
public interface StateInfo {
}
