/*
 * Supplies Room with the insert SQL and the row binding for ItemEntity rows of the database handed
 * in by a RVEExthubManifest. Room calls createQuery for the statement text, which decodeString
 * rebuilds on each call from decodeTable, an index array and an offset. Room then calls bind for
 * each entity, which casts it and passes it to bindRow to fill 21 long parameters. decodeString
 * and decodeName look up helper methods by reflection once and keep them in
 * ReflectionCache.methods under fixed integer keys. The four static counters advance modulo 128 on
 * every call, pick branches by parity, and are shared by all instances with no locking.
 */
package o;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class RVEExthubManifest$4 extends EntityInsertionAdapter {
   /**
    * Holds the per-character deltas read by decodeName; every shown call asks for a one-character
    * name, so the loop writes one byte and returns before reading this array.
    */
   public static final byte[] NAME_BYTES = {};
   public static final int KEY_SEED;
   /**
    * Both decode counters are reduced with % 128 after adding small positive constants, so they
    * stay within 0 to 127.
    */
   private static int decodeState;
   private static int decodeStateMirror;
   private static int flowState;
   private static int flowStateMirror;
   /**
    * True as set in the static block, so decodeString takes the byteIndices path and returns from
    * it, and the int and char paths are not reached.
    */
   private static boolean useByteIndices;
   /**
    * Passed to a reflective int-to-int helper; its result is subtracted from (or multiplied with)
    * each table character during decoding.
    */
   private static int decodeKey;
   /**
    * Read only when useByteIndices is false: true selects the charIndices path, false the
    * intIndices path.
    */
   private static boolean useCharIndices;
   /**
    * Never changed in place; decodeString maps each character into a fresh array and indexes that
    * copy.
    */
   private static char[] decodeTable;
   private RVEExthubManifest manifest;

   static {
      KEY_SEED = 106;
      decodeState = 0;
      decodeStateMirror = 1;
      flowState = 0;
      flowStateMirror = 1;
      useByteIndices = true;
      decodeKey = 1750093844;
      useCharIndices = true;
      decodeTable = new char[]{};
   }

   /**
    * The database goes to Room's base adapter, which compiles the statement whose SQL createQuery
    * returns.
    */
   RVEExthubManifest$4(RVEExthubManifest manifest, RoomDatabase networking) {
      super(networking);
      this.manifest = manifest;
   }

   /**
    * Room calls this once per inserted entity; the cast throws ClassCastException for any other
    * type before any parameter is bound.
    */
   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      int step = flowStateMirror + 53;
      flowState = step % 128;
      int parity = step % 2;
      bindRow(statement, (ItemEntity) entity);
      // bindRow changes flowState in between. On a first call flowStateMirror is 1, step is 54,
      // bindRow leaves flowState at 86, next is 93 and flowStateMirror becomes 93.
      int next = flowState + 7;
      flowStateMirror = next % 128;
      // Opaque branch: the counters keep this parity odd
      if ((next % 2 == 0 ? 0 : 1) != 1) {
         try {
            int unused = 30 / 0;
            return;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   // Binds the row's 21 values to the statement's columns in order
   private static void bindRow(SupportSQLiteStatement statement, ItemEntity row) {
      int step = flowStateMirror + 97;
      flowState = step % 128;
      int parity = step % 2;
      // SQLite parameters are 1-based; getter k fills placeholder k, so this order must match the
      // column order of the SQL from createQuery.
      statement.bindLong(1, row.getColumn1());
      statement.bindLong(2, row.getColumn2());
      statement.bindLong(3, row.getColumn3());
      statement.bindLong(4, row.getColumn4());
      statement.bindLong(5, row.getColumn5());
      statement.bindLong(6, row.getColumn6());
      statement.bindLong(7, row.getColumn7());
      statement.bindLong(8, row.getColumn8());
      statement.bindLong(9, row.getColumn9());
      statement.bindLong(10, row.getColumn10());
      statement.bindLong(11, row.getColumn11());
      statement.bindLong(12, row.getColumn12());
      statement.bindLong(13, row.getColumn13());
      statement.bindLong(14, row.getColumn14());
      statement.bindLong(15, row.getColumn15());
      statement.bindLong(16, row.getColumn16());
      statement.bindLong(17, row.getColumn17());
      statement.bindLong(18, row.getColumn18());
      statement.bindLong(19, row.getColumn19());
      statement.bindLong(20, row.getColumn20());
      statement.bindLong(21, row.getColumn21());
      // Both updates in this method read flowStateMirror, so only flowStateMirror + 85 mod 128
      // survives into flowState for bind to read.
      int next = flowStateMirror + 85;
      flowState = next % 128;
      int nextParity = next % 2;
   }

   // Decodes a string from the index arrays through reflectively resolved helpers
   private static void decodeString(int[] intIndices, byte[] byteIndices, int offset, char[] charIndices, Object[] result) {
      // The whole body is wrapped so any Throwable, checked or not, leaves through rethrow
      // unchanged.
      try {
         DecodeCursor cursor = new DecodeCursor();
         char[] table = decodeTable;
         if (table != null) {
            int step = decodeStateMirror + 37;
            decodeState = step % 128;
            int parity = step % 2;
            int length = table.length;
            char[] mapped = new char[length];
            int pos = 0;
            // An empty table makes this loop do nothing and leaves mapped empty.
            while (pos < length) {
               char c = table[pos];
               char charValue;
               try {
                  Object[] args = {(int) c};
                  // The Method is resolved once and cached under 898008510; the loadClass
                  // arguments are computed from platform calls at run time.
                  Object method = ReflectionCache.methods.get(898008510);
                  if (method == null) {
                     int nameLength = 20 - (ViewConfiguration.getEdgeSlop() >> 16);
                     char nameKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                     long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                     method = ((Class) ReflectionCache.loadClass(nameLength, nameKey,
                           (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1688))
                           .getMethod("", int.class);
                     ReflectionCache.methods.put(898008510, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               mapped[pos] = charValue;
               pos++;
               int next = decodeState + 61;
               decodeStateMirror = next % 128;
               int nextParity = next % 2;
            }
            // Every later lookup reads the mapped copy, not decodeTable.
            table = mapped;
         }
         int key = decodeKey;
         int keyValue;
         try {
            Object[] args = {key};
            // Cached under -13824172; the method name comes from decodeName with all seeds 0,
            // giving a one-character name.
            Object method = ReflectionCache.methods.get(-13824172);
            if (method == null) {
               Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 4,
                     (char) ((byte) KeyEvent.getModifierMetaStateMask() + 53772),
                     1562 - (android.os.Process.myPid() >> 22));
               byte lengthSeed = (byte) 0;
               byte charSeed = (byte) lengthSeed;
               Object[] name = new Object[1];
               decodeName(lengthSeed, charSeed, (byte) charSeed, name);
               method = type.getMethod((String) name[0], int.class);
               ReflectionCache.methods.put(-13824172, method);
            }
            keyValue = (Integer) ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         if (useByteIndices) {
            // Output index i reads byteIndices[length - 1 - i], so the array is walked back to
            // front: with length 3, i = 0 reads element 2 and i = 2 reads element 0. index +
            // offset outside the table throws ArrayIndexOutOfBoundsException, which rethrow passes
            // on.
            cursor.length = byteIndices.length;
            char[] decoded = new char[cursor.length];
            cursor.index = 0;
            int step = decodeState + 59;
            decodeStateMirror = step % 128;
            int parity = step % 2;
            while (cursor.index < cursor.length) {
               int loopStep = decodeState + 119;
               decodeStateMirror = loopStep % 128;
               int loopParity = loopStep % 2;
               decoded[cursor.index] = (char) (table[byteIndices[cursor.length - 1 - cursor.index] + offset] - keyValue);
               // The cursor is passed as both arguments; this loop has no increment of its own, so
               // it ends only if that helper advances cursor.index.
               try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  // This key is shared with the char path, so whichever path resolves the helper
                  // first fills the cache for both.
                  Object method = ReflectionCache.methods.get(15937872);
                  if (method == null) {
                     int nameLength = 3 - (ViewConfiguration.getEdgeSlop() >> 16);
                     char nameKey = (char) (44459 - Gravity.getAbsoluteGravity(0, 0));
                     long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                     Class type = (Class) ReflectionCache.loadClass(nameLength, nameKey,
                           (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1268);
                     byte lengthSeed = (byte) 0;
                     byte charSeed = (byte) (lengthSeed + 1);
                     Object[] name = new Object[1];
                     decodeName(lengthSeed, charSeed, (byte) (charSeed - 1), name);
                     method = type.getMethod((String) name[0], Object.class, Object.class);
                     ReflectionCache.methods.put(15937872, method);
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
            // The method is void, so the string goes back through the one-element result array.
            result[0] = new String(decoded);
            return;
         }
         if ((useCharIndices ? 34 : 76) != 34) {
            cursor.length = intIndices.length;
            char[] decoded = new char[cursor.length];
            cursor.index = 0;
            while ((cursor.index < cursor.length ? 1 : 0) != 0) {
               int step = decodeState + 37;
               decodeStateMirror = step % 128;
               if (step % 2 == 0) {
                  try {
                     decoded[cursor.index] = (char) (table[intIndices[cursor.length + 0 >> cursor.index] - offset] * keyValue);
                     cursor.index *= 0;
                     continue;
                  } catch (Exception e) {
                     throw e;
                  }
               }
               // This path moves cursor.index itself and subtracts offset from the stored index,
               // where the byte path adds it.
               decoded[cursor.index] = (char) (table[intIndices[cursor.length - 1 - cursor.index] - offset] - keyValue);
               cursor.index++;
            }
            result[0] = new String(decoded);
            return;
         }
         int step = decodeState + 89;
         decodeStateMirror = step % 128;
         int parity = step % 2;
         // Reached only when both flags are false-tested away: useByteIndices false and
         // useCharIndices true.
         cursor.length = charIndices.length;
         char[] decoded = new char[cursor.length];
         cursor.index = 0;
         while (cursor.index < cursor.length) {
            int loopStep = decodeStateMirror + 101;
            decodeState = loopStep % 128;
            if (loopStep % 2 != 0) {
               decoded[cursor.index] = (char) (table[charIndices[cursor.length + 0 + cursor.index] >>> offset] * keyValue);
               try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Object method = ReflectionCache.methods.get(15937872);
                  if (method == null) {
                     Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0)
                           + 3, (char) (44459 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                           View.MeasureSpec.makeMeasureSpec(0, 0) + 1269);
                     byte lengthSeed = (byte) 0;
                     byte charSeed = (byte) (lengthSeed + 1);
                     Object[] name = new Object[1];
                     decodeName(lengthSeed, charSeed, (byte) (charSeed - 1), name);
                     method = type.getMethod((String) name[0], Object.class, Object.class);
                     ReflectionCache.methods.put(15937872, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
            // Same back-to-front walk as the byte path but with offset subtracted; the helper call
            // that follows is what advances cursor.index.
            decoded[cursor.index] = (char) (table[charIndices[cursor.length - 1 - cursor.index] - offset] - keyValue);
            try {
               Object[] args = new Object[2];
               args[1] = cursor;
               args[0] = cursor;
               Object method = ReflectionCache.methods.get(15937872);
               if (method == null) {
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  int nameLength = 4 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                  char nameKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 44460);
                  float minVolume = AudioTrack.getMinVolume();
                  Class type = (Class) ReflectionCache.loadClass(nameLength, nameKey,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1269);
                  byte lengthSeed = (byte) 0;
                  byte charSeed = (byte) (lengthSeed + 1);
                  Object[] name = new Object[1];
                  decodeName(lengthSeed, charSeed, (byte) (charSeed - 1), name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(15937872, method);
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
         result[0] = new String(decoded);
      } catch (Throwable undeclared) {
         // Declared as throw so the compiler sees the block end, though rethrow itself always
         // throws.
         throw rethrow(undeclared);
      }
   }

   // Builds a short method name from NAME_BYTES
   private static void decodeName(byte lengthSeed, short charSeed, int offsetSeed, Object[] result) {
      // The length is lengthSeed * 4 + 1; all shown callers pass 0, so the name is one character
      // long.
      int length = lengthSeed * 4 + 1;
      // The first character code is charSeed * 8 + 65; each later code subtracts the next
      // NAME_BYTES entry from the previous one.
      int current = charSeed * 8 + 65;
      byte[] data = NAME_BYTES;
      // Reading starts after index 3 - offsetSeed * 3, because dataIndex is incremented before
      // each read.
      int dataIndex = 3 - offsetSeed * 3;
      byte[] chars = new byte[length];
      int last = length - 1;
      int pos;
      if (data == null) {
         current = last + -dataIndex;
         pos = 0;
      } else {
         pos = 0;
      }
      while (true) {
         chars[pos] = (byte) current;
         // Stopping right after writing the last slot keeps reads within length - 1 deltas.
         if (pos == last) {
            // This String constructor uses 0 as the high byte of every character, so each byte
            // becomes a character in the 0 to 255 range.
            result[0] = new String(chars, 0);
            return;
         }
         dataIndex++;
         pos++;
         current += -data[dataIndex];
      }
   }

   /**
    * Room calls this for the insert SQL; the text is decoded afresh on each call rather than
    * stored in a field.
    */
   @Override
   public final String createQuery() {
      // If flowState is still 0, step is 63, which is odd, so the else branch runs; the two
      // branches differ only in how the offset is computed.
      int step = flowState + 63;
      flowStateMirror = step % 128;
      Object decoded;
      if ((step % 2 == 0 ? 1 : 0) != 0) {
         byte[] indices = {};
         int offset = 118 - TextUtils.getOffsetBefore("", 1);
         Object[] result = new Object[1];
         // Only byteIndices is given because useByteIndices selects that path; the null int and
         // char arrays are not read there.
         decodeString(null, indices, offset, null, result);
         decoded = result[0];
      } else {
         byte[] indices = {};
         int offset = TextUtils.getOffsetBefore("", 0) + 127;
         Object[] result = new Object[1];
         decodeString(null, indices, offset, null, result);
         decoded = result[0];
      }
      // intern returns the pooled instance, so repeated calls hand Room the same String object for
      // equal text.
      String query = ((String) decoded).intern();
      int next = flowStateMirror + 123;
      flowState = next % 128;
      int parity = next % 2;
      return query;
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown as is; the
      // RuntimeException return type only lets callers write throw rethrow(e).
      throw (T) thrown;
   }
}
