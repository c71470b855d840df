package protocol;

import java.util.Map;
import java.util.Objects;

/** Equality of two name maps, either of which may be missing (protocol/ConfigMessage.java's equals). */
public final class NameMaps {
    private NameMaps() {
    }

    public static boolean equal(Map<Byte, String> first, Map<Byte, String> second) {
        return Objects.equals(first, second);
    }
}
