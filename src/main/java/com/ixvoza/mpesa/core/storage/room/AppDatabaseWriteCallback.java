/*
 * Connects a Room database implementation to the open helper's lifecycle hooks: dropping tables,
 * creation, opening, and the steps before and after migration. dropAllTables runs a series of SQL
 * statements through execSQL, each produced by stringFrom from the static data array using a
 * length, an offset and a key computed from platform calls, and then walks the database's callback
 * list. onOpen stores the SupportSQLiteDatabase on the database object, prepares it, and passes
 * onOpen to each registered RoomDatabase.Callback, rethrowing any failure unchanged through
 * rethrow. stringFrom needs data and seed filled in beforehand and calls helper methods found by
 * reflection through ReflectionCache, naming them with decodeBytes over ENCODED_NAMES. All counter
 * fields are static, so every instance in the process shares them.
 */
package com.ixvoza.mpesa.core.storage.room;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import android.graphics.Color;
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
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;
import o.IndexHolder;
import o.ReflectionCache;

abstract class AppDatabaseWriteCallback extends RoomOpenHelper.Delegate {

    // Control-flow counters, updated as the methods run.
    private static int controlState;
    /**
     * Each counter is written as a sum modulo 128, so it stays in 0..127 as long as the sums stay
     * non-negative.
     */
    private static int controlSeed;
    private static char[] encodedChars;

    /**
     * The database whose callback list, setters and preparation step the lifecycle methods reach
     * through static accessors on AppDatabase_Impl; only the constructor assigns it.
     */
    private AppDatabase_Impl database;

