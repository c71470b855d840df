/*
 * Modifier element that creates and updates a node of type N, with subclasses supplying create and
 * update. As a single element it joins other modifiers through ModifierChains.combine, all tests
 * only this element, and foldIn applies the operation exactly once.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public abstract class NodeElement<N extends ModifierChain.Node> implements ModifierChain.Element, ElementInfo {
    public boolean autoInvalidate() {
        return true;
    }

    public abstract N update(N node);

    public abstract N create();

    @Override
    public final ModifierChain then(ModifierChain other) {
        return ModifierChains.combine(this, other);
    }

    @Override
    public final boolean all(Callback predicate) {
        Intrinsics.checkNotNullParameter(predicate, "");
        // The result is cast to Boolean and unboxed, so a null result throws NullPointerException
        // and a non-Boolean result throws ClassCastException.
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final Object foldIn(Object initial, BiCallback operation) {
        Intrinsics.checkNotNullParameter(operation, "");
        return operation.invoke(initial, this);
    }
}
