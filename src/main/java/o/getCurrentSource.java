/*
 * Stores and queries BaseRenderImpl rows through Room on behalf of the getConfig interface. insert
 * and read(Continuation) run their work inside a write transaction through CoroutinesRoom.execute.
 * load and read(String) build a RoomSQLiteQuery and hand it to RecordTask, and observe wraps a
 * cursor mapping in a Flow that Room reruns when the watched table is invalidated. SQL text, the
 * table name and the column names are rebuilt at run time by private decoding helpers, which look
 * up worker methods reflectively and cache them in ReflectionCache.methods. The static counters
 * stateValue and stateIndex are shared by every instance and are stepped modulo 128 on most calls.
 */
package o;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
/**
 * The per-instance fields are final and set once by the constructor, while the static counters
 * below are shared across all instances and threads without synchronization.
 */
public final class getCurrentSource implements getConfig {
   /**
    * Each update stores (a counter plus a positive constant) % 128, so starting from 0 it stays
    * within 0..127; its parity picks branches in several methods.
    */
   static int stateValue = 0;
   /**
    * The row mapper in observe calls binderOf for its counter steps, then converts the second
    * column through the static RVEHostBinder.fromText.
    */
   final RVEHostBinder binder = new RVEHostBinder();
   /**
    * Every transaction, shared statement and query in this class runs on this database, including
    * those issued from the anonymous callbacks through networkingOf.
    */
   private final RoomDatabase networking;
   /**
    * Built as a TextDecoder; insert writes all given entities through it inside one transaction.
    */
   private final EntityInsertionAdapter<BaseRenderImpl> signature;
   /**
    * Binds an entity's msisdn at position 1 of the SQL that its createQuery produces.
    */
   private final EntityDeletionOrUpdateAdapter<BaseRenderImpl> algorithm;
   /**
    * Reused by read(Continuation), which acquires it before each execution and releases it
    * afterwards in a finally block.
    */
   private final SharedSQLiteStatement future;
   private static int decodeIndexA = 0;
   /**
    * Key words that decodeTable maps through a reflective helper and copies into its per-call key
    * schedule.
    */
   private static int[] keyTable = new int[]{};
   static int stateIndex = 1;
   private static int decodeIndexB = 1;
   public static final byte[] EMPTY_BYTES = new byte[]{};
   public static final int DECODE_MASK = 13;

   /**
    * Static accessor that lets the anonymous callbacks reach the private future field; besides
    * returning it, it steps the shared counters.
    */
   static SharedSQLiteStatement futureOf(getCurrentSource source) {
      int step = stateValue + 53;
      stateIndex = step % 128;
      int parity = step % 2;
      SharedSQLiteStatement result = source.future;
      int next = stateValue + 85;
      stateIndex = next % 128;
      if (next % 2 == 0) {
         int crash = 17 / 0;
      }

      return result;
   }

   /**
    * Accessor for the database, called several times per transaction by the callbacks, so each
    * call also advances stateIndex and stateValue.
    */
   static RoomDatabase networkingOf(getCurrentSource source) {
      int step = stateValue + 69;
      stateIndex = step % 128;
      int parity = step % 2;
      RoomDatabase result = source.networking;
      int next = stateIndex + 95;
      stateValue = next % 128;
      if (next % 2 == 0) {
         return result;
      }

      int length = ((Object[]) null).length;
      return result;
   }

   /**
    * Accessor used by the insert callback to reach the insertion adapter.
    */
   static EntityInsertionAdapter signatureOf(getCurrentSource source) {
      int step = stateValue + 101;
      stateIndex = step % 128;
      boolean even = step % 2 == 0;
      EntityInsertionAdapter<BaseRenderImpl> result = source.signature;
      if (even) {
         int crash = 94 / 0;
      }

      return result;
   }

   /**
    * Accessor for the converter object; observe calls it and discards the result.
    */
   static RVEHostBinder binderOf(getCurrentSource source) {
      int step = stateValue + 71;
      stateIndex = step % 128;
      int parity = step % 2;
      RVEHostBinder result = source.binder;
      int next = stateValue + 35;
      stateIndex = next % 128;
      if (next % 2 == 0) {
         ((getCurrentSource) null).baseHashCode();
      }

      return result;
   }

