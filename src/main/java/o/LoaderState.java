package o;

/** A loader's state in an o.ContainerState; no caller reads a member of it. */
public final class LoaderState {
}
