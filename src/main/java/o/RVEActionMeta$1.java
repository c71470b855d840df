/*
 * Supplies the SQL text for a shared Room statement by building it at run time instead of storing
 * it as a literal. createQuery picks a key, seed, offset and mask and hands them to decodeChars.
 * decodeChars runs a keyed transform over the input one character at a time, and each transform
 * step is a static method that it finds by reflection and caches in ReflectionCache under a fixed
 * integer id. decodeString builds those method names from ENCODED_BYTES. The static counters are
 * shared by every instance and every call, and each update keeps them in the range 0 to 127.
 */
package o;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class RVEActionMeta$1 extends SharedSQLiteStatement {
   public static final byte[] ENCODED_BYTES = {};
   public static final int KEY_SEED;
   /**
    * Counter pair read and written by decodeChars. Each update adds a constant and keeps the
    * remainder mod 128, so it stays in the range 0 to 127.
    */
   private static int sIndexA;
   private static int sIndexB;
   /**
    * Counter pair read and written by createQuery in the same mod-128 way as sIndexA and sIndexB.
    */
   private static int stateA;
   private static int stateB;
   /**
    * Together with charKey and longKey, XORed with the same 64-bit mask when each output character
    * is formed.
    */
   private static int mixKey;
   private static char charKey;
   private static long longKey;
   private RVEActionMeta meta;

   static {
      KEY_SEED = 149;
      sIndexA = 0;
      sIndexB = 1;
      stateA = 0;
      stateB = 1;
      mixKey = -477508964;
      charKey = '\u43bd';
      longKey = -227277162837063012L;
   }

   /**
    * The database goes to SharedSQLiteStatement, which prepares and reuses the statement built
    * from createQuery. The owning meta is only stored.
    */
   RVEActionMeta$1(RVEActionMeta meta, RoomDatabase networking) {
      super(networking);
      this.meta = meta;
   }

   // Decodes an obfuscated string; the cipher steps are resolved reflectively and cached by id.
   private static void decodeChars(char[] key, char[] input, int offset, char[] seed, char mask, Object[] out) {
      try {
         CipherState state = new CipherState();
         int seedLength = seed.length;
         char[] seedCopy = new char[seedLength];
         int keyLength = key.length;
         char[] keyCopy = new char[keyLength];
         // The caller's arrays are copied first, so the mask, the offset and the per-character
         // write-backs below change only these copies.
         System.arraycopy(seed, 0, seedCopy, 0, seedLength);
         System.arraycopy(key, 0, keyCopy, 0, keyLength);
         seedCopy[0] ^= mask;
         keyCopy[2] += (char) offset;
         int inputLength = input.length;
         char[] output = new char[inputLength];
         state.index = 0;
         while (state.index < inputLength) {
            // Worked example: with sIndexA at 0, counter is 15 and sIndexB becomes 15.
            int counter = sIndexA + 15;
            sIndexB = counter % 128;
            int parity = counter % 2;
            int firstIndex;
            try {
               Object[] args = {state};
               // Each transform step follows one pattern. It looks up the cached Method by id, and
               // on a miss it loads the class, builds the method name with decodeString, resolves
               // it with getMethod and caches it. Later characters and later calls then skip the
               // lookup.
               Object method = ReflectionCache.methods.get(-1863018288);
               if (method == null) {
                  // combineMeasuredStates(0, 0) returns 0, so classId is 3. lastIndexOf on an
                  // empty string returns -1, so classKey is 10171. For a positive uptime the third
                  // argument is 1272.
                  int classId = View.combineMeasuredStates(0, 0) + 3;
                  char classKey = (char) (10170 - TextUtils.lastIndexOf("", '0', 0, 0));
                  long uptimeMillis = SystemClock.uptimeMillis();
                  Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                        1273 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                  byte first = (byte) 2;
                  byte second = (byte) (first - 2);
                  Object[] name = new Object[1];
                  decodeString(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], Object.class);
                  ReflectionCache.methods.put(-1863018288, method);
               }
               firstIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               // Method.invoke wraps any exception thrown by the target. Rethrowing the cause lets
               // the original exception escape instead of the wrapper.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            int secondIndex;
            try {
               Object[] args = {state};
               Object method = ReflectionCache.methods.get(1841754705);
               if (method == null) {
                  // The empty-string lookups fold to constants: lastIndexOf gives -1 and indexOf
                  // gives -1 or 0. The arguments are therefore 87, 6549 and 452.
                  Class type = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 88,
                        (char) (6548 - TextUtils.indexOf("", '0', 0, 0)),
                        TextUtils.indexOf("", "", 0, 0) + 452);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decodeString(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], Object.class);
                  ReflectionCache.methods.put(1841754705, method);
               }
               secondIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // The seed is read at index mod 4, so the seed cycles every four characters regardless
            // of input length.
            int seedProduct = seedCopy[state.index % 4] * 32718;
            char keyChar = keyCopy[firstIndex];
            try {
               Object[] args = new Object[3];
               args[2] = (int) keyChar;
               args[1] = seedProduct;
               args[0] = state;
               Object method = ReflectionCache.methods.get(1039328721);
               if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass(3 - Color.red(0),
                        (char) KeyEvent.getDeadChar(0, 0), View.combineMeasuredStates(0, 0) + 1600);
                  byte zero = (byte) 0;
                  Object[] name = new Object[1];
                  decodeString((byte) 54, zero, (byte) zero, name);
                  method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                  ReflectionCache.methods.put(1039328721, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            int secondProduct = seedCopy[secondIndex] * 32718;
            char secondKeyChar = keyCopy[firstIndex];
            char decodedChar;
            try {
               Object[] args = new Object[2];
               args[1] = (int) secondKeyChar;
               args[0] = secondProduct;
               Object method = ReflectionCache.methods.get(447078612);
               if (method == null) {
                  int classId = 3 - TextUtils.indexOf("", "");
                  char classKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 40748);
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                        1566 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                  byte zero = (byte) 0;
                  Object[] name = new Object[1];
                  decodeString((byte) 55, zero, (byte) zero, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methods.put(447078612, method);
               }
               decodedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // The step results are written back into the key and seed copies, so each output
            // character depends on every character processed before it.
            keyCopy[secondIndex] = decodedChar;
            seedCopy[secondIndex] = state.value;
            int position = state.index;
            char inputChar = input[state.index];
            // The output character is the updated seed entry XORed with the input character and
            // three constants, each unmasked with the same 64-bit value. Only the low 16 bits are
            // kept by the char casts.
            long mixed = seedCopy[secondIndex] ^ inputChar ^ (longKey ^ 0xfcd88c9fe389ca9cL);
            output[position] = (char) (int) ((int) (mixKey ^ 0xfcd88c9fe389ca9cL) ^ mixed
                  ^ (char) (int) (charKey ^ 0xfcd88c9fe389ca9cL));
            state.index++;
         }
         String result = new String(output);
         int counter = sIndexB + 31;
         sIndexA = counter % 128;
         if (counter % 2 != 0) {
            int trap = 97 / 0;
         }
         out[0] = result;
      } catch (Throwable thrown) {
         // Any checked or unchecked Throwable is rethrown unchanged through sneakyThrow, so this
         // method needs no throws clause.
         throw sneakyThrow(thrown);
      }
   }

   private static void decodeString(byte valueSeed, short lengthSeed, short positionSeed, Object[] out) {
      // Every call in this class passes 0 for lengthSeed, so length is 1 and last is 0. The loop
      // then stores value and returns on its first pass without reading source.
      int position = 4 - positionSeed * 2;
      int value = 122 - valueSeed;
      int length = 1 - lengthSeed * 3;
      byte[] source = ENCODED_BYTES;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int index;
      if (source == null) {
         value = position + -last;
         index = 0;
         position++;
      } else {
         index = 0;
      }

      while (true) {
         bytes[index] = (byte) value;
         if (index == last) {
            // The hibyte constructor builds each char as (0 << 8) | (byte & 0xff), so every byte
            // maps to the char with the same unsigned value.
            out[0] = new String(bytes, 0);
            return;
         }
         // For longer strings, each further byte is the previous value minus the next entry of
         // source, read from position onward.
         byte step = source[position];
         index++;
         value += -step;
         position++;
      }
   }

   @Override
   public final String createQuery() {
      // Both branches call decodeChars with empty arrays. They differ only in how offset and mask
      // are derived from ViewConfiguration values.
      int counter = stateB + 97;
      stateA = counter % 128;
      Object decoded;
      if (counter % 2 != 0) {
         char[] key = {};
         char[] input = {};
         int offset = -488294724 / (ViewConfiguration.getScrollDefaultDelay() % 77);
         char[] seed = {};
         char mask = (char) (ViewConfiguration.getJumpTapTimeout() << 95);
         Object[] out = new Object[1];
         decodeChars(key, input, offset, seed, mask, out);
         decoded = out[0];
      } else {
         char[] key = {};
         char[] input = {};
         // For a scroll delay below 65536 the shift gives 0, so offset is exactly -488294724. The
         // mask on the next line is likewise 0 for a jump-tap timeout below 65536.
         int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 488294724;
         char[] seed = {};
         char mask = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
         Object[] out = new Object[1];
         decodeChars(key, input, offset, seed, mask, out);
         decoded = out[0];
      }

      // Interning makes repeated calls return the same String instance for equal text.
      String result = ((String) decoded).intern();
      int next = stateB + 63;
      stateA = next % 128;
      int parity = next % 2;
      return result;
   }

   /**
    * Erasure turns the cast to T into a no-op, so any Throwable leaves without being wrapped or
    * declared. The RuntimeException return type lets callers write throw before the call.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
