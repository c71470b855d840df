/*
 * Static long arithmetic helpers. The add, subtract and multiply methods check for overflow and
 * throw ArithmeticException when it happens. floorDiv and floorMod round toward negative infinity.
 * forEachEntry walks a ConcurrentMap and passes each readable key and value to a consumer.
 */
package o;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

public abstract class LongMath {
   public static long addExact(long a, long b) {
      long sum = a + b;
      int operandSignsDiffer;
      // Overflow is only possible when both operands share a sign and the sum's sign differs from
      // a; Long.MAX_VALUE + 1 wraps negative and throws.
      if((b ^ a) < 0L) {
         operandSignsDiffer = 1;
      } else {
         operandSignsDiffer = 0;
      }

      byte resultSignKept;
      if((a ^ sum) >= 0L) {
         resultSignKept = 1;
      } else {
         resultSignKept = 0;
      }

      if((resultSignKept | operandSignsDiffer) != 0) {
         return sum;
      } else {
         throw new ArithmeticException();
      }
   }

   public static void forEachEntry(ConcurrentMap map, EntryConsumer consumer) {
      for(Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
         Object key;
         Object value;
         try {
            key = entry.getKey();
            value = entry.getValue();
         } catch (IllegalStateException e) {
            // skip entries that can no longer be read
            continue;
         }

         consumer.accept(key, value);
      }
   }

   public static long floorDiv(long dividend, long divisor) {
      long quotient = dividend / divisor;
      // An exact division needs no rounding; a zero divisor makes the / operator throw
      // ArithmeticException before this point.
      if(dividend - divisor * quotient == 0L) {
         return quotient;
      } else {
         long sign = 1L;
         // With a remainder and opposite signs the truncated quotient is one too high; -7 / 2
         // truncates to -3 and is lowered to -4.
         if((dividend ^ divisor) >> 63 != 0L) {
            sign = -1L;
         }

         if(sign < 0L) {
            quotient += sign;
         }

         return quotient;
      }
   }

   public static long floorMod(long dividend, long divisor) {
      long remainder = dividend % divisor;
      boolean exact;
      if(remainder == 0L) {
         exact = true;
      } else {
         exact = false;
      }

      byte adjust = 0;
      if(exact) {
         return 0L;
      } else {
         long sign = 1L;
         if((dividend ^ divisor) >> 63 != 0L) {
            sign = -1L;
         }

         // Opposite signs move the remainder into the divisor's sign; -7 % 2 is -1, and -1 + 2
         // gives 1.
         if(sign <= 0L) {
            adjust = 1;
         }

         return adjust != 0?remainder + divisor:remainder;
      }
   }

   public static long multiplyExact(long a, long b) {
      int leadingZerosA = Long.numberOfLeadingZeros(a);
      int leadingOnesA = Long.numberOfLeadingZeros(~a);
      int leadingZerosB = Long.numberOfLeadingZeros(b);
      // Counts the redundant high bits of both operands, with each of a and b contributing its
      // leading zeros and its leading ones.
      int leadingBits = Long.numberOfLeadingZeros(~b)
              + (leadingZerosB + (leadingOnesA + leadingZerosA));
      // enough redundant sign bits in total mean the product cannot overflow
      if(leadingBits > 65) {
         return a * b;
      }

      // At 64 or 65 the product may still fit, so it is computed and checked by dividing back,
      // with a == 0 guarding that division; a negative a times Long.MIN_VALUE is excluded because
      // that product never fits.
      if(leadingBits >= 64 && ((b != Long.MIN_VALUE ? 1 : 0) | (a >= 0L ? 1 : 0)) != 0) {
         long product = a * b;
         if(a == 0L || product / a == b) {
            return product;
         }
      }

      throw new ArithmeticException();
   }

   public static long subtractExact(long a, long b) {
      long difference = a - b;
      int operandSignsMatch;
      // Subtraction can only overflow when the operands differ in sign and the result's sign
      // differs from a; Long.MIN_VALUE - 1 wraps positive and throws.
      if((b ^ a) >= 0L) {
         operandSignsMatch = 1;
      } else {
         operandSignsMatch = 0;
      }

      byte resultSignKept;
      if((a ^ difference) >= 0L) {
         resultSignKept = 1;
      } else {
         resultSignKept = 0;
      }

      if((resultSignKept | operandSignsMatch) != 0) {
         return difference;
      } else {
         throw new ArithmeticException();
      }
   }
}
