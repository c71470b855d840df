/*
 * Wraps a PairConsumer as a BinaryOperation that hands both operands to the callback and returns
 * the first operand unchanged. The kind field selects a branch in apply and bind, but every branch
 * makes the same callback call and builds the same BoundOperationImpl with tag 3.
 */
package app;

public final class ConsumerOperation implements BinaryOperation {
    /**
     * Branch selector fixed at construction; 0, 1 and any other value each have their own branch.
     */
    private int kind;
    private PairConsumer callback;

    public ConsumerOperation(PairConsumer pairConsumer, int i) {
        this.kind = i;
        this.callback = pairConsumer;
    }

    @Override // app.BinaryOperation
    public final Object apply(Object obj, Object obj2) {
        // Kinds other than 0 read a static counter before the call and do not use the value, so
        // every kind returns obj.
        int i = this.kind;
        if (i == 0) {
            this.callback.accept(obj, obj2);
            return obj;
        } else if (i == 1) {
            int i2 = CounterHolder.count;
            this.callback.accept(obj, obj2);
            return obj;
        } else {
            int i3 = CounterStore.count;
            this.callback.accept(obj, obj2);
            return obj;
        }
    }

    @Override // app.BinaryOperation
    public final BoundOperation bind(BindingTarget bindingTarget) {
        // Each branch returns BoundOperationImpl(3, this, bindingTarget), so the bound result does
        // not depend on kind.
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                return new BoundOperationImpl(3, this, bindingTarget);
            }
            return new BoundOperationImpl(3, this, bindingTarget);
        }
        return new BoundOperationImpl(3, this, bindingTarget);
    }
}
