/*
 * Room data-access object for getAppxVersionInWorker records keyed by a FeedbackOption. One filter
 * overload hands an array of records to ResultCallable inside a transaction. The no-argument
 * overload runs the shared statement's executeUpdateDelete inside a transaction. The
 * FeedbackOption overload runs a one-parameter query and builds at most one record from the first
 * row, turning the second column into a list through the reader. FeedbackOption values are
 * converted to and from column text by toText and parseReady, whose literals are produced at
 * runtime by decodeText; the static access methods let the anonymous callables reach the private
 * fields.
 */
package o;

import app.FilterService;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
public final class setAvailable implements FilterService {
   /**
    * Entries decodeText reads, walking backwards, on the path where encodedBytes is null instead
    * of the byte array.
    */
   private static short[] shortTable;
   /**
    * Table that decodeShortString steps through after the first character it builds; index starts
    * at i * 2 + 4.
    */
   public static final byte[] byteTable = {};
   public static final int tableSeed = 209;
   // Rolling counters used by the parity checks spread through this class.
   private static int seedIndexA;
   private static int seedIndexB;
   /**
    * Counters rewritten as (other counter + constant) % 128 by the accessors and filter methods;
    * since both start non-negative they stay in 0..127.
    */
   static int stateA;
   static int stateB;
   /**
    * Passed with i2 to the first reflective helper in decodeText, and XORed with a 64-bit constant
    * to offset the count read from a table.
    */
   private static int keyA;
   /**
    * Paired with i1 to look up a table index in decodeText, and XORed with the same constant to
    * offset the start position of a read.
    */
   private static int keyB;
   /**
    * Byte source decodeText prefers: when it is non-null, the byte path is used and each byte is
    * XORed with a 64-bit constant before use; when null, shortTable is read instead.
    */
   private static byte[] encodedBytes;
   /**
    * Third argument to the reflective helper that writes the first character of a decoded string
    * into the builder.
    */
   private static int keyC;
   /**
    * Converts the second column's text into a List<isPrestarted> when a record is read back.
    */
   private final RVEConstant$RVEResponse reader = new RVEConstant$RVEResponse();
   /**
    * Database that every transaction and query in this class runs on; the anonymous callables
    * reach it through access$13100.
    */
   final RoomDatabase networking;
   /**
    * Insertion adapter built with this DAO and the same database; exposed through access$16900.
    */
   final EntityInsertionAdapter<getAppxVersionInWorker> writer;
   /**
    * Reusable statement run by the no-argument filter; each acquire in that path is matched by a
    * release on success and on failure.
    */
   private final SharedSQLiteStatement future;

   static {
      // Initial counter values and the keys decodeText mixes in; these must be set before any
      // decodeText call, which the static initializer guarantees.
      seedIndexA = 0;
      seedIndexB = 1;
      stateA = 0;
      stateB = 1;
      keyA = 221318285;
      keyB = 2087981065;
      encodedBytes = new byte[]{};
      keyC = 1072893844;
   }

   /**
    * Returns the database field for the anonymous callables, advancing the parity counters as a
    * side effect.
    */
   static RoomDatabase access$13100(setAvailable dao) {
      int i = stateA + 123;
      stateB = i % 128;
      RoomDatabase networking;
      if (i % 2 != 0) {
         networking = dao.networking;
      } else {
         networking = dao.networking;
         int i1 = 76 / 0;
      }
      int i1 = stateB + 41;
      stateA = i1 % 128;
      int i2 = i1 % 2;
      return networking;
   }

   /**
    * Returns the JSON reader so the query callable can convert the second column.
    */
   static RVEConstant$RVEResponse readerOf(setAvailable dao) {
      int i = stateA + 61;
      stateB = i % 128;
      int i1 = i % 2;
      RVEConstant$RVEResponse reader = dao.reader;
      int i3 = stateA + 111;
      stateB = i3 % 128;
      if (i3 % 2 == 0) {
         int i5 = 0 / 0;
      }
      return reader;
   }

   /**
    * Thin wrapper over toText: null gives null, a mapped option gives its text, any other option
    * throws IllegalArgumentException.
    */
   static String access$13900(FeedbackOption ready) {
      int i = stateA + 27;
      stateB = i % 128;
      String text;
      if (i % 2 != 0) {
         text = toText(ready);
      } else {
         text = toText(ready);
         int i1 = 85 / 0;
      }
      return text;
   }

