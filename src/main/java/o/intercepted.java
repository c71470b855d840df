/*
 * Holds a result code, description and type that Gson fills from the JSON names on its fields, and
 * returns the code from read(), the description from write() and all three from toString().
 * toString() formats the values with a pattern built at runtime by decodeInto, which turns a char
 * buffer into text one char at a time through static methods it finds by reflection and keeps in
 * ReflectionCache.methodCache. The names of those methods come from decodeBytes over keyBytes.
 * Shared static counters are stepped modulo 128 on every call, and the parity of each step picks
 * which branch runs.
 */
package o;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

public class intercepted implements onWebViewPause {

   public static final byte[] keyBytes = {};
   public static final int keyLength;
   /**
    * The four counters are only moved by fixed steps modulo 128, and the parity of each unreduced
    * step chooses a branch.
    */
   private static int cursor;
   private static int cursorNext;
   private static int counter;
   private static int counterNext;
   /**
    * XORed with a constant to build the buffer, and passed unchanged as the seed of every per-char
    * call.
    */
   private static long key;
   @SerializedName("resultCode")
   private String resultCode;
   @SerializedName("resultDesc")
   private String resultDesc;
   @SerializedName("resultType")
   private String resultType;

   static {
      keyLength = 6;
      cursor = 0;
      cursorNext = 1;
      counter = 0;
      counterNext = 1;
      key = 8736502102052540084L;
   }

   @Override
   public final String read() {
      // With counter at 0, next is 7, which is odd, so the else branch returns resultCode.
      int next = counter + 7;
      counterNext = next % 128;
      String code;
      if (next % 2 == 0) {
         code = this.resultCode;
         // dereferences null on this path and throws
         ((intercepted) null).superHashCode();
      } else {
         code = this.resultCode;
      }
      return code;
   }

   @Override
   public final String write() {
      int next = counterNext + 51;
      counter = next % 128;
      String desc = this.resultDesc;
      // This second write to counter replaces the one above. With counterNext at 1, check is 124,
      // which is even, so the call returns at the final return.
      int check = counterNext + 123;
      counter = check % 128;
      if (check % 2 != 0) {
         // divides by zero on this path and throws
         int trap = 17 / 0;
         return desc;
      }
      return desc;
   }

   @Override
   public String toString() {
      int next = counter + 13;
      counterNext = next % 128;
      String text;
      if (next % 2 == 0) {
         Object[] values = {this.resultCode, this.resultDesc, this.resultType};
         // Addition binds tighter than the shift, so this is 0 shifted by some amount, which is
         // always 0.
         int offset = 0 << ViewConfiguration.getKeyRepeatTimeout() + 126;
         char[] data = {};
         Object[] out = new Object[1];
         decodeInto(offset, data, out);
         // The pattern receives the code, the description and the type, in that order.
         text = String.format(((String) out[0]).intern(), values);
      } else {
         Object[] values = {this.resultCode, this.resultDesc, this.resultType};
         int offset = 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
         char[] data = {};
         Object[] out = new Object[1];
         decodeInto(offset, data, out);
         text = String.format(((String) out[0]).intern(), values);
      }
      return text;
   }

