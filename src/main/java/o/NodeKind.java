/*
 * Marker interface that adds nothing to ModifierNodes.Kind except its own type.
 */
package o;

public interface NodeKind extends ModifierNodes.Kind {
}
