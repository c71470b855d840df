package o;

import java.util.Map;

public interface ExtendedMap extends Map, MapMarker {
}
