/*
 * Exposes a payload's position and parameters, and whether a payload is present.
 */
package o;

public interface PayloadSource {
    PayloadPosition getPosition();

    PayloadParameters getParameters();

    boolean hasPayload();
}
