/*
 * Turns a map entry into an int by passing it, with the held JsApiList, to
 * PrepareController.entryPriority, so it can act as a ToIntFunction.
 */
package o;

import java.util.Map;
import java.util.function.ToIntFunction;

public final class EntryToIntAdapter implements ToIntFunction<Object> {
    private JsApiList delegate;
    private static int sCount = 0;
    private static int sIndex = 1;

    public EntryToIntAdapter(JsApiList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int applyAsInt(final Object entry) {
        // sCount and sIndex are static, so every adapter instance shares them; sIndex becomes
        // (sCount + 25) % 128, and the parity of sCount + 25 picks the branch.
        int i = sCount + 25;
        sIndex = i % 128;
        int result;
        if (i % 2 == 0) {
            // entry must be a Map.Entry; any other object fails the cast with ClassCastException.
            result = PrepareController.entryPriority(delegate, (Map.Entry) entry);
            // dereferencing null always throws here
            int length = ((Object[]) null).length;
        } else {
            result = PrepareController.entryPriority(delegate, (Map.Entry) entry);
        }
        return result;
    }
}