   // Decodes an encrypted char array into a string, one char per reflective call, and stores it in out[0].
   private static void decodeInto(int offset, char[] data, Object[] out) {
      try {
         monitorTimeout state = new monitorTimeout();
         char[] buffer = monitorTimeout.createBuffer(key ^ 0xf17ac0b275acd111L, data, offset);
         // The first four chars stay as a repeating mask, and decoding starts at index 4.
         state.read = 4;
         while (true) {
            if (state.read >= buffer.length) {
               // Only the chars after the four-char mask become the result.
               String result = new String(buffer, 4, buffer.length - 4);
               int next = cursor + 109;
               cursorNext = next % 128;
               out[0] = result;
               return;
            }
            state.relativeIndex = state.read - 4;
            int position = state.read;
            // Each char is mixed with the mask char at read % 4. For example, index 6 uses
            // buffer[2], so mask chars are never overwritten.
            long mixed = buffer[state.read] ^ buffer[state.read % 4];
            long index = state.relativeIndex;
            long seed = key;
            char decoded;
            try {
               Object[] args = new Object[3];
               args[2] = seed;
               args[1] = index;
               args[0] = mixed;
               // On a cache miss, the class comes from ReflectionCache.read and the method name
               // from decodeBytes, and the result is stored so later chars skip the lookup.
               Object cached = ReflectionCache.methodCache.get(-1162548397);
               if (cached == null) {
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  int first = 49 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                  char second = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                  float maxVolume = AudioTrack.getMaxVolume();
                  Class target = (Class) ReflectionCache.read(first, second,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1509);
                  byte lengthSeed = (byte) 0;
                  byte valueSeed = (byte) (lengthSeed + 1);
                  Object[] name = new Object[1];
                  decodeBytes(lengthSeed, valueSeed, (byte) (valueSeed - 1), name);
                  cached = target.getMethod((String) name[0], long.class, long.class, long.class);
                  ReflectionCache.methodCache.put(-1162548397, cached);
               }
               decoded = (Character) ((Method) cached).invoke(null, args);
            } catch (Throwable invocationError) {
               Throwable cause = invocationError.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw invocationError;
            }
            // Written back in place, so the final String is built from the decoded chars.
            buffer[position] = decoded;
            // Nothing in this loop advances state.read except this call, so the loop ends only
            // once the call has moved it to buffer.length.
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object cached = ReflectionCache.methodCache.get(1319151859);
               if (cached == null) {
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  int first = 4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                  // lastIndexOf on an empty string yields -1, so this char is 0.
                  char second = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class target = (Class) ReflectionCache.read(first, second,
                        1419 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                  byte lengthSeed = (byte) 0;
                  byte valueSeed = (byte) lengthSeed;
                  Object[] name = new Object[1];
                  decodeBytes(lengthSeed, valueSeed, (byte) valueSeed, name);
                  cached = target.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(1319151859, cached);
               }
               ((Method) cached).invoke(null, args);
            } catch (Throwable invocationError) {
               Throwable cause = invocationError.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw invocationError;
            }
            int next = cursorNext + 113;
            cursor = next % 128;
         }
      } catch (Throwable undeclared) {
         // Lets checked exceptions from the reflective calls leave without a throws clause.
         throw rethrow(undeclared);
      }
   }

   // Builds a short string from keyBytes and stores it in out[0].
   private static void decodeBytes(byte lengthSeed, byte valueSeed, int indexSeed, Object[] out) {
      byte[] source = keyBytes;
      // With indexSeed 0 the first source byte read is at index 4, because the index is
      // incremented before each read.
      int index = 3 - indexSeed * 2;
      int value = valueSeed * 4 + 102;
      // A lengthSeed of 0 gives a length of 1. The loop then writes only the starting value and
      // returns before reading source.
      int length = 1 - lengthSeed * 2;
      byte[] result = new byte[length];
      int last = length - 1;
      int position;
      // When source is null, the starting value becomes last + index instead.
      if (source == null) {
         value = last + index;
         position = 0;
      } else {
         position = 0;
      }
      while (true) {
         result[position] = (byte) value;
         int next = position + 1;
         if (position == last) {
            // This constructor sets each char's high byte to 0 and its low byte to the array byte.
            out[0] = new String(result, 0);
            return;
         }
         index++;
         byte delta = source[index];
         position = next;
         // Each later byte is the previous value plus the next source byte, a running sum.
         value += delta;
      }
   }

   // Throws any Throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast passes the Throwable off as T. Returning RuntimeException lets callers
      // write throw rethrow(...) so the compiler sees the path end.
      throw (T) thrown;
   }

   /**
    * Calls the superclass hashCode, which ignores the three fields.
    */
   private int superHashCode() {
      return super.hashCode();
   }

}
