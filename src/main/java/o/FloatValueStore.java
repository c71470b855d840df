/*
 * Keeps float arrays keyed by element, then by property name, and reads back the first float of
 * one.
 */
package o;

import java.util.HashMap;

public final class FloatValueStore {
    public HashMap<Object, HashMap<String, float[]>> values;

    public FloatValueStore() {
        values = new HashMap<>();
    }

    public final float getFloatValue(Object element, String property) {
        // Every miss returns NaN: an unknown element, a null map, an absent property, or a null or
        // empty array.
        if (!values.containsKey(element)) {
            return Float.NaN;
        }
        HashMap<String, float[]> props = values.get(element);
        if (props != null && props.containsKey(property)) {
            float[] data = props.get(property);
            if (data == null) {
                return Float.NaN;
            }
            return data.length > 0 ? data[0] : Float.NaN;
        }
        return Float.NaN;
    }
}
