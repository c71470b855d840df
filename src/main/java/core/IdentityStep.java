/*
 * A processing step that passes data through unchanged: transform returns its input and accept
 * does nothing. Its toString decodes packed character data into a prefix, then appends the
 * parent's text and a closing brace. Decoding first runs each key-table entry through a method
 * found by reflection, then runs a sixteen-round block routine over pairs of ints. Further helper
 * methods are found by reflection and their Method objects cached in ReflectionCache under fixed
 * integer ids. Equality and hashing defer to ProcessingStep once the other object is known to be
 * an IdentityStep.
 */
package core;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public class IdentityStep extends ProcessingStep {
   /**
    * Byte table read by decodeName, which subtracts each entry from a running value to get the
    * next output byte.
    */
   public static final byte[] ENCODED_NAMES = {};
   public static final int ENCODED_NAMES_CONSTANT;
   /**
    * Key table for decodeString; each entry goes through transformKey into a new array, so this
    * array is not modified there.
    */
   private static int[] KEY_DATA = new int[]{};

   static {
      ENCODED_NAMES_CONSTANT = 88;
   }

   /**
    * The public constructor tags the step with StepKind.DEFAULT; subclasses pass their own kind
    * through the protected constructor.
    */
   public IdentityStep() {
      super(StepKind.DEFAULT);
   }

   protected IdentityStep(StepKind kind) {
      super(kind);
   }

   @Override
   public String toString() {
      // This length sets how many decoded chars from the buffer form the prefix.
      int length = TextUtils.lastIndexOf("", '0', 0, 0) + 26;
      int[] data = new int[0];
      Object[] out = new Object[1];
      IdentityStep.decodeString(length, data, out);
      // intern() returns the pooled instance, so repeated toString calls share one prefix String
      // object.
      String prefix = ((String)out[0]).intern();
      StringBuilder builder = new StringBuilder();
      builder.append(prefix);
      String parent = super.toString();
      builder.append(parent);
      builder.append('}');
      return builder.toString();
   }

   @Override
   public boolean equals(Object other) {
      // Same reference short-circuits; any other IdentityStep, subclasses included, is compared by
      // ProcessingStep.equals.
      if (this == other) {
         return true;
      }

      boolean sameType = other instanceof IdentityStep;
      if (!sameType) {
         return false;
      } else {
         return super.equals(other);
      }
   }

   @Override
   public int hashCode() {
      // Matches equals, which adds no fields of its own to the comparison.
      return super.hashCode();
   }

   // Decodes the packed character data with the key table and stores the result in out[0].
   private static void decodeString(int length, int[] data, Object[] out) {
      try {
         // CipherState carries the block index and the two 32-bit halves, and is shared with the
         // reflective helpers.
         CipherState state = new CipherState();
         char[] block = new char[4];
         // Each int of data yields two chars, its high and low 16 bits.
         char[] chars = new char[data.length * 2];
         int[] source = KEY_DATA;
         if (source != null) {
            int count = source.length;
            int[] transformed = new int[count];

            // This first transformed array only fixes keyCount; the keys actually copied come from
            // the second transformed array below.
            for(int index = 0; index < count; ++index) {
               transformed[index] = transformKey(source[index]);
            }

            source = transformed;
         }

         int keyCount = source.length;
         int[] keys = new int[keyCount];
         int[] keySource = KEY_DATA;
         if (keySource != null) {
            int count = keySource.length;
            int[] transformed = new int[count];

            for(int index = 0; index < count; ++index) {
               transformed[index] = transformKey(keySource[index]);
            }

            keySource = transformed;
         }

         // keys is a working copy that CipherState.updateKeys receives before and after each
         // block.
         System.arraycopy(keySource, 0, keys, 0, keyCount);
         state.index = 0;

         // The loop body never changes state.index itself; only the reflective call at the end of
         // each pass receives state, so progress depends on that call.
         while(state.index < data.length) {
            block[0] = (char)(data[state.index] >> 16);
            block[1] = (char)data[state.index];
            block[2] = (char)(data[state.index + 1] >> 16);
            block[3] = (char)data[state.index + 1];
            // Rebuilds each 32-bit half from its two 16-bit chars.
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            CipherState.updateKeys(keys);

            // Each round XORs left with keys[round], mixes it with roundFunction, passes the mixed
            // value and state to a reflective method, then moves right into left and that method's
            // result into right.
            for(int round = 0; round < 16; ++round) {
               state.left ^= keys[round];
               int mixed = CipherState.roundFunction(state.left);
               int next;
               try {
                  Object[] args = new Object[4];
                  args[3] = state;
                  args[2] = state;
                  args[1] = mixed;
                  args[0] = state;
                  // On a cache miss the class comes from ReflectionCache.loadClass with arguments
                  // built from platform calls, and the method name comes from decodeName.
                  Object method = ReflectionCache.cache.get(222621426);
                  if (method == null) {
                     float scrollFriction = ViewConfiguration.getScrollFriction();
                     float complexToFloat = TypedValue.complexToFloat(0);
                     long uptimeMillis = SystemClock.uptimeMillis();
                     Class type = (Class)ReflectionCache.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40, (char)(806 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), 672 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                     Object[] name = new Object[1];
                     decodeName((byte)0, (byte)2, (byte)0, name);
                     method = type.getMethod((String)name[0], Object.class, int.class, Object.class, Object.class);
                     ReflectionCache.cache.put(222621426, method);
                  }

                  next = (Integer)((Method)method).invoke((Object)null, args);
               } catch (Throwable thrown) {
                  // Reflection wraps a thrown exception in InvocationTargetException; rethrowing
                  // getCause surfaces the invoked method's own exception.
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw thrown;
               }

               state.left = state.right;
               state.right = next;
            }

            // After the rounds the halves swap back, then right is XORed with keys[16] and left
            // with keys[17], so the key table needs at least 18 entries.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= keys[16];
            state.left ^= keys[17];
            block[0] = (char)(state.left >>> 16);
            block[1] = (char)state.left;
            block[2] = (char)(state.right >>> 16);
            block[3] = (char)state.right;
            CipherState.updateKeys(keys);
            // Stores the four output chars from index*2 onward, two chars per input int.
            chars[state.index * 2] = block[0];
            chars[state.index * 2 + 1] = block[1];
            chars[state.index * 2 + 2] = block[2];
            chars[state.index * 2 + 3] = block[3];

            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = ReflectionCache.cache.get(-735829337);
               if (method == null) {
                  Class type = (Class)ReflectionCache.loadClass(41 - Color.green(0), (char)(ViewConfiguration.getWindowTouchSlop() >> 8), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 871);
                  Object[] name = new Object[1];
                  decodeName((byte)0, (byte)0, (byte)0, name);
                  method = type.getMethod((String)name[0], Object.class, Object.class);
                  ReflectionCache.cache.put(-735829337, method);
               }

               ((Method)method).invoke((Object)null, args);
            } catch (Throwable thrown) {
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw thrown;
            }
         }

         out[0] = new String(chars, 0, length);
      } catch (Throwable thrown) {
         // sneakyThrow rethrows the checked exceptions of the reflective calls unchanged without
         // declaring them.
         throw sneakyThrow(thrown);
      }
   }

   // Rebuilds a reflective method name from the encoded byte table and stores it in out[0].
   private static void decodeName(short offset, int base, int count, Object[] out) {
      byte[] table = ENCODED_NAMES;
      // position starts at 3 - 3*offset and current at 105 - base; each step emits current as a
      // byte, then subtracts the table entry at the advanced position.
      int position = 3 - offset * 3;
      int current = 105 - base;
      // count*3+1 bytes are produced; with count 0, as in each call here, the loop emits one byte
      // and returns before reading the table.
      int size = count * 3 + 1;
      byte[] result = new byte[size];
      int index;
      if (table == null) {
         current = position + -size;
         index = 0;
      } else {
         index = 0;
      }

      while(true) {
         int next = index + 1;
         ++position;
         result[index] = (byte)current;
         if (next == size) {
            // String(byte[], int hibyte) uses 0 as each char's high byte, so each byte becomes a
            // char in the range 0 to 255.
            out[0] = new String(result, 0);
            return;
         }

         current += -table[position];
         index = next;
      }
   }

   /**
    * Maps one key through a static int-to-int method found by reflection and cached under its own
    * id; a failure rethrows the invoked method's cause.
    */
   private static int transformKey(int key) throws Throwable {
      try {
         Object[] args = new Object[]{key};
         Object method = ReflectionCache.cache.get(-499357890);
         if (method == null) {
            float length = PointF.length(0.0F, 0.0F);
            Class type = (Class)ReflectionCache.loadClass(3 - KeyEvent.getDeadChar(0, 0), (char)(length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 865 - KeyEvent.normalizeMetaState(0));
            Object[] name = new Object[1];
            decodeName((byte)0, (byte)1, (byte)0, name);
            method = type.getMethod((String)name[0], Integer.TYPE);
            ReflectionCache.cache.put(-499357890, method);
         }

         return (Integer)((Method)method).invoke((Object)null, args);
      } catch (Throwable thrown) {
         Throwable cause = thrown.getCause();
         if (cause != null) {
            throw cause;
         } else {
            throw thrown;
         }
      }
   }

   /**
    * Returns the same StepData instance unmodified.
    */
   @Override
   protected final StepData transform(StepData data) {
      return data;
   }

   @Override
   protected final void accept(StepData data) {
      // Nothing to do for this step.
   }

   /**
    * The cast to T is erased at runtime, so any Throwable escapes unchecked; the RuntimeException
    * return type is never produced and only lets callers write "throw".
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