   /**
    * Returns the insertion adapter for callers outside this class.
    */
   static EntityInsertionAdapter access$16900(setAvailable dao) {
      int i = stateB + 95;
      stateA = i % 128;
      int i1 = i % 2;
      EntityInsertionAdapter<getAppxVersionInWorker> writer = dao.writer;
      int i2 = stateB + 101;
      stateA = i2 % 128;
      int i3 = i2 % 2;
      return writer;
   }

   /**
    * Wrapper over parseReady used by the query callable: null text gives null, unrecognised text
    * throws IllegalArgumentException.
    */
   static FeedbackOption access$17700(String value) {
      int i = stateB + 115;
      stateA = i % 128;
      int i1 = i % 2;
      FeedbackOption ready = parseReady(value);
      int i3 = stateA + 125;
      stateB = i3 % 128;
      if (i3 % 2 == 0) {
         int length = ((Object[]) null).length;
      }
      return ready;
   }

   /**
    * Returns the shared statement so the anonymous transaction callable can acquire and release
    * it.
    */
   static SharedSQLiteStatement access$18300(setAvailable dao) {
      int i = stateB + 77;
      stateA = i % 128;
      if (i % 2 == 0) {
         return dao.future;
      }
      SharedSQLiteStatement future = dao.future;
      int length = ((Object[]) null).length;
      return future;
   }

   /**
    * Both the insertion adapter and the shared statement are bound to the same database passed
    * here, so all three paths work on one connection pool.
    */
   public setAvailable(RoomDatabase networking) {
      this.networking = networking;
      this.writer = new StoredItemInsertionAdapter(this, networking);
      this.future = new setAvailable$3(this, networking);
   }

   @Override
   public final Object filter(getAppxVersionInWorker[] workers, Continuation<? super Unit> filter) {
      // Runs ResultCallable inside a Room transaction (second argument true) on the caller's
      // coroutine; the returned object can be the coroutine suspension marker rather than Unit, so
      // it must be passed straight back.
      Object result = CoroutinesRoom.execute(this.networking, true, new ResultCallable(this, workers), filter);
      int i = stateA + 67;
      stateB = i % 128;
      int i1 = i % 2;
      return result;
   }

   @Override
   public final Object filter(Continuation<? super Unit> filter) {
      setAvailable owner = this;
      // Room runs this callable inside a transaction; its own beginTransaction below nests inside
      // that one.
      Object result = CoroutinesRoom.execute(this.networking, true, new Callable() {
         // Parity counters private to this callable, updated the same way as the outer class's
         // counters.
         private static int readIndex;
         private static int writeIndex = 1;

         @Override
         public final Object call() throws Exception {
            int i = readIndex + 55;
            writeIndex = i % 128;
            int i1 = i % 2;
            Unit primitive = this.acquire();
            int i3 = readIndex + 119;
            writeIndex = i3 % 128;
            if (i3 % 2 == 0) {
               int i4 = 34 / 0;
            }
            return primitive;
         }

         // Runs the shared statement inside a transaction and releases it afterwards.
         private Unit acquire() throws Exception {
            // The statement is taken before the transaction starts so that both exit paths can
            // release exactly this instance.
            SupportSQLiteStatement statement = setAvailable.access$18300(owner).acquire();
            setAvailable.access$13100(owner).beginTransaction();
            Unit primitive;
            try {
               statement.executeUpdateDelete();
               // If the open helper is null, throwUninitializedPropertyAccessException throws
               // inside the try, so the catch block ends the transaction and releases the
               // statement.
               SupportSQLiteOpenHelper scheduler = setAvailable.access$13100(owner).getOpenHelper();
               if (scheduler == null) {
                  int i4 = readIndex + 105;
                  writeIndex = i4 % 128;
                  if (i4 % 2 == 0) {
                     Intrinsics.throwUninitializedPropertyAccessException("");
                     int i6 = 46 / 0;
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("");
                  }
                  scheduler = null;
               }
               // Marking the transaction successful must come before endTransaction; without it
               // endTransaction rolls the delete or update back.
               scheduler.getWritableDatabase().setTransactionSuccessful();
               primitive = Unit.INSTANCE;
            } catch (Throwable e) {
               setAvailable.access$13100(owner).endTransaction();
               SharedSQLiteStatement future = setAvailable.access$18300(owner);
               Intrinsics.checkNotNullParameter(statement, "");
               future.release(statement);
               throw e;
            }

            // Ending after setTransactionSuccessful commits; releasing returns the statement to
            // SharedSQLiteStatement so the next acquire can reuse it instead of compiling a new
            // one.
            setAvailable.access$13100(owner).endTransaction();
            SharedSQLiteStatement future = setAvailable.access$18300(owner);
            Intrinsics.checkNotNullParameter(statement, "");
            future.release(statement);
            int i4 = writeIndex + 75;
            readIndex = i4 % 128;
            int i5 = i4 % 2;
            return primitive;
         }
      }, filter);
      int i = stateB + 37;
      stateA = i % 128;
      int i1 = i % 2;
      return result;
   }

