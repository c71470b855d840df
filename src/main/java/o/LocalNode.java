/*
 * Node contract combining local reading and delegation with access to a LocalMap.
 */
package o;

public interface LocalNode extends LocalReadScope, NodeDelegate {
    LocalMap getRightShadow();
}
