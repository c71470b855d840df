package o;

import java.util.HashMap;
import java.util.Map;

/**
 * The extra headers that a request carries. Written from its implementer o/HeaderProvider.java (DEVELOPERS.md
 * step 3), which answers the defaults: a new, empty map that the caller may fill.
 */
public interface RequestHeaders {
    Map<String, String> headers();

    final class Defaults {
        private Defaults() {
        }

        public static Map<String, String> create() {
            return new HashMap<>();
        }
    }
}
