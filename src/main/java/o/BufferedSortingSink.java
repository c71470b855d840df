/*
 * Collects every int pushed by the upstream into a growable buffer and, once the upstream ends,
 * sorts the buffer in ascending order. It then replays the values to the downstream sink as a new
 * begin, accept and end sequence. The buffer is created in begin, so begin must run before accept
 * or end.
 */
package o;

import java.util.Arrays;

// Buffers all values, sorts them, then passes them downstream.
final class BufferedSortingSink extends ChainedIntSink {
   private IntArrayBuilder buffer;

   BufferedSortingSink(IntSink downstream) {
      super(downstream);
   }

   @Override
   public final void begin(long size) {
      // Sizes at or above this limit are rejected before anything is allocated. A positive size
      // presizes the buffer, and zero or a negative size falls back to the default capacity.
      if(size >= 2147483639L) {
         throw new IllegalArgumentException("Stream size exceeds max array size");
      } else {
         if(size > 0L) {
            this.buffer = new IntArrayBuilder((int)size);
         } else {
            this.buffer = new IntArrayBuilder();
         }

      }
   }

   @Override
   public final void accept(int value) {
      this.buffer.add(value);
   }

   @Override
   public final void end() {
      // The downstream is only started after sorting, and it is told the exact element count.
      int[] values = (int[])this.buffer.toArray();
      Arrays.sort(values);
      downstream.begin(values.length);
      // When short-circuiting, delivery stops at the first value for which the downstream requests
      // cancellation. Otherwise every sorted value is sent.
      if(this.shortCircuit) {
         int length = values.length;

         for(int i = 0; i < length; ++i) {
            int value = values[i];
            if(downstream.isCancellationRequested()) {
               break;
            }

            downstream.accept(value);
         }
      } else {
         int length = values.length;

         for(int i = 0; i < length; ++i) {
            int value = values[i];
            downstream.accept(value);
         }
      }

      downstream.end();
   }
}
