package o;

/** A target known by its name (o/ExtensionTarget.java). */
public abstract class BaseTarget {
    public final String name;

    protected BaseTarget(String name) {
        this.name = name;
    }
}
