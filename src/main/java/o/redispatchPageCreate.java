/*
 * Represents one key/value pair tied to a deleteIfCancelled map. setValue updates the pair and
 * writes the new value through to that map, while equals and hashCode work from the held key and
 * value. toString joins key and value around a separator that decodeString rebuilds on every call.
 * decodeString gets the names of helper methods from decodeName, resolves those methods by
 * reflection and caches them in ReflectionCache under fixed integer ids. Static counters shared by
 * every instance are advanced on most calls, and the parity of each new sum selects between
 * branches.
 */
package o;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class redispatchPageCreate implements java.util.Map.Entry {
   public static final int decodeKey;
   public static final byte[] decodeTable;
   private static int initCount;
   private static int initCountEnd;
   /**
    * initCounterFlag and initCounterFlagEnd serve decodeString, while initCount and initCountEnd
    * serve the public methods. Each update stores a sum modulo 128, so the stored values stay in
    * 0..127. Being static, these counters are shared and changed by every instance.
    */
   private static int initCounterFlag = 0;
   private static int initCounterFlagEnd = 1;
   /**
    * initFlag and initKeyTable are the raw inputs from which decodeString derives its row width
    * and its lookup table. Each char is first passed through the reflectively resolved conversion
    * method.
    */
   private static char initFlag = '\ub73d';
   private static char[] initKeyTable = new char[]{'\u829b'};
   private java.lang.Object key;
   // Backing map that receives every value written through setValue.
   private o.deleteIfCancelled map;
   private java.lang.Object value;

   static {
      decodeTable = new byte[0];
      decodeKey = 52;
      initCountEnd = 0;
      initCount = 1;
   }

   /**
    * Keeps the given references as they are; map must be non-null before setValue is called, since
    * setValue writes through it.
    */
   redispatchPageCreate(java.lang.Object key, java.lang.Object value, deleteIfCancelled map) {
      this.key = key;
      this.value = value;
      this.map = map;
   }

   // Decodes an encoded char sequence into out[0], using the key table and reflectively resolved helpers.
   private static void decodeString(byte shift, char[] source, int length, java.lang.Object[] out) {
      try {
         // One mutable state holder carries the write position and the row and column fields. The
         // branches below read these fields after passing the holder to a reflective helper, so
         // results are shared through it rather than through return values.
         com_alibaba_ariver_engine_api_ExtOpt state = new com_alibaba_ariver_engine_api_ExtOpt();
         char[] table = initKeyTable;
         // When initKeyTable is present, its entries are converted into a fresh array, so the
         // static table itself is not modified; table then refers to the converted copy.
         if(table != null) {
            int mapCounter = initCounterFlag + 55;
            initCounterFlagEnd = mapCounter % 128;
            int mapParity = mapCounter % 2 == 0 ? 1 : 0;
            int tableLength;
            char[] mapped;
            int position;
            if(mapParity != 1) {
               tableLength = table.length;
               mapped = new char[tableLength];
               position = 0;
            } else {
               tableLength = table.length;
               mapped = new char[tableLength];
               position = 1;
            }

            while(position < tableLength) {
               int loopCounter = initCounterFlag + 25;
               initCounterFlagEnd = loopCounter % 128;
               int loopParity = loopCounter % 2;
               if(loopParity == 0) {
                  char raw = table[position];
                  char converted;
                  try {
                     java.lang.Object[] args = {(int)raw};
                     // Fetches the conversion Method from the cache by its fixed id. Only on a
                     // miss is its owner class loaded through ReflectionCache.read, its name built
                     // by decodeName and the result stored back, so later calls skip the
                     // reflective lookup.
                     java.lang.Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-270175727);
                     if(method == null) {
                        int lookupStart = 3 - (ViewConfiguration.getEdgeSlop() >> 16);
                        char lookupKey = (char)(TextUtils.indexOf("", '0') + 44460);
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        Class owner = (Class)ReflectionCache.read(lookupStart, lookupKey,
                              (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 1269);
                        byte first = (byte)0;
                        byte second = (byte)(first + 1);
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeName(first, second, (byte)(second - 1), name);
                        method = owner.getMethod((String)name[0], int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-270175727, method);
                     }
                     // Method.invoke wraps anything the target throws in an
                     // InvocationTargetException. The catch rethrows that cause so callers see the
                     // original exception, or rethrows the throwable itself when it has no cause.
                     converted = (Character)((Method)method).invoke(null, args);
                  } catch (Throwable thrown) {
                     Throwable cause = thrown.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw thrown;
                  }
                  mapped[position] = converted;
                  position <<= 0;
                  continue;
               }

               char raw = table[position];
               char converted;
               try {
                  java.lang.Object[] args = {(int)raw};
                  java.lang.Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-270175727);
                  if(method == null) {
                     int lookupStart = TextUtils.indexOf("", "") + 3;
                     long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                     Class owner = (Class)ReflectionCache.read(lookupStart,
                           (char)(44459 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)),
                           1269 - Drawable.resolveOpacity(0, 0));
                     byte first = (byte)0;
                     byte second = (byte)(first + 1);
                     java.lang.Object[] name = new java.lang.Object[1];
                     decodeName(first, second, (byte)(second - 1), name);
                     method = owner.getMethod((String)name[0], int.class);
                     ReflectionCache.PlaybackStateCompat$CustomAction.put(-270175727, method);
                  }
                  converted = (Character)((Method)method).invoke(null, args);
               } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if(cause != null) {
                     throw cause;
                  }
                  throw thrown;
               }
               mapped[position] = converted;
               position++;
            }
            table = mapped;
         }

         // initFlag goes through the same conversion to give rowWidth, the number of columns used
         // when a row and column pair is turned into an index into the converted table.
         char flag = initFlag;
         char rowWidth;
         try {
            java.lang.Object[] args = {(int)flag};
            java.lang.Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-270175727);
            if(method == null) {
               int lookupStart = 3 - Gravity.getAbsoluteGravity(0, 0);
               long elapsed = SystemClock.elapsedRealtime();
               Class owner = (Class)ReflectionCache.read(lookupStart,
                     (char)(44460 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)),
                     ExpandableListView.getPackedPositionChild(0L) + 1270);
               byte first = (byte)0;
               byte second = (byte)(first + 1);
               java.lang.Object[] name = new java.lang.Object[1];
               decodeName(first, second, (byte)(second - 1), name);
               method = owner.getMethod((String)name[0], int.class);
               ReflectionCache.PlaybackStateCompat$CustomAction.put(-270175727, method);
            }
            rowWidth = (Character)((Method)method).invoke(null, args);
         } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if(cause != null) {
               throw cause;
            }
            throw thrown;
         }

         char[] decoded = new char[length];
         int pairLimit;
         // For an even length every char is handled in pairs; for an odd length the last char is
         // split off and only shifted down by shift. For example, length 5 gives pairLimit 4,
         // decoded[4] = source[4] - shift, and pairs starting at 0 and 2.
         if((length % 2 != 0 ? 0 : 1) != 0) {
            pairLimit = length;
         } else {
            pairLimit = length - 1;
            decoded[pairLimit] = (char)(source[pairLimit] - shift);
         }

         // Only runs when at least one full pair exists, so a length of 1 goes straight to the
         // masking pass.
         if(pairLimit > 1) {
            int pairCounter = initCounterFlag + 31;
            initCounterFlagEnd = pairCounter % 128;
            int pairParity = pairCounter % 2;
            state.write = 0;
            while((state.write < pairLimit ? 1 : 0) != 0) {
               state.RemoteActionCompatParcelizer = source[state.write];
               state.read = source[state.write + 1];
               // Two identical chars in a pair are not looked up in the table; each is just
               // shifted down by shift.
               if(state.RemoteActionCompatParcelizer == state.read) {
                  decoded[state.write] = (char)(state.RemoteActionCompatParcelizer - shift);
                  decoded[state.write + 1] = (char)(state.read - shift);
               } else {
                  int lookupResult;
                  try {
                     // The reflective helper gets the same state object and rowWidth in several
                     // argument slots. Its int result is compared with the state field used as the
                     // second char's column to pick one of three ways to map the pair.
                     java.lang.Object[] args = new java.lang.Object[13];
                     args[12] = state;
                     args[11] = (int)rowWidth;
                     args[10] = state;
                     args[9] = state;
                     args[8] = (int)rowWidth;
                     args[7] = state;
                     args[6] = state;
                     args[5] = (int)rowWidth;
                     args[4] = state;
                     args[3] = state;
                     args[2] = (int)rowWidth;
                     args[1] = state;
                     args[0] = state;
                     java.lang.Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(540449222);
                     if(method == null) {
                        int lookupStart = 43 - (android.os.Process.myPid() >> 22);
                        char lookupKey = (char)(50484 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class owner = (Class)ReflectionCache.read(lookupStart, lookupKey,
                              (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 319);
                        byte first = (byte)0;
                        byte second = (byte)first;
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeName(first, second, (byte)second, name);
                        method = owner.getMethod((String)name[0], Object.class, Object.class, int.class, Object.class,
                              Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                              Object.class, int.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(540449222, method);
                     }
                     lookupResult = (Integer)((Method)method).invoke(null, args);
                  } catch (Throwable thrown) {
                     Throwable cause = thrown.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw thrown;
                  }

                  // When the helper result equals the second char's column, the first index comes
                  // from a second reflective helper and the second index is row times rowWidth
                  // plus column.
                  if(lookupResult == state.MediaBrowserCompat$SearchResultReceiver) {
                     int firstIndex;
                     try {
                        java.lang.Object[] args = new java.lang.Object[11];
                        args[10] = state;
                        args[9] = (int)rowWidth;
                        args[8] = state;
                        args[7] = (int)rowWidth;
                        args[6] = (int)rowWidth;
                        args[5] = state;
                        args[4] = state;
                        args[3] = (int)rowWidth;
                        args[2] = (int)rowWidth;
                        args[1] = state;
                        args[0] = state;
                        java.lang.Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-761177570);
                        if(method == null) {
                           Class owner = (Class)ReflectionCache.read(2 - TextUtils.lastIndexOf("", '0'),
                                 (char)(12495 - View.getDefaultSize(0, 0)),
                                 1577 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                           byte first = (byte)0;
                           byte second = (byte)(first + 3);
                           java.lang.Object[] name = new java.lang.Object[1];
                           decodeName(first, second, (byte)(second - 3), name);
                           method = owner.getMethod((String)name[0], Object.class, Object.class, int.class, int.class,
                                 Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                 Object.class);
                           ReflectionCache.PlaybackStateCompat$CustomAction.put(-761177570, method);
                        }
                        firstIndex = (Integer)((Method)method).invoke(null, args);
                     } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if(cause != null) {
                           throw cause;
                        }
                        throw thrown;
                     }
                     int secondIndex = state.MediaBrowserCompat$CustomActionResultReceiver * rowWidth
                           + state.MediaBrowserCompat$SearchResultReceiver;
                     decoded[state.write] = table[firstIndex];
                     decoded[state.write + 1] = table[secondIndex];
                  } else if(state.IconCompatParcelizer == state.MediaBrowserCompat$CustomActionResultReceiver) {
                     // Both chars share a row, so each column steps back by one and wraps. With
                     // rowWidth 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                     // Adding rowWidth before the modulo keeps the result from going negative, and
                     // the stepped columns are written back into state.
                     state.MediaBrowserCompat$ItemReceiver = (state.MediaBrowserCompat$ItemReceiver + rowWidth - 1) % rowWidth;
                     state.MediaBrowserCompat$SearchResultReceiver = (state.MediaBrowserCompat$SearchResultReceiver + rowWidth - 1) % rowWidth;
                     // An index is row times rowWidth plus column, so with rowWidth 5, row 2
                     // column 4 reads table[14].
                     int firstIndex = state.IconCompatParcelizer * rowWidth + state.MediaBrowserCompat$ItemReceiver;
                     int secondIndex = state.MediaBrowserCompat$CustomActionResultReceiver * rowWidth
                           + state.MediaBrowserCompat$SearchResultReceiver;
                     decoded[state.write] = table[firstIndex];
                     decoded[state.write + 1] = table[secondIndex];
                  } else {
                     // Otherwise each char keeps its own row but takes the other char's column. A
                     // pair at (1, 0) and (3, 2) with rowWidth 5 reads table[1*5+2] = table[7] and
                     // table[3*5+0] = table[15].
                     int firstIndex = state.IconCompatParcelizer * rowWidth + state.MediaBrowserCompat$SearchResultReceiver;
                     int secondIndex = state.MediaBrowserCompat$CustomActionResultReceiver * rowWidth
                           + state.MediaBrowserCompat$ItemReceiver;
                     decoded[state.write] = table[firstIndex];
                     decoded[state.write + 1] = table[secondIndex];
                  }
               }

               // Advances by two after every pair, including the identical-char case. Because
               // pairLimit is always even, the loop ends exactly at pairLimit.
               state.write += 2;
            }
         }

         // A final pass applies a fixed mask to the decoded chars. The parity of the counter sum
         // decides whether a char is OR-masked and the index jumps by 35, or XOR-masked and the
         // index steps by 1.
         int index = 0;
         while(index < length) {
            int maskCounter = initCounterFlag + 1;
            initCounterFlagEnd = maskCounter % 128;
            if(maskCounter % 2 == 0) {
               decoded[index] |= 0x7486;
               index += 35;
               continue;
            }
            decoded[index] ^= 0x359a;
            ++index;
         }

         // The result is handed back through out[0] rather than as a return value.
         out[0] = new String(decoded);
      } catch (Throwable thrown) {
         // Any failure, checked or not, leaves through sneakyThrow, so the method needs no throws
         // clause.
         throw sneakyThrow(thrown);
      }
   }

   // Builds a short name from the decode table into out[0].
   private static void decodeName(short lengthSeed, byte valueSeed, byte indexSeed, java.lang.Object[] out) {
      // The length, the starting table index and the first byte value are derived from the three
      // seeds. Each byte after the first is the previous byte plus the next delta from
      // decodeTable, a running sum.
      int length = 1 - lengthSeed * 3;
      int tableIndex = 3 - indexSeed * 3;
      int current = 110 - valueSeed;
      byte[] table = decodeTable;
      byte[] result = new byte[length];
      int last = length - 1;
      int position;
      if(table == null) {
         position = 0;
         current = last + current;
      } else {
         position = 0;
      }

      while(true) {
         result[position] = (byte)current;
         ++tableIndex;
         int next = position + 1;
         // The check comes after the store, so a name of length n takes n stores and n - 1 table
         // reads. tableIndex is advanced before each read, so the first delta comes from one past
         // the starting index.
         if(position == last) {
            // new String(bytes, 0) uses 0 as every char's high byte, so each char carries just the
            // low eight bits of its byte.
            out[0] = new String(result, 0);
            return;
         }
         byte delta = table[tableIndex];
         position = next;
         current = delta + current;
      }
   }

   /**
    * Returns true only when other is a Map.Entry whose key and value are both non-null and equal
    * to this pair's key and value. For example, an entry ("a", 1) matches this pair holding ("a",
    * 1), while an entry with a null value never matches, even if this value is null too.
    */
   public final boolean equals(java.lang.Object other) {
      int counter = initCount + 21;
      initCountEnd = counter % 128;
      int parity = counter % 2;
      int entryFlag = other instanceof java.util.Map.Entry ? 3 : 22;
      boolean matched = true;
      if(entryFlag != 22) {
         int entryCounter = initCountEnd + 63;
         initCount = entryCounter % 128;
         int branch = entryCounter % 2 == 0 ? 33 : 77;
         java.util.Map.Entry entry = (java.util.Map.Entry)other;
         java.lang.Object otherKey;
         if(branch != 33) {
            otherKey = entry.getKey();
            if(otherKey == null) {
               return false;
            }
         } else {
            otherKey = entry.getKey();
            int trap = 92 / 0;
            if(otherKey == null) {
               return false;
            }
         }

         java.lang.Object otherValue = entry.getValue();
         if(otherValue != null) {
            java.lang.Object ownKey = this.key;
            // equals is called on the other entry's key, which was checked non-null above. A null
            // own key therefore makes the comparison false rather than throwing.
            if(otherKey == ownKey || otherKey.equals(ownKey)) {
               java.lang.Object ownValue = this.value;
               // Identity is checked first to skip the equals call when both hold the same object.
               if(otherValue == ownValue) {
                  return matched;
               }
               int valueCounter = initCount + 67;
               initCountEnd = valueCounter % 128;
               int valueParity = valueCounter % 2;
               if((otherValue.equals(ownValue) ? 1 : 0) == 1) {
                  return matched;
               }
            }
         }
      }

      return false;
   }

   public final Object getKey() {
      int counter = initCount + 123;
      initCountEnd = counter % 128;
      java.lang.Object result;
      if((counter % 2 != 0 ? 72 : 56) != 72) {
         result = this.key;
      } else {
         result = this.key;
         int trap = ((java.lang.Object[])null).length;
      }
      return result;
   }

   /**
    * Returns the stored value; the two counter updates only advance the shared state.
    */
   public final Object getValue() {
      int counter = initCount + 119;
      initCountEnd = counter % 128;
      int parity = counter % 2;
      java.lang.Object result = this.value;
      int nextCounter = initCount + 27;
      initCountEnd = nextCounter % 128;
      int nextParity = nextCounter % 2;
      return result;
   }

   /**
    * Combines the key and value hashes, so both must be non-null. The counter's parity picks XOR
    * or OR: with key hash 6 and value hash 3, XOR gives 5 and OR gives 7.
    */
   public final int hashCode() {
      int counter = initCountEnd + 7;
      initCount = counter % 128;
      int hash = (counter % 2 == 0 ? 0 : 1) != 1 ? this.key.hashCode() | this.value.hashCode()
            : this.key.hashCode() ^ this.value.hashCode();
      int nextCounter = initCountEnd + 37;
      initCount = nextCounter % 128;
      int nextParity = nextCounter % 2;
      return hash;
   }

   /**
    * Returns the value held before the call.
    */
   public final Object setValue(Object newValue) {
      int counter = initCountEnd + 55;
      initCount = counter % 128;
      java.lang.Object previous;
      if((counter % 2 == 0 ? 15 : 88) != 15) {
         previous = this.value;
         this.value = newValue;
         // The field is replaced before map.put runs. If put throws, the pair already holds
         // newValue while the map does not.
         this.map.put(this.key, newValue);
      } else {
         previous = this.value;
         this.value = newValue;
         this.map.put(this.key, newValue);
         int trap = ((java.lang.Object[])null).length;
      }
      return previous;
   }

   public final String toString() {
      // Builds the text as key, separator, value in that order. The separator is rebuilt by
      // decodeString on each call rather than stored.
      StringBuilder builder = (new StringBuilder()).append(this.key);
      byte shift = (byte)(TextUtils.getTrimmedLength("") + 51);
      char[] encoded = new char[]{'\u35da'};
      int length = View.combineMeasuredStates(0, 0) + 1;
      java.lang.Object[] out = new java.lang.Object[1];
      decodeString(shift, encoded, length, out);
      // intern returns the canonical String instance for the decoded separator. A null key or
      // value appears as "null" through StringBuilder.append.
      String result = builder.append(((String)out[0]).intern()).append(this.value).toString();
      int counter = initCount + 37;
      initCountEnd = counter % 128;
      int parity = counter % 2;
      return result;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because T is erased, the cast is unchecked and the throw compiles without a throws clause
      // at call sites. The method never returns normally; its RuntimeException return type only
      // lets callers write throw sneakyThrow(...).
      throw (T)thrown;
   }
}
