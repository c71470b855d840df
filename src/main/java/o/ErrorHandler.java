package o;

/** The error handler that a BundleItemSource gives. */
public interface ErrorHandler {
}
