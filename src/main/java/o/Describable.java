package o;

/** Supertype of o/BundleItemSource.java. */
public interface Describable {
}
