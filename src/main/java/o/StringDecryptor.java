/*
 * Supplies a Room shared statement whose SQL text is built at run time by decoding a char sequence
 * instead of being written as a literal. createQuery derives an offset and a length, calls
 * decrypt, and interns the decoded string. decrypt finds helper methods by reflection, caches each
 * in ReflectionCache.methods under a fixed int id, and gets their names from buildName. It then
 * decodes the input two chars at a time against a table laid out as a grid, and XORs every char.
 * Static counters are stepped on each call and kept in 0..127, and every instance shares them.
 */
package o;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class StringDecryptor extends SharedSQLiteStatement {
   
   public static final int xorKey = 167;
   /**
    * Counters are stepped by fixed amounts and reduced modulo 128 before being stored, so each
    * stays in 0..127.
    */
   private static int indexOut = 0;
   private static int indexIn = 1;
   private static int writeCounterOut = 0;
   private static int writeCounterIn = 1;
   /**
    * The seed is passed through the reflected int-to-char helper in decrypt, and the result is
    * used as the grid width.
    */
   private static char seedChar = '\ub739';
   /**
    * A substitution table read as rows of width chars; decrypt maps each entry through the same
    * reflected helper before any lookup.
    */
   private static char[] charTable = new char[]{};
   private getCurrentContext outerContext;
   /**
    * Holds the per-step deltas that buildName adds up. It is final and non-null, so buildName
    * takes its else branch.
    */
   public static final byte[] tableBytes = new byte[]{};
   
   
   /**
    * Room's base class gets the database and uses it to compile and share the statement that
    * createQuery describes.
    */
   StringDecryptor(getCurrentContext context, RoomDatabase networking) {
      super(networking);
      this.outerContext = context;
   }

   @Override
   public final String createQuery() {
      int counter = writeCounterIn + 83;
      writeCounterOut = counter % 128;
      int parity = counter % 2;
      // combineMeasuredStates(0, 0) ORs two zeros, so the offset passed to decrypt is 57.
      byte b = (byte)(View.combineMeasuredStates(0, 0) + 57);
      char[] encoded = new char[]{};
      // Shifting any fling velocity below 65536 right by 16 gives 0, so the decoded length is 26.
      int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 26;
      Object[] resultHolder = new Object[1];
      // decrypt returns its string through resultHolder[0], not as a return value.
      decrypt(b, encoded, length, resultHolder);
      // Interning makes repeated calls return one shared String instance.
      String result = ((String)resultHolder[0]).intern();
      int counterAfter = writeCounterIn + 49;
      writeCounterOut = counterAfter % 128;
      // With writeCounterIn at 1, 1 + 49 = 50 is even, so the decoded text is returned here.
      if ((counterAfter % 2 != 0 ? 1 : 0) != 1) {
         return result;
      }
      try {
         ((StringDecryptor) null).superHashCode();
         return result;
      } catch (Throwable e) {
         throw e;
      }
   }
   
   // Builds a reflective member name from tableBytes.
   private static void buildName(byte start, int length, int base, Object[] out) {
      byte[] table = tableBytes;
      // The first stored value is 110 - base. For example, base 1 gives 109.
      int current = 110 - base;
      // Every call site passes length 0, so size is 1. The loop stores one value and returns
      // before it reads table.
      int size = length * 4 + 1;
      int position = 3 - start * 3;
      byte[] bytes = new byte[size];
      int index;
      if (table == null) {
         index = 0;
         current = position + current;
      } else {
         index = 0;
      }

      while(true) {
         bytes[index] = (byte)current;
         if (++index == size) {
            // The hibyte form of the String constructor with hibyte 0 turns each byte into one
            // char in 0..255, using the byte's unsigned value.
            out[0] = new String(bytes, 0);
            return;
         }

         // position moves forward before the read, so each table entry is the delta to the next
         // byte. The bytes are a running sum from the start value.
         position++;
         current += table[position];
      }
   }
   
   // Pair-substitution decoding over charTable, then XOR of every char with 0x359a.
   private static void decrypt(byte offset, char[] input, int length, Object[] out) {
      try {
         // The state holds the current pair's chars, their row and column in the grid, and the
         // loop position. It is passed, often several times, to the reflected helpers.
         CipherState state = new CipherState();
         char[] table = charTable;
         // When charTable is non-null, each entry is remapped into a new array, and that array
         // replaces the table for every lookup below.
         if ((table != null ? 29 : 45) == 29) {
            int counter = indexOut + 25;
            indexIn = counter % 128;
            int tableLength;
            char[] mapped;
            int index;
            if (counter % 2 == 0) {
               tableLength = table.length;
               mapped = new char[tableLength];
               index = 1;
            } else {
               tableLength = table.length;
               mapped = new char[tableLength];
               index = 0;
            }
            for (; index < tableLength; index++) {
               char tableChar = table[index];
               char mappedChar;
               try {
                  Object[] args = {(int) tableChar};
                  // Looked up by id. On the first miss, the class is loaded, the name is built,
                  // getMethod(name, int) is resolved, and the method is cached, so later chars
                  // skip reflection.
                  Object method = ReflectionCache.methods.get(-270175727);
                  if (method == null) {
                     int classArg = 2 - (byte) KeyEvent.getModifierMetaStateMask();
                     char keyArg = (char) (44459 - Color.red(0));
                     float complexToFloat = TypedValue.complexToFloat(0);
                     Class clazz = (Class) ReflectionCache.loadClass(classArg, keyArg,
                           1269 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                     byte nameStart = (byte) 0;
                     byte nameLength = (byte) nameStart;
                     Object[] nameArray = new Object[1];
                     buildName(nameStart, nameLength, (byte) (nameLength + 1), nameArray);
                     method = clazz.getMethod((String) nameArray[0], int.class);
                     ReflectionCache.methods.put(-270175727, method);
                  }
                  mappedChar = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable ex) {
                  // Method.invoke wraps the helper's own exception in an
                  // InvocationTargetException, so the cause is rethrown when present. Otherwise
                  // the reflection failure itself is rethrown.
                  Throwable cause = ex.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw ex;
               }
               mapped[index] = mappedChar;
            }
            table = mapped;
         }
         // The width comes from the same cached helper that remaps table entries, applied to the
         // seed char.
         char seed = StringDecryptor.seedChar;
         char width;
         try {
            Object[] args = {(int) seed};
            Object method = ReflectionCache.methods.get(-270175727);
            if (method == null) {
               Class clazz = (Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 3,
                     (char) (44459 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                     (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1269);
               byte nameStart = (byte) 0;
               byte nameLength = (byte) nameStart;
               Object[] nameArray = new Object[1];
               buildName(nameStart, nameLength, (byte) (nameLength + 1), nameArray);
               method = clazz.getMethod((String) nameArray[0], int.class);
               ReflectionCache.methods.put(-270175727, method);
            }
            width = (Character) ((Method) method).invoke(null, args);
         } catch (Throwable ex) {
            Throwable cause = ex.getCause();
            if (cause != null) {
               throw cause;
            }
            throw ex;
         }
         char[] result = new char[length];
         int pairLength;
         Exception exception;
         // An even length decodes entirely in pairs. An odd length leaves a final char with no
         // partner.
         if ((length % 2 != 0 ? 1 : 97) != 1) {
            pairLength = length;
         } else {
            int counterValue;
            try {
               counterValue = indexOut;
            } catch (Exception ex) {
               exception = ex;
               throw exception;
            }
            int counter = counterValue + 81;
            int nextIndex = counter % 128;
            int parity;
            try {
               indexIn = nextIndex;
               parity = counter % 2;
            } catch (Exception ex) {
               throw ex;
            }
            if (parity == 0) {
               pairLength = length + 8;
               result[pairLength] = (char) (input[pairLength] - offset);
            } else {
               // The unpaired last char is only shifted down by offset, and pairing stops one
               // short. For example, length 7 decodes three pairs and shifts index 6.
               pairLength = length - 1;
               result[pairLength] = (char) (input[pairLength] - offset);
            }
         }
         // Pairs are decoded only when at least two chars remain. A length of 1 only gets the XOR
         // pass.
         if ((pairLength > 1 ? 0 : 1) == 0) {
            int counter = indexIn + 47;
            indexOut = counter % 128;
            int parity = counter % 2;
            state.position = 0;
            while ((state.position < pairLength ? 98 : 97) == 98) {
               state.first = input[state.position];
               state.second = input[state.position + 1];
               // Two equal chars cannot be placed in the grid as a pair, so each is simply shifted
               // down by offset.
               if (state.first == state.second) {
                  result[state.position] = (char) (state.first - offset);
                  result[state.position + 1] = (char) (state.second - offset);
               } else {
                  int firstColumn;
                  try {
                     Object[] args = new Object[13];
                     args[12] = state;
                     args[11] = (int) width;
                     args[10] = state;
                     args[9] = state;
                     args[8] = (int) width;
                     args[7] = state;
                     args[6] = state;
                     args[5] = (int) width;
                     args[4] = state;
                     args[3] = state;
                     args[2] = (int) width;
                     args[1] = state;
                     args[0] = state;
                     // This helper's result is compared with state.secondColumn. The row and
                     // column fields read below are not assigned earlier in this method, so their
                     // values come through the state objects passed here.
                     Object method = ReflectionCache.methods.get(540449222);
                     if (method == null) {
                        Class clazz = (Class) ReflectionCache.loadClass(43
                              - TextUtils.getTrimmedLength(""),
                              (char) (50532 - AndroidCharacter.getMirror('0')),
                              319 - ExpandableListView.getPackedPositionChild(0L));
                        byte nameStart = (byte) 0;
                        byte nameLength = (byte) nameStart;
                        Object[] nameArray = new Object[1];
                        buildName(nameStart, nameLength, (byte) nameLength, nameArray);
                        method = clazz.getMethod((String) nameArray[0], Object.class, Object.class, int.class, Object.class,
                              Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                              Object.class, int.class, Object.class);
                        ReflectionCache.methods.put(540449222, method);
                     }
                     firstColumn = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable ex) {
                     Throwable cause = ex.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw ex;
                  }
                  // Same-column case: the first output index comes from a second reflected helper,
                  // and the second is computed directly.
                  if (firstColumn == state.secondColumn) {
                     int firstIndex;
                     try {
                        Object[] args = new Object[11];
                        args[10] = state;
                        args[9] = (int) width;
                        args[8] = state;
                        args[7] = (int) width;
                        args[6] = (int) width;
                        args[5] = state;
                        args[4] = state;
                        args[3] = (int) width;
                        args[2] = (int) width;
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-761177570);
                        if (method == null) {
                           Class clazz = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 3,
                                 (char) ((ViewConfiguration.getTapTimeout() >> 16) + 12495),
                                 1576 - android.os.Process.getGidForName(""));
                           byte nameStart = (byte) 0;
                           byte nameLength = (byte) nameStart;
                           Object[] nameArray = new Object[1];
                           buildName(nameStart, nameLength, (byte) (nameLength + 3), nameArray);
                           method = clazz.getMethod((String) nameArray[0], Object.class, Object.class, int.class, int.class,
                                 Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                 Object.class);
                           ReflectionCache.methods.put(-761177570, method);
                        }
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw ex;
                     }
                     // The index is row-major. With width 5, row 2 and column 3, it is 2 * 5 + 3 =
                     // 13.
                     int secondIndex = state.secondRow * width + state.secondColumn;
                     result[state.position] = table[firstIndex];
                     result[state.position + 1] = table[secondIndex];
                  } else if ((state.firstRow == state.secondRow ? 0 : 73) != 73) {
                     int counterInner = indexOut + 91;
                     indexIn = counterInner % 128;
                     int parityInner = counterInner % 2;
                     int column;
                     try {
                        column = state.firstColumn;
                     } catch (Exception ex) {
                        exception = ex;
                        throw exception;
                     }
                     // Adding width - 1 before the modulo avoids a negative value. With width 5,
                     // column 0 becomes (0 + 4) % 5 = 4.
                     int shiftedColumn = (column + width - 1) % width;
                     try {
                        state.firstColumn = shiftedColumn;
                        state.secondColumn = (state.secondColumn + width - 1) % width;
                        int firstIndex = state.firstRow * width + state.firstColumn;
                        int secondIndex = state.secondRow * width + state.secondColumn;
                        result[state.position] = table[firstIndex];
                        result[state.position + 1] = table[secondIndex];
                     } catch (Exception ex) {
                        exception = ex;
                        throw exception;
                     }
                  } else {
                     // Rectangle case: each char takes the other's column and keeps its own row.
                     // With width 5, (1, 4) and (3, 0) give indices 1 * 5 + 0 = 5 and 3 * 5 + 4 =
                     // 19.
                     int firstIndex = state.firstRow * width + state.secondColumn;
                     int secondIndex = state.secondRow * width + state.firstColumn;
                     result[state.position] = table[firstIndex];
                     result[state.position + 1] = table[secondIndex];
                  }
               }
               // Moves to the next pair. The loop ends once position reaches pairLength, which is
               // even.
               state.position += 2;
               int counterLoop = indexOut + 123;
               indexIn = counterLoop % 128;
               int parityLoop = counterLoop % 2;
            }
         }
         // The XOR runs over the full length, including any unpaired last char, after all
         // substitutions are done.
         for (int index = 0; (index < length ? 47 : 24) == 47; index++) {
            result[index] ^= 0x359a;
         }
         out[0] = new String(result);
      } catch (Throwable th) {
         // Any throwable, checked or not, leaves decrypt unchanged and without being wrapped.
         throw rethrow(th);
      }
   }
   
   /**
    * Because of erasure, the cast to T is unchecked and does nothing at run time, so th is thrown
    * as it is. The RuntimeException return type lets callers write throw rethrow(th).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
      throw (T)th;
   }

   /**
    * Calls Object's hashCode through super, skipping any override lower in the hierarchy.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
