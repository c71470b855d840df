/*
 * Builds the schema of a newly created database. createAllTables turns a series of fixed argument
 * triples into SQL text through stringFrom and runs each statement with execSQL in the order
 * listed. Each call writes its text into a new one-slot Object array, and the method reads
 * result[0] back as a String right away. The static counters seed and cursor are updated the same
 * way at the start and at the end of createAllTables. The database reference given to the
 * constructor is kept in the database field.
 */
package com.ixvoza.mpesa.core.storage.room;

import androidx.sqlite.db.SupportSQLiteDatabase;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Subclass of RoomOpenHelper.Delegate (through AppDatabaseWriteCallback) that holds the database it was built
 * for and passes 30 to the superclass constructor.
 */
final class AppDatabase_Impl$5 extends AppDatabaseWriteCallback {
    /**
     * Set to (cursor + 45) % 128 on entry to and exit from createAllTables, so a cursor of 0 gives
     * 45. Java's % keeps the sign of the left operand, so a cursor near Integer.MAX_VALUE would
     * overflow the sum and leave seed negative.
     */
    private static int seed;
    /**
     * Only read here, as the base from which step, seed and parity are computed.
     */
    private static int cursor;
    /**
     * Holds the same reference that the constructor passes to the superclass.
     */
    private AppDatabase_Impl database;

    AppDatabase_Impl$5(AppDatabase_Impl impl) {
        super(30, impl);
        // Assigned only after super(...) returns, so this field is still null while the superclass
        // constructor runs.
        this.database = impl;
    }

