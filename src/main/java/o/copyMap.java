package o;

import java.util.function.BiConsumer;

public final class copyMap implements BiConsumer {
    final copyCollection delegate;

    /** Chains the given consumer after the delegate; returns null if that yields null and unwraps a wrapped result. */
    @Override
    public final BiConsumer andThen(BiConsumer after) {
        copyCollection combined = delegate.andThen(copyBooleanObject.read(after));
        if (combined == null) {
            return null;
        }
        if (combined instanceof copyBooleanObject) {
            return ((copyBooleanObject) combined).write;
        }
        return new copyMap(combined);
    }

    public copyMap(copyCollection delegate) {
        this.delegate = delegate;
    }


    @Override
    public final void accept(Object first, Object second) {
        delegate.read(first, second);
    }
}
