/*
 * Runs a block through the owner's state observer, keyed by a scope that is created on first use
 * and stored on the node. Every call passes the change callback shared through
 * NodeScope.Companion.
 */
package o;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
public final class NodeObservation {
    // Creates the node's scope on first use, then runs the block through the owner's observer.
    public static final <T extends ResultReceivers.CustomActionResultReceiver & ObserverNode> void observe(T t, Function0<Unit> fieldInfo) {
        Intrinsics.checkNotNullParameter(t, "");
        Intrinsics.checkNotNullParameter(fieldInfo, "");
        NodeScope scope = t.getScope();
        // The new scope is stored on the node, so later calls reuse it as the same observation
        // key.
        if (scope == null) {
            scope = new NodeScope((ObserverNode) t);
            t.setScope(scope);
        }
        ReadObserver readObserver = NodeOwners.requireOwner((AttachedNode) t).getReadObserver();
        ObservedScope observedScope = (ObservedScope) scope;
        NodeScope.Companion companion = NodeScope.Companion;
        ScopeCallback changeCallback = companion.getChangeCallback();
        readObserver.stateObserver.observeReads(observedScope, changeCallback, fieldInfo);
    }
}