   @Override
   public final Object filter(FeedbackOption ready, Continuation<? super getAppxVersionInWorker> filter) {
      // The runtime values shifted and offset here become decodeText's arguments; the resulting
      // text is the SQL handed to Room below.
      int i = (ViewConfiguration.getTapTimeout() >> 16) - 851575519;
      int i1 = (ViewConfiguration.getScrollBarSize() >> 8) - 1900354615;
      byte b = (byte) ExpandableListView.getPackedPositionGroup(0L);
      int i2 = (ViewConfiguration.getTouchSlop() >> 8) - 44;
      short s = (short) (TextUtils.indexOf("", "", 0, 0) - 71);
      Object[] out = new Object[1];
      decodeText(i, i1, b, i2, s, out);
      // The query is acquired with one argument slot, so slot 1 is the only index bound below.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
      // A null option binds SQL NULL; otherwise the column text from toText is bound, and an
      // option without a mapping throws before any query runs.
      if (ready != null) {
         query.bindString(1, toText(ready));
      } else {
         query.bindNull(1);
      }

      CancellationSignal signal;
      // createCancellationSignal needs API 16; on older releases the query runs without a signal
      // and cannot be cancelled early.
      if (Build.VERSION.SDK_INT >= 16) {
         int i3 = stateB + 119;
         stateA = i3 % 128;
         int i4 = i3 % 2;
         signal = DBUtil.createCancellationSignal();
      } else {
         signal = null;
      }

      setAvailable owner = this;
      // Runs outside a transaction (false) with the signal, so Room can cancel the signal if the
      // coroutine is cancelled while the query is in progress.
      Object result = CoroutinesRoom.execute(this.networking, false, signal, new Callable() {
         // Fields of this callable used only by its own decodeChars and decodeString helpers.
         public static final byte[] EMPTY_BYTES = {};
         public static final int DECODE_MASK = 205;
         private static int decodeIndexA;
         private static int decodeIndexB;
         private static int stateC;
         private static int stateD;
         // Three keys XORed into each output character at the end of decodeChars.
         private static int keyD;
         private static char keyChar;
         private static long keyLong;

         static {
            decodeIndexA = 0;
            decodeIndexB = 1;
            stateC = 0;
            stateD = 1;
            keyD = -477508964;
            keyChar = '\uca9c';
            keyLong = 6002403688485392736L;
         }

         @Override
         public final Object call() throws Exception {
            int i = stateD + 95;
            stateC = i % 128;
            getAppxVersionInWorker worker;
            if (i % 2 != 0) {
               worker = this.loadWorker();
               int i1 = 49 / 0;
            } else {
               worker = this.loadWorker();
            }
            int i2 = stateC + 51;
            stateD = i2 % 128;
            if (i2 % 2 == 0) {
               int i3 = 13 / 0;
            }
            return worker;
         }

         // Reads at most one record: the query's first row, or null when there is none.
         private getAppxVersionInWorker loadWorker() throws Exception {
            int i5 = stateC + 121;
            stateD = i5 % 128;
            int i6 = i5 % 2;
            // The query object comes from the enclosing method and is released in the finally
            // block below, so this callable can run only once.
            Cursor cursor = DBUtil.query(setAvailable.access$13100(owner), query, false, null);
            getAppxVersionInWorker worker;
            try {
               Object[] firstName = new Object[1];
               decodeChars(new char[]{}, new char[]{}, android.os.Process.myPid() >> 22, new char[]{}, (char) TextUtils.indexOf("", "", 0, 0), firstName);
               // getColumnIndexOrThrow throws IllegalArgumentException if the decoded column name
               // is absent from the result set.
               int firstColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstName[0]).intern());
               Object[] secondName = new Object[1];
               decodeChars(new char[]{}, new char[]{}, TextUtils.lastIndexOf("", '0') + 1, new char[]{}, (char) (android.os.Process.getGidForName("") + 1), secondName);
               int secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondName[0]).intern());
               // Only the first row is used; with no rows moveToFirst is false and the method
               // returns null.
               if (cursor.moveToFirst()) {
                  // The first column is parsed into a FeedbackOption; a null cell gives a null
                  // option and an unrecognised string throws.
                  FeedbackOption readyValue = setAvailable.access$17700(cursor.getString(firstColumn));
                  String text;
                  // A NULL second column is passed to fromJson as null text rather than skipped.
                  if (!cursor.isNull(secondColumn)) {
                     text = cursor.getString(secondColumn);
                  } else {
                     int i7 = stateD + 39;
                     stateC = i7 % 128;
                     if (i7 % 2 != 0) {
                        int i8 = 86 / 0;
                     }
                     text = null;
                  }
                  List<isPrestarted> list = setAvailable.readerOf(owner).fromJson(text);
                  worker = new getAppxVersionInWorker(readyValue, list);
                  int i7 = stateC + 65;
                  stateD = i7 % 128;
                  int i8 = i7 % 2;
               } else {
                  worker = null;
               }
            } finally {
               cursor.close();
               query.release();
            }
            return worker;
         }

         // Decodes a char-encoded string into out[0] through cached reflective helpers.
         private static void decodeChars(char[] key, char[] data, int offset, char[] seed, char mask, Object[] out) {
            com_alibaba_ariver_engine_ExtOpt$2$1 state = new com_alibaba_ariver_engine_ExtOpt$2$1();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            // The seed and key arrays are copied so the caller's arrays are never modified by the
            // in-place updates below.
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            // Index 0 of the seed and index 2 of the key must exist, so both arrays need at least
            // three and one elements respectively.
            seedCopy[0] ^= mask;
            keyCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            state.write = 0;
            int i1 = decodeIndexB + 29;
            decodeIndexA = i1 % 128;
            int i2 = i1 % 2;

            // One output character is produced per input character; state.write is both the loop
            // index and the output position.
            while (state.write < dataLength) {
               int first;
               try {
                  Object[] args = {state};
                  // Each helper method is looked up once by reflection and then cached in
                  // ReflectionCache under a fixed integer key, so later calls skip the lookup.
                  Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-1863018288);
                  if (method == null) {
                     long uptimeMillis = SystemClock.uptimeMillis();
                     Class type = (Class) ReflectionCache.read((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2,
                           (char) (10171 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                           AndroidCharacter.getMirror('0') + 1224);
                     byte b = (byte) -1;
                     byte b1 = (byte) (b + 3);
                     Object[] name = new Object[1];
                     decodeString(b, b1, (byte) (b1 - 2), name);
                     // The helper's class comes from ReflectionCache.read and its name from
                     // decodeString; getMethod finds a public method taking one Object.
                     method = type.getMethod((String) name[0], Object.class);
                     ReflectionCache.PlaybackStateCompat$CustomAction.put(-1863018288, method);
                  }
                  // The helper is static, so invoke is given a null receiver; it returns the first
                  // index used to read keyCopy.
                  first = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw rethrow(cause);
                  }
                  throw rethrow(e);
               }

               int second;
               try {
                  Object[] args = {state};
                  Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1841754705);
                  if (method == null) {
                     int i3 = 87 - View.resolveSizeAndState(0, 0, 0);
                     char c1 = (char) (Color.blue(0) + 6549);
                     float maxVolume = AudioTrack.getMaxVolume();
                     Class type = (Class) ReflectionCache.read(i3, c1,
                           453 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                     byte b = (byte) -1;
                     byte b1 = (byte) (b + 1);
                     Object[] name = new Object[1];
                     decodeString(b, b1, (byte) b1, name);
                     method = type.getMethod((String) name[0], Object.class);
                     ReflectionCache.PlaybackStateCompat$CustomAction.put(1841754705, method);
                  }
                  // The second index selects which seedCopy and keyCopy entries this iteration
                  // reads and rewrites.
                  second = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw rethrow(cause);
                  }
                  throw rethrow(e);
               }

               try {
                  // The seed entry chosen by write % 4 cycles through the first four entries of
                  // seedCopy as the output grows.
                  int i3 = seedCopy[state.write % 4] * 32718;
                  char c1 = keyCopy[first];
                  Object[] args = {state, i3, (int) c1};
                  Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1039328721);
                  if (method == null) {
                     Class type = (Class) ReflectionCache.read(Drawable.resolveOpacity(0, 0) + 3,
                           (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                           1599 - TextUtils.indexOf("", '0', 0));
                     byte b = (byte) -1;
                     Object[] name = new Object[1];
                     decodeString(b, (byte) (b & 0x36), (byte) 0, name);
                     method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                     ReflectionCache.PlaybackStateCompat$CustomAction.put(1039328721, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw rethrow(cause);
                  }
                  throw rethrow(e);
               }

               char charValue;
               try {
                  int i3 = seedCopy[second] * 32718;
                  char c1 = keyCopy[first];
                  Object[] args = {i3, (int) c1};
                  Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(447078612);
                  if (method == null) {
                     Class type = (Class) ReflectionCache.read(3 - (ViewConfiguration.getScrollBarSize() >> 8),
                           (char) (40748 - View.getDefaultSize(0, 0)),
                           MotionEvent.axisFromString("") + 1566);
                     byte b = (byte) -1;
                     Object[] name = new Object[1];
                     decodeString(b, (byte) (b & 0x37), (byte) 0, name);
                     method = type.getMethod((String) name[0], int.class, int.class);
                     ReflectionCache.PlaybackStateCompat$CustomAction.put(447078612, method);
                  }
                  // The returned character replaces keyCopy[second], so the key evolves with each
                  // character decoded.
                  charValue = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw rethrow(cause);
                  }
                  throw rethrow(e);
               }

               // These two writes must happen before the XOR below, which reads the updated
               // seedCopy[second]; swapping the order changes every later character.
               keyCopy[second] = charValue;
               seedCopy[second] = state.RemoteActionCompatParcelizer;
               int index = state.write;
               char c2 = data[state.write];
               // The output character is the updated seed entry XOR the input character XOR three
               // keys each masked with the same 64-bit constant, truncated to 16 bits.
               result[index] = (char) (int) (seedCopy[second] ^ c2
                     ^ (keyLong ^ 0xfcd88c9fe389ca9cL)
                     ^ (int) (keyD ^ 0xfcd88c9fe389ca9cL)
                     ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
               // Advancing write here is what ends the loop after dataLength characters.
               state.write++;
               int i3 = decodeIndexB + 37;
               decodeIndexA = i3 % 128;
               int i4 = i3 % 2;
            }

            out[0] = new String(result);
         }

         // Builds a string from the byte table into out[0].
         private static void decodeString(int i, byte b, int i1, Object[] out) {
            // index starts four entries in; the table is only read from the second output byte
            // onwards.
            int index = i + 4;
            byte[] table = EMPTY_BYTES;
            int value = 122 - b;
            // Output length is 1 - 2 * i1: for example i1 = 0 gives one byte, and the loop returns
            // after writing it without touching the table.
            int length = 1 - i1 * 2;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int pos;
            if (table == null) {
               value = index + value;
               pos = 0;
            } else {
               pos = 0;
            }

            while (true) {
               // Each byte is the running sum of the starting value and the table entries read so
               // far.
               bytes[pos] = (byte) value;
               if (pos == last) {
                  // The two-argument String constructor with high byte 0 maps each byte to the
                  // char with the same low eight bits.
                  out[0] = new String(bytes, 0);
                  return;
               }
               index++;
               pos++;
               value += table[index];
            }
         }

         // Throws any Throwable without a checked-exception declaration; returning
         // RuntimeException lets callers write throw rethrow(e) so the compiler sees the branch
         // end.
         private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      }, filter);
      int i3 = stateB + 83;
      stateA = i3 % 128;
      if (i3 % 2 != 0) {
         ((setAvailable) null).superHashCode();
      }
      return result;
   }

   /**
    * Returns Collections.emptyList, an immutable shared empty list; adding to it throws
    * UnsupportedOperationException.
    */
   public static List<Class<?>> emptyClassList() {
      int i = stateB + 95;
      stateA = i % 128;
      List<Class<?>> list;
      if (i % 2 != 0) {
         list = Collections.emptyList();
         int i1 = 98 / 0;
      } else {
         list = Collections.emptyList();
      }
      int i1 = stateA + 117;
      stateB = i1 % 128;
      int i2 = i1 % 2;
      return list;
   }

   /**
    * Maps a FeedbackOption to its column text, the inverse of parseReady; null maps to null.
    */
   static String toText(FeedbackOption ready) {
      int i = stateA + 93;
      stateB = i % 128;
      int i1 = i % 2;
      if (ready == null) {
         return null;
      }

      // The switch map turns the ordinal into case numbers 1 to 3; an ordinal it leaves unmapped
      // reads as 0 and falls into the default branch.
      int ordinal = setAvailable$10.$SwitchMap$o$FeedbackOption[ready.ordinal()];
      Object text;
      switch (ordinal) {
         case 1: {
            int i3 = -851575532 - Color.alpha(0);
            int i4 = -1900354667 - (ViewConfiguration.getEdgeSlop() >> 16);
            byte b = (byte) Color.green(0);
            int i5 = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 44;
            short s = (short) (38 - ExpandableListView.getPackedPositionChild(0L));
            Object[] out = new Object[1];
            decodeText(i3, i4, b, i5, s, out);
            text = out[0];
            break;
         }
         case 2: {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // Expressions of the form x < 0 ? -1 : x == 0 ? 0 : 1 yield -1, 0 or 1, shifting the
            // fixed offset by at most one.
            int i3 = -851575519 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i4 = -1900354680 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            byte b = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
            int i5 = Color.green(0) - 44;
            short s = (short) (View.resolveSizeAndState(0, 0, 0) + 66);
            Object[] out = new Object[1];
            decodeText(i3, i4, b, i5, s, out);
            String value = ((String) out[0]).intern();
            int i6 = stateA + 91;
            stateB = i6 % 128;
            int i7 = i6 % 2;
            return value;
         }
         default: {
            int i3 = stateB + 49;
            stateA = i3 % 128;
            // Case 3 is handled inside default; any other case number reaches the throw below.
            if (ordinal == 3) {
               int i4 = -851575524 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
               int i5 = AndroidCharacter.getMirror('0') - 1900354783;
               long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
               byte b = (byte) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
               int i6 = TextUtils.indexOf("", "", 0) - 44;
               short s = (short) (ExpandableListView.getPackedPositionType(0L) + 3);
               Object[] out = new Object[1];
               decodeText(i4, i5, b, i6, s, out);
               text = out[0];
               break;
            }

            // Unmapped options produce an IllegalArgumentException whose message is a decoded
            // prefix followed by the option itself.
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i4 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 851575536;
            int i5 = (ViewConfiguration.getWindowTouchSlop() >> 8) - 1900354731;
            byte b = (byte) (ViewConfiguration.getTouchSlop() >> 8);
            int i6 = ExpandableListView.getPackedPositionChild(0L) - 43;
            short s = (short) (-101 - (android.os.Process.myPid() >> 22));
            Object[] out = new Object[1];
            decodeText(i4, i5, b, i6, s, out);
            StringBuilder builder = new StringBuilder();
            builder.append(((String) out[0]).intern()).append(ready);
            throw new IllegalArgumentException(builder.toString());
         }
      }

      // intern returns the canonical instance, so repeated calls for one option share a single
      // String.
      return ((String) text).intern();
   }

   /**
    * Parses column text into a FeedbackOption: REPORT_PROBLEM, NONE or FEEDBACK for the three
    * known strings, null for null, and an IllegalArgumentException for anything else.
    */
   private static FeedbackOption parseReady(String value) {
      int i = stateB + 21;
      stateA = i % 128;
      int i1 = i % 2;
      if (value == null) {
         int i2 = stateB + 121;
         stateA = i2 % 128;
         if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
         }
         return null;
      }

      // The hash picks a candidate string; equals then confirms it, so a different string with the
      // same hash still falls through to match = -1.
      int hash = value.hashCode();
      int match;
      if (hash == -2024486284) {
         float length = PointF.length(0.0F, 0.0F);
         int i3 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 851575520;
         int i4 = (ViewConfiguration.getPressedStateDuration() >> 16) - 1900354681;
         byte b = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
         int i5 = TextUtils.lastIndexOf("", '0', 0) - 43;
         short s = (short) (TextUtils.indexOf("", '0') + 67);
         Object[] out = new Object[1];
         decodeText(i3, i4, b, i5, s, out);
         if (value.equals(((String) out[0]).intern())) {
            int i6 = stateB + 117;
            stateA = i6 % 128;
            int i7 = i6 % 2;
            match = 0;
         } else {
            match = -1;
         }
      } else if (hash == 2402104) {
         int i3 = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 851575524;
         int i4 = -1900354736 - TextUtils.indexOf("", '0', 0);
         byte b = (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
         int i5 = TextUtils.indexOf("", "") - 44;
         short s = (short) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3);
         Object[] out = new Object[1];
         decodeText(i3, i4, b, i5, s, out);
         if (value.equals(((String) out[0]).intern())) {
            match = 1;
         } else {
            match = -1;
         }
      } else if (hash == 591125381) {
         int i3 = -851575532 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
         int i4 = -1900354667 - TextUtils.indexOf("", "", 0, 0);
         byte b = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
         int i5 = -44 - (ViewConfiguration.getTouchSlop() >> 8);
         short s = (short) ((android.os.Process.myTid() >> 22) + 39);
         Object[] out = new Object[1];
         decodeText(i3, i4, b, i5, s, out);
         if (value.equals(((String) out[0]).intern())) {
            match = 2;
         } else {
            match = -1;
         }
      } else {
         match = -1;
      }

      // match 0 gives REPORT_PROBLEM, 1 gives NONE, 2 gives FEEDBACK; -1 reaches the throw.
      if (match != 0) {
         if (match != 1) {
            if (match == 2) {
               return FeedbackOption.FEEDBACK;
            }

            // The exception message is a decoded prefix followed by the unrecognised text.
            int i3 = -851575535 - (ViewConfiguration.getTouchSlop() >> 8);
            float maxVolume = AudioTrack.getMaxVolume();
            int i4 = -1900354658 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            byte b = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0));
            int i5 = Gravity.getAbsoluteGravity(0, 0) - 44;
            float minVolume = AudioTrack.getMinVolume();
            short s = (short) (-40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            Object[] out = new Object[1];
            decodeText(i3, i4, b, i5, s, out);
            StringBuilder builder = new StringBuilder();
            builder.append(((String) out[0]).intern()).append(value);
            throw new IllegalArgumentException(builder.toString());
         }

         return FeedbackOption.NONE;
      } else {
         return FeedbackOption.REPORT_PROBLEM;
      }
   }

   // Decodes an encoded string into out[0] through cached reflective helpers.
   private static void decodeText(int i, int i1, byte b, int i2, short s, Object[] out) {
      try {
         // The state object carries the read position (IconCompatParcelizer), the previous and
         // current characters (read and write) and the loop counter across the helper calls.
         com_alibaba_ariver_engine_api_ExtOpt$15 state = new com_alibaba_ariver_engine_api_ExtOpt$15();
         StringBuilder builder = new StringBuilder();
         int count;
         try {
            // The first helper, called with i2 and keyA, gives the character count; a result of -1
            // switches to reading the count from a table instead.
            Object[] args = {i2, keyA};
            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(2054213153);
            if (method == null) {
               int i4 = 41 - TextUtils.indexOf("", "", 0);
               char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 56659);
               long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
               Class type = (Class) ReflectionCache.read(i4, c,
                     1372 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
               byte zero = (byte) 0;
               Object[] name = new Object[1];
               decodeShortString(zero, zero, zero, name);
               method = type.getMethod((String) name[0], int.class, int.class);
               ReflectionCache.PlaybackStateCompat$CustomAction.put(2054213153, method);
            }
            count = (Integer) ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }

         int fromTable;
         // A non-zero fromTable means the count and the start adjustment come from encodedBytes or
         // shortTable.
         if (count == -1) {
            fromTable = 1;
         } else {
            fromTable = 0;
         }

         if (fromTable != 0) {
            // When encodedBytes is non-null, each byte is passed through a single-int reflective
            // helper into a new array, leaving encodedBytes itself unchanged.
            byte[] bytes = encodedBytes;
            if (bytes != null) {
               int length = bytes.length;
               byte[] decoded = new byte[length];
               for (int i5 = 0; i5 < length; i5++) {
                  byte b1 = bytes[i5];
                  byte byteValue;
                  try {
                     Object[] args = {(int) b1};
                     Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(284324604);
                     if (method == null) {
                        Class type = (Class) ReflectionCache.read(43 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                              (char) (View.getDefaultSize(0, 0) + 50484),
                              320 - TextUtils.getCapsMode("", 0, 0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeShortString(zero, zero, (byte) (zero + 3), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(284324604, method);
                     }
                     byteValue = (Byte) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  decoded[i5] = byteValue;
               }
               bytes = decoded;
            }

            if (bytes != null) {
               byte[] table = encodedBytes;
               int index;
               try {
                  Object[] args = {i1, keyB};
                  Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(2054213153);
                  if (method == null) {
                     float minVolume = AudioTrack.getMinVolume();
                     Class type = (Class) ReflectionCache.read((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41,
                           (char) (56658 - ExpandableListView.getPackedPositionGroup(0L)),
                           1371 - View.MeasureSpec.getSize(0));
                     byte zero = (byte) 0;
                     Object[] name = new Object[1];
                     decodeShortString(zero, zero, zero, name);
                     method = type.getMethod((String) name[0], int.class, int.class);
                     ReflectionCache.PlaybackStateCompat$CustomAction.put(2054213153, method);
                  }
                  // The same helper as above, now called with i1 and keyB, yields the index of the
                  // table byte holding the count.
                  index = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // The count is the masked table byte plus masked keyA, truncated back to a byte, so
               // it lies in -128..127.
               count = (byte) ((byte) (int) (table[index] ^ 0x73dbdd700d310ca6L)
                     + (int) (keyA ^ 0x73dbdd700d310ca6L));
               int i6 = seedIndexA + 67;
               seedIndexB = i6 % 128;
               int i7 = i6 % 2;
            } else {
               // Without a byte array the count is read from shortTable at i1 plus masked keyB and
               // truncated to a short.
               count = (short) ((short) (int) (shortTable[i1 + (int) (keyB ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                     + (int) (keyA ^ 0x73dbdd700d310ca6L));
            }
         }

         // A count of zero or less skips decoding, and the builder's empty contents become the
         // result.
         if (count > 0) {
            // The start index reads backwards from i1 + count - 2 plus masked keyB, moved up by
            // one on the table path.
            int start = i1 + count - 2 + (int) (keyB ^ 0x73dbdd700d310ca6L);
            int extra;
            if (fromTable != 0) {
               int i7 = seedIndexA + 31;
               seedIndexB = i7 % 128;
               int i8 = i7 % 2;
               extra = 1;
            } else {
               extra = 0;
            }
            state.IconCompatParcelizer = start + extra;

            Object appended;
            try {
               // The reflective helper writes the first character into state.write using i and
               // keyC, and returns the builder it was given.
               Object[] args = {state, i, keyC, builder};
               Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(564501388);
               if (method == null) {
                  Class type = (Class) ReflectionCache.read((android.os.Process.myPid() >> 22) + 70,
                        (char) (17357 - TextUtils.indexOf("", "", 0)),
                        539 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                  byte zero = (byte) 0;
                  Object[] name = new Object[1];
                  decodeShortString(zero, zero, (byte) (zero + 1), name);
                  method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                  ReflectionCache.PlaybackStateCompat$CustomAction.put(564501388, method);
               }
               appended = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            ((StringBuilder) appended).append(state.write);
            state.read = state.write;

            byte[] bytes = encodedBytes;
            if (bytes != null) {
               int length = bytes.length;
               byte[] decoded = new byte[length];
               int i8 = seedIndexB + 121;
               seedIndexA = i8 % 128;
               int i9 = i8 % 2;
               int i10 = 0;
               while (i10 < length) {
                  int i11 = seedIndexA + 95;
                  seedIndexB = i11 % 128;
                  if (i11 % 2 == 0) {
                     decoded[i10] = (byte) (int) (bytes[i10] + 8348509807588740262L);
                     i10 %= 1;
                     continue;
                  }
                  // The copy holds each byte XORed with the 64-bit constant; this copy only
                  // decides whether the byte path is used below.
                  decoded[i10] = (byte) (int) (bytes[i10] ^ 0x73dbdd700d310ca6L);
                  i10++;
               }
               bytes = decoded;
            }

            int useBytes = bytes != null ? 1 : 0;
            state.MediaBrowserCompat$CustomActionResultReceiver = 1;
            // The counter starts at 1 because the first character was produced above, so the
            // result has exactly count characters.
            while (state.MediaBrowserCompat$CustomActionResultReceiver < count) {
               if (useBytes == 0) {
                  short s1 = (short) (int) (shortTable[state.IconCompatParcelizer--] ^ 0x73dbdd700d310ca6L);
                  // Each character is the previous one plus ((entry + s) ^ b), read backwards from
                  // the table; for example a previous char of 97 and (entry + s) ^ b equal to 2
                  // give 99.
                  state.write = (char) (state.read + ((short) (s1 + s) ^ b));
               } else {
                  byte b1 = (byte) (int) (encodedBytes[state.IconCompatParcelizer--] ^ 0x73dbdd700d310ca6L);
                  state.write = (char) (state.read + ((byte) (b1 + s) ^ b));
               }
               builder.append(state.write);
               state.read = state.write;
               state.MediaBrowserCompat$CustomActionResultReceiver++;
            }
            out[0] = builder.toString();
            return;
         }

         out[0] = builder.toString();
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Builds a string from the byte table into out[0].
   private static void decodeShortString(int i, short s, byte b, Object[] out) {
      // b sets the first character, so the call sites passing 0, 1 and 3 get different method
      // names.
      int value = 100 - b;
      // Length is s * 4 + 1; the call sites all pass s = 0, so one byte is written and the loop
      // returns before reading the table.
      int length = s * 4 + 1;
      int index = i * 2 + 4;
      byte[] table = byteTable;
      byte[] bytes = new byte[length];
      int pos;
      if (table == null) {
         int start = index;
         pos = 0;
         index++;
         value = length + start;
      } else {
         pos = 0;
      }

      while (true) {
         bytes[pos] = (byte) value;
         // The loop stops as soon as length bytes are written, so the table is read at most length
         // - 1 times.
         if (++pos == length) {
            out[0] = new String(bytes, 0);
            return;
         }
         byte next = table[index];
         index++;
         value += next;
      }
   }

   /**
    * Same unchecked rethrow as the callable's helper, used by decodeText so checked exceptions
    * need no declaration.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Calls Object.hashCode directly, bypassing any override in this class.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
