package o;

/** The handler that an o.ContainerState keeps; no caller reads a member of it. */
public final class ActivityHandler$10 {
}
