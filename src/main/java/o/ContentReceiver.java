/*
 * Declares one callback that receives a content payload and returns a payload.
 */
package o;

public interface ContentReceiver {
    ContentPayload onReceiveContent(ContentPayload payload);
}
