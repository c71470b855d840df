/*
 * Defines a serializable message that carries a boolean flag, two BigDecimal values, a CodedOption
 * and three strings, tagged with setJsapiList.FALLBACK_LISTENER when built. writePayload and
 * readPayload move these fields to and from a BinaryBuffer in one fixed order, so the two methods
 * must stay in step. equals and hashCode both cover the same seven fields plus the superclass
 * state. toString alternates field values with labels that the private decode helper rebuilds from
 * a packed character table, calling helper methods it finds by reflection and caches in
 * ReflectionCache. Every accessor and override also advances static counters that all instances
 * share.
 */
package o;


import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;

public final class OnlineResourceFetcher$FallbackListener extends SerializableMessage {
   private BigDecimal decimalA;
   private BigDecimal decimalB;
   private boolean flag;
   private String stringA;
   private String stringB;
   private String stringC;
   /**
    * Goes on the wire as one byte from getCode() and is rebuilt with CodedOption.fromCode, so each
    * value needs a code that maps back to it.
    */
   private CodedOption forceUseSsl;
   /**
    * decode uses only the low bits of this value: key & 3 and key & 0xf give the base arguments
    * passed to decodeKey.
    */
   public static final int key = 213;
   /**
    * decodeKey reads its per-step byte deltas from this table.
    */
   public static final byte[] codeBytes = new byte[]{};
   /**
    * counterA and counterB are static, so all instances and threads share them; each update takes
    * the value mod 128, which keeps both in 0..127 because they start at 0 and 1 and only grow by
    * positive steps.
    */
   private static int counterA = 0;
   /**
    * stateA and stateB are the matching shared counters that decode advances; they follow the same
    * mod 128 rule.
    */
   private static int stateA = 0;
   private static int stateB = 1;
   private static int counterB = 1;
   /**
    * decode maps every character of this table through a cached helper method, then slices the
    * label it needs out of the result.
    */
   private static char[] encodedChars = new char[]{};

   /**
    * The superclass takes the message type tag; the fields stay at their defaults until the caller
    * sets them or readPayload fills them.
    */
   public OnlineResourceFetcher$FallbackListener() {
      super(setJsapiList.FALLBACK_LISTENER);
   }

   public final boolean getFlag() {
      // Both branches read the same field; the step arithmetic only moves the shared counters.
      int step = counterB + 89;
      counterA = step % 128;
      boolean result;
      if (step % 2 != 0) {
         result = this.flag;
         ((OnlineResourceFetcher$FallbackListener) null).superHashCode();
      } else {
         result = this.flag;
      }

      return result;
   }

   /**
    * Same pattern as getFlag: the counter steps change static state, and each branch reads the
    * same field.
    */
   public final BigDecimal getDecimalA() {
      int step = counterA + 23;
      counterB = step % 128;
      BigDecimal result;
      if (step % 2 != 0) {
         result = this.decimalA;
      } else {
         result = this.decimalA;
         int trap = 29 / 0;
      }

      step = counterB + 51;
      counterA = step % 128;
      return result;
   }

   public final BigDecimal getDecimalB() {
      int step = counterA + 49;
      counterB = step % 128;
      BigDecimal result;
      if (step % 2 != 0) {
         result = this.decimalB;
      } else {
         result = this.decimalB;
         ((OnlineResourceFetcher$FallbackListener) null).superHashCode();
      }

      step = counterB + 69;
      counterA = step % 128;
      return result;
   }

   /**
    * No branch here; the result is read between the two counter updates.
    */
   public final CodedOption getForceUseSsl() {
      int step = counterB + 77;
      counterA = step % 128;
      CodedOption result = this.forceUseSsl;
      step = counterA + 3;
      counterB = step % 128;
      return result;
   }

   public final String getStringA() {
      int step = counterB + 11;
      counterA = step % 128;
      String result;
      if (step % 2 == 0) {
         result = this.stringA;
      } else {
         result = this.stringA;
         ((OnlineResourceFetcher$FallbackListener) null).superHashCode();
      }

      step = counterA + 49;
      counterB = step % 128;
      return result;
   }

   public final String getStringB() {
      int step = counterB + 117;
      counterA = step % 128;
      // The ternary compares against 'Z' only to pick a branch from the parity of step.
      if ((step % 2 != 0 ? 'Z' : 27) == 'Z') {
         int trap = 89 / 0;
      }

      step = counterB + 35;
      counterA = step % 128;
      return this.stringB;
   }

   public final String getStringC() {
      int step = counterB + 41;
      counterA = step % 128;
      // The field is read before the counters change, so the value returned does not depend on
      // them.
      String result = this.stringC;
      int nextStep = counterA + 35;
      counterB = nextStep % 128;
      if (nextStep % 2 == 0) {
         int trap = 70 / 0;
      }

      return result;
   }