   /**
    * this is passed to TextDecoder while algorithm and future are still null, so the adapter
    * receives a partly built object; all adapters are bound to the same database passed in here.
    */
   public getCurrentSource(RoomDatabase networking) {
      this.networking = networking;
      this.signature = new TextDecoder(this, networking);
      // Deletion/update adapter whose bind step writes only the msisdn and whose SQL comes from
      // decodeName at the moment Room asks for it.
      this.algorithm = new EntityDeletionOrUpdateAdapter(networking) {
         // Mixed with a constant to seed monitorTimeout.transform, and passed unchanged to the
         // per-character reflective helper in decodeName.
         private static long seedKey = 6515731548901457885L;
         // phaseA and phaseB are stepped modulo 128 by bind, bindArgs and createQuery; their
         // parity chooses the branch taken.
         private static int phaseA = 0;
         private static int phaseB = 1;
         private static int decodeIndexA = 0;
         private static int decodeIndexB = 1;
         public static final byte[] EMPTY_BYTES = new byte[]{};
         public static final int DECODE_MASK = 151;

         @Override
         public final void bind(SupportSQLiteStatement statement, Object entity) {
            int step = phaseB + 19;
            phaseA = step % 128;
            if (step % 2 != 0) {
               bindArgs(statement, (BaseRenderImpl) entity);
               int length = ((Object[]) null).length;
            } else {
               bindArgs(statement, (BaseRenderImpl) entity);
            }
         }

         // A null msisdn goes through bindNull, since SQLite's bindString rejects null arguments;
         // any other value is bound as text at index 1.
         private static void bindArgs(SupportSQLiteStatement statement, BaseRenderImpl entity) {
            int step = phaseA + 39;
            phaseB = step % 128;
            int parity = step % 2;
            if (entity.getMsisdn() == null) {
               int next = phaseA + 9;
               phaseB = next % 128;
               statement.bindNull(1);
               return;
            }

            statement.bindString(1, entity.getMsisdn());
         }

         // Decodes the query text through reflectively resolved helpers.
         private static void decodeName(int length, char[] data, Object[] out) {
            // monitorTimeout.transform yields a buffer whose first four characters act as a
            // rolling key; every later character is mixed with one of them, run through a
            // reflective helper, and written back in place.
            try {
               monitorTimeout state = new monitorTimeout();
               // The seed passed here is seedKey XORed with a fixed constant, so changing either
               // changes every character produced.
               char[] chars = monitorTimeout.transform(seedKey ^ 0xf17ac0b275acd111L, data, length);
               state.read = 4;
               // The loop never increments state.read itself; the second reflective call, which
               // receives state, must advance it, otherwise the loop never ends.
               while (state.read < chars.length) {
                  int step = decodeIndexA + 69;
                  decodeIndexB = step % 128;
                  int parity = step % 2;
                  // offset counts from the first character after the four-character prefix, so
                  // read 4 gives offset 0.
                  state.offset = state.read - 4;
                  int index = state.read;
                  // The key character cycles with the position: for read 5 the value is chars[5] ^
                  // chars[1], and for read 8 it is chars[8] ^ chars[0].
                  long mixed = chars[state.read] ^ chars[state.read % 4];
                  long offset = state.offset;
                  long seed = seedKey;
                  char decoded;
                  try {
                     Object[] args = {mixed, offset, seed};
                     // Each helper is resolved only on the first call under its fixed cache key;
                     // later calls reuse the cached Method. Two threads racing on the first call
                     // may both resolve and put, and the last put wins.
                     Object method = ReflectionCache.methods.get(-1162548397);
                     if (method == null) {
                        // The platform calls here return fixed values for empty or zero input; for
                        // example, lastIndexOf on an empty string gives -1, so the first argument
                        // is 49.
                        Class type = (Class) ReflectionCache.read(TextUtils.lastIndexOf("", '0', 0) + 50,
                              (char) Gravity.getAbsoluteGravity(0, 0), AndroidCharacter.getMirror('0') + 1462);
                        Object[] name = new Object[1];
                        decodeText(0, (byte) 0, (short) 0, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, method);
                     }

                     // The null receiver means the resolved method must be static; its boxed
                     // Character result is unboxed into decoded.
                     decoded = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     // Reflective failures arrive wrapped, so the cause is rethrown to give the
                     // caller the helper's own exception; a throwable without a cause is rethrown
                     // as is.
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }

                  chars[index] = decoded;

                  try {
                     Object[] args = {state, state};
                     Object method = ReflectionCache.methods.get(1319151859);
                     if (method == null) {
                        Class type = (Class) ReflectionCache.read(3 - KeyEvent.keyCodeFromString(""),
                              (char) TextUtils.indexOf("", "", 0), View.combineMeasuredStates(0, 0) + 1418);
                        Object[] name = new Object[1];
                        decodeText(0, (byte) 1, (short) 0, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1319151859, method);
                     }

                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }

                  int next = decodeIndexB + 95;
                  decodeIndexA = next % 128;
                  int nextParity = next % 2;
               }

               // The four-character key prefix is dropped from the result; a buffer shorter than
               // four characters would make this constructor throw.
               out[0] = new String(chars, 4, chars.length - 4);
            } catch (Throwable e) {
               // Any failure, checked or not, leaves through rethrow without being wrapped.
               throw rethrow(e);
            }
         }

         // Builds a byte array of size 1 - sizeKey * 3 and returns it as a String; with sizeKey 0
         // the array holds one byte, so the loop returns after its first store and never reads
         // source.
         private static void decodeText(int offsetKey, byte valueKey, short sizeKey, Object[] out) {
            int value = 106 - valueKey * 4;
            byte[] source = EMPTY_BYTES;
            int size = 1 - sizeKey * 3;
            int position = 4 - offsetKey * 2;
            byte[] bytes = new byte[size];
            int count = 0;
            if (source == null) {
               value = position + size;
               position++;
            }

            while (true) {
               bytes[count] = (byte) value;
               if (++count == size) {
                  // The deprecated String(byte[], int hibyte) constructor with hibyte 0 turns each
                  // byte into the char with the same low eight bits.
                  out[0] = new String(bytes, 0);
                  return;
               }

               byte delta = source[position];
               position++;
               value += delta;
            }
         }

         @Override
         public final String createQuery() {
            int step = phaseB + 59;
            phaseA = step % 128;
            Object result;
            if (step % 2 != 0) {
               int length = (android.os.Process.getThreadPriority(1) + 50) * 18;
               char[] data = {};
               Object[] out = new Object[1];
               decodeName(length, data, out);
               result = out[0];
            } else {
               // Addition binds tighter than the shift, so this is (priority + 20) >> 6; a
               // priority of 0 gives 20 >> 6 = 0.
               int length = android.os.Process.getThreadPriority(0) + 20 >> 6;
               char[] data = {};
               Object[] out = new Object[1];
               decodeName(length, data, out);
               result = out[0];
            }

            // Interning makes repeated decodes return the same String instance.
            return ((String) result).intern();
         }
      };
      // Shared statement that read(Continuation) executes as an update or delete; its SQL is built
      // by decodeBlock when Room first compiles it.
      this.future = new SharedSQLiteStatement(networking) {
         private static long seedKey = -7818619703323260677L;
         // Source characters that decodeBlock reads from index offset onward; offset + length must
         // not exceed its length, or the read throws ArrayIndexOutOfBoundsException.
         private static char[] nameChars = new char[]{};
         private static int stateA = 0;
         private static int stateB = 1;
         private static int decodeIndexA = 0;
         private static int decodeIndexB = 1;
         public static final byte[] EMPTY_BYTES = new byte[]{};
         public static final int DECODE_MASK = 113;

         // Decodes the statement text through reflectively resolved helpers.
         private static void decodeBlock(int length, int offset, char key, Object[] out) {
            // The first pass turns each source character into a long through one reflective
            // helper, mixes it with its position, seedKey and key through a second, and stores it;
            // a third call advances position. The second pass narrows each stored long to a char.
            try {
               DecodePosition position = new DecodePosition();
               long[] values = new long[length];
               position.read = 0;
               while (position.read < length) {
                  int index = position.read;
                  char source = nameChars[offset + position.read];
                  long expanded;
                  try {
                     Object[] args = {(int) source};
                     Object method = ReflectionCache.methods.get(45042844);
                     if (method == null) {
                        Class type = (Class) ReflectionCache.read(3 - View.resolveSize(0, 0),
                              (char) TextUtils.getOffsetAfter("", 0), 1570 - TextUtils.lastIndexOf("", '0', 0, 0));
                        Object[] name = new Object[1];
                        decodeChars((short) 0, (short) 0, 1, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                     }

                     expanded = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }

                  // Both the character's position and the seed feed into the mixing helper, so
                  // equal source characters at different positions can decode differently.
                  long current = position.read;
                  long seed = seedKey;
                  long mixed;
                  try {
                     Object[] args = {expanded, current, seed, (int) key};
                     Object method = ReflectionCache.methods.get(1271561666);
                     if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // Each ternary is a signum of a platform value; for example, a positive
                        // scroll friction gives 4 - 1 = 3 as the first argument.
                        Class type = (Class) ReflectionCache.read(
                              4 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                              (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10170),
                              (ViewConfiguration.getFadingEdgeLength() >> 16) + 1272);
                        Object[] name = new Object[1];
                        decodeChars((short) 0, (short) 0, 0, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1271561666, method);
                     }

                     mixed = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }

                  // Values are kept as longs until the second pass, so nothing is narrowed before
                  // all mixing is done.
                  values[index] = mixed;

                  try {
                     Object[] args = {position, position};
                     Object method = ReflectionCache.methods.get(-214946341);
                     if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float maxVolume = AudioTrack.getMaxVolume();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.read(
                              27 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                              (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 26877),
                              (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1811))
                              .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
                     }

                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }

                  int step = decodeIndexA + 123;
                  decodeIndexB = step % 128;
                  int parity = step % 2;
               }

               // position.read is reset so the same advancing helper can drive the second pass
               // over the stored values.
               char[] chars = new char[length];
               position.read = 0;
               int step = decodeIndexB + 5;
               decodeIndexA = step % 128;
               int parity = step % 2;
               while (position.read < length) {
                  // The cast keeps only the low 16 bits, so a stored 0x10041 becomes the char
                  // 0x0041.
                  chars[position.read] = (char) (int) values[position.read];
                  try {
                     Object[] args = {position, position};
                     Object method = ReflectionCache.methods.get(-214946341);
                     if (method == null) {
                        method = ((Class) ReflectionCache.read(26 - ExpandableListView.getPackedPositionGroup(0L),
                              (char) ((android.os.Process.myPid() >> 22) + 26878),
                              (android.os.Process.myTid() >> 22) + 1812))
                              .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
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

               // The result contains exactly length characters, and none are dropped, unlike
               // decodeName.
               out[0] = new String(chars);
            } catch (Throwable e) {
               throw rethrow(e);
            }
         }

         // Same single-byte builder pattern as decodeText, but the loop stops when count reaches
         // size - 1; with sizeKey 0 it stores one byte and returns.
         private static void decodeChars(short sizeKey, short offsetKey, int valueKey, Object[] out) {
            int size = 1 - sizeKey * 2;
            byte[] source = EMPTY_BYTES;
            int value = 121 - valueKey * 2;
            int position = offsetKey * 3 + 4;
            byte[] bytes = new byte[size];
            int last = size - 1;
            int count = 0;
            if (source == null) {
               value = last + position;
               position++;
            }

            while (true) {
               bytes[count] = (byte) value;
               if (count == last) {
                  out[0] = new String(bytes, 0);
                  return;
               }

               byte delta = source[position];
               position++;
               count++;
               value += delta;
            }
         }

         @Override
         public final String createQuery() {
            int step = stateA + 91;
            stateB = step % 128;
            Object result;
            if (step % 2 == 0) {
               long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
               int length = 50 / (packedPositionForGroup < 1L ? -1 : packedPositionForGroup == 1L ? 0 : 1);
               long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
               int offset = (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1) * 0;
               char key = (char) Color.argb(0, 1, 1, 0);
               Object[] out = new Object[1];
               decodeBlock(length, offset, key, out);
               result = out[0];
            } else {
               long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
               // With group 0 the packed position is 0, so the signum is 0 and length is 34.
               int length = 34 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
               long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
               // A positive zoom-controls timeout makes the signum 1, so offset is 1 - 1 = 0.
               int offset = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
               char key = (char) Color.argb(0, 0, 0, 0);
               Object[] out = new Object[1];
               decodeBlock(length, offset, key, out);
               result = out[0];
            }

            // Only the interned text is returned; the counter step after it does not affect the
            // result.
            String text = ((String) result).intern();
            int next = stateA + 111;
            stateB = next % 128;
            int parity = next % 2;
            return text;
         }
      };
   }

   @Override
   public final Object insert(BaseRenderImpl[] entities, Continuation<? super Unit> filter) {
      // Alias captured by the anonymous Callable, which reaches the private fields only through
      // the static accessors.
      getCurrentSource source = this;
      Object result = CoroutinesRoom.execute(networking, true, new Callable() {
         private static int marker = 1;
         private static int counter;

         @Override
         public final Object call() throws Exception {
            int step = marker + 103;
            counter = step % 128;
            int parity = step % 2;
            Unit primitive = write();
            int next = counter + 61;
            marker = next % 128;
            int nextParity = next % 2;
            return primitive;
         }

         private Unit write() throws Exception {
            int step = counter + 43;
            marker = step % 128;
            // The transaction starts before the try, so endTransaction in finally is only reached
            // for a transaction that actually began.
            getCurrentSource.networkingOf(source).beginTransaction();
            Unit primitive;
            try {
               getCurrentSource.signatureOf(source).insert(entities);
               // A null open helper is reported as an uninitialized Kotlin property;
               // Intrinsics.throwUninitializedPropertyAccessException always throws, so the
               // assignment after it never runs.
               SupportSQLiteOpenHelper scheduler = getCurrentSource.networkingOf(source).getOpenHelper();
               if (step % 2 == 0) {
                  int crash = 15 / 0;
               }

               if (scheduler == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("");
                  scheduler = null;
               }

               // setTransactionSuccessful is called only after all inserts return, so
               // endTransaction commits; if an insert throws, the flag is never set and
               // endTransaction rolls back.
               scheduler.getWritableDatabase().setTransactionSuccessful();
               primitive = Unit.INSTANCE;
            } finally {
               // Runs on success and on failure alike, so the transaction is never left open.
               getCurrentSource.networkingOf(source).endTransaction();
            }

            int next = counter + 61;
            marker = next % 128;
            if (next % 2 == 0) {
               int crash = 68 / 0;
            }

            return primitive;
         }
      }, filter);
      // The returned object is whatever CoroutinesRoom.execute returned: Unit, or the coroutine
      // suspension marker while the work is pending.
      int step = stateIndex + 117;
      stateValue = step % 128;
      if (step % 2 == 0) {
         return result;
      }

      int crash = 40 / 0;
      return result;
   }

   @Override
   public final Object read(Continuation<? super Unit> filter) {
      getCurrentSource source = this;
      Object result = CoroutinesRoom.execute(this.networking, true, new Callable() {
         private static int callNext;
         private static int networkingIndex = 1;

         @Override
         public final Object call() throws Exception {
            int step = networkingIndex + 19;
            callNext = step % 128;
            int parity = step % 2;
            Unit primitive = read();
            int next = networkingIndex + 103;
            callNext = next % 128;
            int nextParity = next % 2;
            return primitive;
         }

         private Unit read() throws Exception {
            int step = callNext + 109;
            networkingIndex = step % 128;
            int parity = step % 2;
            // acquire returns the cached compiled statement when it is free, or a new one if
            // another caller holds it, and it is called before the transaction begins.
            SupportSQLiteStatement statement = getCurrentSource.futureOf(source).acquire();
            getCurrentSource.networkingOf(source).beginTransaction();
            Unit primitive;
            try {
               // Bindings are not set here, so the statement runs with whatever arguments its SQL
               // carries.
               statement.executeUpdateDelete();
               SupportSQLiteOpenHelper scheduler = getCurrentSource.networkingOf(source).getOpenHelper();
               if (parity == 0) {
                  int crash = 91 / 0;
               }

               if (scheduler == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("");
                  scheduler = null;
               }

               // Reaching this line means executeUpdateDelete returned, so the change is marked to
               // commit when endTransaction runs.
               scheduler.getWritableDatabase().setTransactionSuccessful();
               primitive = Unit.INSTANCE;
            } finally {
               // The transaction is ended before the statement is released, and both steps run
               // even when execution throws.
               getCurrentSource.networkingOf(source).endTransaction();
               SharedSQLiteStatement statementFuture = getCurrentSource.futureOf(source);
               Intrinsics.checkNotNullParameter(statement, "");
               // Releases the shared statement once it is no longer in use.
               statementFuture.release(statement);
               {
               }
            }

            int next = callNext + 15;
            networkingIndex = next % 128;
            if (next % 2 != 0) {
               return primitive;
            }

            int length = ((Object[]) null).length;
            return primitive;
         }
      }, filter);
      int step = stateValue + 55;
      stateIndex = step % 128;
      if (step % 2 != 0) {
         return result;
      }

      int crash = 33 / 0;
      return result;
   }

   @Override
   public final Object load(Continuation<? super BaseRenderImpl> filter) {
      int step = stateIndex + 31;
      stateValue = step % 128;
      int parity = step % 2;
      // For a touch slop below 256 the shift yields 0, giving a length of 44.
      int length = (ViewConfiguration.getTouchSlop() >> 8) + 44;
      int[] data = {};
      Object[] out = new Object[1];
      decodeTable(length, data, out);
      // The second argument to RoomSQLiteQuery.acquire is the argument count, so this query
      // expects no bindings.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 0);
      CancellationSignal signal = null;
      // CancellationSignal exists only from API 16, so older devices pass null and the query
      // cannot be cancelled.
      if (Build.VERSION.SDK_INT < 16) {
         int next = stateValue + 107;
         stateIndex = next % 128;
         int nextParity = next % 2;
      } else {
         int next = stateValue + 59;
         stateIndex = next % 128;
         int nextParity = next % 2;
         signal = DBUtil.createCancellationSignal();
      }

      // inTransaction false lets Room run the read without opening a write transaction.
      return CoroutinesRoom.execute(networking, false, signal, new RecordTask(this, statement), filter);
   }

   @Override
   public final Object read(String key, Continuation<? super BaseRenderImpl> filter) {
      // getOffsetAfter on an empty string at offset 0 returns 0, so length is 51.
      int length = TextUtils.getOffsetAfter("", 0) + 51;
      int[] data = {};
      Object[] out = new Object[1];
      decodeTable(length, data, out);
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
      // A null key is bound as SQL NULL instead of being passed to bindString.
      if (key == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, key);
      }

      CancellationSignal signal = null;
      if (Build.VERSION.SDK_INT >= 16) {
         signal = DBUtil.createCancellationSignal();
      } else {
         int step = stateValue + 13;
         stateIndex = step % 128;
         int parity = step % 2;
      }

      Object result = CoroutinesRoom.execute(networking, false, signal, new RecordTask(this, statement), filter);
      int step = stateValue + 5;
      stateIndex = step % 128;
      int parity = step % 2;
      return result;
   }

   @Override
   public final Flow<BaseRenderImpl> observe(String key) {
      int length = 51 - TextUtils.indexOf("", "");
      int[] data = {};
      Object[] out = new Object[1];
      decodeTable(length, data, out);
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
      if (key == null) {
         int step = stateValue + 37;
         stateIndex = step % 128;
         int parity = step % 2;
         statement.bindNull(1);
         int next = stateValue + 21;
         stateIndex = next % 128;
         int nextParity = next % 2;
      } else {
         statement.bindString(1, key);
      }

      RoomDatabase database = networking;
      // The single table name listed here controls when the Flow re-queries; writes to other
      // tables do not trigger it.
      String[] tables = new String[1];
      // combineMeasuredStates(0, 0) is 0, so tableLength is 22.
      int tableLength = View.combineMeasuredStates(0, 0) + 22;
      int[] tableData = {};
      Object[] tableOut = new Object[1];
      decodeTable(tableLength, tableData, tableOut);
      tables[0] = ((String) tableOut[0]).intern();
      getCurrentSource source = this;
      // The same statement instance is reused for every emission, so it is bound once here and
      // never rebound.
      return CoroutinesRoom.createFlow(database, false, tables, new Callable() {
         private static long seedKey = -3722706169569595794L;
         private static int counter = 0;
         private static int marker = 1;
         private static int decodeIndexA = 0;
         private static int decodeIndexB = 1;
         public static final byte[] EMPTY_BYTES = new byte[]{};
         public static final int DECODE_MASK = 237;

         @Override
         public final Object call() throws Exception {
            int step = counter + 11;
            marker = step % 128;
            int parity = step % 2;
            BaseRenderImpl row = loadRow();
            int next = marker + 121;
            counter = next % 128;
            int nextParity = next % 2;
            return row;
         }

         // Opens a cursor, resolves five column indices by decoded name, and maps only the first
         // row; getColumnIndexOrThrow throws IllegalArgumentException if any name is missing from
         // the result.
         private BaseRenderImpl loadRow() throws Exception {
            int step = marker + 15;
            counter = step % 128;
            int parity = step % 2;
            // maybeCopy false and a null cancellation signal mean the cursor is read directly and
            // cannot be cancelled.
            Cursor cursor = DBUtil.query(getCurrentSource.networkingOf(source), statement, false, null);
            BaseRenderImpl row;
            try {
               // Each length value is passed as the key argument of decodeColumn, and each decoded
               // name is interned before the column lookup.
               int firstLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 32869;
               char[] firstData = {};
               Object[] firstOut = new Object[1];
               decodeColumn(firstLength, firstData, firstOut);
               int firstColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstOut[0]).intern());
               int secondLength = 62322 - TextUtils.indexOf("", '0');
               char[] secondData = {};
               Object[] secondOut = new Object[1];
               decodeColumn(secondLength, secondData, secondOut);
               int secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondOut[0]).intern());
               int thirdLength = 23311 - TextUtils.indexOf("", "", 0);
               char[] thirdData = {};
               Object[] thirdOut = new Object[1];
               decodeColumn(thirdLength, thirdData, thirdOut);
               int thirdColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) thirdOut[0]).intern());
               int fourthLength = Color.argb(0, 0, 0, 0) + 45061;
               char[] fourthData = {};
               Object[] fourthOut = new Object[1];
               decodeColumn(fourthLength, fourthData, fourthOut);
               int fourthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fourthOut[0]).intern());
               int fifthLength = 5879 - Color.blue(0);
               char[] fifthData = {};
               Object[] fifthOut = new Object[1];
               decodeColumn(fifthLength, fifthData, fifthOut);
               int fifthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fifthOut[0]).intern());
               // An empty result yields null rather than throwing, so the Flow emits null when no
               // row matches.
               if (!cursor.moveToFirst()) {
                  row = null;
               } else {
                  // Each column is checked with isNull first, so SQL NULL becomes a Java null
                  // instead of going through getString.
                  String first = cursor.isNull(firstColumn) ? null : cursor.getString(firstColumn);
                  String second;
                  if (!cursor.isNull(secondColumn)) {
                     second = cursor.getString(secondColumn);
                  } else {
                     int next = counter + 103;
                     marker = next % 128;
                     int nextParity = next % 2;
                     second = null;
                  }

                  getCurrentSource.binderOf(source);
                  // The second column is converted to appId.CustomerStatus, and a null string is
                  // passed straight to the converter.
                  appId.CustomerStatus converted = RVEHostBinder.fromText(second);
                  String third;
                  if (!cursor.isNull(thirdColumn)) {
                     third = cursor.getString(thirdColumn);
                  } else {
                     int next = marker + 95;
                     counter = next % 128;
                     int nextParity = next % 2;
                     third = null;
                  }

                  String fourth = cursor.isNull(fourthColumn) ? null : cursor.getString(fourthColumn);
                  String fifth = cursor.isNull(fifthColumn) ? null : cursor.getString(fifthColumn);
                  // The constructor arguments follow the order of the five resolved columns, with
                  // the converted status in second place.
                  row = new BaseRenderImpl(first, converted, third, fourth, fifth);
               }
            } finally {
               // The cursor is closed even when column lookup or conversion throws.
               cursor.close();
            }

            return row;
         }

         @Override
         protected final void finalize() {
            int step = counter + 39;
            marker = step % 128;
            int parity = step % 2;
            statement.release();
            int next = counter + 79;
            marker = next % 128;
            if (next % 2 == 0) {
               int crash = 66 / 0;
            }
         }

         // Decodes a column name through reflectively resolved helpers.
         private static void decodeColumn(int key, char[] data, Object[] out) {
            // state.key is set before any helper call so every reflective helper that receives
            // state can read it; the first pass turns each input character into a long and masks
            // it, and the second pass narrows the values to chars.
            try {
               removeMonitor state = new removeMonitor();
               state.key = key;
               int length = data.length;
               long[] values = new long[length];
               state.write = 0;
               // As in decodeName, the loop relies on the reflective call with state to advance
               // state.write.
               while (state.write < data.length) {
                  int step = decodeIndexA + 63;
                  decodeIndexB = step % 128;
                  int parity = step % 2;
                  int index = state.write;
                  char source = data[state.write];
                  long expanded;
                  try {
                     Object[] args = {(int) source, state, state};
                     Object method = ReflectionCache.methods.get(-551805195);
                     if (method == null) {
                        int classLength = ImageFormat.getBitsPerPixel(0) + 4;
                        char classKey = (char) (39134 - View.MeasureSpec.getMode(0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ReflectionCache.read(classLength, classKey,
                              234 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        Object[] name = new Object[1];
                        decodeText((byte) 0, (short) 0, 0, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-551805195, method);
                     }

                     expanded = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }

                  // Each helper result is XORed with seedKey combined with a fixed constant before
                  // it is stored.
                  values[index] = expanded ^ (seedKey ^ 0xf5bf9adbd83219c1L);
                  try {
                     Object[] args = {state, state};
                     Object method = ReflectionCache.methods.get(1149731116);
                     if (method == null) {
                        method = ((Class) ReflectionCache.read(41 - View.MeasureSpec.getMode(0),
                              (char) View.MeasureSpec.getMode(0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1707))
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

               char[] chars = new char[length];
               state.write = 0;
               while (state.write < data.length) {
                  int index = state.write;
                  // The cast keeps the low 16 bits of each masked value.
                  chars[index] = (char) (int) values[state.write];
                  try {
                     Object[] args = {state, state};
                     Object method = ReflectionCache.methods.get(1149731116);
                     if (method == null) {
                        method = ((Class) ReflectionCache.read(41 - Color.blue(0),
                              (char) (ViewConfiguration.getEdgeSlop() >> 16), 1706 - TextUtils.indexOf("", '0', 0)))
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

                  int step = decodeIndexA + 29;
                  decodeIndexB = step % 128;
                  int parity = step % 2;
               }

               out[0] = new String(chars);
            } catch (Throwable e) {
               throw rethrow(e);
            }
         }

         // Single-byte builder for method names: size is sizeKey * 4 + 1, so with sizeKey 0 the
         // loop stores one byte and returns without reading source.
         private static void decodeText(byte sizeKey, short offsetKey, int valueKey, Object[] out) {
            int position = 4 - offsetKey * 2;
            byte[] source = EMPTY_BYTES;
            int size = sizeKey * 4 + 1;
            int value = 111 - valueKey * 4;
            byte[] bytes = new byte[size];
            int last = size - 1;
            int count = 0;
            if (source == null) {
               position++;
               value = last + value;
            }

            while (true) {
               bytes[count] = (byte) value;
               if (count == last) {
                  out[0] = new String(bytes, 0);
                  return;
               }

               byte delta = source[position];
               count++;
               position++;
               value = delta + value;
            }
         }
      });
   }

   /**
    * Returns the shared immutable empty list from Collections, so callers cannot add to it.
    */
   public static List<Class<?>> read() {
      int step = stateValue + 29;
      stateIndex = step % 128;
      List<Class<?>> list = Collections.emptyList();
      if (step % 2 == 0) {
         ((getCurrentSource) null).baseHashCode();
      }

      int next = stateIndex + 119;
      stateValue = next % 128;
      int parity = next % 2;
      return list;
   }

   // Decodes a block-enciphered string using the key table.
   private static void decodeTable(int length, int[] data, Object[] out) {
      // Both key arrays are mapped element by element through one reflective int-to-int helper.
      // The mapped source is copied into schedule, and each pair of input ints then goes through a
      // 16-round Feistel structure driven by that schedule.
      try {
         CipherState state = new CipherState();
         char[] block = new char[4];
         char[] chars = new char[data.length * 2];
         int[] keys = keyTable;
         if (keys != null) {
            int keyCount = keys.length;
            int[] mapped = new int[keyCount];
            for (int index = 0; index < keyCount; index++) {
               int value = keys[index];
               int result;
               try {
                  Object[] args = {value};
                  Object method = ReflectionCache.methods.get(-499357890);
                  if (method == null) {
                     int classLength = Color.red(0) + 3;
                     long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                     long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                     Class type = (Class) ReflectionCache.read(classLength,
                           (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                           866 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                     Object[] name = new Object[1];
                     decodeChunk(0, 1, (short) 0, name);
                     method = type.getMethod((String) name[0], int.class);
                     ReflectionCache.methods.put(-499357890, method);
                  }

                  result = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }

               mapped[index] = result;
            }

            keys = mapped;
         }

         // schedule has as many entries as keyTable; rounds read schedule[0] to schedule[17], so
         // non-empty input needs at least 18 key words.
         int keyCount = keys.length;
         int[] schedule = new int[keyCount];
         int[] source = keyTable;
         if (source != null) {
            int step = decodeIndexB + 91;
            decodeIndexA = step % 128;
            int sourceCount = source.length;
            int[] mapped = new int[sourceCount];
            for (int index = 0; index < sourceCount; index++) {
               int value = source[index];
               int result;
               try {
                  Object[] args = {value};
                  Object method = ReflectionCache.methods.get(-499357890);
                  if (method == null) {
                     Class type = (Class) ReflectionCache.read(Color.argb(0, 0, 0, 0) + 3,
                           (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                           (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 865);
                     Object[] name = new Object[1];
                     decodeChunk(0, 1, (short) 0, name);
                     method = type.getMethod((String) name[0], int.class);
                     ReflectionCache.methods.put(-499357890, method);
                  }

                  result = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }

               mapped[index] = result;
            }

            source = mapped;
         }

         // Copies keyCount entries, matching the size of schedule, from the mapped source.
         System.arraycopy(source, 0, schedule, 0, keyCount);
         state.write = 0;
         // Each pass reads data[write] and data[write + 1] and fills chars from write * 2 to write
         // * 2 + 3, so the advance made by the last reflective call decides where the next block
         // lands.
         while (state.write < data.length) {
            int step = decodeIndexA + 21;
            decodeIndexB = step % 128;
            int parity = step % 2;
            block[0] = (char) (data[state.write] >> 16);
            block[1] = (char) data[state.write];
            block[2] = (char) (data[state.write + 1] >> 16);
            block[3] = (char) data[state.write + 1];
            // Two 16-bit halves are rejoined into a 32-bit word; for example, halves 0x0041 and
            // 0x0042 give 0x00410042.
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // permuteKeys mutates schedule in place before and after every block, so each block's
            // output depends on the blocks decoded before it.
            CipherState.permuteKeys(schedule);
            for (int round = 0; round < 16; round++) {
               // In each round the left half is XORed with that round's key word, a round value is
               // derived from it, and the halves trade places, with the helper result becoming the
               // new right half.
               state.left = state.left ^ schedule[round];
               int mixed = CipherState.write(state.left);
               int result;
               try {
                  Object[] args = {state, mixed, state, state};
                  Object method = ReflectionCache.methods.get(222621426);
                  if (method == null) {
                     int classLength = 41 - (ViewConfiguration.getPressedStateDuration() >> 16);
                     float minVolume = AudioTrack.getMinVolume();
                     float maxVolume = AudioTrack.getMaxVolume();
                     Class type = (Class) ReflectionCache.read(classLength,
                           (char) (806 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                           672 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                     Object[] name = new Object[1];
                     decodeChunk(0, 0, (short) 0, name);
                     method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                     ReflectionCache.methods.put(222621426, method);
                  }

                  result = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }

               state.left = state.right;
               state.right = result;
            }

            // Reverses the swap done by the last round before the two final key words are applied.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= schedule[16];
            state.left ^= schedule[17];
            // The unsigned shift keeps the sign bit from spreading into the upper char.
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            CipherState.permuteKeys(schedule);
            chars[state.write * 2] = block[0];
            chars[state.write * 2 + 1] = block[1];
            chars[state.write * 2 + 2] = block[2];
            chars[state.write * 2 + 3] = block[3];
            try {
               Object[] args = {state, state};
               Object method = ReflectionCache.methods.get(-735829337);
               if (method == null) {
                  Class type = (Class) ReflectionCache.read(41 - View.combineMeasuredStates(0, 0),
                        (char) View.getDefaultSize(0, 0), KeyEvent.getDeadChar(0, 0) + 871);
                  Object[] name = new Object[1];
                  decodeChunk(0, 2, (short) 0, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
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

         // Only the first length characters are kept, and length must not exceed data.length * 2,
         // or this constructor throws.
         out[0] = new String(chars, 0, length);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Builds the reflective method name for decodeTable; with sizeKey 0 the size is 1, so it stores
    * one byte and returns. Unlike its siblings, it subtracts each delta instead of adding it.
    */
   private static void decodeChunk(int offsetKey, int valueKey, short sizeKey, Object[] out) {
      int size = 1 - sizeKey * 4;
      byte[] source = EMPTY_BYTES;
      int value = valueKey + 103;
      int position = 4 - offsetKey * 3;
      byte[] bytes = new byte[size];
      int count = 0;
      if (source == null) {
         value = position + -value;
         position++;
      }

      while (true) {
         bytes[count] = (byte) value;
         if (++count == size) {
            out[0] = new String(bytes, 0);
            return;
         }

         byte delta = source[position];
         position++;
         value += -delta;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type variable is unchecked and erased, so the throwable passes through
      // unchanged and checked exceptions escape undeclared; callers write throw rethrow(e) so the
      // compiler treats the statement as ending the method.
      throw (T) thrown;
   }

   /**
    * Calls Object.hashCode through super, giving the identity hash even if a hashCode override is
    * added later.
    */
   private int baseHashCode() {
      return super.hashCode();
   }
}
