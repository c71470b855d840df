/*
 * Adapts a DoubleUnaryFunction to the standard DoubleUnaryOperator interface, delegating
 * evaluation and composition to the operator held by a DoubleUnaryFunctionAdapter. andThen and
 * compose convert their argument into a DoubleUnaryFunction and back, unwrapping existing wrappers
 * and adapters rather than nesting new layers. They then pass the composed operator through the
 * same round trip.
 */
package app;

import java.util.function.DoubleUnaryOperator;

public final class DoubleUnaryOperatorWrapper implements DoubleUnaryOperator {
    public final DoubleUnaryFunction function;

    public DoubleUnaryOperatorWrapper(DoubleUnaryFunction function) {
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double operand) {
        // The cast requires the held function to be a DoubleUnaryFunctionAdapter; any other
        // DoubleUnaryFunction throws ClassCastException here.
        return ((DoubleUnaryFunctionAdapter) this.function).operator.applyAsDouble(operand);
    }

    // Wrappers and adapters are unwrapped instead of nested when converting between the two types.
    @Override
    public final DoubleUnaryOperator andThen(DoubleUnaryOperator after) {
        DoubleUnaryFunction function = this.function;
        DoubleUnaryFunction next;
        // A null argument stays null through both conversions, so the adapted operator's own
        // andThen decides how null is handled.
        if (after == null) {
            next = null;
        } else if (after instanceof DoubleUnaryOperatorWrapper) {
            next = ((DoubleUnaryOperatorWrapper) after).function;
        } else {
            next = new DoubleUnaryFunctionAdapter(after);
        }
        // Turns next back into a plain operator: an adapter yields its inner operator, and
        // anything else is wrapped again. For example, if after is a wrapper w whose function is
        // an adapter, w's adapter's operator reaches andThen instead of w.
        DoubleUnaryOperator andThen = ((DoubleUnaryFunctionAdapter) function).operator.andThen(next == null ? null : next instanceof DoubleUnaryFunctionAdapter ? ((DoubleUnaryFunctionAdapter) next).operator : new DoubleUnaryOperatorWrapper(next));
        // The composed operator takes the same round trip, so a plain operator result is returned
        // unchanged rather than wrapped.
        DoubleUnaryFunction result = andThen == null ? null : andThen instanceof DoubleUnaryOperatorWrapper ? ((DoubleUnaryOperatorWrapper) andThen).function : new DoubleUnaryFunctionAdapter(andThen);
        return result == null ? null : result instanceof DoubleUnaryFunctionAdapter ? ((DoubleUnaryFunctionAdapter) result).operator : new DoubleUnaryOperatorWrapper(result);
    }

    @Override
    public final DoubleUnaryOperator compose(DoubleUnaryOperator before) {
        DoubleUnaryFunction function = this.function;
        DoubleUnaryFunction previous;
        // Mirrors andThen, with before converted the same way and run first by the composed
        // operator.
        if (before == null) {
            previous = null;
        } else if (before instanceof DoubleUnaryOperatorWrapper) {
            previous = ((DoubleUnaryOperatorWrapper) before).function;
        } else {
            previous = new DoubleUnaryFunctionAdapter(before);
        }
        DoubleUnaryOperator compose = ((DoubleUnaryFunctionAdapter) function).operator.compose(previous == null ? null : previous instanceof DoubleUnaryFunctionAdapter ? ((DoubleUnaryFunctionAdapter) previous).operator : new DoubleUnaryOperatorWrapper(previous));
        DoubleUnaryFunction result = compose == null ? null : compose instanceof DoubleUnaryOperatorWrapper ? ((DoubleUnaryOperatorWrapper) compose).function : new DoubleUnaryFunctionAdapter(compose);
        return result == null ? null : result instanceof DoubleUnaryFunctionAdapter ? ((DoubleUnaryFunctionAdapter) result).operator : new DoubleUnaryOperatorWrapper(result);
    }
}
