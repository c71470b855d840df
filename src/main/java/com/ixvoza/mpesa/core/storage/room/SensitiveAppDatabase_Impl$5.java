/*
 * Supplies Room's RoomOpenHelper with the create, drop, open, migration and validation steps for a
 * database at schema version 8, getting every SQL statement, table name, column name, column type
 * and message prefix at run time from decode rather than from literals. decode takes a slice of a
 * static char array by offset and length, runs each char through methods found by reflection and
 * cached in ReflectionCache, and returns the String through a one-element array. createAllTables
 * and dropAllTables run their decoded statements in a fixed order. onOpen first hands the opened
 * database to the owning SensitiveAppDatabase_Impl and then to each registered callback.
 * onValidateSchema compares seven expected table layouts against the live database and stops at
 * the first difference.
 */
package com.ixvoza.mpesa.core.storage.room;

import androidx.room.RoomOpenHelper;
import java.nio.ByteBuffer;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import o.IndexHolder;
import o.ReflectionCache;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Room's RoomOpenHelper drives these overrides. It calls createAllTables and onCreate when the
 * file is new, onPreMigrate, onValidateSchema and onPostMigrate around migrations, and onOpen
 * after the connection is ready. This delegate reaches its owner only through the database field,
 * and every owner call below is a static accessor that takes that owner as its first argument.
 */
final class SensitiveAppDatabase_Impl$5 extends RoomOpenHelper.Delegate {

    private SensitiveAppDatabase_Impl val$write;
    /**
     * buildString reads its byte deltas from this array. At both call sites the arguments give an
     * output one byte long, so the loop returns before it reads any element.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final int XOR_KEY = 249;
    private static int switchCounter = 0;
    private static int switchStep = 1;
    private static int RemoteActionCompatParcelizer = 0;
    private static int MediaMetadataCompat = 1;
    private static long read = -4680887330415396590L;
    /**
     * Filled once by the static initializer below with 3392 chars and not reassigned anywhere in
     * this class.
     */
    private static char[] IconCompatParcelizer;

    // Unpacks the character table from its ISO-8859-1 encoded form.
    static {
        try {
            // 13528 - 10136 is 3392, the same count passed to get on the next statement, so the
            // array is filled exactly with no spare slots.
            char[] cs = new char[13528 - 10136];
            // asCharBuffer reads the bytes big-endian, two bytes per char, because a wrapped
            // ByteBuffer defaults to that order. The source must therefore yield at least 6784
            // bytes, or get throws BufferUnderflowException. ISO-8859-1 maps each char from 0 to
            // 255 to one byte, so the byte layout follows the source chars one for one.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 3392);
            IconCompatParcelizer = cs;
        } catch (Throwable thrown) {
            // Any failure, including UnsupportedEncodingException from getBytes, leaves unchanged
            // through sneakyThrow. A runtime exception thrown from a static initializer reaches
            // callers wrapped in ExceptionInInitializerError, and the class cannot be used
            // afterwards.
            throw sneakyThrow(thrown);
        }
    }

   // Counters stepped back and forth on every call; they only drive the control flow.
   private static int sequence;
   private static int lastSequence;
   private static char[] charTable;
   /**
    * The owning SensitiveAppDatabase_Impl, set once in the constructor and never reassigned. Every
    * callback list and every connection update below goes through static methods on that class
    * that take this reference as their first argument.
    */
   private SensitiveAppDatabase_Impl database;

   SensitiveAppDatabase_Impl$5(SensitiveAppDatabase_Impl impl) {
      // RoomOpenHelper.Delegate keeps the constructor argument as the schema version, so 8 is the
      // version Room compares with the version stored in the file when it chooses between create,
      // upgrade and downgrade.
      super(8);
      database = impl;
   }

   @Override
   public final void createAllTables(SupportSQLiteDatabase db) {
      int step = sequence + 1;
      lastSequence = step % 128;
      int parity = step % 2;
      // Each statement is described by a triple of length, offset and key, built from platform
      // calls whose results do not change. getTrimmedLength of an empty string is 0, so length is
      // 213. The maximum fling velocity shifted right by 16 is 0 for any value under 65536, so
      // this slice starts at index 0.
      int length = TextUtils.getTrimmedLength("") + 213;
      int offset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
      char key = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
      // decode writes its String into slot 0 of a new one-element array instead of returning it.
      // Each statement gets a fresh array, so a slot is never read before decode has filled it.
      Object[] result = new Object[1];
      decode(length, offset, key, result);
      // Interning makes repeated decodes of the same text share one String instance. execSQL runs
      // the text as one statement, and if it throws SQLException the method stops and the
      // remaining statements do not run.
      db.execSQL(((String) result[0]).intern());
      // resolveOpacity returns its first argument when both arguments are equal, so length2 is 99
      // - 0 = 99. getPackedPositionGroup(0L) is 0, so this slice starts at 213, exactly where the
      // first 213-char slice ended.
      int length2 = 99 - Drawable.resolveOpacity(0, 0);
      int offset2 = ExpandableListView.getPackedPositionGroup(0L) + 213;
      char key2 = (char) View.MeasureSpec.getMode(0);
      Object[] result2 = new Object[1];
      decode(length2, offset2, key2, result2);
      db.execSQL(((String) result2[0]).intern());
      // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int. So length3
      // is 16777556 - 16777216 = 340. The slice starts at 312 = 213 + 99, directly after the
      // second slice, once the tap-timeout shift drops out as zero.
      int length3 = Color.rgb(0, 0, 0) + 16777556;
      int offset3 = (ViewConfiguration.getTapTimeout() >> 16) + 312;
      char key3 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
      Object[] result3 = new Object[1];
      decode(length3, offset3, key3, result3);
      db.execSQL(((String) result3[0]).intern());
      // An empty needle inside the zero-length range gives index 0 here, so length4 is 97. Offset
      // 652 is 312 + 340, which places this fourth slice right after the third.
      int length4 = TextUtils.indexOf("", "", 0, 0) + 97;
      int offset4 = (ViewConfiguration.getPressedStateDuration() >> 16) + 652;
      char key4 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      Object[] result4 = new Object[1];
      decode(length4, offset4, key4, result4);
      db.execSQL(((String) result4[0]).intern());
      int length5 = 288 - (ViewConfiguration.getTouchSlop() >> 8);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      // elapsedRealtime counts from boot and is positive on a running device, so its sign adds 1
      // and offset5 is 749 = 652 + 97. length5 stays 288 for any touch slop below 256.
      int offset5 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 748;
      long uptimeMillis = SystemClock.uptimeMillis();
      // uptimeMillis is also positive on a running device, so its sign is 1 and key5 works out to
      // 0, like the keys of most earlier statements.
      char key5 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
      Object[] result5 = new Object[1];
      decode(length5, offset5, key5, result5);
      db.execSQL(((String) result5[0]).intern());
      // With the drawing-cache size shifted right by 24 at zero, length6 is 472. offset6 is 1037 =
      // 749 + 288 when the dead-char lookup for 0 and 0 yields 0. The key here is a large fixed
      // char, and decode passes it unchanged into its per-char mixing call.
      int length6 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 472;
      int offset6 = 1037 - KeyEvent.getDeadChar(0, 0);
      char key6 = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 58428);
      Object[] result6 = new Object[1];
      decode(length6, offset6, key6, result6);
      db.execSQL(((String) result6[0]).intern());
      // getDefaultSize returns its size argument when the measure spec is 0 (unspecified), so
      // length7 is 235. It starts at 1509 = 1037 + 472, following the sixth slice.
      int length7 = View.getDefaultSize(0, 0) + 235;
      int offset7 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1509;
      char key7 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
      Object[] result7 = new Object[1];
      decode(length7, offset7, key7, result7);
      db.execSQL(((String) result7[0]).intern());
      int length8 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 88;
      long elapsedRealtime2 = SystemClock.elapsedRealtime();
      // The positive elapsed-time sign makes offset8 1744 = 1509 + 235. The eighth statement reads
      // 88 chars from there and uses a non-zero key.
      int offset8 = (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1) + 1743;
      char key8 = (char) (5666 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
      Object[] result8 = new Object[1];
      decode(length8, offset8, key8, result8);
      db.execSQL(((String) result8[0]).intern());
      int length9 = Gravity.getAbsoluteGravity(0, 0) + 106;
      // getAbsoluteGravity(0, 0) is 0, so length9 is 106. getBitsPerPixel for format 0 (unknown)
      // returns -1, which puts offset9 at 1832 = 1744 + 88. So the nine create slices lie back to
      // back from index 0.
      int offset9 = 1831 - ImageFormat.getBitsPerPixel(0);
      char key9 = (char) (64362 - ImageFormat.getBitsPerPixel(0));
      Object[] result9 = new Object[1];
      decode(length9, offset9, key9, result9);
      db.execSQL(((String) result9[0]).intern());
      int nextStep = lastSequence + 27;
      sequence = nextStep % 128;
      int nextParity = nextStep % 2;
   }

