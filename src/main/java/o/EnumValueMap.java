/*
 * Wraps an EnumMap, exposed unchanged through the values field.
 */
package o;

import java.util.EnumMap;
import java.util.Map;

final class EnumValueMap {
    final Map values;

    EnumValueMap(EnumMap enumMap) {
        this.values = enumMap;
    }
}
