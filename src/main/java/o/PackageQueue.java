/*
 * Empty marker interface; the shown code declares no members for it.
 */
package o;

public interface PackageQueue {
}
