/*
 * Contract with a single no-argument write operation.
 */
package o;

public interface IPackageHandler {
    void write();
}
