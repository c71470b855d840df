package o;

/** A holder of a child's and a loader's state (o/ContainerState.java); no caller reads a member of it. */
public interface Container {
}