   @Override
   public final void dropAllTables(SupportSQLiteDatabase db) {
      int step = lastSequence + 99;
      sequence = step % 128;
      int parity = step % 2;
      float maxVolume = AudioTrack.getMaxVolume();
      // AudioTrack.getMaxVolume returns 1.0, a positive value, so the sign term is 1 and length is
      // 46 - 1 = 45.
      int length = 46 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
      // Casting the modifier mask to byte keeps only its low 8 bits, read as a signed value,
      // before it is subtracted from 1937.
      int offset = 1937 - (byte) KeyEvent.getModifierMetaStateMask();
      char key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 6055);
      Object[] result = new Object[1];
      decode(length, offset, key, result);
      // Declared here, ahead of the statements, because the callback walk at the end reuses it as
      // its cursor starting from 0.
      int index = 0;
      db.execSQL(((String) result[0]).intern());
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      int length2 = 37 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
      // Color.argb with all four components 0 packs to 0, so offset2 is exactly 1983.
      int offset2 = Color.argb(0, 0, 0, 0) + 1983;
      long elapsedRealtime = SystemClock.elapsedRealtime();
      char key2 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 55681);
      Object[] result2 = new Object[1];
      decode(length2, offset2, key2, result2);
      db.execSQL(((String) result2[0]).intern());
      // combineMeasuredStates(0, 0) is the bitwise or of two zeros, so length3 is 32.
      int length3 = View.combineMeasuredStates(0, 0) + 32;
      long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
      int offset3 = 2020 - (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1);
      char key3 = (char) View.MeasureSpec.getSize(0);
      Object[] result3 = new Object[1];
      decode(length3, offset3, key3, result3);
      db.execSQL(((String) result3[0]).intern());
      int length4 = (ViewConfiguration.getLongPressTimeout() >> 16) + 35;
      int offset4 = (ViewConfiguration.getScrollBarSize() >> 8) + 2052;
      char key4 = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 8052);
      Object[] result4 = new Object[1];
      decode(length4, offset4, key4, result4);
      db.execSQL(((String) result4[0]).intern());
      int length5 = TextUtils.indexOf("", "", 0) + 37;
      int offset5 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2087;
      float minVolume = AudioTrack.getMinVolume();
      char key5 = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8911);
      Object[] result5 = new Object[1];
      decode(length5, offset5, key5, result5);
      db.execSQL(((String) result5[0]).intern());
      int length6 = View.getDefaultSize(0, 0) + 37;
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      int offset6 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2123;
      char key6 = (char) (ViewConfiguration.getTouchSlop() >> 8);
      Object[] result6 = new Object[1];
      decode(length6, offset6, key6, result6);
      db.execSQL(((String) result6[0]).intern());
      int length7 = TextUtils.getOffsetAfter("", 0) + 30;
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      int offset7 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2160;
      // Color.red(0) extracts bits 16 to 23 of 0, so key7 is 0.
      char key7 = (char) Color.red(0);
      Object[] result7 = new Object[1];
      decode(length7, offset7, key7, result7);
      db.execSQL(((String) result7[0]).intern());
      // callbacksOf returns the owner's callback list. The ternary picks 38 for a non-null list
      // and 77 for null, so the walk runs exactly when the list exists and is skipped for null.
      if ((SensitiveAppDatabase_Impl.callbacksOf(database) != null ? 38 : 77) != 77) {
         int checkStep = sequence + 17;
         lastSequence = checkStep % 128;
         int checkParity = checkStep % 2;
         // size is read once through getCallbacks before the loop, so the walk covers the entries
         // present at that moment, and entries added later are not visited.
         int size = SensitiveAppDatabase_Impl.getCallbacks(database).size();
         int sizeStep = lastSequence + 57;
         sequence = sizeStep % 128;
         int sizeParity = sizeStep % 2;
         while (index < size) {
            int loopStep = lastSequence + 101;
            sequence = loopStep % 128;
            if ((loopStep % 2 != 0 ? 85 : 41) != 41) {
               RoomDatabase.Callback callback = (RoomDatabase.Callback) SensitiveAppDatabase_Impl.callbackList(database)
                       .get(index);
               Intrinsics.checkNotNullParameter(db, "");
               index += 14;
               continue;
            }
            // Each pass fetches the entry at index through callbackList, and the cast throws
            // ClassCastException for any element that is not a RoomDatabase.Callback.
            // checkNotNullParameter throws at once if db is null.
            RoomDatabase.Callback callback = (RoomDatabase.Callback) SensitiveAppDatabase_Impl.callbackList(database)
                    .get(index);
            Intrinsics.checkNotNullParameter(db, "");
            index++;
         }
      }
   }

   @Override
   public final void onCreate(SupportSQLiteDatabase db) {
      try {
         int step = lastSequence + 97;
         sequence = step % 128;
         if (step % 2 != 0) {
            List callbacks = SensitiveAppDatabase_Impl.registeredCallbacks(database);
            try {
               ((SensitiveAppDatabase_Impl$5) null).superHashCode();
            } catch (Throwable e) {
               throw e;
            }
            if (callbacks == null) {
               return;
            }
         } else if ((SensitiveAppDatabase_Impl.registeredCallbacks(database) != null ? 1 : 19) != 1) {
            return;
         }
         // The count comes from currentCallbacks, while the loop reads its entries through
         // readCallbacks. Both are static accessors on the owner. The count is taken once, so the
         // loop bound does not follow later changes to the list.
         int size = SensitiveAppDatabase_Impl.currentCallbacks(database).size();
         int counter;
         Exception e;
         try {
            counter = sequence;
         } catch (Exception caught) {
            e = caught;
            throw e;
         }
         int nextStep = counter + 29;
         int nextValue = nextStep % 128;
         try {
            lastSequence = nextValue;
         } catch (Exception caught) {
            e = caught;
            throw e;
         }
         int nextParity = nextStep % 2;
         int index = 0;
         // The condition maps index < size to 0 and loops while the result is not 1, which is the
         // same as looping while index < size. An empty list gives size 0 and no passes.
         while ((index < size ? 0 : 1) != 1) {
            try {
               RoomDatabase.Callback callback = (RoomDatabase.Callback) SensitiveAppDatabase_Impl.readCallbacks(database)
                       .get(index);
               // checkNotNullParameter throws at once if db is null. The catch around it rethrows
               // the same exception unchanged.
               Intrinsics.checkNotNullParameter(db, "");
            } catch (Exception caught) {
               throw caught;
            }
            index++;
            int loopStep = lastSequence + 53;
            sequence = loopStep % 128;
            int loopParity = loopStep % 2;
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public final void onOpen(SupportSQLiteDatabase db) {
      try {
         int step = sequence + 91;
         lastSequence = step % 128;
         int parity = step % 2;
         SensitiveAppDatabase_Impl.setDatabase(database, db);
         SensitiveAppDatabase_Impl.writeDatabase(database, db);
         List callbacks = SensitiveAppDatabase_Impl.fetchCallbacks(database);
         int index = 0;
         // A null list from fetchCallbacks skips the whole callback block. The method then ends
         // normally with the owner already updated.
         if ((callbacks != null ? 1 : 0) == 1) {
            int checkStep = lastSequence + 71;
            sequence = checkStep % 128;
            int size;
            Exception e;
            if ((checkStep % 2 != 0 ? 1 : 0) != 0) {
               try {
                  size = SensitiveAppDatabase_Impl.loadCallbacks(database).size();
                  index = 1;
               } catch (Exception caught) {
                  e = caught;
                  throw e;
               }
            } else {
               // The list size comes from loadCallbacks and is read once, before the first
               // callback runs.
               size = SensitiveAppDatabase_Impl.loadCallbacks(database).size();
            }
            // The loop leaves through the return once index reaches size. A callback whose onOpen
            // throws stops the walk, later callbacks are not called, and the exception reaches the
            // outer catch.
            while (true) {
               if (index >= size) {
                  return;
               }
               int counter;
               try {
                  counter = sequence;
               } catch (Exception caught) {
                  throw caught;
               }
               int loopStep = counter + 59;
               int loopValue = loopStep % 128;
               try {
                  lastSequence = loopValue;
               } catch (Exception caught) {
                  e = caught;
                  break;
               }
               int loopParity = loopStep % 2;
               ((RoomDatabase.Callback) SensitiveAppDatabase_Impl.listCallbacks(database).get(index))
                       .onOpen(db);
               index++;
            }
            throw e;
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public final void onPreMigrate(SupportSQLiteDatabase db) {
      int step = sequence + 125;
      lastSequence = step % 128;
      int parity = step % 2;
      // DBUtil.dropFtsSyncTriggers removes the triggers Room uses to keep full-text-search tables
      // in step with their content tables, so that migrations can alter those tables without the
      // triggers firing.
      DBUtil.dropFtsSyncTriggers(db);
      int nextStep = sequence + 31;
      lastSequence = nextStep % 128;
      int nextParity = nextStep % 2;
   }

    /**
     * decodeStep and decodeBase are stepped only on table0's mismatch path in onValidateSchema.
     */
    private static int decodeStep;
    private static int decodeBase;

    // Builds each expected table layout, compares it with the one read from the database
    // and reports the first mismatch.
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // text1 to text4 are decoded first because they recur across all tables. text1 and text3
        // are the two column type strings. text4 is placed between the expected and the found
        // layout in every mismatch message.
        int intA1 = 4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int intB1 = 2197 - View.resolveSizeAndState(0, 0, 0);
        char charArg1 = (char) (TextUtils.getCapsMode("", 0, 0) + 53441);
        Object[] cells1 = new Object[1];
        decode(intA1, intB1, charArg1, cells1);
        String text1 = ((String) cells1[0]).intern();
        int intA2 = Color.alpha(0) + 6;
        int intB2 = 2191 - View.MeasureSpec.getSize(0);
        char charArg2 = (char) (View.combineMeasuredStates(0, 0) + 4695);
        Object[] cells2 = new Object[1];
        decode(intA2, intB2, charArg2, cells2);
        String text2 = ((String) cells2[0]).intern();
        int intA3 = AndroidCharacter.getMirror('0') - 41;
        int intB3 = 2508 - View.resolveSizeAndState(0, 0, 0);
        char charArg3 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 51625);
        Object[] cells3 = new Object[1];
        decode(intA3, intB3, charArg3, cells3);
        String text3 = ((String) cells3[0]).intern();
        int intA4 = 9 - TextUtils.indexOf("", "", 0, 0);
        int intB4 = (ViewConfiguration.getPressedStateDuration() >> 16) + 2368;
        char charArg4 = (char) View.MeasureSpec.getMode(0);
        Object[] cells4 = new Object[1];
        decode(intA4, intB4, charArg4, cells4);
        String text4 = ((String) cells4[0]).intern();
        // Sized for 5 entries, the number of put calls into table0 before its TableInfo is built.
        AbstractMap<String, TableInfo.Column> table0 = new HashMap<>(5);
        // Column takes name, type, notNull, primaryKeyPosition, defaultValue and createdFrom. This
        // column is not null, holds position 1 in the primary key and has no default. The trailing
        // 1 matches Room's TableInfo.CREATED_FROM_ENTITY. Here one decoded String serves as both
        // the map key and the column name.
        table0.put(text2, new TableInfo.Column(text2, text1, true, 1, null, 1));
        // The map key, text5, and the name given to the Column, text6, come from two separate
        // decode calls. getOffsetBefore of an empty string at 0 and MeasureSpec.getMode(0) are
        // both 0, so each call asks for 14 chars at 2201 (in the second call once the
        // window-touch-slop shift drops out as zero), and the two differ only in their key
        // argument.
        int intA5 = TextUtils.getOffsetBefore("", 0) + 14;
        int intB5 = View.MeasureSpec.getMode(0) + 2201;
        char charArg5 = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 23024);
        Object[] cells5 = new Object[1];
        decode(intA5, intB5, charArg5, cells5);
        String text5 = ((String) cells5[0]).intern();
        int intA6 = 14 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int intB6 = 2201 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        char charArg6 = (char) (23023 - android.os.Process.getGidForName(""));
        Object[] cells6 = new Object[1];
        decode(intA6, intB6, charArg6, cells6);
        String text6 = ((String) cells6[0]).intern();
        // This column is not null but has primaryKeyPosition 0, which keeps it out of the key. The
        // same pattern repeats for the rest of table0.
        table0.put(text5, new TableInfo.Column(text6, text1, true, 0, null, 1));
        int intA7 = View.resolveSizeAndState(0, 0, 0) + 9;
        double valueA7 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int intB7 = (valueA7 > 0.0 ? 1 : valueA7 == 0.0 ? 0 : -1) + 2215;
        float valueB7 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char charArg7 = (char) (valueB7 > 0.0F ? 1 : valueB7 == 0.0F ? 0 : -1);
        Object[] cells7 = new Object[1];
        decode(intA7, intB7, charArg7, cells7);
        String text7 = ((String) cells7[0]).intern();
        int intA8 = 9 - Color.green(0);
        float valueA8 = PointF.length(0.0F, 0.0F);
        int intB8 = (valueA8 > 0.0F ? 1 : valueA8 == 0.0F ? 0 : -1) + 2215;
        float valueB8 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char charArg8 = (char) (valueB8 > 0.0F ? 1 : valueB8 == 0.0F ? 0 : -1);
        Object[] cells8 = new Object[1];
        decode(intA8, intB8, charArg8, cells8);
        String text8 = ((String) cells8[0]).intern();
        table0.put(text7, new TableInfo.Column(text8, text1, true, 0, null, 1));
        int intA9 = 8 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int intB9 = 2224 - ExpandableListView.getPackedPositionGroup(0L);
        char charArg9 = (char) (TextUtils.indexOf("", '0') + 1);
        Object[] cells9 = new Object[1];
        decode(intA9, intB9, charArg9, cells9);
        String text9 = ((String) cells9[0]).intern();
        int intA10 = 8 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int intB10 = 2224 - (ViewConfiguration.getScrollBarSize() >> 8);
        char charArg10 = (char) (-16777216 - Color.rgb(0, 0, 0));
        Object[] cells10 = new Object[1];
        decode(intA10, intB10, charArg10, cells10);
        String text10 = ((String) cells10[0]).intern();
        table0.put(text9, new TableInfo.Column(text10, text1, true, 0, null, 1));
        int intA11 = 11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int intB11 = (ViewConfiguration.getEdgeSlop() >> 16) + 2232;
        char charArg11 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] cells11 = new Object[1];
        decode(intA11, intB11, charArg11, cells11);
        String text11 = ((String) cells11[0]).intern();
        int intA12 = 11 - View.MeasureSpec.getMode(0);
        int intB12 = 2232 - Drawable.resolveOpacity(0, 0);
        char charArg12 = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        Object[] cells12 = new Object[1];
        decode(intA12, intB12, charArg12, cells12);
        String text12 = ((String) cells12[0]).intern();
        table0.put(text11, new TableInfo.Column(text12, text1, true, 0, null, 1));
        // Each table in this method expects no foreign keys and no indices, so both sets start
        // empty with capacity 0.
        HashSet<TableInfo.ForeignKey> iconSet0 = new HashSet<>(0);
        HashSet<TableInfo.Index> readSet0 = new HashSet<>(0);
        int intA13 = Color.blue(0) + 22;
        int intB13 = Color.blue(0) + 2243;
        char charArg13 = (char) (-1 - android.os.Process.getGidForName(""));
        Object[] cells13 = new Object[1];
        decode(intA13, intB13, charArg13, cells13);
        String text13 = ((String) cells13[0]).intern();
        // The expected layout for the first table. Its name, text13, comes from a decode of 22
        // chars at 2243, since Color.blue(0) is 0.
        TableInfo built0 = new TableInfo(text13, table0, iconSet0, readSet0);
        int intA14 = 22 - View.getDefaultSize(0, 0);
        int intB14 = 2242 - MotionEvent.axisFromString("");
        char charArg14 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] cells14 = new Object[1];
        decode(intA14, intB14, charArg14, cells14);
        // TableInfo.read queries the live schema for the named table. The name is decoded again by
        // its own call here rather than reusing text13.
        TableInfo loaded0 = TableInfo.read(database, ((String) cells14[0]).intern());
        // Relies on TableInfo.equals covering the name, the column map and both sets.
        if (!built0.equals(loaded0)) {
            // The mismatch message is a decoded prefix, then built0's toString, then text4, then
            // loaded0's toString, so Room can report the expected layout next to the found one.
            StringBuilder builder0 = new StringBuilder();
            long uptime0 = SystemClock.uptimeMillis();
            int intA15 = 104 - (uptime0 < 0L ? -1 : uptime0 == 0L ? 0 : 1);
            int intB15 = 2265 - KeyEvent.normalizeMetaState(0);
            char charArg15 = (char) (Color.argb(0, 0, 0, 0) + 63603);
            Object[] cells15 = new Object[1];
            decode(intA15, intB15, charArg15, cells15);
            String text15 = ((String) cells15[0]).intern();
            String summary0 = builder0.append(text15).append(built0).append(text4).append(loaded0).toString();
            // A false result tells RoomOpenHelper the schema does not match. Room then throws
            // IllegalStateException carrying summary0, and onOpen is never reached.
            RoomOpenHelper.ValidationResult result0 = new RoomOpenHelper.ValidationResult(false, summary0);
            int seed0 = decodeBase + 47;
            decodeStep = seed0 % 128;
            int parity0 = seed0 % 2;
            return result0;
        }
        // table1 gets two columns: a not-null key column, and a nullable column outside the key.
        AbstractMap<String, TableInfo.Column> table1 = new HashMap<>(2);
        int intA16 = 3 - Color.red(0);
        int intB16 = 2377 - TextUtils.getCapsMode("", 0, 0);
        float valueA16 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char charArg16 = (char) (valueA16 > 0.0F ? 1 : valueA16 == 0.0F ? 0 : -1);
        Object[] cells16 = new Object[1];
        decode(intA16, intB16, charArg16, cells16);
        String text16 = ((String) cells16[0]).intern();
        float valueA17 = ViewConfiguration.getScrollFriction();
        int intA17 = (valueA17 > 0.0F ? 1 : valueA17 == 0.0F ? 0 : -1) + 2;
        long longA17 = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis is compared with -1 instead of 0. Any non-negative reading gives
        // sign 1, so intB17 is 2377, the same start as the key decode just above.
        int intB17 = (longA17 < -1L ? -1 : longA17 == -1L ? 0 : 1) + 2376;
        char charArg17 = (char) (-1 - TextUtils.indexOf("", '0'));
        Object[] cells17 = new Object[1];
        decode(intA17, intB17, charArg17, cells17);
        String text17 = ((String) cells17[0]).intern();
        table1.put(text16, new TableInfo.Column(text17, text1, true, 1, null, 1));
        int intA18 = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
        long longA18 = ViewConfiguration.getZoomControlsTimeout();
        int intB18 = 2381 - (longA18 < 0L ? -1 : longA18 == 0L ? 0 : 1);
        char charArg18 = (char) (19896 - TextUtils.indexOf("", "", 0, 0));
        Object[] cells18 = new Object[1];
        decode(intA18, intB18, charArg18, cells18);
        String text18 = ((String) cells18[0]).intern();
        int intA19 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
        long longA19 = SystemClock.elapsedRealtime();
        int intB19 = (longA19 < 0L ? -1 : longA19 == 0L ? 0 : 1) + 2379;
        char charArg19 = (char) (19896 - TextUtils.indexOf("", "", 0, 0));
        Object[] cells19 = new Object[1];
        decode(intA19, intB19, charArg19, cells19);
        String text19 = ((String) cells19[0]).intern();
        // notNull false and primaryKeyPosition 0 make this second column of table1 nullable and
        // outside the key.
        table1.put(text18, new TableInfo.Column(text19, text1, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> iconSet1 = new HashSet<>(0);
        HashSet<TableInfo.Index> readSet1 = new HashSet<>(0);
        int intA20 = TextUtils.indexOf("", '0', 0, 0) + 15;
        int intB20 = 2384 - TextUtils.indexOf("", '0', 0, 0);
        char charArg20 = (char) (Color.blue(0) + 60800);
        Object[] cells20 = new Object[1];
        decode(intA20, intB20, charArg20, cells20);
        String text20 = ((String) cells20[0]).intern();
        TableInfo built1 = new TableInfo(text20, table1, iconSet1, readSet1);
        int intA21 = TextUtils.indexOf("", "", 0) + 14;
        int intB21 = Color.argb(0, 0, 0, 0) + 2385;
        char charArg21 = (char) (60800 - (ViewConfiguration.getTouchSlop() >> 8));
        Object[] cells21 = new Object[1];
        decode(intA21, intB21, charArg21, cells21);
        TableInfo loaded1 = TableInfo.read(database, ((String) cells21[0]).intern());
        // Each later table is checked only after every earlier one matched. So a run reports at
        // most one mismatching table, always the first in this order.
        if (!built1.equals(loaded1)) {
            StringBuilder builder1 = new StringBuilder();
            int intA22 = 85 - (byte) KeyEvent.getModifierMetaStateMask();
            int intB22 = 2399 - Color.red(0);
            float valueA22 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char charArg22 = (char) ((valueA22 > 0.0F ? 1 : valueA22 == 0.0F ? 0 : -1) + 16024);
            Object[] cells22 = new Object[1];
            decode(intA22, intB22, charArg22, cells22);
            String text22 = ((String) cells22[0]).intern();
            String summary1 = builder1.append(text22).append(built1).append(text4).append(loaded1).toString();
            return new RoomOpenHelper.ValidationResult(false, summary1);
        }
        // Sized for 14 entries, matching the 14 put calls into table2.
        AbstractMap<String, TableInfo.Column> table2 = new HashMap<>(14);
        float valueA23 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int intA23 = (valueA23 > 0.0F ? 1 : valueA23 == 0.0F ? 0 : -1) + 4;
        int intB23 = android.os.Process.getGidForName("") + 2486;
        long longA23 = ExpandableListView.getPackedPositionForGroup(0);
        char charArg23 = (char) (longA23 < 0L ? -1 : longA23 == 0L ? 0 : 1);
        Object[] cells23 = new Object[1];
        decode(intA23, intB23, charArg23, cells23);
        String text23 = ((String) cells23[0]).intern();
        int intA24 = 4 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int intB24 = Drawable.resolveOpacity(0, 0) + 2485;
        char charArg24 = (char) TextUtils.indexOf("", "", 0);
        Object[] cells24 = new Object[1];
        decode(intA24, intB24, charArg24, cells24);
        String text24 = ((String) cells24[0]).intern();
        // The first put is table2's only key column, at position 1. Every other column of table2
        // has primaryKeyPosition 0.
        table2.put(text23, new TableInfo.Column(text24, text1, true, 1, null, 1));
        int intA25 = ExpandableListView.getPackedPositionType(0L) + 5;
        int intB25 = 2488 - TextUtils.indexOf("", '0');
        float valueA25 = TypedValue.complexToFloat(0);
        char charArg25 = (char) (valueA25 > 0.0F ? 1 : valueA25 == 0.0F ? 0 : -1);
        Object[] cells25 = new Object[1];
        decode(intA25, intB25, charArg25, cells25);
        String text25 = ((String) cells25[0]).intern();
        int intA26 = TextUtils.indexOf("", '0', 0, 0) + 6;
        int intB26 = 2489 - (android.os.Process.myTid() >> 22);
        long longA26 = SystemClock.currentThreadTimeMillis();
        char charArg26 = (char) ((longA26 < -1L ? -1 : longA26 == -1L ? 0 : 1) - 1);
        Object[] cells26 = new Object[1];
        decode(intA26, intB26, charArg26, cells26);
        String text26 = ((String) cells26[0]).intern();
        table2.put(text25, new TableInfo.Column(text26, text1, false, 0, null, 1));
        // text2, which names table0's key column, appears here as a nullable, non-key column. The
        // same decoded String serves as both the map key and the column name.
        table2.put(text2, new TableInfo.Column(text2, text1, false, 0, null, 1));
        float valueA27 = AudioTrack.getMaxVolume();
        int intA27 = 15 - (valueA27 > 0.0F ? 1 : valueA27 == 0.0F ? 0 : -1);
        int intB27 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2494;
        char charArg27 = (char) (ViewConfiguration.getTouchSlop() >> 8);
        Object[] cells27 = new Object[1];
        decode(intA27, intB27, charArg27, cells27);
        String text27 = ((String) cells27[0]).intern();
        long longA28 = ViewConfiguration.getGlobalActionKeyTimeout();
        int intA28 = (longA28 < 0L ? -1 : longA28 == 0L ? 0 : 1) + 13;
        long longB28 = ExpandableListView.getPackedPositionForChild(0, 0);
        int intB28 = (longB28 < 0L ? -1 : longB28 == 0L ? 0 : 1) + 2495;
        char charArg28 = (char) KeyEvent.normalizeMetaState(0);
        Object[] cells28 = new Object[1];
        decode(intA28, intB28, charArg28, cells28);
        String text28 = ((String) cells28[0]).intern();
        // This column takes text3 as its type, while most columns in this method use text1.
        table2.put(text27, new TableInfo.Column(text28, text3, false, 0, null, 1));
        float valueA29 = TypedValue.complexToFloat(0);
        int intA29 = 8 - (valueA29 > 0.0F ? 1 : valueA29 == 0.0F ? 0 : -1);
        int intB29 = TextUtils.indexOf("", "", 0) + 2515;
        float valueB29 = AudioTrack.getMinVolume();
        char charArg29 = (char) (valueB29 > 0.0F ? 1 : valueB29 == 0.0F ? 0 : -1);
        Object[] cells29 = new Object[1];
        decode(intA29, intB29, charArg29, cells29);
        String text29 = ((String) cells29[0]).intern();
        int intA30 = 8 - TextUtils.indexOf("", "", 0);
        int intB30 = TextUtils.getOffsetBefore("", 0) + 2515;
        char charArg30 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] cells30 = new Object[1];
        decode(intA30, intB30, charArg30, cells30);
        String text30 = ((String) cells30[0]).intern();
        table2.put(text29, new TableInfo.Column(text30, text1, false, 0, null, 1));
        int intA31 = TextUtils.lastIndexOf("", '0', 0, 0) + 10;
        int intB31 = 2523 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        long longA31 = SystemClock.elapsedRealtimeNanos();
        char charArg31 = (char) ((longA31 < 0L ? -1 : longA31 == 0L ? 0 : 1) - 1);
        Object[] cells31 = new Object[1];
        decode(intA31, intB31, charArg31, cells31);
        String text31 = ((String) cells31[0]).intern();
        long longA32 = ExpandableListView.getPackedPositionForChild(0, 0);
        int intA32 = (longA32 < 0L ? -1 : longA32 == 0L ? 0 : 1) + 10;
        int intB32 = 2523 - (android.os.Process.myPid() >> 22);
        char charArg32 = (char) (KeyEvent.getMaxKeyCode() >> 16);
        Object[] cells32 = new Object[1];
        decode(intA32, intB32, charArg32, cells32);
        String text32 = ((String) cells32[0]).intern();
        table2.put(text31, new TableInfo.Column(text32, text1, false, 0, null, 1));
        int intA33 = 13 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int intB33 = (android.os.Process.myTid() >> 22) + 2532;
        char charArg33 = (char) (56547 - TextUtils.lastIndexOf("", '0', 0));
        Object[] cells33 = new Object[1];
        decode(intA33, intB33, charArg33, cells33);
        String text33 = ((String) cells33[0]).intern();
        int intA34 = 13 - KeyEvent.getDeadChar(0, 0);
        double valueA34 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int intB34 = 2532 - (valueA34 > 0.0 ? 1 : valueA34 == 0.0 ? 0 : -1);
        char charArg34 = (char) (56548 - (ViewConfiguration.getLongPressTimeout() >> 16));
        Object[] cells34 = new Object[1];
        decode(intA34, intB34, charArg34, cells34);
        String text34 = ((String) cells34[0]).intern();
        table2.put(text33, new TableInfo.Column(text34, text1, false, 0, null, 1));
        int intA35 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 7;
        int intB35 = TextUtils.lastIndexOf("", '0', 0, 0) + 2546;
        char charArg35 = (char) (36381 - Color.alpha(0));
        Object[] cells35 = new Object[1];
        decode(intA35, intB35, charArg35, cells35);
        String text35 = ((String) cells35[0]).intern();
        int intA36 = (ViewConfiguration.getEdgeSlop() >> 16) + 7;
        int intB36 = -16774671 - Color.rgb(0, 0, 0);
        char charArg36 = (char) (36381 - TextUtils.getTrimmedLength(""));
        Object[] cells36 = new Object[1];
        decode(intA36, intB36, charArg36, cells36);
        String text36 = ((String) cells36[0]).intern();
        table2.put(text35, new TableInfo.Column(text36, text1, false, 0, null, 1));
        long longA37 = android.os.Process.getElapsedCpuTime();
        int intA37 = 13 - (longA37 < 0L ? -1 : longA37 == 0L ? 0 : 1);
        int intB37 = 2552 - View.resolveSizeAndState(0, 0, 0);
        char charArg37 = (char) (58441 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        Object[] cells37 = new Object[1];
        decode(intA37, intB37, charArg37, cells37);
        String text37 = ((String) cells37[0]).intern();
        int intA38 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12;
        int intB38 = 2552 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        char charArg38 = (char) (58440 - (byte) KeyEvent.getModifierMetaStateMask());
        Object[] cells38 = new Object[1];
        decode(intA38, intB38, charArg38, cells38);
        String text38 = ((String) cells38[0]).intern();
        table2.put(text37, new TableInfo.Column(text38, text1, false, 0, null, 1));
        int intA39 = 6 - Color.green(0);
        int intB39 = 2564 - Color.green(0);
        float valueA39 = PointF.length(0.0F, 0.0F);
        char charArg39 = (char) ((valueA39 > 0.0F ? 1 : valueA39 == 0.0F ? 0 : -1) + 42029);
        Object[] cells39 = new Object[1];
        decode(intA39, intB39, charArg39, cells39);
        String text39 = ((String) cells39[0]).intern();
        int intA40 = 6 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int intB40 = Color.argb(0, 0, 0, 0) + 2564;
        char charArg40 = (char) (42028 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] cells40 = new Object[1];
        decode(intA40, intB40, charArg40, cells40);
        String text40 = ((String) cells40[0]).intern();
        table2.put(text39, new TableInfo.Column(text40, text3, false, 0, null, 1));
        int intA41 = Color.green(0) + 16;
        int intB41 = MotionEvent.axisFromString("") + 2571;
        long longA41 = ExpandableListView.getPackedPositionForGroup(0);
        char charArg41 = (char) (longA41 < 0L ? -1 : longA41 == 0L ? 0 : 1);
        Object[] cells41 = new Object[1];
        decode(intA41, intB41, charArg41, cells41);
        String text41 = ((String) cells41[0]).intern();
        int intA42 = 16 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int intB42 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2570;
        char charArg42 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        Object[] cells42 = new Object[1];
        decode(intA42, intB42, charArg42, cells42);
        String text42 = ((String) cells42[0]).intern();
        // A text3 column marked not null, one of only two not-null columns in table2 alongside the
        // key.
        table2.put(text41, new TableInfo.Column(text42, text3, true, 0, null, 1));
        int intA43 = KeyEvent.keyCodeFromString("") + 10;
        int intB43 = 2586 - (ViewConfiguration.getScrollBarSize() >> 8);
        long longA43 = ExpandableListView.getPackedPositionForGroup(0);
        char charArg43 = (char) ((longA43 < 0L ? -1 : longA43 == 0L ? 0 : 1) + 44350);
        Object[] cells43 = new Object[1];
        decode(intA43, intB43, charArg43, cells43);
        String text43 = ((String) cells43[0]).intern();
        int intA44 = 10 - View.MeasureSpec.getSize(0);
        long longA44 = android.os.Process.getElapsedCpuTime();
        int intB44 = 2587 - (longA44 < 0L ? -1 : longA44 == 0L ? 0 : 1);
        char charArg44 = (char) (44350 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        Object[] cells44 = new Object[1];
        decode(intA44, intB44, charArg44, cells44);
        String text44 = ((String) cells44[0]).intern();
        table2.put(text43, new TableInfo.Column(text44, text1, false, 0, null, 1));
        int intA45 = View.MeasureSpec.makeMeasureSpec(0, 0) + 6;
        int intB45 = (KeyEvent.getMaxKeyCode() >> 16) + 2596;
        char charArg45 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        Object[] cells45 = new Object[1];
        decode(intA45, intB45, charArg45, cells45);
        String text45 = ((String) cells45[0]).intern();
        int intA46 = 6 - TextUtils.getTrimmedLength("");
        int intB46 = 2595 - TextUtils.indexOf("", '0', 0);
        char charArg46 = (char) (android.os.Process.myTid() >> 22);
        Object[] cells46 = new Object[1];
        decode(intA46, intB46, charArg46, cells46);
        String text46 = ((String) cells46[0]).intern();
        table2.put(text45, new TableInfo.Column(text46, text3, false, 0, null, 1));
        int intA47 = 8 - TextUtils.getOffsetAfter("", 0);
        int intB47 = 2602 - TextUtils.getOffsetBefore("", 0);
        char charArg47 = (char) (62430 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        Object[] cells47 = new Object[1];
        decode(intA47, intB47, charArg47, cells47);
        String text47 = ((String) cells47[0]).intern();
        int intA48 = KeyEvent.getDeadChar(0, 0) + 8;
        int intB48 = (byte) KeyEvent.getModifierMetaStateMask() + 2603;
        char charArg48 = (char) (62430 - ExpandableListView.getPackedPositionGroup(0L));
        Object[] cells48 = new Object[1];
        decode(intA48, intB48, charArg48, cells48);
        String text48 = ((String) cells48[0]).intern();
        table2.put(text47, new TableInfo.Column(text48, text1, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> iconSet2 = new HashSet<>(0);
        HashSet<TableInfo.Index> readSet2 = new HashSet<>(0);
        long longA49 = SystemClock.elapsedRealtime();
        int intA49 = (longA49 < 0L ? -1 : longA49 == 0L ? 0 : 1) + 8;
        long longB49 = SystemClock.uptimeMillis();
        int intB49 = 2611 - (longB49 < 0L ? -1 : longB49 == 0L ? 0 : 1);
        char charArg49 = (char) (39631 - (ViewConfiguration.getEdgeSlop() >> 16));
        Object[] cells49 = new Object[1];
        decode(intA49, intB49, charArg49, cells49);
        String text49 = ((String) cells49[0]).intern();
        // The expected layout for the third table, named by text49 and holding the 14 columns put
        // above.
        TableInfo built2 = new TableInfo(text49, table2, iconSet2, readSet2);
        int intA50 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 9;
        int intB50 = 2610 - View.MeasureSpec.makeMeasureSpec(0, 0);
        char charArg50 = (char) (39631 - KeyEvent.getDeadChar(0, 0));
        Object[] cells50 = new Object[1];
        decode(intA50, intB50, charArg50, cells50);
        TableInfo loaded2 = TableInfo.read(database, ((String) cells50[0]).intern());
        if (!built2.equals(loaded2)) {
            StringBuilder builder2 = new StringBuilder();
            int intA51 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 83;
            int intB51 = 2619 - KeyEvent.getDeadChar(0, 0);
            char charArg51 = (char) TextUtils.getCapsMode("", 0, 0);
            Object[] cells51 = new Object[1];
            decode(intA51, intB51, charArg51, cells51);
            String text51 = ((String) cells51[0]).intern();
            String summary2 = builder2.append(text51).append(built2).append(text4).append(loaded2).toString();
            return new RoomOpenHelper.ValidationResult(false, summary2);
        }
        // table3 follows table1's shape: a not-null key column, then one nullable column, both
        // typed text1.
        AbstractMap<String, TableInfo.Column> table3 = new HashMap<>(2);
        int intA52 = 2 - ExpandableListView.getPackedPositionChild(0L);
        long longA52 = ViewConfiguration.getGlobalActionKeyTimeout();
        int intB52 = 2378 - (longA52 < 0L ? -1 : longA52 == 0L ? 0 : 1);
        char charArg52 = (char) View.MeasureSpec.getSize(0);
        Object[] cells52 = new Object[1];
        decode(intA52, intB52, charArg52, cells52);
        String text52 = ((String) cells52[0]).intern();
        int intA53 = TextUtils.indexOf("", "") + 3;
        float valueA53 = AudioTrack.getMaxVolume();
        int intB53 = 2378 - (valueA53 > 0.0F ? 1 : valueA53 == 0.0F ? 0 : -1);
        char charArg53 = (char) View.resolveSize(0, 0);
        Object[] cells53 = new Object[1];
        decode(intA53, intB53, charArg53, cells53);
        String text53 = ((String) cells53[0]).intern();
        // Both key decodes for table3 start near 2378. intA52 is 3 because
        // getPackedPositionChild(0L) is -1, so the two calls ask for the same 3-char length.
        table3.put(text52, new TableInfo.Column(text53, text1, true, 1, null, 1));
        float valueA54 = TypedValue.complexToFloat(0);
        int intA54 = (valueA54 > 0.0F ? 1 : valueA54 == 0.0F ? 0 : -1) + 5;
        int intB54 = Color.alpha(0) + 2380;
        char charArg54 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 19896);
        Object[] cells54 = new Object[1];
        decode(intA54, intB54, charArg54, cells54);
        String text54 = ((String) cells54[0]).intern();
        float valueA55 = ViewConfiguration.getScrollFriction();
        int intA55 = (valueA55 > 0.0F ? 1 : valueA55 == 0.0F ? 0 : -1) + 4;
        int intB55 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2380;
        char charArg55 = (char) (View.resolveSize(0, 0) + 19896);
        Object[] cells55 = new Object[1];
        decode(intA55, intB55, charArg55, cells55);
        String text55 = ((String) cells55[0]).intern();
        table3.put(text54, new TableInfo.Column(text55, text1, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> iconSet3 = new HashSet<>(0);
        HashSet<TableInfo.Index> readSet3 = new HashSet<>(0);
        int intA56 = 12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int intB56 = View.resolveSizeAndState(0, 0, 0) + 2702;
        char charArg56 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        Object[] cells56 = new Object[1];
        decode(intA56, intB56, charArg56, cells56);
        String text56 = ((String) cells56[0]).intern();
        TableInfo built3 = new TableInfo(text56, table3, iconSet3, readSet3);
        int intA57 = (ViewConfiguration.getLongPressTimeout() >> 16) + 12;
        int intB57 = Color.red(0) + 2702;
        char charArg57 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] cells57 = new Object[1];
        decode(intA57, intB57, charArg57, cells57);
        TableInfo loaded3 = TableInfo.read(database, ((String) cells57[0]).intern());
        if (!built3.equals(loaded3)) {
            StringBuilder builder3 = new StringBuilder();
            float valueA58 = AudioTrack.getMaxVolume();
            int intA58 = 84 - (valueA58 > 0.0F ? 1 : valueA58 == 0.0F ? 0 : -1);
            long longA58 = ViewConfiguration.getGlobalActionKeyTimeout();
            int intB58 = 2715 - (longA58 < 0L ? -1 : longA58 == 0L ? 0 : 1);
            long longB58 = ViewConfiguration.getZoomControlsTimeout();
            char charArg58 = (char) ((longB58 < 0L ? -1 : longB58 == 0L ? 0 : 1) + 51913);
            Object[] cells58 = new Object[1];
            decode(intA58, intB58, charArg58, cells58);
            String text58 = ((String) cells58[0]).intern();
            String summary3 = builder3.append(text58).append(built3).append(text4).append(loaded3).toString();
            return new RoomOpenHelper.ValidationResult(false, summary3);
        }
        // Sized for 11 entries, matching the 11 put calls into table4.
        AbstractMap<String, TableInfo.Column> table4 = new HashMap<>(11);
        int intA59 = 3 - TextUtils.indexOf("", '0', 0);
        int intB59 = 2485 - (android.os.Process.myPid() >> 22);
        char charArg59 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] cells59 = new Object[1];
        decode(intA59, intB59, charArg59, cells59);
        String text59 = ((String) cells59[0]).intern();
        int intA60 = TextUtils.getCapsMode("", 0, 0) + 4;
        int intB60 = 2485 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        char charArg60 = (char) (KeyEvent.getMaxKeyCode() >> 16);
        Object[] cells60 = new Object[1];
        decode(intA60, intB60, charArg60, cells60);
        String text60 = ((String) cells60[0]).intern();
        table4.put(text59, new TableInfo.Column(text60, text1, true, 1, null, 1));
        float valueA61 = AudioTrack.getMinVolume();
        int intA61 = 5 - (valueA61 > 0.0F ? 1 : valueA61 == 0.0F ? 0 : -1);
        int intB61 = android.os.Process.getGidForName("") + 2490;
        char charArg61 = (char) (MotionEvent.axisFromString("") + 1);
        Object[] cells61 = new Object[1];
        decode(intA61, intB61, charArg61, cells61);
        String text61 = ((String) cells61[0]).intern();
        int intA62 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
        int intB62 = Color.green(0) + 2489;
        char charArg62 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] cells62 = new Object[1];
        decode(intA62, intB62, charArg62, cells62);
        String text62 = ((String) cells62[0]).intern();
        table4.put(text61, new TableInfo.Column(text62, text1, false, 0, null, 1));
        // text2 reappears as a nullable, non-key column, as it does in table2.
        table4.put(text2, new TableInfo.Column(text2, text1, false, 0, null, 1));
        float valueA63 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int intA63 = (valueA63 > 0.0F ? 1 : valueA63 == 0.0F ? 0 : -1) + 14;
        long longA63 = SystemClock.uptimeMillis();
        int intB63 = 2495 - (longA63 < 0L ? -1 : longA63 == 0L ? 0 : 1);
        char charArg63 = (char) View.MeasureSpec.getSize(0);
        Object[] cells63 = new Object[1];
        decode(intA63, intB63, charArg63, cells63);
        String text63 = ((String) cells63[0]).intern();
        int intA64 = 14 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int intB64 = 2493 - MotionEvent.axisFromString("");
        char charArg64 = (char) View.MeasureSpec.getSize(0);
        Object[] cells64 = new Object[1];
        decode(intA64, intB64, charArg64, cells64);
        String text64 = ((String) cells64[0]).intern();
        table4.put(text63, new TableInfo.Column(text64, text3, false, 0, null, 1));
        int intA65 = android.os.Process.getGidForName("") + 9;
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        int intB65 = (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) + 2514;
        char charArg65 = (char) (48 - AndroidCharacter.getMirror('0'));
        Object[] cells65 = new Object[1];
        decode(intA65, intB65, charArg65, cells65);
        String text65 = ((String) cells65[0]).intern();
        long longA66 = android.os.Process.getElapsedCpuTime();
        int intA66 = 9 - (longA66 < 0L ? -1 : longA66 == 0L ? 0 : 1);
        int intB66 = View.resolveSize(0, 0) + 2515;
        char charArg66 = (char) View.resolveSize(0, 0);
        Object[] cells66 = new Object[1];
        decode(intA66, intB66, charArg66, cells66);
        String text66 = ((String) cells66[0]).intern();
        table4.put(text65, new TableInfo.Column(text66, text1, false, 0, null, 1));
        int intA67 = 9 - TextUtils.indexOf("", "", 0, 0);
        float valueA67 = AudioTrack.getMinVolume();
        int intB67 = (valueA67 > 0.0F ? 1 : valueA67 == 0.0F ? 0 : -1) + 2523;
        char charArg67 = (char) (-1 - TextUtils.indexOf("", '0', 0));
        Object[] cells67 = new Object[1];
        decode(intA67, intB67, charArg67, cells67);
        String text67 = ((String) cells67[0]).intern();
        int intA68 = MotionEvent.axisFromString("") + 10;
        int intB68 = 2523 - ExpandableListView.getPackedPositionGroup(0L);
        char charArg68 = (char) KeyEvent.keyCodeFromString("");
        Object[] cells68 = new Object[1];
        decode(intA68, intB68, charArg68, cells68);
        String text68 = ((String) cells68[0]).intern();
        table4.put(text67, new TableInfo.Column(text68, text1, false, 0, null, 1));
        long longA69 = ExpandableListView.getPackedPositionForChild(0, 0);
        int intA69 = 12 - (longA69 < 0L ? -1 : longA69 == 0L ? 0 : 1);
        int intB69 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2532;
        char charArg69 = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 56548);
        Object[] cells69 = new Object[1];
        decode(intA69, intB69, charArg69, cells69);
        String text69 = ((String) cells69[0]).intern();
        int intA70 = View.MeasureSpec.getSize(0) + 13;
        int intB70 = 2531 - TextUtils.lastIndexOf("", '0', 0);
        char charArg70 = (char) (56547 - TextUtils.indexOf("", '0', 0));
        Object[] cells70 = new Object[1];
        decode(intA70, intB70, charArg70, cells70);
        String text70 = ((String) cells70[0]).intern();
        table4.put(text69, new TableInfo.Column(text70, text1, false, 0, null, 1));
        int intA71 = 7 - View.MeasureSpec.getSize(0);
        float valueA71 = AudioTrack.getMinVolume();
        int intB71 = (valueA71 > 0.0F ? 1 : valueA71 == 0.0F ? 0 : -1) + 2545;
        char charArg71 = (char) (36380 - TextUtils.indexOf("", '0', 0, 0));
        Object[] cells71 = new Object[1];
        decode(intA71, intB71, charArg71, cells71);
        String text71 = ((String) cells71[0]).intern();
        float valueA72 = AudioTrack.getMaxVolume();
        int intA72 = 8 - (valueA72 > 0.0F ? 1 : valueA72 == 0.0F ? 0 : -1);
        double valueB72 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int intB72 = 2545 - (valueB72 > 0.0 ? 1 : valueB72 == 0.0 ? 0 : -1);
        char charArg72 = (char) (36380 - TextUtils.lastIndexOf("", '0', 0));
        Object[] cells72 = new Object[1];
        decode(intA72, intB72, charArg72, cells72);
        String text72 = ((String) cells72[0]).intern();
        table4.put(text71, new TableInfo.Column(text72, text1, false, 0, null, 1));
        float valueA73 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int intA73 = (valueA73 > 0.0F ? 1 : valueA73 == 0.0F ? 0 : -1) + 12;
        int intB73 = 2552 - View.getDefaultSize(0, 0);
        char charArg73 = (char) (-16718775 - Color.rgb(0, 0, 0));
        Object[] cells73 = new Object[1];
        decode(intA73, intB73, charArg73, cells73);
        String text73 = ((String) cells73[0]).intern();
        int intA74 = 12 - TextUtils.getCapsMode("", 0, 0);
        int intB74 = 2551 - (byte) KeyEvent.getModifierMetaStateMask();
        char charArg74 = (char) (58441 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        Object[] cells74 = new Object[1];
        decode(intA74, intB74, charArg74, cells74);
        String text74 = ((String) cells74[0]).intern();
        table4.put(text73, new TableInfo.Column(text74, text1, false, 0, null, 1));
        long longA75 = SystemClock.elapsedRealtime();
        int intA75 = (longA75 < 0L ? -1 : longA75 == 0L ? 0 : 1) + 9;
        int intB75 = TextUtils.indexOf("", "") + 2586;
        long longB75 = android.os.Process.getElapsedCpuTime();
        char charArg75 = (char) ((longB75 < 0L ? -1 : longB75 == 0L ? 0 : 1) + 44349);
        Object[] cells75 = new Object[1];
        decode(intA75, intB75, charArg75, cells75);
        String text75 = ((String) cells75[0]).intern();
        int intA76 = Color.rgb(0, 0, 0) + 16777226;
        int intB76 = 2585 - TextUtils.indexOf("", '0');
        char charArg76 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44350);
        Object[] cells76 = new Object[1];
        decode(intA76, intB76, charArg76, cells76);
        String text76 = ((String) cells76[0]).intern();
        table4.put(text75, new TableInfo.Column(text76, text1, false, 0, null, 1));
        int intA77 = KeyEvent.normalizeMetaState(0) + 12;
        int intB77 = ImageFormat.getBitsPerPixel(0) + 2798;
        char charArg77 = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 33621);
        Object[] cells77 = new Object[1];
        decode(intA77, intB77, charArg77, cells77);
        String text77 = ((String) cells77[0]).intern();
        int intA78 = 12 - TextUtils.indexOf("", "", 0);
        int intB78 = 2797 - TextUtils.indexOf("", "", 0);
        char charArg78 = (char) (Gravity.getAbsoluteGravity(0, 0) + 33621);
        Object[] cells78 = new Object[1];
        decode(intA78, intB78, charArg78, cells78);
        String text78 = ((String) cells78[0]).intern();
        // Like table2's text41 column, this text3 column is not null while staying outside the
        // key.
        table4.put(text77, new TableInfo.Column(text78, text3, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> iconSet4 = new HashSet<>(0);
        HashSet<TableInfo.Index> readSet4 = new HashSet<>(0);
        long longA79 = SystemClock.uptimeMillis();
        int intA79 = (longA79 < 0L ? -1 : longA79 == 0L ? 0 : 1) + 13;
        int intB79 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2809;
        long longB79 = SystemClock.currentThreadTimeMillis();
        char charArg79 = (char) ((longB79 < -1L ? -1 : longB79 == -1L ? 0 : 1) + 15553);
        Object[] cells79 = new Object[1];
        decode(intA79, intB79, charArg79, cells79);
        String text79 = ((String) cells79[0]).intern();
        TableInfo built4 = new TableInfo(text79, table4, iconSet4, readSet4);
        int intA80 = 14 - Color.alpha(0);
        double valueA80 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int intB80 = 2809 - (valueA80 > 0.0 ? 1 : valueA80 == 0.0 ? 0 : -1);
        char charArg80 = (char) (15554 - TextUtils.getTrimmedLength(""));
        Object[] cells80 = new Object[1];
        decode(intA80, intB80, charArg80, cells80);
        TableInfo loaded4 = TableInfo.read(database, ((String) cells80[0]).intern());
        if (!built4.equals(loaded4)) {
            StringBuilder builder4 = new StringBuilder();
            int intA81 = View.MeasureSpec.getSize(0) + 86;
            long longA81 = ViewConfiguration.getGlobalActionKeyTimeout();
            int intB81 = (longA81 < 0L ? -1 : longA81 == 0L ? 0 : 1) + 2822;
            long longB81 = SystemClock.elapsedRealtime();
            char charArg81 = (char) ((longB81 < 0L ? -1 : longB81 == 0L ? 0 : 1) + 25718);
            Object[] cells81 = new Object[1];
            decode(intA81, intB81, charArg81, cells81);
            String text81 = ((String) cells81[0]).intern();
            String summary4 = builder4.append(text81).append(built4).append(text4).append(loaded4).toString();
            return new RoomOpenHelper.ValidationResult(false, summary4);
        }
        // Sized for 16 entries, matching the 16 put calls, the largest table checked here.
        AbstractMap<String, TableInfo.Column> table5 = new HashMap<>(16);
        int intA82 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15;
        int intB82 = KeyEvent.normalizeMetaState(0) + 2909;
        char charArg82 = (char) ExpandableListView.getPackedPositionGroup(0L);
        Object[] cells82 = new Object[1];
        decode(intA82, intB82, charArg82, cells82);
        String text82 = ((String) cells82[0]).intern();
        int intA83 = 15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int intB83 = Color.argb(0, 0, 0, 0) + 2909;
        char charArg83 = (char) (-1 - android.os.Process.getGidForName(""));
        Object[] cells83 = new Object[1];
        decode(intA83, intB83, charArg83, cells83);
        String text83 = ((String) cells83[0]).intern();
        // Unlike the other tables, table5's first column is not its key. This column is nullable
        // with primaryKeyPosition 0.
        table5.put(text82, new TableInfo.Column(text83, text1, false, 0, null, 1));
        int intA84 = 23 - TextUtils.getOffsetBefore("", 0);
        int intB84 = View.getDefaultSize(0, 0) + 2924;
        float valueA84 = AudioTrack.getMinVolume();
        char charArg84 = (char) (31586 - (valueA84 > 0.0F ? 1 : valueA84 == 0.0F ? 0 : -1));
        Object[] cells84 = new Object[1];
        decode(intA84, intB84, charArg84, cells84);
        String text84 = ((String) cells84[0]).intern();
        int intA85 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 23;
        int intB85 = 2923 - TextUtils.indexOf("", '0', 0);
        char charArg85 = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 31586);
        Object[] cells85 = new Object[1];
        decode(intA85, intB85, charArg85, cells85);
        String text85 = ((String) cells85[0]).intern();
        table5.put(text84, new TableInfo.Column(text85, text1, false, 0, null, 1));
        int intA86 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15;
        float valueA86 = AudioTrack.getMinVolume();
        int intB86 = (valueA86 > 0.0F ? 1 : valueA86 == 0.0F ? 0 : -1) + 2947;
        float valueB86 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char charArg86 = (char) (valueB86 > 0.0F ? 1 : valueB86 == 0.0F ? 0 : -1);
        Object[] cells86 = new Object[1];
        decode(intA86, intB86, charArg86, cells86);
        String text86 = ((String) cells86[0]).intern();
        int intA87 = 14 - TextUtils.lastIndexOf("", '0');
        int intB87 = 2947 - (ViewConfiguration.getTouchSlop() >> 8);
        char charArg87 = (char) ExpandableListView.getPackedPositionType(0L);
        Object[] cells87 = new Object[1];
        decode(intA87, intB87, charArg87, cells87);
        String text87 = ((String) cells87[0]).intern();
        table5.put(text86, new TableInfo.Column(text87, text1, false, 0, null, 1));
        int intA88 = TextUtils.lastIndexOf("", '0', 0) + 17;
        int intB88 = 2962 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        char charArg88 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 39220);
        Object[] cells88 = new Object[1];
        decode(intA88, intB88, charArg88, cells88);
        String text88 = ((String) cells88[0]).intern();
        float valueA89 = AudioTrack.getMaxVolume();
        int intA89 = 17 - (valueA89 > 0.0F ? 1 : valueA89 == 0.0F ? 0 : -1);
        int intB89 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2962;
        char charArg89 = (char) (39220 - (ViewConfiguration.getLongPressTimeout() >> 16));
        Object[] cells89 = new Object[1];
        decode(intA89, intB89, charArg89, cells89);
        String text89 = ((String) cells89[0]).intern();
        table5.put(text88, new TableInfo.Column(text89, text1, false, 0, null, 1));
        int intA90 = Gravity.getAbsoluteGravity(0, 0) + 9;
        int intB90 = TextUtils.getTrimmedLength("") + 2978;
        char charArg90 = (char) (33482 - (android.os.Process.myTid() >> 22));
        Object[] cells90 = new Object[1];
        decode(intA90, intB90, charArg90, cells90);
        String text90 = ((String) cells90[0]).intern();
        int intA91 = TextUtils.getCapsMode("", 0, 0) + 9;
        int intB91 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2978;
        char charArg91 = (char) (33481 - TextUtils.indexOf("", '0'));
        Object[] cells91 = new Object[1];
        decode(intA91, intB91, charArg91, cells91);
        String text91 = ((String) cells91[0]).intern();
        // primaryKeyPosition 1 on text90, the fifth put, makes it table5's single key column. It
        // is also the only not-null column in table5.
        table5.put(text90, new TableInfo.Column(text91, text1, true, 1, null, 1));
        int intA92 = 8 - Gravity.getAbsoluteGravity(0, 0);
        int intB92 = 2987 - KeyEvent.getDeadChar(0, 0);
        char charArg92 = (char) ExpandableListView.getPackedPositionType(0L);
        Object[] cells92 = new Object[1];
        decode(intA92, intB92, charArg92, cells92);
        String text92 = ((String) cells92[0]).intern();
        long longA93 = ExpandableListView.getPackedPositionForChild(0, 0);
        int intA93 = 7 - (longA93 < 0L ? -1 : longA93 == 0L ? 0 : 1);
        int intB93 = 2987 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        char charArg93 = (char) Color.green(0);
        Object[] cells93 = new Object[1];
        decode(intA93, intB93, charArg93, cells93);
        String text93 = ((String) cells93[0]).intern();
        table5.put(text92, new TableInfo.Column(text93, text1, false, 0, null, 1));
        int intA94 = 12 - (byte) KeyEvent.getModifierMetaStateMask();
        int intB94 = 2995 - Color.alpha(0);
        char charArg94 = (char) (TextUtils.indexOf("", "", 0) + 27877);
        Object[] cells94 = new Object[1];
        decode(intA94, intB94, charArg94, cells94);
        String text94 = ((String) cells94[0]).intern();
        int intA95 = TextUtils.indexOf("", "", 0, 0) + 13;
        int intB95 = 2995 - Color.alpha(0);
        char charArg95 = (char) (27877 - Color.blue(0));
        Object[] cells95 = new Object[1];
        decode(intA95, intB95, charArg95, cells95);
        String text95 = ((String) cells95[0]).intern();
        table5.put(text94, new TableInfo.Column(text95, text1, false, 0, null, 1));
        int intA96 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16;
        int intB96 = View.combineMeasuredStates(0, 0) + 3008;
        char charArg96 = (char) ExpandableListView.getPackedPositionType(0L);
        Object[] cells96 = new Object[1];
        decode(intA96, intB96, charArg96, cells96);
        String text96 = ((String) cells96[0]).intern();
        int intA97 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16;
        int intB97 = 3008 - View.MeasureSpec.getMode(0);
        long longA97 = android.os.Process.getElapsedCpuTime();
        char charArg97 = (char) (1 - (longA97 < 0L ? -1 : longA97 == 0L ? 0 : 1));
        Object[] cells97 = new Object[1];
        decode(intA97, intB97, charArg97, cells97);
        String text97 = ((String) cells97[0]).intern();
        table5.put(text96, new TableInfo.Column(text97, text1, false, 0, null, 1));
        int intA98 = (ViewConfiguration.getPressedStateDuration() >> 16) + 15;
        int intB98 = (ViewConfiguration.getTapTimeout() >> 16) + 3024;
        char charArg98 = (char) (TextUtils.getTrimmedLength("") + 35353);
        Object[] cells98 = new Object[1];
        decode(intA98, intB98, charArg98, cells98);
        String text98 = ((String) cells98[0]).intern();
        int intA99 = 15 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        float valueA99 = AudioTrack.getMaxVolume();
        int intB99 = 3025 - (valueA99 > 0.0F ? 1 : valueA99 == 0.0F ? 0 : -1);
        char charArg99 = (char) (35353 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        Object[] cells99 = new Object[1];
        decode(intA99, intB99, charArg99, cells99);
        String text99 = ((String) cells99[0]).intern();
        table5.put(text98, new TableInfo.Column(text99, text1, false, 0, null, 1));
        int intA100 = 16 - (android.os.Process.myPid() >> 22);
        int intB100 = Color.green(0) + 3039;
        char charArg100 = (char) (Drawable.resolveOpacity(0, 0) + 24504);
        Object[] cells100 = new Object[1];
        decode(intA100, intB100, charArg100, cells100);
        String text100 = ((String) cells100[0]).intern();
        int intA101 = TextUtils.lastIndexOf("", '0', 0) + 17;
        int intB101 = 3039 - Color.blue(0);
        char charArg101 = (char) (24504 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        Object[] cells101 = new Object[1];
        decode(intA101, intB101, charArg101, cells101);
        String text101 = ((String) cells101[0]).intern();
        table5.put(text100, new TableInfo.Column(text101, text1, false, 0, null, 1));
        int intA102 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14;
        int intB102 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3055;
        char charArg102 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 7100);
        Object[] cells102 = new Object[1];
        decode(intA102, intB102, charArg102, cells102);
        String text102 = ((String) cells102[0]).intern();
        int intA103 = ExpandableListView.getPackedPositionGroup(0L) + 14;
        int intB103 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3055;
        char charArg103 = (char) (Drawable.resolveOpacity(0, 0) + 7100);
        Object[] cells103 = new Object[1];
        decode(intA103, intB103, charArg103, cells103);
        String text103 = ((String) cells103[0]).intern();
        table5.put(text102, new TableInfo.Column(text103, text1, false, 0, null, 1));
        int intA104 = 16 - TextUtils.getTrimmedLength("");
        int intB104 = 3069 - (ViewConfiguration.getLongPressTimeout() >> 16);
        char charArg104 = (char) (26609 - TextUtils.indexOf("", "", 0, 0));
        Object[] cells104 = new Object[1];
        decode(intA104, intB104, charArg104, cells104);
        String text104 = ((String) cells104[0]).intern();
        int intA105 = View.MeasureSpec.makeMeasureSpec(0, 0) + 16;
        int intB105 = 3069 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        char charArg105 = (char) (26609 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        Object[] cells105 = new Object[1];
        decode(intA105, intB105, charArg105, cells105);
        String text105 = ((String) cells105[0]).intern();
        table5.put(text104, new TableInfo.Column(text105, text1, false, 0, null, 1));
        int intA106 = 20 - Color.argb(0, 0, 0, 0);
        int intB106 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3085;
        char charArg106 = (char) (View.resolveSizeAndState(0, 0, 0) + 51368);
        Object[] cells106 = new Object[1];
        decode(intA106, intB106, charArg106, cells106);
        String text106 = ((String) cells106[0]).intern();
        double valueA107 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int intA107 = (valueA107 > 0.0 ? 1 : valueA107 == 0.0 ? 0 : -1) + 20;
        int intB107 = 3085 - Color.alpha(0);
        char charArg107 = (char) (51368 - Gravity.getAbsoluteGravity(0, 0));
        Object[] cells107 = new Object[1];
        decode(intA107, intB107, charArg107, cells107);
        String text107 = ((String) cells107[0]).intern();
        table5.put(text106, new TableInfo.Column(text107, text1, false, 0, null, 1));
        int intA108 = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int intB108 = TextUtils.lastIndexOf("", '0', 0, 0) + 3106;
        char charArg108 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] cells108 = new Object[1];
        decode(intA108, intB108, charArg108, cells108);
        String text108 = ((String) cells108[0]).intern();
        int intA109 = 10 - ImageFormat.getBitsPerPixel(0);
        int intB109 = ExpandableListView.getPackedPositionGroup(0L) + 3105;
        char charArg109 = (char) TextUtils.indexOf("", "", 0);
        Object[] cells109 = new Object[1];
        decode(intA109, intB109, charArg109, cells109);
        String text109 = ((String) cells109[0]).intern();
        table5.put(text108, new TableInfo.Column(text109, text1, false, 0, null, 1));
        double valueA110 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int intA110 = 20 - (valueA110 > 0.0 ? 1 : valueA110 == 0.0 ? 0 : -1);
        int intB110 = 3116 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        char charArg110 = (char) (15148 - TextUtils.indexOf("", '0', 0));
        Object[] cells110 = new Object[1];
        decode(intA110, intB110, charArg110, cells110);
        String text110 = ((String) cells110[0]).intern();
        double valueA111 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int intA111 = (valueA111 > 0.0 ? 1 : valueA111 == 0.0 ? 0 : -1) + 20;
        int intB111 = 3115 - android.os.Process.getGidForName("");
        char charArg111 = (char) (15149 - KeyEvent.keyCodeFromString(""));
        Object[] cells111 = new Object[1];
        decode(intA111, intB111, charArg111, cells111);
        String text111 = ((String) cells111[0]).intern();
        table5.put(text110, new TableInfo.Column(text111, text1, false, 0, null, 1));
        int intA112 = ExpandableListView.getPackedPositionChild(0L) + 23;
        float valueA112 = AudioTrack.getMaxVolume();
        int intB112 = 3137 - (valueA112 > 0.0F ? 1 : valueA112 == 0.0F ? 0 : -1);
        char charArg112 = (char) (ViewConfiguration.getTouchSlop() >> 8);
        Object[] cells112 = new Object[1];
        decode(intA112, intB112, charArg112, cells112);
        String text112 = ((String) cells112[0]).intern();
        float length2 = PointF.length(0.0F, 0.0F);
        int intA113 = (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1) + 22;
        int intB113 = ExpandableListView.getPackedPositionType(0L) + 3136;
        long longA113 = ExpandableListView.getPackedPositionForGroup(0);
        char charArg113 = (char) (longA113 < 0L ? -1 : longA113 == 0L ? 0 : 1);
        Object[] cells113 = new Object[1];
        decode(intA113, intB113, charArg113, cells113);
        String text113 = ((String) cells113[0]).intern();
        table5.put(text112, new TableInfo.Column(text113, text1, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> iconSet5 = new HashSet<>(0);
        HashSet<TableInfo.Index> readSet5 = new HashSet<>(0);
        int intA114 = TextUtils.getOffsetBefore("", 0) + 14;
        int intB114 = View.getDefaultSize(0, 0) + 3158;
        char charArg114 = (char) TextUtils.getCapsMode("", 0, 0);
        Object[] cells114 = new Object[1];
        decode(intA114, intB114, charArg114, cells114);
        String text114 = ((String) cells114[0]).intern();
        // The expected layout for the sixth table. Its 16 columns all use text1 as their type.
        TableInfo built5 = new TableInfo(text114, table5, iconSet5, readSet5);
        int intA115 = 14 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int intB115 = View.MeasureSpec.getMode(0) + 3158;
        char charArg115 = (char) Color.argb(0, 0, 0, 0);
        Object[] cells115 = new Object[1];
        decode(intA115, intB115, charArg115, cells115);
        TableInfo loaded5 = TableInfo.read(database, ((String) cells115[0]).intern());
        if (!built5.equals(loaded5)) {
            StringBuilder builder5 = new StringBuilder();
            int intA116 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 85;
            int intB116 = (android.os.Process.myTid() >> 22) + 3172;
            char charArg116 = (char) KeyEvent.normalizeMetaState(0);
            Object[] cells116 = new Object[1];
            decode(intA116, intB116, charArg116, cells116);
            String text116 = ((String) cells116[0]).intern();
            String summary5 = builder5.append(text116).append(built5).append(text4).append(loaded5).toString();
            return new RoomOpenHelper.ValidationResult(false, summary5);
        }
        // Sized for 7 entries, matching the 7 put calls into table6.
        AbstractMap<String, TableInfo.Column> table6 = new HashMap<>(7);
        int intA117 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4;
        float valueA117 = PointF.length(0.0F, 0.0F);
        int intB117 = (valueA117 > 0.0F ? 1 : valueA117 == 0.0F ? 0 : -1) + 3257;
        char charArg117 = (char) (KeyEvent.getDeadChar(0, 0) + 4573);
        Object[] cells117 = new Object[1];
        decode(intA117, intB117, charArg117, cells117);
        String text117 = ((String) cells117[0]).intern();
        int intA118 = 4 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int intB118 = Color.argb(0, 0, 0, 0) + 3257;
        char charArg118 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4573);
        Object[] cells118 = new Object[1];
        decode(intA118, intB118, charArg118, cells118);
        String text118 = ((String) cells118[0]).intern();
        table6.put(text117, new TableInfo.Column(text118, text1, true, 1, null, 1));
        int intA119 = 4 - (ViewConfiguration.getTapTimeout() >> 16);
        int intB119 = 3261 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        float valueA119 = AudioTrack.getMaxVolume();
        char charArg119 = (char) ((valueA119 > 0.0F ? 1 : valueA119 == 0.0F ? 0 : -1) + 1081);
        Object[] cells119 = new Object[1];
        decode(intA119, intB119, charArg119, cells119);
        String text119 = ((String) cells119[0]).intern();
        int intA120 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4;
        int intB120 = 3261 - Gravity.getAbsoluteGravity(0, 0);
        char charArg120 = (char) (1081 - ExpandableListView.getPackedPositionChild(0L));
        Object[] cells120 = new Object[1];
        decode(intA120, intB120, charArg120, cells120);
        String text120 = ((String) cells120[0]).intern();
        // table6 has five not-null columns: the key, this one, text121, text123 and text129.
        // text125 and text127 are the only nullable ones.
        table6.put(text119, new TableInfo.Column(text120, text1, true, 0, null, 1));
        int intA121 = 6 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int intB121 = 3265 - (android.os.Process.myPid() >> 22);
        long longA121 = ViewConfiguration.getGlobalActionKeyTimeout();
        char charArg121 = (char) ((longA121 < 0L ? -1 : longA121 == 0L ? 0 : 1) + 61281);
        Object[] cells121 = new Object[1];
        decode(intA121, intB121, charArg121, cells121);
        String text121 = ((String) cells121[0]).intern();
        int intA122 = 6 - View.MeasureSpec.getSize(0);
        float valueA122 = AudioTrack.getMinVolume();
        int intB122 = 3265 - (valueA122 > 0.0F ? 1 : valueA122 == 0.0F ? 0 : -1);
        char charArg122 = (char) (61282 - (android.os.Process.myTid() >> 22));
        Object[] cells122 = new Object[1];
        decode(intA122, intB122, charArg122, cells122);
        String text122 = ((String) cells122[0]).intern();
        table6.put(text121, new TableInfo.Column(text122, text1, true, 0, null, 1));
        int intA123 = TextUtils.lastIndexOf("", '0', 0, 0) + 12;
        float valueA123 = AudioTrack.getMaxVolume();
        int intB123 = (valueA123 > 0.0F ? 1 : valueA123 == 0.0F ? 0 : -1) + 3270;
        char charArg123 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] cells123 = new Object[1];
        decode(intA123, intB123, charArg123, cells123);
        String text123 = ((String) cells123[0]).intern();
        int intA124 = (ViewConfiguration.getTouchSlop() >> 8) + 11;
        int intB124 = 3270 - ExpandableListView.getPackedPositionChild(0L);
        char charArg124 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        Object[] cells124 = new Object[1];
        decode(intA124, intB124, charArg124, cells124);
        String text124 = ((String) cells124[0]).intern();
        // This not-null, non-key column uses text3 as its type, as do text125, text127 and text129
        // after it.
        table6.put(text123, new TableInfo.Column(text124, text3, true, 0, null, 1));
        int intA125 = 8 - KeyEvent.keyCodeFromString("");
        int intB125 = android.os.Process.getGidForName("") + 2603;
        char charArg125 = (char) (TextUtils.lastIndexOf("", '0', 0) + 62431);
        Object[] cells125 = new Object[1];
        decode(intA125, intB125, charArg125, cells125);
        String text125 = ((String) cells125[0]).intern();
        int intA126 = ExpandableListView.getPackedPositionGroup(0L) + 8;
        int intB126 = 2601 - ExpandableListView.getPackedPositionChild(0L);
        char charArg126 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 62431);
        Object[] cells126 = new Object[1];
        decode(intA126, intB126, charArg126, cells126);
        String text126 = ((String) cells126[0]).intern();
        table6.put(text125, new TableInfo.Column(text126, text3, false, 0, null, 1));
        int intA127 = 15 - View.getDefaultSize(0, 0);
        int intB127 = 3282 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        char charArg127 = (char) (ExpandableListView.getPackedPositionGroup(0L) + 25357);
        Object[] cells127 = new Object[1];
        decode(intA127, intB127, charArg127, cells127);
        String text127 = ((String) cells127[0]).intern();
        int intA128 = (ViewConfiguration.getTouchSlop() >> 8) + 15;
        int intB128 = 3282 - TextUtils.getCapsMode("", 0, 0);
        char charArg128 = (char) (25357 - (KeyEvent.getMaxKeyCode() >> 16));
        Object[] cells128 = new Object[1];
        decode(intA128, intB128, charArg128, cells128);
        String text128 = ((String) cells128[0]).intern();
        table6.put(text127, new TableInfo.Column(text128, text3, false, 0, null, 1));
        int intA129 = 9 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int intB129 = 3297 - ExpandableListView.getPackedPositionGroup(0L);
        char charArg129 = (char) TextUtils.indexOf("", "");
        Object[] cells129 = new Object[1];
        decode(intA129, intB129, charArg129, cells129);
        String text129 = ((String) cells129[0]).intern();
        int intA130 = 9 - TextUtils.indexOf("", "", 0, 0);
        int intB130 = (ViewConfiguration.getEdgeSlop() >> 16) + 3297;
        char charArg130 = (char) Drawable.resolveOpacity(0, 0);
        Object[] cells130 = new Object[1];
        decode(intA130, intB130, charArg130, cells130);
        String text130 = ((String) cells130[0]).intern();
        table6.put(text129, new TableInfo.Column(text130, text3, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> iconSet6 = new HashSet<>(0);
        HashSet<TableInfo.Index> readSet6 = new HashSet<>(0);
        int intA131 = ExpandableListView.getPackedPositionGroup(0L) + 7;
        float valueA131 = ViewConfiguration.getScrollFriction();
        int intB131 = 3307 - (valueA131 > 0.0F ? 1 : valueA131 == 0.0F ? 0 : -1);
        char charArg131 = (char) KeyEvent.getDeadChar(0, 0);
        Object[] cells131 = new Object[1];
        decode(intA131, intB131, charArg131, cells131);
        String text131 = ((String) cells131[0]).intern();
        TableInfo built6 = new TableInfo(text131, table6, iconSet6, readSet6);
        int intA132 = Color.argb(0, 0, 0, 0) + 7;
        int intB132 = 3306 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        long longA132 = SystemClock.elapsedRealtimeNanos();
        char charArg132 = (char) (1 - (longA132 < 0L ? -1 : longA132 == 0L ? 0 : 1));
        Object[] cells132 = new Object[1];
        decode(intA132, intB132, charArg132, cells132);
        TableInfo loaded6 = TableInfo.read(database, ((String) cells132[0]).intern());
        if (!built6.equals(loaded6)) {
            StringBuilder builder6 = new StringBuilder();
            int intA133 = TextUtils.getTrimmedLength("") + 79;
            int intB133 = KeyEvent.getDeadChar(0, 0) + 3313;
            char charArg133 = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 11654);
            Object[] cells133 = new Object[1];
            decode(intA133, intB133, charArg133, cells133);
            String text133 = ((String) cells133[0]).intern();
            String summary6 = builder6.append(text133).append(built6).append(text4).append(loaded6).toString();
            return new RoomOpenHelper.ValidationResult(false, summary6);
        }
        // Reaching this point means all seven tables matched. The message is null because a valid
        // result carries no explanation.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * decodeIndexA and decodeIndexB are stepped inside decode. stateA and stateB are stepped only
     * by onPostMigrate. seed is passed into decode's per-char mixing call. encoded is the array
     * that decode slices.
     */
    private static int decodeIndexB;
    private static int decodeIndexA;
    private static int stateA;
    private static int stateB;
    private static long seed;
    private static char[] encoded;

    // Decodes length chars of the encoded table, starting at offset, into result[0].
    private static void decode(int length, int offset, char key, Object[] result) {
        try {
            // holder.index is the shared cursor for both loops. It lives in an object rather than
            // a local int because a reflected method receives holder and moves it.
            IndexHolder holder = new IndexHolder();
            // values keeps the full 64-bit result for each position until the second loop narrows
            // it to a char.
            long[] values = new long[length];
            holder.index = 0;
            // The ternary yields 0 while index < length, so the loop runs exactly while the cursor
            // is inside the slice. A length of 0 skips both loops and produces an empty String.
            while ((holder.index < length ? 0 : 1) != 1) {
                int step = decodeIndexA + 57;
                decodeIndexB = step % 128;
                int parity = step % 2;
                int slot = holder.index;
                // Reads encoded at offset + index. offset + length must therefore not exceed
                // encoded.length, or ArrayIndexOutOfBoundsException ends the call through the
                // outer sneakyThrow.
                char ch = encoded[offset + holder.index];
                long longValue;
                try {
                    Object[] args = {(int) ch};
                    // Each method is looked up once per integer id and afterwards served from
                    // ReflectionCache.methodCache. On a miss, the class comes from
                    // ReflectionCache.resolveClass with three computed arguments, and the method
                    // name comes from buildString.
                    Object method = ReflectionCache.methodCache.get(45042844);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class clazz = (Class) ReflectionCache.resolveClass(4
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                View.getDefaultSize(0, 0) + 1571);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        buildString(b, b1, (byte) b1, name);
                        // getMethod finds a public method by name and parameter types, here a
                        // single int. Passing null as the receiver to invoke works only because
                        // the target is static; otherwise invoke throws NullPointerException.
                        method = clazz.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(45042844, method);
                    }
                    // The boxed result is unboxed to long, so a null return would throw
                    // NullPointerException at this point.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // invoke wraps whatever the target throws in InvocationTargetException, and
                    // rethrowing the cause surfaces the original exception. Lookup failures, which
                    // have no cause, are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mixing call receives four values: the char's first transform, its position
                // within the slice, the static seed and the caller's key, in that order.
                long position = holder.index;
                long seedValue = seed;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seedValue;
                    args[1] = position;
                    args[0] = longValue;
                    Object method = ReflectionCache.methodCache.get(1271561666);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int classIndex = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4;
                        char classKey = (char) (10171 - Color.argb(0, 0, 0, 0));
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class clazz = (Class) ReflectionCache.resolveClass(classIndex, classKey,
                                1272
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        buildString(b, b1, (byte) (b1 + 1), name);
                        // The lookup requires a public static method with parameters long, long,
                        // long and int, in the same order the args array is filled.
                        method = clazz.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored at slot, which was captured before this pass's reflected calls, so the
                // value lands at the position it was computed for even though the cursor moves
                // next.
                values[slot] = mixed;
                try {
                    // The third method receives holder in both argument slots. Nothing else in
                    // this loop changes holder.index, so the loop ends only as that call advances
                    // it.
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getKeyRepeatDelay()
                                >> 16) + 26, (char) (26878 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                1812 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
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
            try {
                // Resets the cursor so the second pass starts again at position 0 of values.
                holder.index = 0;
            } catch (Exception e) {
                throw e;
            }
            try {
                int step = decodeIndexA + 83;
                decodeIndexB = step % 128;
                int parity = step % 2;
            } catch (Exception e) {
                throw e;
            }
            while ((holder.index < length ? 1 : 0) != 0) {
                int step = decodeIndexA + 17;
                decodeIndexB = step % 128;
                if (step % 2 != 0) {
                    chars[holder.index] = (char) (int) values[holder.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 26;
                            char classKey = (char) (View.getDefaultSize(0, 0) + 26878);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.resolveClass(classIndex, classKey,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1811))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        int parity = 76 / 0;
                        continue;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Casting through int to char keeps only the low 16 bits of each long, so any
                // higher bits from the mixing step are dropped.
                chars[holder.index] = (char) (int) values[holder.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getTouchSlop()
                                >> 8) + 26, (char) (26878 - TextUtils.indexOf("", "")),
                                View.MeasureSpec.getSize(0) + 1812)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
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
            // Builds the String from all length chars and hands it back in result[0]. Each caller
            // then interns it.
            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a String from a running byte value. It starts at value = s * 2 + 119, writes one byte
     * per step, and before each later byte adds the next delta from table, read from position 4 -
     * b * 4. With the only arguments used here, i = 0 gives length 1, so the loop writes a single
     * byte and returns before it reads table. s = 0 gives value 119 and s = 1 gives 121.
     */
    private static void buildString(int i, byte b, short s, Object[] objArr) {
        int value = s * 2 + 119;
        int position = 4 - b * 4;
        int length = i * 3 + 1;
        byte[] table = EMPTY_BYTES;
        byte[] out = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            int next = position;
            next++;
            index = 0;
            value = position + value;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            // Narrowing to byte keeps the low 8 bits of value, so sums beyond 127 wrap into
            // negative bytes.
            out[index] = (byte) value;
            if (index == last) {
                // new String(byte[], int) is the deprecated high-byte constructor. With high byte
                // 0, each char takes the unsigned value of its byte, so bytes map to chars 0 to
                // 255 with no charset involved.
                objArr[0] = new String(out, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            value = delta + value;
        }
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase timerOnce) {
        int i = stateA + 7;
        stateB = i % 128;
        int i2 = i % 2;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
     * clause, because T is inferred as a runtime exception at each call site. The method never
     * returns normally. Its RuntimeException return type only lets callers write throw
     * sneakyThrow(e), so the compiler treats the call as ending the block.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object's hashCode directly, giving the identity-based hash for this instance even if a
     * subclass overrides hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
