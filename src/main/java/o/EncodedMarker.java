package o;

import java.io.Serializable;

/**
 * Marker interface.
 */
public interface EncodedMarker extends Serializable {
}