    /**
     * Runs 37 statements in order on db. SupportSQLiteDatabase.execSQL throws on a statement it
     * cannot run, which ends the method and leaves every later statement unrun.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        Object[] result;
        // step, seed and parity are computed here and again at the end from the same cursor, so
        // both passes give the same values unless cursor changes in between.
        int step = cursor + 45;
        seed = step % 128;
        int parity = step % 2;
        // Each statement is decoded and executed in turn.
        result = new Object[1];
        // Shifting a ViewConfiguration timeout right by 16 gives 0 for any value below 65536, so
        // terms such as getJumpTapTimeout() >> 16 add nothing. Many arguments in this method come
        // from framework calls on empty strings or zero inputs that resolve to small fixed
        // numbers.
        AppDatabase_Impl$5.stringFrom(160 - (byte) KeyEvent.getModifierMetaStateMask(), View.resolveSize(0, 0), (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 32483), result);
        // intern() returns the pooled String equal to result[0], so execSQL gets the same text.
        // The cast throws ClassCastException if the slot holds something other than a String, and
        // a null slot throws NullPointerException.
        db.execSQL(((String) result[0]).intern());
        // A new array for each statement means a slot that stringFrom leaves unfilled shows up as
        // null, not as the text of the previous statement.
        result = new Object[1];
        // Worked example: getMinimumFlingVelocity() >> 16 is 0, which gives 213. A thread id below
        // 2^22 shifts to 0, which gives 161. With uptime above zero, Long.compare returns 1, so
        // the third argument is (char) 0.
        AppDatabase_Impl$5.stringFrom((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 213, 161 - (android.os.Process.myTid() >> 22), (char) (1 - Long.compare(SystemClock.uptimeMillis(), 0L)), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        // elapsedRealtime() is positive after boot, so the first argument is 100 - 1 = 99.
        // Color.alpha(0) is 0, which gives 374, and getCapsMode with reqModes 0 returns 0.
        AppDatabase_Impl$5.stringFrom(100 - Long.compare(SystemClock.elapsedRealtime(), 0L), Color.alpha(0) + 374, (char) TextUtils.getCapsMode("", 0, 0), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        // lastIndexOf over an empty range finds nothing and returns -1, so the second argument
        // becomes 472 + 1 = 473.
        AppDatabase_Impl$5.stringFrom(98 - (ViewConfiguration.getTapTimeout() >> 16), 472 - TextUtils.lastIndexOf("", '0', 0, 0), (char) TextUtils.indexOf("", ""), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom(182 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), TextUtils.indexOf("", "", 0, 0) + 571, (char) TextUtils.indexOf("", "", 0), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom(391 - Color.blue(0), 753 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L), (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        // currentThreadTimeMillis() is never below 0, so comparing it with -1 gives 1 and the
        // first argument is 201. A packed position of 0L denotes a group, for which
        // getPackedPositionChild returns -1, so the second argument is 1144.
        AppDatabase_Impl$5.stringFrom(202 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), 1143 - ExpandableListView.getPackedPositionChild(0L), (char) TextUtils.getCapsMode("", 0, 0), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        // AudioTrack.getMaxVolume() returns 1.0, so Float.compare yields 1 and the second argument
        // is 1345. getTapTimeout() >> 16 is 0, which leaves the first at 157.
        AppDatabase_Impl$5.stringFrom((ViewConfiguration.getTapTimeout() >> 16) + 157, 1346 - Float.compare(AudioTrack.getMaxVolume(), 0.0F), (char) ExpandableListView.getPackedPositionGroup(0L), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom(TextUtils.getOffsetAfter("", 0) + 162, (ViewConfiguration.getTapTimeout() >> 16) + 1502, (char) ExpandableListView.getPackedPositionType(0L), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom(Color.red(0) + 724, android.os.Process.getGidForName("") + 1665, (char) TextUtils.getOffsetBefore("", 0), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom(Long.compare(SystemClock.uptimeMillis(), 0L) + 202, 2387 - TextUtils.lastIndexOf("", '0'), (char) View.getDefaultSize(0, 0), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom(239 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), 2592 - Long.compare(SystemClock.elapsedRealtime(), 0L), (char) (18894 - TextUtils.getOffsetAfter("", 0)), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        // keyCodeFromString("") yields KEYCODE_UNKNOWN, which is 0, so the first argument is 419.
        // getMinVolume() is 0.0, so the second stays 2829. A positive global-action timeout adds
        // 1, which makes the character 59093.
        AppDatabase_Impl$5.stringFrom(KeyEvent.keyCodeFromString("") + 419, 2829 - Float.compare(AudioTrack.getMinVolume(), 0.0F), (char) (Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 59092), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom(340 - ExpandableListView.getPackedPositionGroup(0L), 3248 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (TextUtils.indexOf("", "") + 3742), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom((KeyEvent.getMaxKeyCode() >> 16) + 625, Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 3589, (char) TextUtils.getCapsMode("", 0, 0), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        // Process ids stay below 2^22 on Android, so both myPid() >> 22 terms are 0 and the first
        // two arguments are 111 and 4213.
        AppDatabase_Impl$5.stringFrom(111 - (android.os.Process.myPid() >> 22), 4213 - (android.os.Process.myPid() >> 22), (char) (20663 - View.combineMeasuredStates(0, 0)), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 174, View.getDefaultSize(0, 0) + 4324, (char) (21391 - TextUtils.getOffsetAfter("", 0)), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom(TextUtils.indexOf("", '0', 0, 0) + 717, 4498 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom(TextUtils.indexOf("", '0', 0, 0) + 98, ExpandableListView.getPackedPositionChild(0L) + 5215, (char) (5606 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom(Color.green(0) + 135, TextUtils.getTrimmedLength("") + 5311, (char) Color.alpha(0), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom(144 - KeyEvent.getDeadChar(0, 0), View.resolveSize(0, 0) + 5446, (char) (1 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L)), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        // The third argument depends on getElapsedCpuTime(). Any CPU time gives 1 - 1 = 0, while a
        // reading of exactly 0 would give -1, which the char cast turns into 65535.
        AppDatabase_Impl$5.stringFrom(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 287, Long.compare(SystemClock.elapsedRealtime(), 0L) + 5589, (char) (Long.compare(android.os.Process.getElapsedCpuTime(), 0L) - 1), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom(282 - View.MeasureSpec.makeMeasureSpec(0, 0), 5878 - View.getDefaultSize(0, 0), (char) (TextUtils.getTrimmedLength("") + 1056), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom(Float.compare(ViewConfiguration.getScrollFriction(), 0.0F) + 306, Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 6159, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom(117 - TextUtils.indexOf("", '0'), ImageFormat.getBitsPerPixel(0) + 6468, (char) (-1 - ExpandableListView.getPackedPositionChild(0L)), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom(Color.blue(0) + 134, View.combineMeasuredStates(0, 0) + 6585, (char) Color.argb(0, 0, 0, 0), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        // convertQuartSecToDecDegrees(0) is 0.0, so Double.compare returns 0 and the third
        // argument is (char) 0. getWindowTouchSlop() is shifted by only 8 here, which still gives
        // 0 for any slop below 256.
        AppDatabase_Impl$5.stringFrom((ViewConfiguration.getFadingEdgeLength() >> 16) + 101, (ViewConfiguration.getWindowTouchSlop() >> 8) + 6719, (char) Double.compare(CdmaCellLocation.convertQuartSecToDecDegrees(0), 0.0), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom(133 - View.MeasureSpec.makeMeasureSpec(0, 0), 6821 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L), (char) (42987 - (ViewConfiguration.getPressedStateDuration() >> 16)), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom(153 - View.resolveSize(0, 0), TextUtils.getOffsetBefore("", 0) + 6953, (char) (7561 - Color.green(0)), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom(127 - (ViewConfiguration.getKeyRepeatDelay() >> 16), Drawable.resolveOpacity(0, 0) + 7106, (char) (20828 - Long.compare(SystemClock.elapsedRealtimeNanos(), 0L)), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom(240 - (ViewConfiguration.getTouchSlop() >> 8), 7234 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L), (char) (Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) - 1), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom(KeyEvent.getDeadChar(0, 0) + 182, MotionEvent.axisFromString("") + 7474, (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 48716), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom((ViewConfiguration.getTapTimeout() >> 16) + 104, Float.compare(TypedValue.complexToFloat(0), 0.0F) + 7655, (char) (Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 50730), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom(216 - (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.indexOf("", "", 0, 0) + 7759, (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 53974), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom(235 - Float.compare(TypedValue.complexToFloat(0), 0.0F), Color.blue(0) + 7975, (char) Drawable.resolveOpacity(0, 0), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom(View.MeasureSpec.getMode(0) + 88, (KeyEvent.getMaxKeyCode() >> 16) + 8210, (char) (Long.compare(android.os.Process.getElapsedCpuTime(), 0L) + 61197), result);
        db.execSQL(((String) result[0]).intern());
        result = new Object[1];
        AppDatabase_Impl$5.stringFrom(106 - View.MeasureSpec.getMode(0), View.MeasureSpec.getMode(0) + 8298, (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 17483), result);
        db.execSQL(((String) result[0]).intern());
        // Repeats the entry computation with the same constant, so seed ends where it began unless
        // cursor changed while the statements ran.
        step = cursor + 45;
        seed = step % 128;
        parity = step % 2;
    }
}
