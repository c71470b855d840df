/*
 * Supplies Room with the delete-or-update adapter for ExtHubApiContextBinder rows. bind writes
 * each binder's id into the statement, and createQuery builds the SQL text by running decodeInto
 * over a packed int array. decodeInto first maps encodedWords word by word through a reflectively
 * resolved helper to form round keys. It then passes each pair of input ints through a 16-round
 * Feistel network and writes four chars per pair. Helper methods are loaded once through
 * ReflectionCache.loadClass, named by decodeName from nameData, and cached in
 * ReflectionCache.methods under integer ids.
 */
package o;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class RemoteClientStringDecoder extends EntityDeletionOrUpdateAdapter {
   /**
    * Byte deltas read by decodeName: each name byte after the first is the previous byte plus the
    * nameData entry at the next position.
    */
   public static final byte[] nameData = {};
   public static final int nameBase = 205;
   private RVERemoteClient client;
   /**
    * Packed key words that decodeInto maps through a reflective helper before use; keys[16] and
    * keys[17] are read after the rounds, so any processed block needs at least 18 decoded words.
    */
   private static int[] encodedWords = new int[]{};
   private static int decodeIndexA = 0;
   private static int decodeIndexB = 1;
   private static int readIndex = 0;
   private static int writeIndex = 1;

   RemoteClientStringDecoder(RVERemoteClient client, RoomDatabase networking) {
      super(networking);
      this.client = client;
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      int counter = writeIndex + 15;
      readIndex = counter % 128;
      // Room hands the entity over as Object; it must be an ExtHubApiContextBinder or the cast
      // throws ClassCastException.
      bindBinder(statement, (ExtHubApiContextBinder) entity);
      if (counter % 2 != 0) {
         ((RemoteClientStringDecoder) null).superHashCode();
      }
   }

   private static void bindBinder(SupportSQLiteStatement statement, ExtHubApiContextBinder binder) {
      int counter = writeIndex + 43;
      readIndex = counter % 128;
      if (counter % 2 == 0) {
         // Room statement parameters are 1-based, so index 1 fills the query's first placeholder
         // with the binder's id.
         statement.bindLong(1, binder.getId());
      } else {
         statement.bindLong(0, binder.getId());
      }

      counter = writeIndex + 83;
      readIndex = counter % 128;
      int parity = counter % 2;
   }

   // Decrypts the packed words block by block; helper methods are resolved reflectively and cached by id.
   private static void decodeInto(int length, int[] input, Object[] out) {
      try {
         CipherBlock block = new CipherBlock();
         char[] chars = new char[4];
         char[] output = new char[input.length * 2];
         int[] words = encodedWords;
         if (words != null) {
            int wordCount = words.length;
            int[] decoded = new int[wordCount];
            // Each word is replaced by the helper's result; the helper is resolved on first use
            // and cached under its id, so later iterations and later calls skip the class load and
            // name decoding.
            for (int index = 0; index < wordCount; index++) {
               int counter = decodeIndexA + 61;
               decodeIndexB = counter % 128;
               int parity = counter % 2;
               int word = words[index];
               int value;
               try {
                  Object[] args = {word};
                  Object method = ReflectionCache.methods.get(-499357890);
                  if (method == null) {
                     int first = TextUtils.getCapsMode("", 0, 0) + 3;
                     char second = (char) View.resolveSize(0, 0);
                     long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                     Class owner = (Class) ReflectionCache.loadClass(first, second,
                           (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 866);
                     byte low = (byte) 0;
                     byte high = (byte) (low + 1);
                     Object[] name = new Object[1];
                     decodeName(low, high, (byte) (high - 1), name);
                     method = owner.getMethod((String) name[0], int.class);
                     ReflectionCache.methods.put(-499357890, method);
                  }
                  // Invoked as a static method (null receiver) with the word boxed as its only int
                  // argument; the Integer result is unboxed.
                  value = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               decoded[index] = value;
            }
            words = decoded;
         }

         // Only the length of words is used from here on: it sizes keys, while the key values come
         // from the second decoded copy of encodedWords, made by the same cached helper.
         int count = words.length;
         int[] keys = new int[count];
         int[] source = encodedWords;
         if (source != null) {
            int counter = decodeIndexB + 115;
            decodeIndexA = counter % 128;
            int parity = counter % 2;
            int sourceCount = source.length;
            int[] decodedSource = new int[sourceCount];
            counter = decodeIndexB + 75;
            decodeIndexA = counter % 128;
            parity = counter % 2;
            for (int index = 0; index < sourceCount; index++) {
               int word = source[index];
               int value;
               try {
                  Object[] args = {word};
                  Object method = ReflectionCache.methods.get(-499357890);
                  if (method == null) {
                     Class owner = (Class) ReflectionCache.loadClass(3
                           - (ViewConfiguration.getEdgeSlop() >> 16),
                           (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                           (android.os.Process.myTid() >> 22) + 865);
                     byte low = (byte) 0;
                     byte high = (byte) (low + 1);
                     Object[] name = new Object[1];
                     decodeName(low, high, (byte) (high - 1), name);
                     method = owner.getMethod((String) name[0], int.class);
                     ReflectionCache.methods.put(-499357890, method);
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               decodedSource[index] = value;
            }
            source = decodedSource;
         }

         // count equals source.length because both arrays derive from encodedWords, so the whole
         // decoded copy becomes keys.
         System.arraycopy(source, 0, keys, 0, count);
         block.index = 0;
         // The loop body never writes block.index, so it moves only through the helper invoked at
         // the end of each block. Each step reads input[index] and input[index + 1], so input
         // needs an even length.
         while (block.index < input.length) {
            int counter = decodeIndexA + 89;
            decodeIndexB = counter % 128;
            int parity = counter % 2;
            // Splitting each int into two 16-bit chars and recombining them rebuilds the same
            // 32-bit value: 0x12345678 gives chars 0x1234 and 0x5678, then left 0x12345678 again.
            chars[0] = (char) (input[block.index] >> 16);
            chars[1] = (char) input[block.index];
            chars[2] = (char) (input[block.index + 1] >> 16);
            chars[3] = (char) input[block.index + 1];
            block.left = (chars[0] << 16) + chars[1];
            block.right = (chars[2] << 16) + chars[3];
            CipherBlock.mixKeys(keys);

            // Sixteen rounds: the left half is XORed with keys[round] and passed through
            // roundFunction, the helper turns that into the new right half, and the old right half
            // becomes the new left.
            for (int round = 0; round < 16; round++) {
               int roundCounter = decodeIndexA + 81;
               decodeIndexB = roundCounter % 128;
               int roundParity = roundCounter % 2;
               block.left ^= keys[round];
               int mixed = CipherBlock.roundFunction(block.left);
               int value;
               try {
                  Object[] args = new Object[4];
                  args[3] = block;
                  args[2] = block;
                  args[1] = mixed;
                  args[0] = block;
                  // This helper takes the block three times plus the mixed value; its Integer
                  // result becomes the next right half.
                  Object method = ReflectionCache.methods.get(222621426);
                  if (method == null) {
                     long threadTime = SystemClock.currentThreadTimeMillis();
                     long realtime = SystemClock.elapsedRealtimeNanos();
                     Class owner = (Class) ReflectionCache.loadClass((threadTime
                           < -1L ? -1 : threadTime == -1L ? 0 : 1) + 40,
                           (char) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 805),
                           671 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                     byte low = (byte) 0;
                     byte high = (byte) low;
                     Object[] name = new Object[1];
                     decodeName(low, high, (byte) high, name);
                     method = owner.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                     ReflectionCache.methods.put(222621426, method);
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               block.left = block.right;
               block.right = value;
            }

            // After the last round the halves are swapped back, then the two remaining key words,
            // keys[16] and keys[17], are XORed into right and left.
            int swap = block.left;
            block.left = block.right;
            block.right = swap;
            block.right ^= keys[16];
            block.left ^= keys[17];
            int leftWord = block.left;
            int rightWord = block.right;
            // The unsigned shift takes the top 16 bits of each half without sign extension; each
            // char cast keeps the low 16 bits.
            chars[0] = (char) (block.left >>> 16);
            chars[1] = (char) block.left;
            chars[2] = (char) (block.right >>> 16);
            chars[3] = (char) block.right;
            CipherBlock.mixKeys(keys);
            // Each input int yields two chars, so the block at int index i fills output[2i] to
            // output[2i + 3]; for index 2 that is output[4] to output[7].
            output[block.index * 2] = chars[0];
            output[block.index * 2 + 1] = chars[1];
            output[block.index * 2 + 2] = chars[2];
            output[block.index * 2 + 3] = chars[3];
            // This helper receives the block twice and returns nothing; it is the only call in the
            // loop that can move block.index on.
            try {
               Object[] args = new Object[2];
               args[1] = block;
               args[0] = block;
               Object method = ReflectionCache.methods.get(-735829337);
               if (method == null) {
                  Class owner = (Class) ReflectionCache.loadClass(41
                        - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) (-1 - TextUtils.indexOf("", '0')),
                        871 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                  byte low = (byte) 0;
                  byte high = (byte) (low + 2);
                  Object[] name = new Object[1];
                  decodeName(low, high, (byte) (high - 2), name);
                  method = owner.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(-735829337, method);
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

         // Only the first length chars are kept, so the string's size is set by the caller rather
         // than by the decoded data.
         out[0] = new String(output, 0, length);
      } catch (Throwable undeclared) {
         // rethrow lets checked exceptions from the reflective calls escape although decodeInto
         // declares none.
         throw rethrow(undeclared);
      }
   }

   // Builds a method name from the running sums of nameData.
   private static void decodeName(short count, byte seed, int offset, Object[] out) {
      // For count 1 and offset 0 the name has five bytes: position starts at 3 and is incremented
      // before each read, so nameData[4] to nameData[7] are added in turn after the first byte.
      int length = count * 4 + 1;
      int position = 3 - offset * 2;
      int value = seed + 103;
      byte[] data = nameData;
      byte[] result = new byte[length];
      int last = length - 1;
      int index = 0;
      if (data == null) {
         value += position;
      }

      while (true) {
         position++;
         result[index] = (byte) value;
         int next = index + 1;
         // With count 0 the single byte is written and the method returns before nameData is read.
         if (index == last) {
            // String(byte[], int) with high byte 0 maps each byte to the char with the same low 8
            // bits, so negative bytes become chars 128 to 255.
            out[0] = new String(result, 0);
            return;
         }
         value += data[position];
         index = next;
      }
   }

   @Override
   public final String createQuery() {
      int counter = readIndex + 117;
      writeIndex = counter % 128;
      int parity = counter % 2;
      float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      // complexToFraction of zero data is 0, so the sign term is 0 and length is 36.
      int length = 36 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
      int[] encoded = {};
      Object[] result = new Object[1];
      decodeInto(length, encoded, result);
      // intern returns the pooled instance, so every call gives Room the same String object for
      // equal text.
      String query = ((String) result[0]).intern();
      counter = writeIndex + 113;
      readIndex = counter % 128;
      if (counter % 2 != 0) {
         int trap = 51 / 0;
      }

      return query;
   }

   /**
    * The cast to T is erased at run time, so any Throwable, checked or not, is thrown as it is;
    * the RuntimeException return type only lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
