package o;

/** One change among the children that a ChildListener is told of. */
public interface ChildDelta {
}
