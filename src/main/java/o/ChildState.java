package o;

/** A child's state in an o.ContainerState; no caller reads a member of it. */
public final class ChildState {
}
