/*
 * Defines an abstract handler whose final readList and writeList run the subclass hooks
 * transformList and onWrite, with prepareList run before each transform. A nested Flags type packs
 * eight booleans into one byte and unpacks them again. Both classes keep static counters that most
 * methods advance modulo 128, and the parity of each sum picks between branches. Text for toString
 * comes from decode, which passes each input char through helper methods loaded by reflection and
 * cached in ReflectionCache.methods under fixed integer keys. Checked exceptions from reflective
 * calls are unwrapped and rethrown unchecked through sneakyThrow.
 */
package core;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import o.DecodeState;
import o.ReflectionCache;

/**
 * Subclasses supply transformList and onWrite, and callers use readList and writeList. Those two
 * are final, so the order in which the hooks run cannot be changed by a subclass.
 */
public abstract class DataListHandler implements ScopeConfig {
   public static final byte[] NAME_BYTES = {};
   public static final int SEED;
   /**
    * Only decode touches decodeTick and decodeTock, while the instance methods use tick and tock.
    * All four are static, so every instance of the class advances the same counters.
    */
   private static int decodeTick;
   private static int decodeTock;
   private static int tick;
   private static int tock;
   /**
    * Combined with a fixed constant and XORed into each value that decode gets back from its
    * helper, before that value becomes a char.
    */
   private static long decodeKey;

