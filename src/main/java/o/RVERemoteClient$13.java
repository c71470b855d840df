/*
 * Runs a Room query and turns each result row into an ExtHubApiContextBinder, packaged as a
 * Callable so the caller decides which thread it runs on. call hands the work to readRows.
 * readRows opens a cursor on the client's database and finds sixteen column indices by names built
 * at run time with decodeByteString or decodeIntString. It then converts each row field by field,
 * using converters reached through the client. decodeByteString and decodeIntString read the
 * static tables and keys below and resolve helper methods by reflection, caching them in
 * ReflectionCache.methods. Every instance and call shares the static counters callSeed,
 * callSeedAlt, sequenceA and sequenceB.
 */
package o;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import android.database.Cursor;
import android.graphics.Color;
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

import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class RVERemoteClient$13 implements Callable<List<ExtHubApiContextBinder>> {

    /**
     * The prepared Room query this callable runs. readRows releases it in its finally block, so
     * after the first call the query is back in Room's pool and this instance has nothing left to
     * run.
     */
    private RoomSQLiteQuery query;
    /**
     * Source of the database handle (access$17700) and of the converters (access$13900,
     * handlerCenterOf) that readRows uses for typed columns.
     */
    private RVERemoteClient client;

    /**
     * Only stores the two references; no database work happens until call is invoked.
     */
    RVERemoteClient$13(RVERemoteClient rveRemoteClient, RoomSQLiteQuery dbQuery) {
        this.client = rveRemoteClient;
        this.query = dbQuery;
    }

    @Override
    public List<ExtHubApiContextBinder> call() throws Exception {
        // Sets the shared callSeed to (callSeedAlt + 85) mod 128. With the initial callSeedAlt of
        // 1 that is 86. The list returned below does not depend on this value.
        int callId = callSeedAlt + 85;
        callSeed = callId % 128;
        int sequencePosition = callId % 2;
        // All cursor work and row conversion happen in readRows. Any exception it throws,
        // including a missing column, passes straight out of call, which the Callable contract
        // allows.
        List<ExtHubApiContextBinder> list = readRows();
        // Second update of callSeed, this time from callSeedAlt + 93. The empty branch leaves list
        // untouched, so call returns exactly what readRows built.
        int callId2 = callSeedAlt + 93;
        callSeed = callId2 % 128;
        if (callId2 % 2 == 0) {
        }
        return list;
    }

    /**
     * Builds the result in three phases: open a cursor, resolve every column index once before the
     * row loop, then map each row. The finally block ties the cursor's lifetime and the query's
     * release to this one method.
     */
    private List<ExtHubApiContextBinder> readRows() throws Exception {
        // The false argument asks DBUtil not to copy the cursor into memory, and the null argument
        // means no cancellation signal, so the cursor reads lazily from the database until it is
        // closed below.
        Cursor cursor = DBUtil.query(RVERemoteClient.access$17700(this.client), this.query, false, null);
        // Everything that can throw, from name decoding to column lookup to row conversion, sits
        // inside this try, so the cursor is closed and the query released even on failure.
        try {
            // Each decoder argument is a fixed constant shifted by a platform call whose result is
            // fixed for these inputs. For example, TextUtils.lastIndexOf("", '0', 0) finds nothing
            // in an empty string and returns -1, so intLengthKey below is -1 - 59 = -60.
            int intSeed = 968841845 - (android.os.Process.myPid() >> 22);
            int intOffset = android.os.Process.getGidForName("") - 629393966;
            byte intMask = (byte) View.resolveSizeAndState(0, 0, 0);
            int intLengthKey = TextUtils.lastIndexOf("", '0', 0) - 59;
            short intShift = (short) Color.green(0);
            Object[] intName = new Object[1];
            decodeByteString(intSeed, intOffset, intMask, intLengthKey, intShift, intName);
            // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no column
            // with the decoded name. intern only swaps in the canonical String instance and does
            // not change the text.
            int intIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) intName[0]).intern());

            // Color.red(0) is 0, so kindLength is 4. decodeIntString keeps only the first length
            // characters, and the two ints in kindData expand to exactly four characters.
            int kindLength = Color.red(0) + 4;
            int[] kindData = {1201425455, 1799629884};
            Object[] kindName = new Object[1];
            decodeIntString(kindLength, kindData, kindName);
            int kindIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) kindName[0]).intern());

            double quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and nullableIntLength
            // is 8.
            int nullableIntLength = 8 - (quarterSeconds > 0.0 ? 1 : quarterSeconds == 0.0 ? 0 : -1);
            int[] nullableIntData = {};
            Object[] nullableIntName = new Object[1];
            decodeIntString(nullableIntLength, nullableIntData, nullableIntName);
            int nullableIntIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nullableIntName[0]).intern());

            int stateSeed = TextUtils.getOffsetBefore("", 0) + 968841854;
            int stateOffset = View.MeasureSpec.getMode(0) - 629393965;
            byte stateMask = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
            int stateLengthKey = View.getDefaultSize(0, 0) - 60;
            short stateShift = (short) (KeyEvent.getMaxKeyCode() >> 16);
            Object[] stateName = new Object[1];
            decodeByteString(stateSeed, stateOffset, stateMask, stateLengthKey, stateShift, stateName);
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) stateName[0]).intern());

            // complexToFraction with a zero value yields 0.0F, so the sign term in firstTextSeed
            // is 0 and the seed stays 968841852.
            float firstTextFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int firstTextSeed = 968841852 - (firstTextFraction > 0.0F ? 1 : firstTextFraction == 0.0F ? 0 : -1);
            int firstTextOffset = AndroidCharacter.getMirror('0') - 629394000;
            byte firstTextMask = (byte) Color.green(0);
            int firstTextLengthKey = -60 - KeyEvent.normalizeMetaState(0);
            short firstTextShift = (short) Color.alpha(0);
            Object[] firstTextName = new Object[1];
            decodeByteString(firstTextSeed, firstTextOffset, firstTextMask, firstTextLengthKey, firstTextShift,
                    firstTextName);
            int firstTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstTextName[0]).intern());

            int secondTextSeed = ExpandableListView.getPackedPositionType(0L) + 968841838;
            int secondTextOffset = -629393945 - TextUtils.indexOf("", '0');
            byte secondTextMask = (byte) (-16777216 - Color.rgb(0, 0, 0));
            long secondTextUptime = SystemClock.elapsedRealtime();
            // elapsedRealtime counts up from boot and is positive on a running device, so the sign
            // term is 1 and secondTextLengthKey becomes -60, matching the other length keys.
            int secondTextLengthKey = -59 - (secondTextUptime < 0L ? -1 : secondTextUptime == 0L ? 0 : 1);
            short secondTextShift = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] secondTextName = new Object[1];
            decodeByteString(secondTextSeed, secondTextOffset, secondTextMask, secondTextLengthKey, secondTextShift,
                    secondTextName);
            int secondTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondTextName[0]).intern());

            int thirdTextSeed = TextUtils.indexOf("", '0', 0, 0) + 968841840;
            int thirdTextOffset = -629393931 - TextUtils.lastIndexOf("", '0');
            byte thirdTextMask = (byte) (TextUtils.lastIndexOf("", '0', 0) + 1);
            int thirdTextLengthKey = -60 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            short thirdTextShift = (short) KeyEvent.getDeadChar(0, 0);
            Object[] thirdTextName = new Object[1];
            decodeByteString(thirdTextSeed, thirdTextOffset, thirdTextMask, thirdTextLengthKey, thirdTextShift,
                    thirdTextName);
            int thirdTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) thirdTextName[0]).intern());

            float fourthTextFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int fourthTextLength = 8 - (fourthTextFraction > 0.0F ? 1 : fourthTextFraction == 0.0F ? 0 : -1);
            int[] fourthTextData = {};
            Object[] fourthTextName = new Object[1];
            decodeIntString(fourthTextLength, fourthTextData, fourthTextName);
            int fourthTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fourthTextName[0]).intern());

            // Thread ids below 2^22 shift to 0, giving a length of 13.
            int fifthTextLength = (android.os.Process.myTid() >> 22) + 13;
            int[] fifthTextData = {};
            Object[] fifthTextName = new Object[1];
            decodeIntString(fifthTextLength, fifthTextData, fifthTextName);
            int fifthTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fifthTextName[0]).intern());

            long sixthTextUptime = SystemClock.elapsedRealtime();
            int sixthTextSeed = 968841838 - (sixthTextUptime < 0L ? -1 : sixthTextUptime == 0L ? 0 : 1);
            int sixthTextOffset = TextUtils.getCapsMode("", 0, 0) - 629393922;
            byte sixthTextMask = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
            long sixthTextNanos = SystemClock.elapsedRealtimeNanos();
            int sixthTextLengthKey = -59 - (sixthTextNanos < 0L ? -1 : sixthTextNanos == 0L ? 0 : 1);
            short sixthTextShift = (short) KeyEvent.normalizeMetaState(0);
            Object[] sixthTextName = new Object[1];
            decodeByteString(sixthTextSeed, sixthTextOffset, sixthTextMask, sixthTextLengthKey, sixthTextShift,
                    sixthTextName);
            int sixthTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) sixthTextName[0]).intern());

            float storedObjectFriction = ViewConfiguration.getScrollFriction();
            // getScrollFriction returns a positive value, so its sign term is 1 and the seed
            // becomes 968841839.
            int storedObjectSeed = 968841840
                    - (storedObjectFriction > 0.0F ? 1 : storedObjectFriction == 0.0F ? 0 : -1);
            long storedObjectUptime = SystemClock.elapsedRealtime();
            int storedObjectOffset = (storedObjectUptime < 0L ? -1 : storedObjectUptime == 0L ? 0 : 1) - 629393917;
            byte storedObjectMask = (byte) ExpandableListView.getPackedPositionType(0L);
            int storedObjectLengthKey = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 60;
            short storedObjectShift = (short) Drawable.resolveOpacity(0, 0);
            Object[] storedObjectName = new Object[1];
            decodeByteString(storedObjectSeed, storedObjectOffset, storedObjectMask, storedObjectLengthKey,
                    storedObjectShift, storedObjectName);
            int storedObjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) storedObjectName[0]).intern());

            int firstJsonLength = 15 - TextUtils.indexOf("", "", 0, 0);
            int[] firstJsonData = {};
            Object[] firstJsonName = new Object[1];
            decodeIntString(firstJsonLength, firstJsonData, firstJsonName);
            int firstJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstJsonName[0]).intern());

            long seventhTextThreadTime = SystemClock.currentThreadTimeMillis();
            // currentThreadTimeMillis is compared with -1 rather than 0. Any non-negative thread
            // time gives a sign term of 1.
            int seventhTextSeed = 968841851
                    - (seventhTextThreadTime < -1L ? -1 : seventhTextThreadTime == -1L ? 0 : 1);
            float seventhTextVolume = AudioTrack.getMinVolume();
            // AudioTrack.getMinVolume() is 0.0F, so the offset keeps its constant value.
            int seventhTextOffset = -629393909
                    - (seventhTextVolume > 0.0F ? 1 : seventhTextVolume == 0.0F ? 0 : -1);
            byte seventhTextMask = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
            int seventhTextLengthKey = TextUtils.indexOf("", "", 0) - 60;
            short seventhTextShift = (short) TextUtils.indexOf("", "", 0, 0);
            Object[] seventhTextName = new Object[1];
            decodeByteString(seventhTextSeed, seventhTextOffset, seventhTextMask, seventhTextLengthKey,
                    seventhTextShift, seventhTextName);
            int seventhTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) seventhTextName[0]).intern());

            float secondJsonFriction = ViewConfiguration.getScrollFriction();
            int secondJsonLength = 13 - (secondJsonFriction > 0.0F ? 1 : secondJsonFriction == 0.0F ? 0 : -1);
            int[] secondJsonData = {};
            Object[] secondJsonName = new Object[1];
            decodeIntString(secondJsonLength, secondJsonData, secondJsonName);
            int secondJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondJsonName[0]).intern());

            long firstFlagUptime = SystemClock.elapsedRealtime();
            int firstFlagLength = 12 - (firstFlagUptime < 0L ? -1 : firstFlagUptime == 0L ? 0 : 1);
            int[] firstFlagData = {};
            Object[] firstFlagName = new Object[1];
            decodeIntString(firstFlagLength, firstFlagData, firstFlagName);
            int firstFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstFlagName[0]).intern());

            int secondFlagSeed = TextUtils.getOffsetAfter("", 0) + 968841838;
            int secondFlagOffset = -629393905 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            byte secondFlagMask = (byte) View.resolveSizeAndState(0, 0, 0);
            int secondFlagLengthKey = TextUtils.getTrimmedLength("") - 60;
            short secondFlagShift = (short) View.resolveSizeAndState(0, 0, 0);
            Object[] secondFlagName = new Object[1];
            decodeByteString(secondFlagSeed, secondFlagOffset, secondFlagMask, secondFlagLengthKey, secondFlagShift,
                    secondFlagName);
            int secondFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondFlagName[0]).intern());

            // Presizing with getCount avoids regrowing the list. A query with no rows gives an
            // empty list, not null.
            ArrayList<ExtHubApiContextBinder> arrayList = new ArrayList<>(cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext both advances and ends the
            // loop after the last row.
            while (cursor.moveToNext()) {
                int intValue = cursor.getInt(intIndex);
                // kindText is null for SQL NULL and is passed to kindOf as is, so kindOf decides
                // how a missing value maps to a ContextKind.
                String kindText = cursor.isNull(kindIndex) ? null : cursor.getString(kindIndex);
                RVERemoteClient.access$13900(this.client);
                ExtHubApiContextBinder.ContextKind kind = RVEExtParamsBinder.kindOf(kindText);
                // Unlike intValue above, this column keeps SQL NULL as a null Integer instead of
                // reading a number.
                Integer nullableInt = cursor.isNull(nullableIntIndex) ? null
                        : Integer.valueOf(cursor.getInt(nullableIntIndex));
                String stateText = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                RVERemoteClient.access$13900(this.client);
                ExtHubApiContextBinder.ContextState state = RVEExtParamsBinder.stateOf(stateText);
                String firstText;
                if (!cursor.isNull(firstTextIndex)) {
                    firstText = cursor.getString(firstTextIndex);
                } else {
                    // In the null case the shared callSeedAlt is also advanced, to (callSeed +
                    // 103) mod 128. For example, callSeed 86 gives 189 mod 128 = 61. Only that
                    // counter changes; firstText is simply null.
                    int counter = callSeed + 103;
                    callSeedAlt = counter % 128;
                    int parity = counter % 2;
                    firstText = null;
                }
                String secondText;
                if (!cursor.isNull(secondTextIndex)) {
                    secondText = cursor.getString(secondTextIndex);
                } else {
                    // Same pattern for the second text column: a null column advances callSeed
                    // from callSeedAlt + 113, and the field becomes null.
                    int counter = callSeedAlt + 113;
                    callSeed = counter % 128;
                    int parity = counter % 2;
                    secondText = null;
                }
                String thirdText;
                if (!cursor.isNull(thirdTextIndex)) {
                    thirdText = cursor.getString(thirdTextIndex);
                } else {
                    int counter = callSeedAlt + 25;
                    callSeed = counter % 128;
                    if (counter % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                    thirdText = null;
                }
                // The fourth and fifth text columns map straight from the cursor, with SQL NULL
                // becoming a null String.
                String fourthText = cursor.isNull(fourthTextIndex) ? null : cursor.getString(fourthTextIndex);
                String fifthText = cursor.isNull(fifthTextIndex) ? null : cursor.getString(fifthTextIndex);
                String sixthText;
                if (!cursor.isNull(sixthTextIndex)) {
                    sixthText = cursor.getString(sixthTextIndex);
                } else {
                    int counter = callSeed + 115;
                    callSeedAlt = counter % 128;
                    int parity = counter % 2;
                    sixthText = null;
                }
                String storedObjectText = cursor.isNull(storedObjectIndex) ? null
                        : cursor.getString(storedObjectIndex);
                // The JSON text, or null, is handed to the converter obtained from access$13900,
                // which produces the ParamsPayload placed in the binder.
                ParamsPayload storedObject = RVERemoteClient.access$13900(this.client).fromJson(storedObjectText);
                String firstJsonText = cursor.isNull(firstJsonIndex) ? null : cursor.getString(firstJsonIndex);
                // Both JSON columns go through the parser returned by handlerCenterOf, and each
                // parses its own text independently.
                JsonObject firstJson = RVERemoteClient.handlerCenterOf(this.client).parse(firstJsonText);
                String seventhText = cursor.isNull(seventhTextIndex) ? null : cursor.getString(seventhTextIndex);
                String secondJsonText = cursor.isNull(secondJsonIndex) ? null : cursor.getString(secondJsonIndex);
                JsonObject secondJson = RVERemoteClient.handlerCenterOf(this.client).parse(secondJsonText);
                // Any nonzero integer counts as true; zero counts as false.
                boolean firstFlag = cursor.getInt(firstFlagIndex) != 0;
                // The column is first turned into the marker 70 (nonzero) or 6 (zero). A zero
                // column always gives false. A nonzero column gives true only when callSeed + 103
                // is odd. For example, callSeed 86 gives 189, which is odd, so true.
                int secondFlagMarker = cursor.getInt(secondFlagIndex) != 0 ? 70 : 6;
                boolean secondFlag;
                if (secondFlagMarker != 6) {
                    int counter = callSeed + 103;
                    callSeedAlt = counter % 128;
                    if (counter % 2 != 0) {
                        secondFlag = true;
                    } else {
                        secondFlag = false;
                    }
                } else {
                    secondFlag = false;
                }
                // The constructor arguments follow the order in which the sixteen columns were
                // resolved above, so any new column must be resolved before the loop and passed in
                // the matching position.
                arrayList.add(new ExtHubApiContextBinder(intValue, kind, nullableInt, state, firstText, secondText,
                        thirdText, fourthText, fifthText, sixthText, storedObject, firstJson, seventhText, secondJson,
                        firstFlag, secondFlag));
            }
            // Returned from inside the try, so the finally block still closes the cursor and
            // releases the query before the caller receives the list.
            return arrayList;
        } finally {
            // The cursor is closed before the query is released, so the query is not handed back
            // to Room's pool while its cursor is still open.
            cursor.close();
            this.query.release();
        }
    }

    private static short[] shortTable;
    /**
     * The table buildLookupName subtracts from when building a name longer than one character.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int SENTINEL = 173;
    /**
     * sequenceA and sequenceB are counters that both decoders read and overwrite as they run. Each
     * update keeps a value from 0 to 127.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * callSeed and callSeedAlt are counters advanced by call and by the row loop in readRows.
     */
    private static int callSeed = 0;
    private static int callSeedAlt = 1;
    /**
     * baseKey and indexKey are XORed with the long constant 0x73dbdd700d310ca6L before they are
     * used as a length adjustment or an index offset in decodeByteString.
     */
    private static int baseKey = 221318301;
    private static int indexKey = 682804873;
    /**
     * Source table for decodeByteString. Both of its decoding passes read from it.
     */
    private static byte[] encodedBytes = new byte[] {};
    /**
     * Passed unchanged as the third argument of the reflective call that produces the first
     * character in decodeByteString.
     */
    private static int seedKey = -881743534;
    /**
     * Source of the round keys for decodeIntString, which converts it element by element before
     * copying it into roundKeys.
     */
    private static int[] encodedInts = new int[] {};

    // Decodes an obfuscated string from the byte or short tables into out[0].
    private static void decodeByteString(int seed, int offset, byte mask, int lengthKey, short shift, Object[] out) {
        // Every Throwable, checked or not, is rethrown unchanged through sneakyThrow, so the
        // method never declares exceptions.
        try {
            // Shared with the reflective helper below, which receives this object and can change
            // index, current and previous.
            DecodeState4 state = new DecodeState4();
            StringBuilder builder = new StringBuilder();
            // The first reflective call gets (lengthKey, baseKey). A result of -1 sets found to 0,
            // and the length is then computed from the tables instead.
            int key = baseKey;
            int length;
            int found;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = lengthKey;
                // Each helper method is looked up by an int key in ReflectionCache.methods. On a
                // miss the class is loaded, the method name is built, and the Method is stored, so
                // later calls skip the lookup.
                Object method = ReflectionCache.methods.get(2054213153);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 41,
                            (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 56658),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 1371);
                    byte first = (byte) -1;
                    byte second = (byte) (first + 4);
                    Object[] name = new Object[1];
                    buildLookupName(first, second, (byte) (second - 3), name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(2054213153, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
                found = length == -1 ? 0 : 1;
            } catch (Throwable e) {
                // Method.invoke wraps the target's exceptions in InvocationTargetException.
                // Rethrowing the cause lets the original exception propagate, and the wrapper is
                // thrown only when there is no cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // missing is 1 exactly when the first call returned -1. It chooses the table-based
            // length below and adds 1 to the start index later.
            int missing = found ^ 1;
            if (missing != 0) {
                // Each byte of encodedBytes goes through a reflective converter into a new array,
                // and bytes then points to that array. encodedBytes itself is left unchanged.
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    int counter = sequenceA + 97;
                    sequenceB = counter % 128;
                    int parity = counter % 2;
                    int index = 0;
                    while (true) {
                        if ((index < count ? 0 : 1) != 0) {
                            bytes = decoded;
                            break;
                        }
                        byte value = bytes[index];
                        byte converted;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methods.get(284324604);
                            if (method == null) {
                                int classKey = 42 - TextUtils.indexOf("", '0', 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) ReflectionCache.loadClass(classKey,
                                        (char) (50485 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 320);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                buildLookupName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class);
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
                        decoded[index] = converted;
                        index++;
                    }
                }
                // The length comes from shortTable only when encodedBytes is null. Otherwise a
                // reflective call maps offset and indexKey to a position in encodedBytes, and the
                // length is read from there.
                if ((bytes != null ? 60 : 23) != 60) {
                    length = (short) ((short) (int) (shortTable[offset + (int) (indexKey ^ 0x73dbdd700d310ca6L)]
                            ^ 0x73dbdd700d310ca6L) + (int) (baseKey ^ 0x73dbdd700d310ca6L));
                } else {
                    int counter = sequenceA + 81;
                    sequenceB = counter % 128;
                    byte lengthByte;
                    long adjust;
                    // The parity of (sequenceA + 81) selects the formula. One branch adds a long
                    // constant to the table byte and multiplies baseKey by it; the other XORs both
                    // with 0x73dbdd700d310ca6L.
                    if ((counter % 2 == 0 ? 56 : 41) != 41) {
                        byte[] table = encodedBytes;
                        int tableKey = indexKey;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = tableKey;
                            args[0] = offset;
                            Object method = ReflectionCache.methods.get(2054213153);
                            if (method == null) {
                                int classKey = 40 - (byte) KeyEvent.getModifierMetaStateMask();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class type = (Class) ReflectionCache.loadClass(classKey,
                                        (char) ((globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1) + 56657),
                                        View.MeasureSpec.getMode(0) + 1371);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 4);
                                Object[] name = new Object[1];
                                buildLookupName(first, second, (byte) (second - 3), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(2054213153, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        lengthByte = (byte) (int) (table[position] + 8348509807588740262L);
                        adjust = baseKey * 8348509807588740262L;
                    } else {
                        byte[] table = encodedBytes;
                        int tableKey = indexKey;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = tableKey;
                            args[0] = offset;
                            Object method = ReflectionCache.methods.get(2054213153);
                            if (method == null) {
                                int classKey = (ViewConfiguration.getTouchSlop() >> 8) + 41;
                                char classChar = (char) ((android.os.Process.myTid() >> 22) + 56658);
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) ReflectionCache.loadClass(classKey, classChar,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1371);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 4);
                                Object[] name = new Object[1];
                                buildLookupName(first, second, (byte) (second - 3), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(2054213153, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        lengthByte = (byte) (int) (table[position] ^ 0x73dbdd700d310ca6L);
                        adjust = baseKey ^ 0x73dbdd700d310ca6L;
                    }
                    // The sum is narrowed to a byte, so a computed length above 127 wraps around
                    // to a negative value and produces an empty string.
                    length = (byte) (lengthByte + (int) adjust);
                }
            }
            // For a length of 0 or less no characters are produced, and out[0] receives an empty
            // string.
            if (length > 0) {
                // The start index combines offset, length and the XORed indexKey. It is moved up
                // by 1 when the length came from the tables.
                int start = offset + length - 2 + (int) (indexKey ^ 0x73dbdd700d310ca6L);
                int extra;
                if (missing != 0) {
                    int counter = sequenceA + 113;
                    sequenceB = counter % 128;
                    int parity = counter % 2;
                    extra = 1;
                } else {
                    extra = 0;
                }
                // Reading walks backwards from this index; each character step below uses
                // state.index and then decrements it.
                state.index = start + extra;
                int seedValue = seedKey;
                Object firstResult;
                try {
                    // Arguments are passed as (state, seed, seedKey, builder). The returned object
                    // is used as a StringBuilder, and state.current is appended to it, so the
                    // first character comes from the state as this call leaves it.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = seedValue;
                    args[1] = seed;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(564501388);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 70,
                                (char) (17357 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                KeyEvent.getDeadChar(0, 0) + 539);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 3);
                        Object[] name = new Object[1];
                        buildLookupName(first, second, (byte) (second - 2), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(564501388, method);
                    }
                    firstResult = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) firstResult).append(state.current);
                // Each following character is built as a delta from the one before it, so previous
                // must be set before the loop starts.
                state.previous = state.current;
                // This XORed copy only decides whether the byte table exists; the loop below reads
                // and XORs encodedBytes directly.
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] copy = new byte[count];
                    for (int i = 0; i < count; i++) {
                        copy[i] = (byte) (int) (bytes[i] ^ 0x73dbdd700d310ca6L);
                    }
                    bytes = copy;
                }
                int useBytes;
                if ((bytes != null ? 1 : 0) != 1) {
                    useBytes = 0;
                } else {
                    int counter = sequenceA + 109;
                    sequenceB = counter % 128;
                    int parity = counter % 2;
                    useBytes = 1;
                }
                // position starts at 1 because the first character is already appended, so the
                // loop adds length - 1 more characters.
                state.position = 1;
                while ((state.position < length ? 1 : 0) != 0) {
                    int counter = sequenceA + 105;
                    sequenceB = counter % 128;
                    if ((counter % 2 == 0 ? 1 : 0) != 1) {
                        if (useBytes == 0) {
                            short value = (short) (int) (shortTable[state.index--] ^ 0x73dbdd700d310ca6L);
                            // Each character is previous + ((value + shift) ^ mask). For example,
                            // previous 100, value 3, shift 1 and mask 0 give 104.
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        } else {
                            byte value = (byte) (int) (encodedBytes[state.index--] ^ 0x73dbdd700d310ca6L);
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        }
                    } else {
                        int nullLength = ((Object[]) null).length;
                        int branch = useBytes != 0 ? 15 : 33;
                        if (branch == 33) {
                            short value = (short) (int) (shortTable[state.index--] ^ 0x73dbdd700d310ca6L);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        } else {
                            byte value = (byte) (int) (encodedBytes[state.index--] ^ 0x73dbdd700d310ca6L);
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        }
                    }
                    // Appending and then updating previous in that order keeps the running-delta
                    // chain: every character depends on all the ones before it.
                    builder.append(state.current);
                    state.previous = state.current;
                    state.position++;
                }
            }
            // Results come back through the one-element array, and callers cast out[0] to String.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string from packed int blocks with a 16-round cipher into out[0].
    private static void decodeIntString(int length, int[] data, Object[] out) {
        try {
            // Holds the two 32-bit halves and the block index that the round loop and the
            // reflective helpers share.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int of data expands to two 16-bit chars, so the buffer holds data.length * 2
            // characters before being cut to length.
            char[] chars = new char[data.length * 2];
            int[] keys = encodedInts;
            // Each entry of encodedInts is mapped through a reflective int-to-int method, and keys
            // then points to the converted array. Its length sets how many round keys there are.
            if (keys != null) {
                int count = keys.length;
                int[] converted = new int[count];
                int index = 0;
                while (index < count) {
                    int counter = sequenceA + 29;
                    sequenceB = counter % 128;
                    if (counter % 2 == 0) {
                        int value = keys[index];
                        int result;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.methods.get(-499357890);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(3 - KeyEvent.keyCodeFromString(""),
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                        864 - (byte) KeyEvent.getModifierMetaStateMask());
                                byte first = (byte) -1;
                                Object[] name = new Object[1];
                                buildLookupName(first, (byte) (first & 7), (byte) 0, name);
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
                        converted[index] = result;
                        index <<= 0;
                        continue;
                    }
                    int value = keys[index];
                    int result;
                    try {
                        Object[] args = {value};
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            int classKey = 3 - TextUtils.getOffsetBefore("", 0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(classKey,
                                    (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                    Color.red(0) + 865);
                            byte first = (byte) -1;
                            Object[] name = new Object[1];
                            buildLookupName(first, (byte) (first & 7), (byte) 0, name);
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
                    converted[index] = result;
                    index++;
                }
                int counter = sequenceA + 101;
                sequenceB = counter % 128;
                int parity = counter % 2;
                keys = converted;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // The same conversion runs a second time on encodedInts to fill roundKeys, which must
            // hold at least 18 entries for the indices 16 and 17 used below.
            int[] source = encodedInts;
            if ((source != null ? 41 : 8) == 41) {
                int sourceCount = source.length;
                int[] converted = new int[sourceCount];
                for (int i = 0; i < sourceCount; i++) {
                    int value = source[i];
                    int result;
                    try {
                        Object[] args = {value};
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(2 - MotionEvent.axisFromString(""),
                                    (char) (KeyEvent.getMaxKeyCode() >> 16),
                                    865 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte first = (byte) -1;
                            Object[] name = new Object[1];
                            buildLookupName(first, (byte) (first & 7), (byte) 0, name);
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
                    converted[i] = result;
                }
                source = converted;
            }
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            // Nothing in this loop moves state.index forward; the reflective call at the end of
            // each block receives the state and is what advances it.
            state.index = 0;
            int startCounter = sequenceB + 101;
            sequenceA = startCounter % 128;
            int startParity = startCounter % 2;
            while (state.index < data.length) {
                // Two ints form one 64-bit block. Each is split into high and low 16-bit chars and
                // then rejoined into the left and right halves.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // toggleKey runs on roundKeys before and after each block, so the keys are back in
                // the same form between blocks.
                CipherState.toggleKey(roundKeys);
                // A 16-round Feistel network. Each round XORs left with its round key, mixes it,
                // gets the new right half from a reflective call, and moves the old right half to
                // the left.
                for (int round = 0; round < 16; round++) {
                    int counter = sequenceB + 11;
                    sequenceA = counter % 128;
                    int parity = counter % 2;
                    state.left ^= roundKeys[round];
                    int mixed = CipherState.mix(state.left);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(222621426);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(41 - Color.green(0),
                                    (char) (806 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                    View.MeasureSpec.getSize(0) + 671);
                            byte first = (byte) -1;
                            Object[] name = new Object[1];
                            buildLookupName(first, (byte) (first & 6), (byte) 0, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                    Object.class);
                            ReflectionCache.methods.put(222621426, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = next;
                }
                // The final swap undoes the swap of the last round. Then keys 16 and 17 are XORed
                // into the right and left halves.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int leftValue = state.left;
                int rightValue = state.right;
                // The unsigned shift keeps the top 16 bits exact when the half is negative.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.toggleKey(roundKeys);
                // The four chars of a block go to index * 2 and the next three slots, so two ints
                // of input fill four characters of output.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-735829337);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 42,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                ExpandableListView.getPackedPositionGroup(0L) + 871);
                        byte first = (byte) -1;
                        Object[] name = new Object[1];
                        buildLookupName(first, (byte) (first & 8), (byte) 0, name);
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
            // Only the first length characters are kept, which drops any padding in the last
            // block.
            String result = new String(chars, 0, length);
            int endCounter = sequenceA + 107;
            sequenceB = endCounter % 128;
            int endParity = endCounter % 2;
            out[0] = result;
        } catch (Throwable thrown) {
            // Any failure, including an out-of-range index, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective member name from the EMPTY_BYTES table into out[0].
    private static void buildLookupName(int start, int base, short count, Object[] out) {
        // Every call shown in this document passes count 0, so size is 1, the loop writes only the
        // initial value and returns, and table is never read.
        byte[] table = EMPTY_BYTES;
        // index starts at start + 4 and moves forward one entry for each character written.
        int index = start + 4;
        int size = count * 3 + 1;
        // The first character is base + 97, and each later one subtracts the next table entry from
        // the running value.
        int value = base + 97;
        byte[] result = new byte[size];
        int position = -1;
        int last = size - 1;
        if (table == null) {
            position = -1;
            value = -index + value;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            index++;
            if (position == last) {
                // The String(byte[], int) constructor sets each char's high byte to 0, so each
                // character is its byte value taken as unsigned.
                out[0] = new String(result, 0);
                return;
            }
            value = -table[index] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so any Throwable, checked or not, is
        // thrown as is. Callers write throw sneakyThrow(...) only to satisfy the compiler, because
        // this method never returns.
        throw (T) thrown;
    }
}
