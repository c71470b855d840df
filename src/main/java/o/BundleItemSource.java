/*
 * Joins two base interfaces and adds access to an ErrorHandler.
 */
package o;

public interface BundleItemSource extends NamingStrategyBase, Describable {
    ErrorHandler getErrorHandler();
}