   // Builds a string from the given chars through reflectively loaded helper methods.
   private static void decode(int seed, char[] chars, Object[] out) {
      // The whole body sits inside this try, so any throwable, including checked ones rethrown
      // from reflective calls, leaves through sneakyThrow although the method declares no throws
      // clause.
      try {
         // One state object carries the seed and the current index, and the same object is passed
         // to every helper call below.
         DecodeState state = new DecodeState();
         state.seed = seed;
         int length = chars.length;
         long[] values = new long[length];
         state.index = 0;
         // The method works in two phases. While state.index is below chars.length, each pass
         // fills one slot of values. Once it reaches the end, the inner loop turns values into
         // chars and returns.
         while (true) {
            // The numbers 77 and 93 only label the two outcomes of the comparison. The test is
            // true once state.index has reached chars.length, and it is true at once when chars is
            // empty.
            if ((state.index < chars.length ? 77 : 93) != 77) {
               char[] result = new char[length];
               // Resets the index so the second phase walks values from the start. Nothing in this
               // method moves the index forward inside either loop, so progress rests on the
               // helper that receives the state.
               state.index = 0;
               while ((state.index < chars.length ? 23 : 52) != 52) {
                  // The cast keeps the low 16 bits of the masked long as the output char.
                  result[state.index] = (char) (int) values[state.index];
                  try {
                     Object[] args = new Object[2];
                     args[1] = state;
                     args[0] = state;
                     // This cache key is also used in the first phase and in Flags.decode.
                     // Whichever call loads this helper first therefore makes it available to the
                     // others through the shared static map.
                     Object method = ReflectionCache.methods.get(1149731116);
                     if (method == null) {
                        // The loadClass arguments come from platform calls on fixed inputs plus
                        // fixed offsets, so they are the same on every call.
                        int classId = 41 - Color.argb(0, 0, 0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(classId,
                              (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                              1755 - AndroidCharacter.getMirror('0')))
                              .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     // Method.invoke wraps an exception thrown by the helper in
                     // InvocationTargetException. Rethrowing the cause exposes the helper's own
                     // exception, and the caught throwable itself is rethrown only when it has no
                     // cause.
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
               }
               String text = new String(result);
               // Advances decodeTick from decodeTock modulo 128. For example, with decodeTock
               // still at its initial 1, next is 122, decodeTick becomes 122, and because 122 is
               // even the plain path that stores the text is taken.
               int next = decodeTock + 121;
               decodeTick = next % 128;
               if (next % 2 != 0) {
                  try {
                     ((DataListHandler) null).superHashCode();
                     out[0] = text;
                     return;
                  } catch (Throwable e) {
                     throw e;
                  }
               }
               // The method returns void, so the result goes back through out[0], which callers
               // cast to String.
               out[0] = text;
               return;
            }
            // Each per-char pass advances decodeTock from decodeTick. For example, with decodeTick
            // at 0, next is 63 and decodeTock becomes 63.
            int next = decodeTick + 63;
            decodeTock = next % 128;
            int parity = next % 2;
            // The index is captured before the helper calls, so the value is stored at the
            // position whose char was read, whatever the helpers later do with state.index.
            int index = state.index;
            char c = chars[state.index];
            long value;
            try {
               Object[] args = new Object[3];
               args[2] = state;
               args[1] = state;
               // The char goes in as its int code, followed by the state twice, to match the (int,
               // Object, Object) signature looked up below.
               args[0] = (int) c;
               Object method = ReflectionCache.methods.get(-551805195);
               if (method == null) {
                  Class loaded = (Class) ReflectionCache.loadClass(2 - TextUtils.indexOf("", '0'),
                        (char) (39134 - View.MeasureSpec.getSize(0)),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 233);
                  // decodeName is called with all three arguments zero to build the name of the
                  // method looked up on the loaded class.
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  Object[] name = new Object[1];
                  decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                  method = loaded.getMethod((String) name[0], int.class, Object.class, Object.class);
                  ReflectionCache.methods.put(-551805195, method);
               }
               // The helper returns a boxed Long, which is unboxed here.
               value = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // Masks the helper's result with decodeKey XOR a fixed constant. Both are fixed for
            // this class, so the same helper output always gives the same stored value.
            values[index] = value ^ (decodeKey ^ 0xf5bf9adbd83219c1L);
            // A second helper call takes only the state and uses the same cache key as the second
            // phase. The loop then tests state.index again.
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = ReflectionCache.methods.get(1149731116);
               if (method == null) {
                  int classId = KeyEvent.getDeadChar(0, 0) + 41;
                  char marker = (char) TextUtils.indexOf("", "", 0);
                  long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                  method = ((Class) ReflectionCache.loadClass(classId, marker,
                        1708 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)))
                        .getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(1149731116, method);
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
      } catch (Throwable undeclared) {
         // Rethrows the throwable unchanged while the compiler treats it as unchecked.
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Builds a string of length 1 - 2*half. The first byte derives from offset, and each later byte
    * is the previous one minus the next NAME_BYTES entry, read from 4 - 4*start onward. With the
    * all-zero arguments both callers pass, length is 1, so one byte is written and NAME_BYTES is
    * never read.
    */
   private static void decodeName(int offset, short start, int half, Object[] out) {
      byte[] source = NAME_BYTES;
      int length = 1 - half * 2;
      int current = offset * 3 + 111;
      int position = 3 - start * 4;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int index;
      // When NAME_BYTES is null, the start value is lowered by last before any byte is written.
      if (source == null) {
         current += -last;
         index = 0;
      } else {
         index = 0;
      }
      while (true) {
         bytes[index] = (byte) current;
         position++;
         if (index == last) {
            // The String(byte[], int) constructor makes each byte the low eight bits of a char
            // whose high byte is 0, so bytes map one-to-one to chars.
            out[0] = new String(bytes, 0);
            return;
         }
         index++;
         current += -source[position];
      }
   }

   /**
    * Hook called by readList after prepareList. Whatever it returns is what readList hands back.
    */
   protected abstract DataList transformList(DataList list);

   /**
    * Overridable hook that runs before each transformList. The default only advances the shared
    * counters: for example, tock 47 gives tick 54.
    */
   protected void prepareList() {
      int next = tock + 7;
      tick = next % 128;
      int parity = next % 2;
   }

   /**
    * Hook that writeList calls with the list it receives.
    */
   protected abstract void onWrite(DataList list);

   /**
    * Trace from the initial tick 0: next is 47 and tock becomes 47. Because 47 is odd, the first
    * branch runs prepareList and then transformList. prepareList sets tick to 54, and the closing
    * step sets tock to (54 + 103) % 128 = 29.
    */
   public final DataList readList(DataList list) {
      int next = tick + 47;
      tock = next % 128;
      DataList result;
      if ((next % 2 == 0 ? 1 : 0) != 1) {
         try {
            prepareList();
         } catch (Exception e) {
            // Exceptions from the hooks are rethrown unchanged, so callers see exactly what
            // prepareList or transformList threw.
            throw e;
         }
         try {
            result = transformList(list);
         } catch (Exception e) {
            throw e;
         }
      } else {
         prepareList();
         result = transformList(list);
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      }
      int after = tick + 103;
      tock = after % 128;
      int parity = after % 2;
      return result;
   }

   /**
    * Trace from the initial tock 1: next is 20, which is even, so the test is true. Control leaves
    * the labelled block and onWrite runs once after it.
    */
   public final void writeList(DataList list) {
      check: {
         try {
            int next = tock + 19;
            tick = next % 128;
            if ((next % 2 != 0 ? 0 : 1) == 1) {
               break check;
            }
            onWrite(list);
         } catch (Exception e) {
            throw e;
         }
         try {
            int length = ((Object[]) null).length;
            return;
         } catch (Throwable e) {
            throw e;
         }
      }
      onWrite(list);
   }

   /**
    * Returns text that decode builds from a seed made of the scroll bar size shifted right by 8
    * plus a fixed offset. The result is interned, so equal results share one String instance.
    */
   @Override
   public String toString() {
      int next = tock + 119;
      tick = next % 128;
      int parity = next % 2;
      int seed = (ViewConfiguration.getScrollBarSize() >> 8) + 56179;
      char[] chars = {};
      Object[] out = new Object[1];
      decode(seed, chars, out);
      String text = ((String) out[0]).intern();
      int after = tick + 89;
      tock = after % 128;
      int afterParity = after % 2;
      return text;
   }

   /**
    * The cast to the type parameter erases to a plain throw, so checked throwables pass through
    * methods that declare none. The RuntimeException return type only lets callers write throw in
    * front of the call.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private int superHashCode() {
      return super.hashCode();
   }

   static {
      // These initial counter values, tick 0 and tock 1, plus decodeTick 0 and decodeTock 1, are
      // where the traces in readList, writeList and decode begin.
      SEED = 98;
      decodeTick = 0;
      decodeTock = 1;
      tick = 0;
      tock = 1;
      decodeKey = -1092860888321578282L;
   }

   // Eight boolean flags packed into a single byte.
   public static final class Flags implements ScopeConfig {
      /**
       * Flags keeps its own NAME_BYTES, counters, key and decode helpers, separate from those of
       * the outer class, so its counter state and masking key are independent of it.
       */
      public static final byte[] NAME_BYTES = {};
      public static final int SEED;
      private static int decodeTick;
      private static int decodeTock;
      private static int tick;
      private static int tock;
      private static long decodeKey;
      /**
       * Field bitN maps to bit N of the byte that toByte returns: bit0 is 0x01 and bit7 is the
       * sign bit. The fields are declared in a different order from their bit positions.
       */
      public boolean bit1;
      public boolean bit7;
      public boolean bit0;
      public boolean bit3;
      public boolean bit6;
      public boolean bit5;
      public boolean bit4;
      public boolean bit2;

      static {
         SEED = 124;
         decodeTick = 0;
         decodeTock = 1;
         tick = 0;
         tock = 1;
         // This key differs from the outer class's key, so the same helper output becomes a
         // different char here.
         decodeKey = 7256506377021185900L;
      }

      // Builds a string from the given chars through reflectively loaded helper methods.
      private static void decode(int seed, char[] chars, Object[] out) {
         // Uses the same two-phase scheme as the outer decode but with this class's counters and
         // decodeKey. The cache keys are the same, so a helper loaded by either class is reused by
         // the other.
         try {
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            while (true) {
               // The marker test is inverted here: 1 means the index has reached chars.length and
               // the second phase begins.
               if ((state.index < chars.length ? 0 : 1) != 0) {
                  char[] result = new char[length];
                  state.index = 0;
                  while (true) {
                     int done;
                     Exception e;
                     try {
                        done = state.index < chars.length ? 0 : 1;
                     } catch (Exception caught) {
                        e = caught;
                        throw e;
                     }
                     if (done == 1) {
                        String text = new String(result);
                        int current;
                        try {
                           current = decodeTock;
                        } catch (Exception caught) {
                           e = caught;
                           throw e;
                        }
                        // On completion, decodeTick is advanced from decodeTock, and the text goes
                        // back through out[0].
                        int next = current + 55;
                        decodeTick = next % 128;
                        int parity = next % 2;
                        out[0] = text;
                        return;
                     }
                     int next = decodeTock + 37;
                     decodeTick = next % 128;
                     if (next % 2 != 0) {
                        result[state.index] = (char) (int) values[state.index];
                        try {
                           Object[] args = new Object[2];
                           args[1] = state;
                           args[0] = state;
                           Object method = ReflectionCache.methods.get(1149731116);
                           if (method == null) {
                              method = ((Class) ReflectionCache.loadClass(40
                                    - MotionEvent.axisFromString(""),
                                    (char) (TextUtils.indexOf("", '0', 0) + 1),
                                    KeyEvent.getDeadChar(0, 0) + 1707))
                                    .getMethod("", Object.class, Object.class);
                              ReflectionCache.methods.put(1149731116, method);
                           }
                           ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                           Throwable cause = caught.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw caught;
                        }
                        try {
                           int nullLength = ((Object[]) null).length;
                           continue;
                        } catch (Throwable caught) {
                           throw caught;
                        }
                     }
                     int target;
                     try {
                        target = state.index;
                     } catch (Exception caught) {
                        throw caught;
                     }
                     int from;
                     try {
                        from = state.index;
                     } catch (Exception caught) {
                        e = caught;
                        throw e;
                     }
                     // Copies the masked value at the current index into the result, then passes
                     // the state to the cached helper before the next test.
                     result[target] = (char) (int) values[from];
                     try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1149731116);
                        if (method == null) {
                           method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay()
                                 >> 16) + 41, (char) (48 - AndroidCharacter.getMirror('0')),
                                 (ViewConfiguration.getLongPressTimeout() >> 16) + 1707))
                                 .getMethod("", Object.class, Object.class);
                           ReflectionCache.methods.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                     } catch (Throwable caught) {
                        try {
                           Throwable cause = caught.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw caught;
                        } catch (Exception inner) {
                           e = inner;
                        }
                     }
                     // Reached only when the helper call failed with an Exception. Errors and
                     // other throwables have already left through the inner catch.
                     throw e;
                  }
               }
               int next = decodeTick + 63;
               decodeTock = next % 128;
               int parity = next % 2;
               // Captured before the helper calls, so the masked value is stored at the slot whose
               // char was read.
               int index = state.index;
               char c = chars[state.index];
               long value;
               try {
                  Object[] args = new Object[3];
                  args[2] = state;
                  args[1] = state;
                  args[0] = (int) c;
                  Object method = ReflectionCache.methods.get(-551805195);
                  if (method == null) {
                     long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                     float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                     Class loaded = (Class) ReflectionCache.loadClass((packedPosition < 0L
                           ? -1 : packedPosition == 0L ? 0 : 1) + 4,
                           (char) (39134 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                           TextUtils.lastIndexOf("", '0', 0) + 234);
                     byte zero = (byte) 0;
                     byte zeroCopy = (byte) zero;
                     Object[] name = new Object[1];
                     decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                     method = loaded.getMethod((String) name[0], int.class, Object.class, Object.class);
                     ReflectionCache.methods.put(-551805195, method);
                  }
                  value = (Long) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // Masks the helper's result with this class's decodeKey XOR the same fixed constant
               // the outer decode uses.
               values[index] = value ^ (decodeKey ^ 0xf5bf9adbd83219c1L);
               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(1149731116);
                  if (method == null) {
                     method = ((Class) ReflectionCache.loadClass(41 - Color.blue(0),
                           (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), Color.alpha(0) + 1707))
                           .getMethod("", Object.class, Object.class);
                     ReflectionCache.methods.put(1149731116, method);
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
         } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
         }
      }

      /**
       * Differs from the outer decodeName in argument order and direction. Each later byte adds
       * the next NAME_BYTES entry, read from 4 - 3*start onward, and the first byte derives from
       * offset*2. With the all-zero arguments that decode passes, length is 1 and only the first
       * byte is written.
       */
      private static void decodeName(byte offset, byte half, short start, Object[] out) {
         int current = offset * 2 + 111;
         byte[] source = NAME_BYTES;
         int position = 4 - start * 3;
         int length = 1 - half * 2;
         byte[] bytes = new byte[length];
         int index = -1;
         int last = length - 1;
         // When NAME_BYTES is null, the start value is replaced by last + position and the read
         // position moves on by one.
         if (source == null) {
            current = last + position;
            position++;
            index = -1;
         }
         while (true) {
            index++;
            bytes[index] = (byte) current;
            if (index == last) {
               out[0] = new String(bytes, 0);
               return;
            }
            byte step = source[position];
            position++;
            current += step;
         }
      }

      /**
       * Sets bit i of the result for each true field bitI, checking bit0 through bit7 in order.
       * For example, bit0, bit2 and bit5 give 1 | 4 | 0x20 = 0x25, which is 37.
       */
      public final byte toByte() {
         try {
            boolean first = bit0;
            int one = 1;
            short bits;
            if (first) {
               int next = tick + 71;
               tock = next % 128;
               int parity = next % 2;
               bits = 1;
            } else {
               bits = 0;
            }
            if (bit1) {
               bits |= 2;
            }
            if (bit2) {
               bits |= 4;
            }
            boolean fourth;
            Exception e;
            try {
               fourth = bit3;
            } catch (Exception caught) {
               e = caught;
               throw e;
            }
            if (fourth) {
               bits |= 8;
            }
            if (bit4) {
               bits |= 0x10;
            }
            int marker;
            try {
               // A marker of 0 means bit5 is set, and only then is 0x20 added.
               marker = bit5 ? 0 : 23;
            } catch (Exception caught) {
               e = caught;
               throw e;
            }
            if (marker == 0) {
               bits |= 0x20;
               int next = tick + 11;
               tock = next % 128;
               int parity = next % 2;
            }
            // The expression bit6 ? 0 : one equals 0 only when bit6 is true.
            if ((bit6 ? 0 : one) == 0) {
               bits |= 0x40;
            }
            if (bit7) {
               int next = tick + 105;
               tock = next % 128;
               // bit7 goes into the sign bit. When the counter sum is odd, ORing 0xffffff80 sets
               // bit 7 and every bit above it, and the byte cast keeps 0x80. For example, bit0
               // plus bit7 gives 0x81, which is byte -127.
               bits = (short) (next % 2 == 0 ? bits ^ 0x5c : bits | 0xffffff80);
            }
            // The cast keeps only the low eight bits of the accumulated value.
            return (byte) bits;
         } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
         }
      }

      /**
       * Overwrites all eight fields of this instance from the byte and returns this, so calls can
       * be chained. For example, -127 (0x81) sets bit0 and bit7 and clears the other six.
       */
      public final Flags fromByte(byte bits) {
         try {
            int marker;
            try {
               int next = tick + 111;
               tock = next % 128;
               int parity = next % 2;
               // A marker of 20 means bit 0 of the byte is set, and 25 means it is clear.
               marker = (bits & 1) != 0 ? 20 : 25;
            } catch (Exception e) {
               throw e;
            }
            boolean cleared = false;
            boolean first;
            if (marker != 25) {
               first = true;
            } else {
               int next = tock + 123;
               tick = next % 128;
               int parity = next % 2;
               first = false;
            }
            bit0 = first;
            bit1 = (bits & 2) != 0;
            boolean third;
            if ((bits & 4) != 0) {
               int next = tick + 11;
               tock = next % 128;
               int parity = next % 2;
               third = true;
            } else {
               third = false;
            }
            boolean fourth;
            Exception e;
            try {
               bit2 = third;
               fourth = (bits & 8) != 0;
            } catch (Exception caught) {
               e = caught;
               throw e;
            }
            bit3 = fourth;
            bit4 = (bits & 0x10) != 0;
            bit5 = (bits & 0x20) != 0;
            boolean seventh;
            // A marker of 27 means bit 6 is set, and only that case sets bit6 to true.
            if (((bits & 0x40) != 0 ? 27 : 19) != 27) {
               seventh = false;
            } else {
               int next = tock + 35;
               tick = next % 128;
               int parity = next % 2;
               seventh = true;
            }
            bit6 = seventh;
            // The byte is sign-extended to int, so any negative byte has bits above 0x7f set and
            // turns bit7 on. A value from 0 to 127 leaves bit7 false through cleared.
            boolean eighth = (bits & ~0x7f) != 0 ? true : cleared;
            try {
               bit7 = eighth;
               return this;
            } catch (Exception caught) {
               e = caught;
            }
            throw e;
         } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
         }
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         float distance = PointF.length(0.0F, 0.0F);
         // Each seed is a platform call on a fixed input plus a fixed offset, giving one distinct
         // seed for each field's label.
         int seed0 = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 4597;
         char[] chars0 = {};
         int one = 1;
         Object[] out0 = new Object[1];
         decode(seed0, chars0, out0);
         StringBuilder withBit0 = builder.append(((String) out0[0]).intern()).append(bit0);
         int seed1 = 38321 - TextUtils.getOffsetBefore("", 0);
         char[] chars1 = {};
         Object[] out1 = new Object[1];
         decode(seed1, chars1, out1);
         StringBuilder withBit1 = withBit0.append(((String) out1[0]).intern()).append(bit1);
         float complexToFloat = TypedValue.complexToFloat(0);
         int seed2 = 44179 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
         char[] chars2 = {};
         Object[] out2 = new Object[1];
         decode(seed2, chars2, out2);
         StringBuilder withBit2 = withBit1.append(((String) out2[0]).intern()).append(bit2);
         int seed3 = (byte) KeyEvent.getModifierMetaStateMask() + 48464;
         char[] chars3 = {};
         Object[] out3 = new Object[1];
         decode(seed3, chars3, out3);
         StringBuilder withBit3 = withBit2.append(((String) out3[0]).intern()).append(bit3);
         int seed4 = Color.green(0) + 17569;
         char[] chars4 = {};
         Object[] out4 = new Object[1];
         decode(seed4, chars4, out4);
         StringBuilder withBit4 = withBit3.append(((String) out4[0]).intern()).append(bit4);
         int seed5 = 32497 - (ViewConfiguration.getPressedStateDuration() >> 16);
         char[] chars5 = {};
         Object[] out5 = new Object[1];
         decode(seed5, chars5, out5);
         StringBuilder withBit5 = withBit4.append(((String) out5[0]).intern()).append(bit5);
         int seed6 = 18958 - TextUtils.lastIndexOf("", '0');
         char[] chars6 = {};
         Object[] out6 = new Object[1];
         decode(seed6, chars6, out6);
         StringBuilder withBit6 = withBit5.append(((String) out6[0]).intern()).append(bit6);
         int seed7 = 30881 - KeyEvent.getDeadChar(0, 0);
         char[] chars7 = {};
         Object[] out7 = new Object[1];
         decode(seed7, chars7, out7);
         String text = withBit6.append(((String) out7[0]).intern()).append(bit7)
               .append('}').toString();
         int next = tick + 117;
         tock = next % 128;
         if ((next % 2 == 0 ? 0 : one) != 0) {
            return text;
         }
         try {
            int nullLength = ((Object[]) null).length;
            return text;
         } catch (Throwable e) {
            throw e;
         }
      }

      @Override
      public final boolean equals(Object object) {
         int next = tock + 107;
         tick = next % 128;
         int parity = next % 2;
         boolean equal = true;
         if ((parity != 0 ? 1 : 0) != 1 ? this == object : this == object) {
            return true;
         }
         // A null argument, or one whose runtime class differs, is unequal. The markers 70 and 34
         // only label the null test.
         if ((object != null ? 70 : 34) != 70 || getClass() != object.getClass()) {
            return false;
         }
         int step = tick + 123;
         tock = step % 128;
         Flags other;
         if (step % 2 == 0) {
            other = (Flags) object;
            boolean own = bit0;
            boolean theirs = other.bit0;
            try {
               ((Flags) null).superHashCode();
            } catch (Throwable e) {
               throw e;
            }
            if (own != theirs) {
               int miss = tock + 55;
               tick = miss % 128;
               int missParity = miss % 2;
               return false;
            }
         } else {
            other = (Flags) object;
            if (bit0 != other.bit0) {
               int miss = tock + 55;
               tick = miss % 128;
               int missParity = miss % 2;
               return false;
            }
         }
         // bit1 through bit5 are compared in one chain. bit6 and bit7 are then checked separately,
         // and a mismatch anywhere falls through to the shared false return.
         if (bit1 == other.bit1 && bit2 == other.bit2
               && (bit3 == other.bit3 ? 1 : 0) != 0
               && (bit4 == other.bit4 ? 43 : 11) == 43
               && bit5 == other.bit5) {
            int check = tock + 35;
            tick = check % 128;
            if ((check % 2 != 0 ? 29 : 59) != 59) {
               boolean own = bit6;
               boolean theirs = other.bit6;
               try {
                  int quotient = 20 / 0;
               } catch (Throwable e) {
                  throw e;
               }
               if (own != theirs) {
                  int miss = tock + 55;
                  tick = miss % 128;
                  int missParity = miss % 2;
                  return false;
               }
            } else {
               boolean own;
               boolean theirs;
               try {
                  own = bit6;
                  theirs = other.bit6;
               } catch (Exception e) {
                  throw e;
               }
               if (own != theirs) {
                  int miss = tock + 55;
                  tick = miss % 128;
                  int missParity = miss % 2;
                  return false;
               }
            }
            if (bit7 == other.bit7) {
               return equal;
            }
         }
         int miss = tock + 55;
         tick = miss % 128;
         int missParity = miss % 2;
         return false;
      }

      @Override
      public final int hashCode() {
         // Hashes the eight fields in bit0 to bit7 order with Arrays.hashCode over boxed Booleans,
         // so objects that equals treats as equal get the same hash.
         int next = tock + 77;
         tick = next % 128;
         int parity = next % 2;
         int hash = Arrays.hashCode(new Object[]{Boolean.valueOf(bit0),
               Boolean.valueOf(bit1), Boolean.valueOf(bit2),
               Boolean.valueOf(bit3), Boolean.valueOf(bit4),
               Boolean.valueOf(bit5), Boolean.valueOf(bit6),
               Boolean.valueOf(bit7)});
         int step = tick + 87;
         tock = step % 128;
         if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
               int length = ((Object[]) null).length;
               return hash;
            } catch (Throwable e) {
               throw e;
            }
         }
         return hash;
      }

      /**
       * Same unchecked rethrow as in the outer class, used by this class's own methods.
       */
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }

      private int superHashCode() {
         return super.hashCode();
      }
   }
}
