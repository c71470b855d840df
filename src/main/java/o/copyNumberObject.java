/*
 * Adapts a deltaString to BinaryOperator. apply forwards both arguments to the delegate. andThen
 * converts the function, asks the delegate to compose with it, returns null when that result is
 * null, and unwraps a copyString result to its BiFunction rather than wrapping it again.
 */
package o;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class copyNumberObject implements BinaryOperator {
    final deltaString delegate;

    public copyNumberObject(deltaString delegate) {
        this.delegate = delegate;
    }

    @Override
    public final BiFunction andThen(Function function) {
        copyJSONObject object = this.delegate.read(generateStack.read(function));
        if (object == null) {
            return null;
        }
        return object instanceof copyString ? ((copyString) object).function : new copyObject(object);
    }

    @Override
    public final Object apply(Object first, Object second) {
        return this.delegate.RemoteActionCompatParcelizer(first, second);
    }
}