   @Override
   protected final BinaryBuffer writePayload(BinaryBuffer buffer) {
      // The order of writes below is the wire layout that readPayload expects, byte by byte.
      int step = counterB + 53;
      counterA = step % 128;
      byte flagByte = 0;
      // The flag goes out as a whole byte, 1 for true and 0 for false; the counter update differs
      // by branch but does not touch the byte.
      if (!this.flag) {
         step = counterA + 107;
         counterB = step % 128;
      } else {
         step = counterA + 73;
         counterB = step % 128;
         flagByte = 1;
      }

      // Layout: flag byte, decimalA, decimalB, option code byte, then stringA, stringB and
      // stringC. forceUseSsl must not be null here, because getCode() is called on it directly.
      buffer.writeByte(flagByte).writeDecimal(this.decimalA).writeDecimal(this.decimalB).writeByte(this.forceUseSsl.getCode()).writeString(this.stringA).writeString(this.stringB).writeString(this.stringC);
      return buffer;
   }

   @Override
   protected final void readPayload(BinaryBuffer buffer) {
      int step = counterA + 71;
      counterB = step % 128;
      // The flag byte is tested with BitFlags.isSet against mask 1, which lines up with the 1 that
      // writePayload writes for true.
      this.flag = BitFlags.isSet(buffer.readByte(), 1);
      this.decimalA = buffer.readDecimal();
      this.decimalB = buffer.readDecimal();
      // fromCode turns the single code byte back into the option written by writePayload.
      this.forceUseSsl = CodedOption.fromCode(buffer.readByte());
      // The three strings are read in the same A, B, C order they were written.
      this.stringA = buffer.readString();
      this.stringB = buffer.readString();
      this.stringC = buffer.readString();
      step = counterB + 99;
      counterA = step % 128;
   }

