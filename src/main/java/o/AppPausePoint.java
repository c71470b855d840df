/*
 * Holds shared state: error views keyed by string, an enabled flag that starts false, a set of
 * receivers, and a comparator that sorts value pairs by their float value.
 */
package o;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AppPausePoint {
    public final Map<String, ErrorView> errorViews = new HashMap<>();
    public boolean enabled = false;
    public final Set<CustomActionResultReceiver> listeners = new CompactSet<>();

    // Orders by the float value, largest first.
    private final Comparator<ValuePair<String, Float>> valueComparator = new Comparator<ValuePair<String, Float>>() {
        @Override // java.util.Comparator
        public final int compare(ValuePair<String, Float> left, ValuePair<String, Float> right) {
            float floatValue = ((Float) left.second).floatValue();
            float floatValue2 = ((Float) right.second).floatValue();
            if (floatValue2 > floatValue) {
                return 1;
            }
            return floatValue > floatValue2 ? -1 : 0;
        }
    };

    public interface CustomActionResultReceiver {
    }
}
