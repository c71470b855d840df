/*
 * Continuation frame for RVEApiFilter.execute: on resume it records the incoming result in value,
 * sets the top bit of flags, and calls execute again with a null Bank and this frame as the
 * continuation.
 */
package o;


import kotlin.coroutines.Continuation;
final class RVEApiFilter$PlaybackStateCompat extends ContinuationFrame {
   int flags;
   long token;
   Object value;
   Object extra;
   Object input;
   private RVEApiFilter owner;
   private static int stateB = 0;
   private static int stateC = 1;

   RVEApiFilter$PlaybackStateCompat(RVEApiFilter apiFilter, Continuation<? super RVEApiFilter$PlaybackStateCompat> completion) {
      super((Continuation) completion);
      this.owner = apiFilter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int counter = stateC + 21;
      stateB = counter % 128;
      int odd = counter % 2 != 0 ? 1 : 0;
      this.value = result;
      int current = this.flags;
      // Both parities set the top bit when it is clear, so 0x1 becomes 0x80000001; OR leaves an
      // already set bit set, while XOR would clear it.
      this.flags = odd != 1 ? current | 0x80000000 : current ^ 0x80000000;
      Object outcome = this.owner.execute((Bank) null, (Continuation) this);
      int exitCounter = stateC + 87;
      stateB = exitCounter % 128;
      if ((exitCounter % 2 != 0 ? 62 : 57) != 57) {
         try {
            ((RVEApiFilter$PlaybackStateCompat) null).super$hashCode();
            return outcome;
         } catch (Throwable throwable) {
            throw throwable;
         }
      }
      return outcome;
   }

   private int super$hashCode() {
      return super.hashCode();
   }
}
