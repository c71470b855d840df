/*
 * Callback contract for events that carry a context, a payload and a long value.
 */
package o;

public interface EventCallbacks extends BaseComponent {
   void onEvent(EventContext context, EventPayload payload, long value);

   boolean isEnabled();

   void reset();

   boolean isAvailable();
}
