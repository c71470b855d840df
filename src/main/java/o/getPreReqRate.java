/*
 * Marker interface that joins GriverConfigConstants and GriverAppConfig$1 and adds nothing.
 */
package o;

public interface getPreReqRate extends GriverConfigConstants, GriverAppConfig$1 {
}