    /**
     * The version goes to the RoomOpenHelper.Delegate base, which records the schema version this
     * delegate describes.
     */
    AppDatabaseWriteCallback(int version, AppDatabase_Impl database) {
        super(version);
        this.database = database;
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase timerOnce) {
        // Counter step: controlSeed plus 101, reduced modulo 128. For example, controlSeed 27
        // gives 128, so controlState becomes 0.
        int next = controlSeed + 101;
        controlState = next % 128;
        int parity = next % 2;
        // Each statement is decoded before it is executed.
        int stringLength = 34 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Each statement takes a length, an offset into data and a decode key. The platform calls
        // only shift the fixed bases by the sign or the high bits of their results.
        int stringOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8403;
        float maxVolume = AudioTrack.getMaxVolume();
        char stringKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        Object[] decoded = new Object[1];
        // stringFrom writes its result into decoded[0]. A new one-element array is made for each
        // statement, so a decode that fails cannot leave an earlier string behind for the next
        // execSQL.
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        // execSQL runs a single statement. If it throws, the statements after it are not run and
        // the exception leaves dropAllTables.
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = 45 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        stringOffset = TextUtils.indexOf("", "") + 8438;
        stringKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = 36 - android.os.Process.getGidForName("");
        stringOffset = 8483 - Color.red(0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        stringKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        stringLength = 37 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        stringOffset = TextUtils.lastIndexOf("", '0', 0) + 8521;
        stringKey = (char) (Drawable.resolveOpacity(0, 0) + 55257);
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = TextUtils.indexOf("", "", 0) + 28;
        stringOffset = 8556 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        stringKey = (char) (27786 - (ViewConfiguration.getTouchSlop() >> 8));
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        stringLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 29;
        stringOffset = Gravity.getAbsoluteGravity(0, 0) + 8584;
        stringKey = (char) (6845 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = (android.os.Process.myTid() >> 22) + 33;
        stringOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 8614;
        stringKey = (char) (MotionEvent.axisFromString("") + 41818);
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = 41 - Color.alpha(0);
        stringOffset = 8646 - TextUtils.lastIndexOf("", '0', 0);
        stringKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        maxVolume = AudioTrack.getMaxVolume();
        stringLength = 39 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        stringOffset = Color.alpha(0) + 8688;
        stringKey = (char) (android.os.Process.myPid() >> 22);
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = 37 - ExpandableListView.getPackedPositionGroup(0L);
        stringOffset = 8726 - (ViewConfiguration.getLongPressTimeout() >> 16);
        stringKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = KeyEvent.getDeadChar(0, 0) + 40;
        stringOffset = 8763 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        stringKey = (char) (23005 - Color.argb(0, 0, 0, 0));
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = TextUtils.getTrimmedLength("") + 36;
        stringOffset = Color.blue(0) + 8803;
        stringKey = (char) (TextUtils.lastIndexOf("", '0') + 3285);
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        stringLength = 41 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        stringOffset = (KeyEvent.getMaxKeyCode() >> 16) + 8839;
        long uptimeMillis = SystemClock.uptimeMillis();
        stringKey = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 32;
        stringOffset = 8879 - TextUtils.indexOf("", '0');
        stringKey = (char) TextUtils.indexOf("", "", 0);
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = TextUtils.lastIndexOf("", '0', 0, 0) + 38;
        stringOffset = 8912 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        stringKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 38846);
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = 28 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        uptimeMillis = SystemClock.uptimeMillis();
        stringOffset = 8950 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        stringKey = (char) TextUtils.indexOf("", "", 0);
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = 46 - (ViewConfiguration.getLongPressTimeout() >> 16);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        stringOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 8976;
        stringKey = (char) (40062 - TextUtils.indexOf("", '0'));
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = 30 - TextUtils.lastIndexOf("", '0', 0);
        stringOffset = TextUtils.indexOf("", '0', 0, 0) + 9024;
        stringKey = (char) (TextUtils.indexOf("", '0') + 20737);
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = 35 - ExpandableListView.getPackedPositionGroup(0L);
        stringOffset = 9054 - TextUtils.indexOf("", "", 0);
        stringKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = 39 - (ViewConfiguration.getPressedStateDuration() >> 16);
        stringOffset = 9089 - (ViewConfiguration.getTouchSlop() >> 8);
        stringKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 37;
        stringOffset = 9128 - Color.argb(0, 0, 0, 0);
        stringKey = (char) (17984 - TextUtils.indexOf("", ""));
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = 37 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        stringOffset = Drawable.resolveOpacity(0, 0) + 9165;
        stringKey = (char) (163 - (android.os.Process.myPid() >> 22));
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = TextUtils.getCapsMode("", 0, 0) + 39;
        stringOffset = 9202 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        stringKey = (char) (53360 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = 35 - (ViewConfiguration.getLongPressTimeout() >> 16);
        stringOffset = 9240 - TextUtils.indexOf("", '0');
        stringKey = (char) (30511 - View.MeasureSpec.getSize(0));
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = 43 - Color.green(0);
        stringOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 9277;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        stringKey = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = View.MeasureSpec.getSize(0) + 43;
        float complexToFloat = TypedValue.complexToFloat(0);
        stringOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 9319;
        stringKey = (char) View.resolveSizeAndState(0, 0, 0);
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 35;
        stringOffset = AndroidCharacter.getMirror('0') + 9314;
        scrollFriction = ViewConfiguration.getScrollFriction();
        stringKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = ExpandableListView.getPackedPositionType(0L) + 35;
        stringOffset = 9396 - TextUtils.indexOf("", '0', 0, 0);
        elapsedRealtime = SystemClock.elapsedRealtime();
        stringKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        float pointLength = PointF.length(0.0F, 0.0F);
        stringLength = 35 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        stringOffset = 9432 - Color.blue(0);
        stringKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = 38 - (ViewConfiguration.getTouchSlop() >> 8);
        convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        stringOffset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 9467;
        stringKey = (char) (AndroidCharacter.getMirror('0') - 48);
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        stringLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 39;
        stringOffset = 9553 - AndroidCharacter.getMirror('0');
        stringKey = (char) (48434 - Color.green(0));
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = 35 - View.MeasureSpec.getSize(0);
        stringOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9545;
        stringKey = (char) (4343 - ExpandableListView.getPackedPositionChild(0L));
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = 27 - Color.blue(0);
        stringOffset = 9580 - View.combineMeasuredStates(0, 0);
        stringKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = 38 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        stringOffset = 9608 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        stringKey = (char) ExpandableListView.getPackedPositionType(0L);
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        stringLength = android.os.Process.getGidForName("") + 31;
        stringOffset = 9645 - KeyEvent.getDeadChar(0, 0);
        stringKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        decoded = new Object[1];
        stringFrom(stringLength, stringOffset, stringKey, decoded);
        timerOnce.execSQL(((String) decoded[0]).intern());
        // Three accessors on the same database are used here: one for the null check, one for the
        // size and one for the elements. A null list skips the loop, and an empty list runs it
        // zero times.
        if (AppDatabase_Impl.callbacksOf(this.database) != null) {
            int size = AppDatabase_Impl.getCallbacks(this.database).size();
            for (int i = 0; i < size; i++) {
                // Inside the loop the counter goes the other way, from controlState into
                // controlSeed, with a step of 45.
                int step = controlState + 45;
                controlSeed = step % 128;
                int stepParity = step % 2;
                // The list is read by index and cast to RoomDatabase.Callback; any other element
                // type throws ClassCastException here.
                RoomDatabase.Callback callback = (RoomDatabase.Callback) AppDatabase_Impl.readCallbacks(this.database).get(i);
                // Throws if timerOnce is null, once for each element, so an empty list never
                // checks the argument.
                Intrinsics.checkNotNullParameter(timerOnce, "");
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase timerOnce) {
        // The list is read once here, but its elements are read through fetchCallbacks by index.
        // The loop assumes both accessors expose at least size entries.
        List list = AppDatabase_Impl.loadCallbacks(this.database);
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                int step = controlSeed + 117;
                controlState = step % 128;
                int stepParity = step % 2;
                RoomDatabase.Callback callback = (RoomDatabase.Callback) AppDatabase_Impl.fetchCallbacks(this.database).get(i);
                // Kotlin's parameter check throws when timerOnce is null, so an empty or null list
                // lets a null argument pass.
                Intrinsics.checkNotNullParameter(timerOnce, "");
            }
        }
        // The parity of controlSeed plus 17 decides whether superHashCode runs, and its result is
        // not kept. For example, controlSeed 0 gives 17, which is odd, so the call happens;
        // controlSeed 1 gives 18, which is even, so the method returns.
        int next = controlSeed + 17;
        controlState = next % 128;
        if (next % 2 == 0) {
            return;
        }
        this.superHashCode();
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase timerOnce) {
        try {
            // The database is stored before prepareDatabase and before any callback's onOpen, so
            // both run after the object holds this connection.
            AppDatabase_Impl.setDatabase(this.database, timerOnce);
            AppDatabase_Impl.prepareDatabase(this.database, timerOnce);
            // When the callback list is null, no callback is notified, but setDatabase and
            // prepareDatabase have already run.
            if (AppDatabase_Impl.currentCallbacks(this.database) != null) {
                int next = controlState + 51;
                controlSeed = next % 128;
                int parity = next % 2;
                // The size is read once before the loop, so the loop visits exactly the first size
                // entries that registeredCallbacks returns at each step.
                int size = AppDatabase_Impl.callbackList(this.database).size();
                int step = controlSeed + 23;
                controlState = step % 128;
                int stepParity = step % 2;
                // Each callback receives the same SupportSQLiteDatabase. If one throws, the remaining
                // callbacks are skipped and the error goes to the catch below.
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) AppDatabase_Impl.registeredCallbacks(this.database).get(i)).onOpen(timerOnce);
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; it throws the original throwable, checked ones included. The
            // throw keyword here only ends the block for Java's flow rules.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase timerOnce) {
        // Counter step of 55 from controlState into controlSeed. Its parity picks one of the two
        // branches below.
        int next = controlState + 55;
        controlSeed = next % 128;
        if (next % 2 == 0) {
            // Both branches call DBUtil.dropFtsSyncTriggers with the same argument, so the post-migration work
            // is the same whatever the counter value.
            DBUtil.dropFtsSyncTriggers(timerOnce);
            int trap = 21;
        } else {
            DBUtil.dropFtsSyncTriggers(timerOnce);
        }
    }

    public static final byte[] ENCODED_NAMES = {};
    /**
     * Static counters updated inside stringFrom's loops, kept in 0..127 by the modulo.
     */
    private static int firstIndex;
    private static int secondIndex;
    private static int stateB;
    /**
     * stateB feeds the counter in onPostMigrate, and the result is stored in stateA.
     */
    private static int stateA;
    /**
     * Passed unchanged as the third argument of the second reflective step for every character.
     */
    private static long seed;
    /**
     * Source characters for stringFrom. Each call reads data[offset] through data[offset + length
     * - 1], so a slice past the end throws ArrayIndexOutOfBoundsException, which rethrow passes
     * on.
     */
    private static char[] data;

    // Decodes length chars of data, starting at offset, with the given key and stores the string in out[0].
    static void stringFrom(int length, int offset, char key, Object[] out) {
        try {
            // The holder's index drives both loops, but neither loop advances it itself. Only the
            // reflective call cached under -214946341, which gets the holder as both arguments,
            // can move it. The loops end only when that call raises holder.index to length.
            IndexHolder holder = new IndexHolder();
            // The first pass stores one long per output character; the second pass narrows each
            // one to a char.
            long[] values = new long[length];
            holder.index = 0;
            while (holder.index < length) {
                int counter = firstIndex + 83;
                secondIndex = counter % 128;
                int parity = counter % 2;
                // The position is captured before any call in this pass, so the result is stored
                // at the slot for the character that was read, whatever the later call does to the
                // index.
                int position = holder.index;
                char encoded = data[offset + holder.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // On a cache miss the owning class is resolved with ReflectionCache.findClass
                    // and the method name with decodeBytes. The method is then cached, so later
                    // characters and later calls skip the lookup.
                    Object method = ReflectionCache.cache.get(45042844);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class owner = (Class) ReflectionCache.findClass((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 2, (char) TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1571);
                        byte zero = (byte) 0;
                        byte zeroByte = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zeroByte, (byte) zeroByte, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(45042844, method);
                    }
                    // Invoked as a static method, with a null receiver, on the source character
                    // widened to int. The result is unboxed as Long, so any other return type
                    // throws ClassCastException.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Rethrow the exception raised inside the reflective call
                    Throwable cause = t.getCause();
                    // Method.invoke wraps the target's exception in InvocationTargetException, and
                    // getCause unwraps it so the caller sees the original. A throwable without a
                    // cause, such as a failed lookup, is rethrown as it is.
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The second step combines the first result with the character's position, the
                // shared seed and the decode key. So the same source character can decode
                // differently at different positions or with different keys.
                long index = holder.index;
                long currentSeed = seed;
                long result;
                try {
                    // The array is filled from the last slot down, but the slots still match the
                    // parameter order long, long, long, int used in the lookup below.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = currentSeed;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = ReflectionCache.cache.get(1271561666);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class owner = (Class) ReflectionCache.findClass((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 3, (char) (10171 - Color.alpha(0)),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1272);
                        byte zero = (byte) 0;
                        byte zeroByte = (byte) zero;
                        Object[] name = new Object[1];
                        // The base passed to decodeBytes is one higher than in the first lookup,
                        // and base is doubled into decodeBytes' starting byte, so the first byte
                        // of this name differs by 2 from the first name's.
                        decodeBytes(zero, zeroByte, (byte) (zeroByte + 1), name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.cache.put(1271561666, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The result is stored before the advancing call below runs.
                values[position] = result;
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    // The same cache key is used in the second pass, so whichever loop misses
                    // first fills the entry and the other reuses it.
                    Object method = ReflectionCache.cache.get(-214946341);
                    if (method == null) {
                        // The findClass arguments on a miss are built from platform calls that
                        // differ from the second pass's, but the lookup is keyed the same way in
                        // both places.
                        int classArg = AndroidCharacter.getMirror('0') - 22;
                        char keyArg = (char) (26878 - TextUtils.getOffsetBefore("", 0));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.findClass(classArg, keyArg,
                                1812 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The second pass only converts the values: no decoding calls run here, only the same
            // index-advancing call.
            char[] chars = new char[length];
            // The index is reset because the first pass left it at length.
            holder.index = 0;
            while (holder.index < length) {
                // Narrowing long to char keeps the low 16 bits. For example, 0x10041 becomes
                // 0x0041, the character 'A'.
                chars[holder.index] = (char) (int) values[holder.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.cache.get(-214946341);
                    if (method == null) {
                        // The cache key and the parameter list match the first pass's lookup, so
                        // on a miss here the method is found the same way, with different
                        // findClass arguments.
                        method = ((Class) ReflectionCache.findClass(26 - KeyEvent.keyCodeFromString(""),
                                (char) (26878 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                1812 - View.getDefaultSize(0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Counter step of 19 per converted character. It moves secondIndex but plays no
                // part in the conversion.
                int counter = firstIndex + 19;
                secondIndex = counter % 128;
                int parity = counter % 2;
            }
            // The result is written only after both passes finish, so a failure in either pass
            // leaves out[0] untouched.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any exception from either pass or from the reflective lookups propagates unchanged.
            // The caller's cast of decoded[0] and its execSQL are then never reached.
            throw rethrow(thrown);
        }
    }

    // Builds a name from ENCODED_NAMES and stores it in out[0].
    private static void decodeBytes(int start, byte size, short base, Object[] out) {
        // The read position starts at 3 - 4*start and is incremented before each read. With start
        // 0, the first byte read is ENCODED_NAMES[4].
        int sourceIndex = 3 - start * 4;
        // The output length is 1 - 4*size: size 0 gives 1 byte, and size -1 gives 5 bytes. A
        // positive size makes the length negative, so the array allocation throws
        // NegativeArraySizeException.
        int length = 1 - size * 4;
        // The first output byte is base*2 + 119. For example, base 0 gives 119 and base 1 gives
        // 121, before any source byte is read.
        int current = base * 2 + 119;
        byte[] source = ENCODED_NAMES;
        byte[] result = new byte[length];
        int position;
        // With a null source, the running value restarts at length minus the starting read
        // position instead of the base-derived value.
        if (source == null) {
            position = 0;
            current = -sourceIndex + length;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            sourceIndex++;
            // Each byte after the first equals the previous value minus the next source byte,
            // truncated to 8 bits. For example, 119 followed by a source byte of 5 gives 114.
            result[position] = (byte) current;
            // The length is checked before any read, so a length of 1 returns a single byte
            // without touching source.
            if (next == length) {
                // The String(byte[], int hibyte) constructor makes each char from hibyte shifted
                // left by 8, ORed with the byte's low 8 bits. With hibyte 0 every byte maps to a
                // char in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            byte step = source[sourceIndex];
            position = next;
            current = -step + current;
        }
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase database) {
        // Counter step of 33 from stateB into stateA. An odd sum returns at once; for example,
        // stateB 0 gives 33, so the method returns.
        int counter = stateB + 33;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            return;
        }
        ((AppDatabase_Impl$5) null).superHashCode();
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is never checked at run time, so the original throwable
        // is thrown with its own type. Declaring a RuntimeException return lets callers write
        // throw rethrow(thrown) without declaring checked exceptions.
        throw (T) thrown;
    }

    /**
     * Returns the hashCode inherited through RoomOpenHelper.Delegate. onCreate calls it and does
     * not keep the result.
     */
    int superHashCode() {
        return super.hashCode();
    }
}
