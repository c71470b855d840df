/*
 * Binds one BaseRenderImpl row into a Room insert statement and builds that statement's SQL text
 * at runtime. bind casts each entity and passes it to bindValues, which fills placeholders 1 to 5:
 * msisdn, customer status as text, first name, last name and date of birth. createQuery calls
 * decode with fixed arguments and interns the result. decode reaches its helper methods through
 * ReflectionCache, storing each resolved Method under an integer key, and gets the helper method
 * names from decodeName. The static counters flowSeed/flowState and decodeSeed/decodeState are
 * shared by all instances and rewritten on every pass, so they pick between branches from one call
 * to the next.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class TextDecoder extends EntityInsertionAdapter {
   private static short[] shortTable;
   public static final byte[] nameBytes = {};
   public static final int nameSeed;
   private static int decodeSeed;
   private static int decodeState;
   private static int flowState;
   private static int flowSeed;
   private static int baseKey;
   private static int offsetKey;
   private static byte[] byteTable;
   private static int appendKey;
   /**
    * Set only by the constructor; bindValues passes it to getCurrentSource.binderOf before
    * converting the customer status.
    */
   private getCurrentSource owner;

   static {
      // These fixed keys feed decode's arithmetic and its reflected helper calls, so changing any
      // of them changes the text that createQuery returns.
      nameSeed = 145;
      decodeSeed = 0;
      decodeState = 1;
      flowState = 0;
      flowSeed = 1;
      baseKey = 968279880;
      offsetKey = 400377679;
      // Non-null but empty, so in decode's character loop useBytes is 1 and characters come from
      // byteTable rather than shortTable.
      byteTable = new byte[]{};
      appendKey = -1647036607;
   }

   /**
    * The database goes to EntityInsertionAdapter, which prepares the statement from createQuery;
    * the source object is kept for bindValues.
    */
   TextDecoder(getCurrentSource source, RoomDatabase networking) {
      super(networking);
      this.owner = source;
   }

   /**
    * Room calls this once per inserted entity; value must be a BaseRenderImpl or the cast throws
    * ClassCastException before any column is bound.
    */
   @Override
   public final void bind(SupportSQLiteStatement statement, Object value) {
      int step = flowSeed + 57;
      flowState = step % 128;
      if ((step % 2 != 0 ? 0 : 1) != 0) {
         bindValues(statement, (BaseRenderImpl) value);
      } else {
         bindValues(statement, (BaseRenderImpl) value);
         int length = ((Object[]) null).length;
      }
      int nextStep = flowSeed + 3;
      flowState = nextStep % 128;
      if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
         return;
      }
      int quotient = 81 / 0;
   }

   /**
    * Every nullable field is bound with bindNull when absent, so the statement never holds a value
    * left over from the previous row.
    */
   private void bindValues(SupportSQLiteStatement statement, BaseRenderImpl item) {
      if (item.getMsisdn() == null) {
         int step = flowSeed + 115;
         flowState = step % 128;
         int parity = step % 2;
         statement.bindNull(1);
      } else {
         statement.bindString(1, item.getMsisdn());
      }
      // The converter method is static; the owner's converter field is only read.
      getCurrentSource.binderOf(owner);
      // The status goes through the static RVEHostBinder.toText; a null result is bound as NULL at
      // index 2.
      String payload = RVEHostBinder.toText(item.getCustomerStatus());
      // A null payload selects 86, which differs from 45, so the NULL branch runs; any non-null
      // text goes to index 2.
      if ((payload == null ? 86 : 45) != 45) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, payload);
      }
      String label = item.getFirstName();
      // The index for a null first name depends on the parity of flowSeed + 71: with flowSeed 1
      // the sum is 72, which is even, so 61 is chosen and index 3 gets NULL.
      if (label == null) {
         int step = flowSeed + 71;
         flowState = step % 128;
         if ((step % 2 != 0 ? 92 : 61) != 61) {
            statement.bindNull(5);
         } else {
            statement.bindNull(3);
         }
      } else {
         statement.bindString(3, item.getFirstName());
      }
      if (item.getLastName() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, item.getLastName());
      }
      // Date of birth is the last column, so the early return after binding NULL skips nothing.
      if (item.getDateOfBirth() == null) {
         statement.bindNull(5);
         return;
      }
      statement.bindString(5, item.getDateOfBirth());
   }

   // Decodes an obfuscated string into out[0], resolving helper methods by reflection.
   private static void decode(int appendSeed, int offset, byte xorKey, int lengthSeed, short shift, Object[] out) {
      try {
         DecodeState4 state = new DecodeState4();
         StringBuilder builder = new StringBuilder();
         // baseKey and lengthSeed go to the two-int helper cached under 2054213153; its result is
         // the number of characters to produce.
         int key = baseKey;
         int length;
         try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = lengthSeed;
            Object method = ReflectionCache.methods.get(2054213153);
            if (method == null) {
               // The class-lookup arguments come from platform calls on empty or zero inputs, so
               // on a cache miss they reduce to the same fixed values every time.
               int classId = 40 - TextUtils.lastIndexOf("", '0');
               long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
               long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
               Class cls = (Class) ReflectionCache.loadClass(classId,
                     (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 56659),
                     (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1370);
               byte first = (byte) 0;
               byte second = (byte) first;
               Object[] name = new Object[1];
               decodeName(first, second, (byte) second, name);
               // The helper takes two int parameters; the Method is stored in the cache so later
               // calls skip the class and name lookup.
               method = cls.getMethod((String) name[0], int.class, int.class);
               ReflectionCache.methods.put(2054213153, method);
            }
            length = (Integer) ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         int marker;
         // A count of -1 means the real length must be read from a table; marker records this and
         // later adds 1 to the start index.
         if (length == -1) {
            marker = 1;
         } else {
            marker = 0;
         }
         if (marker != 0) {
            int step = decodeSeed + 29;
            decodeState = step % 128;
            int parity = step % 2;
            byte[] bytes = byteTable;
            if (bytes != null) {
               int count = bytes.length;
               byte[] decoded = new byte[count];
               int position = 0;
               // Each byteTable entry goes through the one-int helper cached under 284324604,
               // which returns the converted byte.
               while (true) {
                  if ((position < count ? 56 : 7) != 56) {
                     bytes = decoded;
                     break;
                  }
                  int loopStep = decodeSeed + 73;
                  decodeState = loopStep % 128;
                  if (loopStep % 2 == 0) {
                     byte value = bytes[position];
                     byte converted;
                     try {
                        Object[] args = {(int) value};
                        Object method = ReflectionCache.methods.get(284324604);
                        if (method == null) {
                           double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                           Class cls = (Class) ReflectionCache.loadClass((convertQuartSecToDecDegrees
                                 > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 43,
                                 (char) (Drawable.resolveOpacity(0, 0) + 50484),
                                 (ViewConfiguration.getScrollDefaultDelay() >> 16) + 320);
                           byte first = (byte) 0;
                           byte second = (byte) first;
                           Object[] name = new Object[1];
                           decodeName(first, second, (byte) (second + 3), name);
                           method = cls.getMethod((String) name[0], int.class);
                           ReflectionCache.methods.put(284324604, method);
                        }
                        converted = (Byte) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     decoded[position] = converted;
                     position %= 1;
                     continue;
                  }
                  byte value = bytes[position];
                  byte converted;
                  try {
                     Object[] args = {(int) value};
                     Object method = ReflectionCache.methods.get(284324604);
                     if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(43
                              - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                              (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 50485),
                              320 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second + 3), name);
                        method = cls.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(284324604, method);
                     }
                     converted = (Byte) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  decoded[position] = converted;
                  position++;
               }
            }
            // When a byte table exists, the length is read from byteTable at an index the two-int
            // helper computes from offset and offsetKey.
            if (bytes != null) {
               int branchStep = decodeState + 61;
               decodeSeed = branchStep % 128;
               if ((branchStep % 2 != 0 ? 1 : 0) != 1) {
                  byte[] table = byteTable;
                  int offsetValue = offsetKey;
                  int tableIndex;
                  try {
                     Object[] args = new Object[2];
                     args[1] = offsetValue;
                     args[0] = offset;
                     Object method = ReflectionCache.methods.get(2054213153);
                     if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(-16777175
                              - Color.rgb(0, 0, 0), (char) (56658 - View.getDefaultSize(0, 0)),
                              1371 - ExpandableListView.getPackedPositionGroup(0L));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2054213153, method);
                     }
                     tableIndex = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  length = (byte) ((byte) (int) (table[tableIndex] ^ 0x73dbdd700d310ca6L)
                        + (int) (baseKey ^ 0x73dbdd700d310ca6L));
               } else {
                  byte[] table = byteTable;
                  int offsetValue = offsetKey;
                  int tableIndex;
                  try {
                     Object[] args = new Object[2];
                     args[1] = offsetValue;
                     args[0] = offset;
                     Object method = ReflectionCache.methods.get(2054213153);
                     if (method == null) {
                        int classId = 40 - TextUtils.lastIndexOf("", '0');
                        char symbol = (char) (56658 - KeyEvent.keyCodeFromString(""));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class cls = (Class) ReflectionCache.loadClass(classId, symbol,
                              (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1371);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2054213153, method);
                     }
                     tableIndex = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  length = (byte) ((byte) (int) (table[tableIndex] ^ 0x73dbdd700d310ca6L)
                        + (int) (baseKey / 8348509807588740262L));
               }
            } else {
               // Without a byte table, the length comes from shortTable at an index offset by the
               // XOR-adjusted offsetKey.
               short[] shorts = shortTable;
               length = (short) ((short) (int) (shorts[offset + (int) (offsetKey ^ 0x73dbdd700d310ca6L)]
                     ^ 0x73dbdd700d310ca6L) + (int) (baseKey ^ 0x73dbdd700d310ca6L));
            }
         }
         // A zero or negative length skips all appending, so out[0] receives an empty string.
         if ((length > 0 ? 0 : 1) == 0) {
            // The index starts at the far end of the encoded run, and the loop below reads the
            // table backwards from there.
            state.index = offset + length - 2 + (int) (offsetKey ^ 0x73dbdd700d310ca6L)
                  + (marker != 0 ? 1 : 0);
            int appendValue = appendKey;
            Object appended;
            try {
               Object[] args = new Object[4];
               args[3] = builder;
               args[2] = appendValue;
               args[1] = appendSeed;
               args[0] = state;
               // The four-argument helper gets the state, the seed, appendKey and the builder, and
               // returns the builder, which then receives state.current as the first character.
               Object method = ReflectionCache.methods.get(564501388);
               if (method == null) {
                  Class cls = (Class) ReflectionCache.loadClass(Color.green(0) + 70,
                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 17357),
                        TextUtils.getOffsetBefore("", 0) + 539);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) (second + 1), name);
                  method = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                  ReflectionCache.methods.put(564501388, method);
               }
               appended = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            ((StringBuilder) appended).append(state.current);
            state.previous = state.current;
            byte[] bytes = byteTable;
            // Only whether bytes is null matters after this block: it sets useBytes, and the loop
            // below reads byteTable itself again.
            if ((bytes != null ? 1 : 0) != 0) {
               int count = bytes.length;
               byte[] decoded = new byte[count];
               for (int position = 0; position < count; position++) {
                  decoded[position] = (byte) (int) (bytes[position] ^ 0x73dbdd700d310ca6L);
               }
               int tableStep = decodeState + 61;
               decodeSeed = tableStep % 128;
               int tableParity = tableStep % 2;
               bytes = decoded;
            }
            int useBytes = (bytes != null ? 0 : 1) ^ 1;
            state.counter = 1;
            // The counter starts at 1 because one character is already appended, so the loop adds
            // length - 1 more. Each character is the previous one plus ((encoded + shift) ^
            // xorKey): for example, previous 97, encoded 5, shift 0 and xorKey 1 give 5 ^ 1 = 4,
            // so the next character is 101.
            while ((state.counter < length ? 48 : 2) != 2) {
               if (useBytes != 0) {
                  byte encoded = (byte) (int) (byteTable[state.index--]
                        ^ 0x73dbdd700d310ca6L);
                  state.current = (char) (state.previous + ((byte) (encoded + shift) ^ xorKey));
               } else {
                  short encoded = (short) (int) (shortTable[state.index--]
                        ^ 0x73dbdd700d310ca6L);
                  state.current = (char) (state.previous + ((short) (encoded + shift) ^ xorKey));
               }
               builder.append(state.current);
               state.previous = state.current;
               state.counter++;
            }
         }
         // decode returns nothing, so the caller reads the result from the one-slot array.
         out[0] = builder.toString();
      } catch (Throwable undeclared) {
         // Checked exceptions from reflection are rethrown unchanged through sneakyThrow, without
         // being declared or wrapped.
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * The first byte is 100 - valueArg, and each further byte adds the next nameBytes entry. The
    * size is 1 - 2 * lengthArg, and every call here passes 0 as lengthArg, so the size is 1. The
    * loop therefore returns after the first byte without reading nameBytes, and the third
    * arguments 0, 1 and 3 give three distinct one-byte names.
    */
   private static void decodeName(byte lengthArg, int indexArg, byte valueArg, Object[] out) {
      int value = 100 - valueArg;
      int index = 4 - indexArg * 3;
      int size = 1 - lengthArg * 2;
      byte[] source = nameBytes;
      byte[] result = new byte[size];
      int position;
      // nameBytes is a non-null empty array, so the else branch runs and position starts at 0.
      if (source == null) {
         int step = index;
         position = 0;
         index++;
         value += step;
      } else {
         position = 0;
      }
      while (true) {
         result[position] = (byte) value;
         if (++position == size) {
            // This String constructor takes 0 as the high byte, so each byte becomes one char in
            // the range 0 to 255.
            out[0] = new String(result, 0);
            return;
         }
         byte next = source[index];
         index++;
         value += next;
      }
   }

   /**
    * Room prepares the insert statement from this text, so decode must give back the same SQL on
    * every call.
    */
   @Override
   public final String createQuery() {
      int step = flowSeed + 67;
      flowState = step % 128;
      int parity = step % 2;
      // Each argument comes from a platform call on empty or zero inputs, so all five values are
      // fixed; for example, the shift is the sign of AudioTrack's minimum volume, which is 0.0, so
      // the shift is 0.
      int appendSeed = TextUtils.getOffsetAfter("", 0) + 1864025186;
      int offset = (byte) KeyEvent.getModifierMetaStateMask() - 451693544;
      byte xorKey = (byte) (TextUtils.indexOf("", "") - 8);
      int lengthSeed = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 881314667;
      float minVolume = AudioTrack.getMinVolume();
      short shift = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
      Object[] result = new Object[1];
      decode(appendSeed, offset, xorKey, lengthSeed, shift, result);
      // Interning makes repeated calls return one shared String instance instead of a new decoded
      // copy each time.
      String query = ((String) result[0]).intern();
      int nextStep = flowSeed + 5;
      flowState = nextStep % 128;
      if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
         return query;
      }
      ((TextDecoder) null).superHashCode();
      return query;
   }

   /**
    * Because generics are erased, the cast to T is not checked at runtime, so any Throwable,
    * including a checked one, leaves a method that declares no checked exceptions.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Gives Object's identity-based hashCode through super; nothing in this class overrides
    * hashCode.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
