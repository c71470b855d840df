/*
 * Immutable record of an integer code, a required name and an optional value, with equality and
 * hashing over all three fields. toString puts a label before each field. decodeChars builds each
 * label at call time: it runs encodedChars through static transforms looked up by reflection and
 * cached in ReflectionCache.methodCache, then rotates, reverses and shifts the result.
 * decodeString supplies method names for some of those lookups from the encodedBytes delta table.
 * The stateA/stateB and decodeIndexA/decodeIndexB counters are static, so all instances and
 * threads share them.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class RenderItem {
   /**
    * Delta table read by decodeString; each byte is added to a running value to produce the next
    * output byte.
    */
   public static final byte[] encodedBytes = new byte[]{};
   public static final int encodingSeed;
   /**
    * Shared counters that the decode methods step and reduce modulo 128, so they stay within
    * 0..127.
    */
   private static int decodeIndexA = 0;
   private static int decodeIndexB = 1;
   /**
    * Counters stepped by the accessors, equals, hashCode and toString, also kept within 0..127 by
    * the modulo.
    */
   private static int stateA = 0;
   private static int stateB = 1;
   private final int code;
   private final String name;
   private final String value;
   /**
    * Source characters for decodeChars; each one is converted by a reflective call before a slice
    * is taken.
    */
   private static char[] encodedChars = new char[]{};

   static {
      encodingSeed = 237;
   }

   public RenderItem(int code, String name, String value) {
      // Rejects a null name up front because hashCode dereferences it; value may be null.
      Intrinsics.checkNotNull(name, "");
      this.code = code;
      this.name = name;
      this.value = value;
   }

   public final int getCode() {
      // Each accessor advances the shared counters before returning its field, so a read on any
      // instance changes the same static state.
      int counter = stateB + 115;
      stateA = counter % 128;
      int code = this.code;
      int next = stateA + 47;
      stateB = next % 128;
      if (next % 2 == 0) {
         // deliberately dereferences null, as the counters decide
         ((RenderItem) null).superHashCode();
      }

      return code;
   }

   public final String getName() {
      int counter = stateB + 37;
      stateA = counter % 128;
      String name = this.name;
      if (counter % 2 != 0) {
         int length = ((Object[]) null).length;
      }

      return name;
   }

   public final String getValue() {
      int counter = stateB + 53;
      stateA = counter % 128;
      String value = this.value;
      if (counter % 2 != 0) {
         int quotient = 94 / 0;
      }

      int next = stateB + 51;
      stateA = next % 128;
      return value;
   }

   // Builds a string from encodedChars through reflectively resolved transforms, then rotates, reverses and shifts it.
   private static void decodeChars(boolean reverse, int[] params, byte[] mask, Object[] out) {
      try {
         DecodeState2 state = new DecodeState2();
         // params holds offset, length, shift and rotation in slots 0 to 3; slot 4 is read by the
         // shift loop.
         int offset = params[0];
         int length = params[1];
         int shift = params[2];
         int rotation = params[3];
         char[] source = encodedChars;
         // Every source char is first mapped through a static int-to-Character method, resolved on
         // first use and cached under a fixed key so later calls skip the lookup.
         if (source != null) {
            int sourceLength = source.length;
            char[] converted = new char[sourceLength];
            for (int index = 0; index < sourceLength; index++) {
               char current = source[index];
               char charValue;
               try {
                  Object[] args = {(int) current};
                  Object method = ReflectionCache.methodCache.get(-147554735);
                  if (method == null) {
                     method = ((Class) ReflectionCache.resolveClass(41 - ExpandableListView.getPackedPositionGroup(0L),
                           (char) ExpandableListView.getPackedPositionType(0L),
                           1706 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("", int.class);
                     ReflectionCache.methodCache.put(-147554735, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                  // surfaces the invoked method's own exception instead.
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

         char[] chars = new char[length];
         // Takes length chars starting at offset; if offset plus length goes past the converted
         // array, System.arraycopy throws IndexOutOfBoundsException.
         System.arraycopy(source, offset, chars, 0, length);

         // With a mask, each position uses one of two two-argument transforms: a mask byte of 1
         // selects the second and any other byte the first. Both receive the current char and the
         // previous output char, which starts as '\0', so each output depends on the one before
         // it. The mask must be at least length long.
         if (mask != null) {
            int counter = decodeIndexB + 19;
            decodeIndexA = counter % 128;
            char[] masked = new char[length];
            state.index = 0;
            char previous = '\0';
            while (state.index < length) {
               int branch = decodeIndexB + 97;
               decodeIndexA = branch % 128;
               int position = state.index;
               char current = chars[position];
               char charValue;
               if (mask[position] != 1) {
                  try {
                     Object[] args = {(int) current, (int) previous};
                     Object method = ReflectionCache.methodCache.get(1704763257);
                     if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass(3 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                              (char) (10171 - View.resolveSizeAndState(0, 0, 0)),
                              1272 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte zero = (byte) 0;
                        byte size = (byte) encodedBytes.length;
                        Object[] methodName = new Object[1];
                        decodeString(zero, zero, size, methodName);
                        method = type.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(1704763257, method);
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
                  try {
                     Object[] args = {(int) current, (int) previous};
                     Object method = ReflectionCache.methodCache.get(-95519441);
                     if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass(3 - View.combineMeasuredStates(0, 0),
                              (char) Color.argb(0, 0, 0, 0),
                              865 - TextUtils.getTrimmedLength(""));
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeString(zero, zero, (byte) (zero + 5), methodName);
                        method = type.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-95519441, method);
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
                  int next = decodeIndexA + 113;
                  decodeIndexB = next % 128;
               }

               // The char just produced becomes the partner input for the next position.
               previous = masked[state.index];
               // advances state.index
               try {
                  Object[] args = {state, state};
                  Object method = ReflectionCache.methodCache.get(-599858753);
                  if (method == null) {
                     long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                     int classIndex = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 2;
                     char classKey = (char) (View.MeasureSpec.getSize(0) + 17998);
                     long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                     Class type = (Class) ReflectionCache.resolveClass(classIndex, classKey,
                           (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 1414);
                     byte zero = (byte) 0;
                     Object[] methodName = new Object[1];
                     decodeString(zero, zero, zero, methodName);
                     method = type.getMethod((String) methodName[0], Object.class, Object.class);
                     ReflectionCache.methodCache.put(-599858753, method);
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
            chars = masked;
         }

         // Left rotation: for length 5 and rotation 2, abcde becomes cdeab, because the first two
         // chars move to the end and the rest shift forward.
         if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
         }

         // Reverses the whole buffer, so for example cdeab becomes baedc.
         if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
               reversed[state.index] = chars[length - state.index - 1];
               state.index++;
               int counter = decodeIndexB + 53;
               decodeIndexA = counter % 128;
            }
            chars = reversed;
         }

         // Each pass takes the parity of decodeIndexA plus 27. Odd parity lowers the current char
         // by params[2] and moves on; even parity adds params[4] at the same position.
         if (shift > 0) {
            state.index = 0;
            while (state.index < length) {
               int counter = decodeIndexA + 27;
               decodeIndexB = counter % 128;
               if (counter % 2 != 0) {
                  chars[state.index] = (char) (chars[state.index] - params[2]);
                  state.index++;
               } else {
                  chars[state.index] = (char) (chars[state.index] + params[4]);
               }
            }
         }

         // The result goes back through out[0] rather than as a return value.
         out[0] = new String(chars);
      } catch (Throwable thrown) {
         // Any failure, checked or not, leaves through sneakyThrow without being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Builds a string by accumulating the deltas stored in encodedBytes.
   private static void decodeString(int count, short start, int base, Object[] out) {
      // Table reading begins at start*4+4, so start 0 reads from index 4. The output holds
      // count*3+1 bytes, so count 0 yields one byte and count 2 yields seven.
      int index = start * 4 + 4;
      int length = count * 3 + 1;
      // The first byte is 117 minus base, and each later byte adds the next table delta to the
      // previous one: from a starting value of 100, deltas 3 and -1 give 100, 103, 102.
      int value = 117 - base;
      byte[] source = encodedBytes;
      byte[] result = new byte[length];
      int last = length - 1;
      int position;
      // With no table, the starting value is raised by last and the read index moves one place
      // further.
      if (source == null) {
         position = 0;
         index++;
         value = last + value;
      } else {
         position = 0;
      }

      while (true) {
         result[position] = (byte) value;
         if (position == last) {
            // The high-byte String constructor maps each byte to a char whose upper byte is zero,
            // so negative bytes become chars 0x80 to 0xFF.
            out[0] = new String(result, 0);
            return;
         }

         position++;
         byte delta = source[index];
         index++;
         value += delta;
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Identical references are equal without any field comparison.
      if (this == other) {
         int counter = stateB + 35;
         stateA = counter % 128;
         int next = stateA + 7;
         stateB = next % 128;
         return true;
      }
      if (!(other instanceof RenderItem)) {
         return false;
      }

      RenderItem item = (RenderItem) other;
      // Fields are compared cheapest first: code, then name and value through Intrinsics.areEqual,
      // which treats two nulls as equal.
      if (this.code != item.code) {
         return false;
      }
      if (!Intrinsics.areEqual(this.name, item.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.value, item.value)) {
         int counter = stateA + 11;
         stateB = counter % 128;
         if (counter % 2 != 0) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the fields with the usual 31 multiplier, and a null value adds 0: code 2, name
      // hash 5 and a null value give (2*31+5)*31 = 2077.
      int result = this.code * 31 + this.name.hashCode();
      int valueHash = 0;
      if (this.value != null) {
         valueHash = this.value.hashCode();
      } else {
         int counter = stateA + 69;
         stateB = counter % 128;
         int next = stateB + 63;
         stateA = next % 128;
      }

      return result * 31 + valueHash;
   }

   @Override
   public final String toString() {
      // Produces label, code, label, name, label, value and a closing parenthesis, with a null
      // value appended as the text null. Labels are decoded on every call and interned, so
      // repeated calls reuse one String instance per label text.
      StringBuilder builder = new StringBuilder();

      Object[] codeLabel = new Object[1];
      decodeChars(false, new int[]{}, new byte[]{}, codeLabel);
      StringBuilder withCode = builder.append(((String) codeLabel[0]).intern()).append(this.code);

      Object[] nameLabel = new Object[1];
      decodeChars(false, new int[]{}, new byte[]{}, nameLabel);
      StringBuilder withName = withCode.append(((String) nameLabel[0]).intern()).append(this.name);

      Object[] valueLabel = new Object[1];
      decodeChars(false, new int[]{}, new byte[]{}, valueLabel);
      String text = withName.append(((String) valueLabel[0]).intern()).append(this.value).append(')').toString();

      int counter = stateA + 81;
      stateB = counter % 128;

      return text;
   }

   /**
    * Erasure turns the cast into a no-op, so any Throwable, checked ones included, is thrown
    * without being declared. The RuntimeException return type lets callers write throw to end the
    * path.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Returns Object's identity-based hash, bypassing the overriding hashCode.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
