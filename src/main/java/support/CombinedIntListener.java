/*
 * Combines two IntListeners into one, so each value reaches both of them in a fixed order.
 */
package support;

/**
 * Forwards every call to two listeners, first then second.
 */
public final class CombinedIntListener implements IntListener {
    private IntListener first, second;

    public CombinedIntListener(IntListener first, IntListener second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onValue(int value) {
        this.first.onValue(value);
        this.second.onValue(value);
    }

    @Override
    public final IntListener andThen(IntListener next) {
        // Nests this listener as the new first one: new CombinedIntListener(a, b).andThen(c) calls
        // a, b and then c with the same value.
        return new CombinedIntListener(this, next);
    }
}
