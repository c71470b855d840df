/*
 * Read-only view of a sequence of spans, each holding a value over size consecutive indices from
 * startIndex. Callers count spans, fetch one by position, or pass a start and end to forEach with
 * a Kotlin callback. Span checks its bounds when constructed.
 */
package core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SpanList<T> {
   int getCount();

   SpanList.Span<T> get(int index);

   void forEach(int start, int end, Function1<? super SpanList.Span<? extends T>, Unit> action);

   public static final class Span<T> {
      public final int startIndex;
      /**
       * Package-private, unlike the other fields; at least 1 once construction succeeds.
       */
      final int size;
      public final T value;

      /**
       * Checks startIndex first, then size: Span(0, 0, x) fails with "size should be >0, but was
       * 0", while Span(-1, 0, x) reports only the startIndex error.
       */
      public Span(int startIndex, int size, T value) {
         this.startIndex = startIndex;
         this.size = size;
         this.value = value;
         boolean valid;
         if (this.startIndex >= 0) {
            valid = true;
         } else {
            valid = false;
         }

         if (valid) {
            if (this.size > 0) {
               valid = true;
            } else {
               valid = false;
            }

            if (valid) {
               return;
            }

            StringBuilder builder = new StringBuilder("size should be >0, but was ");
            builder.append(this.size);
            throw new IllegalArgumentException(builder.toString().toString());
         } else {
            StringBuilder builder = new StringBuilder("startIndex should be >= 0, but was ");
            builder.append(this.startIndex);
            throw new IllegalArgumentException(builder.toString().toString());
         }
      }
   }
}
