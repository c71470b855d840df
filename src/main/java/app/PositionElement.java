/*
 * A leaf element of a Chain that holds a fold operation and a supplier of PositionValue, and acts
 * as a one-element chain for all, fold and then.
 */
package app;


import kotlin.jvm.functions.Function0;
public final class PositionElement implements Chain.Element {
    public FoldOperation<PositionValue, PositionValue, PositionResult> invoker;

    public Function0<PositionValue> fieldInfo;

    @Override
    public final boolean all(ElementCheck predicate) {
        // The predicate sees only this element, and its Boolean result is unboxed.
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final Object fold(Object obj, FoldOperation operation) {
        // The operation runs exactly once, with the incoming accumulator and this element.
        return operation.invoke(obj, this);
    }

    @Override
    public final Chain then(Chain next) {
        return ChainSupport.combine(this, next);
    }
}