   @Override
   public final String toString() {
      // Each field is preceded by a label rebuilt by decode. The boolean picks whether decode
      // reverses the characters, and each mask entry picks which of two per-character transforms
      // decode applies at that position.
      StringBuilder builder = new StringBuilder();
      int[] params = new int[0];
      byte[] mask = new byte[0];
      Object[] out = new Object[1];
      decode(false, params, mask, out);
      // intern() returns the canonical pooled copy of each rebuilt label.
      String part = ((String)out[0]).intern();
      builder.append(part);
      builder.append(this.flag);
      params = new int[0];
      mask = new byte[]{0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0};
      out = new Object[1];
      decode(true, params, mask, out);
      part = ((String)out[0]).intern();
      builder.append(part);
      builder.append(this.decimalA);
      params = new int[0];
      mask = new byte[]{0, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0};
      out = new Object[1];
      decode(true, params, mask, out);
      part = ((String)out[0]).intern();
      builder.append(part);
      builder.append(this.decimalB);
      params = new int[0];
      mask = new byte[0];
      out = new Object[1];
      decode(false, params, mask, out);
      part = ((String)out[0]).intern();
      builder.append(part);
      builder.append(this.forceUseSsl);
      params = new int[0];
      mask = new byte[]{1, 0, 0, 0, 1, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 1, 1};
      out = new Object[1];
      decode(true, params, mask, out);
      part = ((String)out[0]).intern();
      builder.append(part);
      builder.append(this.stringA);
      params = new int[0];
      mask = new byte[]{0, 0, 0, 0, 1, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0};
      out = new Object[1];
      decode(false, params, mask, out);
      part = ((String)out[0]).intern();
      builder.append(part);
      builder.append(this.stringB);
      params = new int[0];
      mask = new byte[]{0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0};
      out = new Object[1];
      decode(false, params, mask, out);
      part = ((String)out[0]).intern();
      builder.append(part);
      builder.append(this.stringC);
      params = new int[0];
      mask = new byte[]{0, 0, 1, 1};
      out = new Object[1];
      decode(false, params, mask, out);
      part = ((String)out[0]).intern();
      builder.append(part);
      // Appends the superclass text and then closes the brace opened by the first label.
      builder.append(super.toString());
      builder.append('}');
      String result = builder.toString();
      int step = counterB + 59;
      counterA = step % 128;
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      // Checks run from cheapest to most costly: identity, type, superclass state, then the
      // fields.
      int step = counterA + 101;
      counterB = step % 128;
      boolean result = false;
      boolean matchResult;
      if (step % 2 == 0) {
         if (this == other) {
            return true;
         }

         matchResult = false;
      } else {
         if (this == other) {
            return true;
         }

         matchResult = true;
      }

      // Returning false here also covers a null argument, since instanceof is false for null.
      if (!(other instanceof OnlineResourceFetcher$FallbackListener)) {
         step = counterA + 25;
         counterB = step % 128;
         return false;
      }

      if (!super.equals(other)) {
         step = counterA + 73;
         counterB = step % 128;
         return false;
      }

      OnlineResourceFetcher$FallbackListener listener = (OnlineResourceFetcher$FallbackListener)other;
      // These are the same fields that hashCode combines. BigDecimal and String values go through
      // ValueComparison helpers rather than direct calls, so their null handling lives in those
      // helpers.
      if (this.flag == listener.flag && ValueComparison.decimalsEqual(this.decimalA, listener.decimalA)) {
         if (ValueComparison.decimalsEqual(this.decimalB, listener.decimalB)) {
            step = counterB + 43;
            counterA = step % 128;
            if (step % 2 != 0) {
               CodedOption mine = this.forceUseSsl;
               CodedOption theirs = listener.forceUseSsl;
               int length = ((Object[]) null).length;
               if (mine != theirs) {
                  return result;
               }
            } else if (this.forceUseSsl != listener.forceUseSsl) {
               return result;
            }

            if (ValueComparison.stringsEqual(this.stringA, listener.stringA)
                  && ValueComparison.stringsEqual(this.stringB, listener.stringB)
                  && ValueComparison.stringsEqual(this.stringC, listener.stringC)) {
               result = matchResult;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int step = counterB + 9;
      counterA = step % 128;
      // Arrays.hashCode mixes values in array order, so reordering this array changes every hash.
      // It covers the same fields as equals, as the equals/hashCode contract requires.
      Object[] values = new Object[]{super.hashCode(), this.flag, this.decimalA, this.decimalB, this.forceUseSsl, this.stringA, this.stringB, this.stringC};
      int hash = Arrays.hashCode(values);
      step = counterB + 51;
      counterA = step % 128;
      byte even = 1;
      if (step % 2 != 0) {
         even = 0;
      }

      if (even != 0) {
         return hash;
      } else {
         int trap = 66 / 0;
         return hash;
      }
   }

   // Rebuilds a string from the packed character table: optional masking, rotation, reversal and shift.
   private static void decode(boolean reverse, int[] params, byte[] mask, Object[] out) {
      // Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow, so decode
      // declares no checked exceptions.
      try {
         IndexHolder cursor = new IndexHolder();
         // params holds four ints: start offset into the table, label length, character shift, and
         // rotation count.
         int offset = params[0];
         int length = params[1];
         int shift = params[2];
         int rotation = params[3];
         char[] source = encodedChars;
         if (source != null) {
            int sourceLength = source.length;
            char[] converted = new char[sourceLength];

            for (int index = 0; index < sourceLength; index++) {
               char value = source[index];
               char charValue;
               try {
                  Object[] args = {(int) value};
                  // Each reflected Method is stored in ReflectionCache.cache under a fixed int
                  // key, so the class load and getMethod lookup happen only on the first call.
                  Object method = ReflectionCache.cache.get(-147554735);
                  if (method == null) {
                     long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                     method = ((Class) ReflectionCache.loadClass((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 40,
                           (char) View.MeasureSpec.getSize(0),
                           1707 - ExpandableListView.getPackedPositionType(0L))).getMethod("", int.class);
                     ReflectionCache.cache.put(-147554735, method);
                  }

                  charValue = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
                  // unwrapped here and the caller sees the helper's own exception.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw e;
               }

               converted[index] = charValue;
            }

            source = converted;
         }

         char[] result = new char[length];
         // Copies the label out of the mapped table: for example, offset 4 and length 3 take
         // entries 4, 5 and 6.
         System.arraycopy(source, offset, result, 0, length);
         // Masking runs as a chain: each character is combined with the previous output character
         // (initially '\0') by one of two cached two-int helpers, chosen by the mask bit at that
         // position.
         if (mask != null) {
            char[] masked = new char[length];
            cursor.index = 0;
            char previous = '\0';

            while (true) {
               if (cursor.index >= length) {
                  int step = stateB + 109;
                  stateA = step % 128;
                  result = masked;
                  break;
               }

               int step = stateA + 95;
               stateB = step % 128;
               if (mask[cursor.index] == 1) {
                  step = stateA + 21;
                  stateB = step % 128;
                  int position = cursor.index;
                  char current = result[cursor.index];
                  char charValue;
                  try {
                     Object[] args = new Object[2];
                     args[1] = (int) previous;
                     args[0] = (int) current;
                     Object method = ReflectionCache.cache.get(-95519441);
                     if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class target = (Class) ReflectionCache.loadClass(3 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                              (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                              (ViewConfiguration.getScrollDefaultDelay() >> 16) + 865);
                        byte base = 0;
                        byte count = base;
                        Object[] names = new Object[1];
                        decodeKey(base, count, (byte) (count - 1), names);
                        method = target.getMethod((String) names[0], int.class, int.class);
                        ReflectionCache.cache.put(-95519441, method);
                     }

                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }

                     throw e;
                  }

                  masked[position] = charValue;
               } else {
                  int position = cursor.index;
                  char current = result[cursor.index];
                  char charValue;
                  try {
                     Object[] args = new Object[2];
                     args[1] = (int) previous;
                     args[0] = (int) current;
                     Object method = ReflectionCache.cache.get(1704763257);
                     if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 3,
                              (char) (10171 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                              KeyEvent.keyCodeFromString("") + 1272);
                        byte base = (byte) (key & 3);
                        byte count = (byte) (base - 1);
                        Object[] names = new Object[1];
                        decodeKey(base, count, (byte) (count - 1), names);
                        method = target.getMethod((String) names[0], int.class, int.class);
                        ReflectionCache.cache.put(1704763257, method);
                     }

                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }

                     throw e;
                  }

                  masked[position] = charValue;
               }

               // The next position is combined with this output character, so changing any earlier
               // character changes every later one.
               previous = masked[cursor.index];
               // The loop body has no other increment of cursor.index, so this reflective call on
               // the cursor is what moves the loop forward to its exit check.
               try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Object method = ReflectionCache.cache.get(-599858753);
                  if (method == null) {
                     float pointLength = PointF.length(0.0F, 0.0F);
                     Class target = (Class) ReflectionCache.loadClass(3 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                           (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17998),
                           1415 - Drawable.resolveOpacity(0, 0));
                     byte base = (byte) (key & 0xf);
                     byte count = (byte) (base - 5);
                     Object[] names = new Object[1];
                     decodeKey(base, count, (byte) (count - 1), names);
                     method = target.getMethod((String) names[0], Object.class, Object.class);
                     ReflectionCache.cache.put(-599858753, method);
                  }

                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw e;
               }
            }
         }

         if (rotation > 0) {
            int step = stateA + 51;
            stateB = step % 128;
            if (step % 2 == 0) {
               char[] copy = new char[length];
               System.arraycopy(result, 1, copy, 1, length);
               System.arraycopy(copy, 0, result, length * rotation, rotation);
               System.arraycopy(copy, rotation, result, 0, length >> rotation);
            } else {
               // Left rotation by rotation places: with length 5 and rotation 2, "abcde" becomes
               // "cdeab", because copy[0..1] goes to result[3..4] and copy[2..4] goes to
               // result[0..2].
               char[] copy = new char[length];
               System.arraycopy(result, 0, copy, 0, length);
               int split = length - rotation;
               System.arraycopy(copy, 0, result, split, rotation);
               System.arraycopy(copy, rotation, result, 0, split);
            }
         }

         // Reverses the working array into a new one: for example, "abc" becomes "cba".
         if (reverse) {
            char[] reversed = new char[length];
            cursor.index = 0;

            while (cursor.index < length) {
               int step = stateB + 117;
               stateA = step % 128;
               reversed[cursor.index] = result[length - cursor.index - 1];
               cursor.index++;
            }

            result = reversed;
         }

         // Subtracts params[2], the same value as shift, from each character: with shift 3, 'd'
         // becomes 'a'.
         if (shift > 0) {
            cursor.index = 0;

            while (cursor.index < length) {
               result[cursor.index] = (char) (result[cursor.index] - params[2]);
               cursor.index++;
            }
         }

         out[0] = new String(result);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds a string of count*2+1 bytes. The first byte is base+112, and each later byte adds the
    * next delta from codeBytes, read from index start+5 onward because position is incremented
    * before each read.
    */
   private static void decodeKey(int base, short count, int start, Object[] out) {
      int position = start + 4;
      byte[] source = codeBytes;
      int size = count * 2 + 1;
      int value = base + 112;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int index;
      if (source == null) {
         index = 0;
         value = last + position;
      } else {
         index = 0;
      }

      while (true) {
         bytes[index] = (byte) value;
         position++;
         int next = index + 1;
         if (index == last) {
            // The String(byte[], int) constructor takes each char as the byte's low 8 bits with 0
            // as the high byte.
            out[0] = new String(bytes, 0);
            return;
         }

         byte delta = source[position];
         index = next;
         value = delta + value;
      }
   }

   /**
    * The cast to T is erased at runtime, so any Throwable, checked or not, propagates without a
    * throws clause. The RuntimeException return type lets callers write "throw sneakyThrow(x)" so
    * the compiler treats the path as ending.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Gives access to the superclass hashCode through an instance method.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
