/*
 * Listener variant that receives each delivered Payload through onPayload.
 */
package app;

public interface PayloadListener extends Listener {
    void onPayload(Payload payload);
}
