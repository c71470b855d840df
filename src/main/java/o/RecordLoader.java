/*
 * Runs a prepared Room query and turns every row of the resulting cursor into an
 * ExtHubApiContextBinder, returned as a list through Callable.call. load first resolves sixteen
 * column indices by name, and each name is produced at run time by decodeChars or decodeInts. Both
 * decoders work on small blocks over 16 rounds and reach their per-round helpers through
 * reflection; the Method objects are cached in ReflectionCache under int keys, and their names are
 * built by buildMethodName. Row values are converted through objects reached from the client: enum
 * lookups, a payload converter and a JSON parser. Once the cursor exists, each exit from load
 * closes it and releases the query, and any failure is rethrown unchanged through rethrowChecked.
 */
package o;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * One instance serves a single run: each completed path through load releases connection.
 */
final class RecordLoader implements Callable {
    /**
     * Supplies, through its static accessors, the database the query runs on and the converters
     * used for row fields.
     */
    private RVERemoteClient client;
    /**
     * Room query to run; load owns it from the moment the cursor exists and releases it before
     * returning or throwing.
     */
    private RoomSQLiteQuery connection;
    public static final int keyLength = 229;
    /**
     * Data table read by buildMethodName; no caller in this class passes a length that makes it
     * index into the table.
     */
    public static final byte[] emptyBytes = new byte[]{};
    // Key words for the int-pair string decoder
    private static int[] keyArray = new int[]{};
    // Key chars for the char-pair string decoder
    private static char keyCharA = '\u2d92';
    /**
     * Read only inside decodeChars rounds: keyCharA and keyCharB go into the mixed terms, and
     * keyCharC and keyCharD are passed as the last argument of the reflective round call.
     */
    private static char keyCharB = '\uadf6';
    private static char keyCharC = '\u8ae8';
    private static char keyCharD = '\u9350';
    // Flow counters updated along the decoding paths
    private static int decodeCounterA = 0;
    /**
     * Read by the decoders, which add a constant to it and store the sum modulo 128 in
     * decodeCounterA; decodeInts also writes it back from decodeCounterA.
     */
    private static int decodeCounterB = 1;
    // Flow counters updated along the loading paths
    private static int counterA = 0;
    /**
     * Every update adds a constant to one counter and keeps the result modulo 128, so both
     * counters stay in 0..127.
     */
    private static int counterB = 1;

    /**
     * Stores both references; load reads them again on each call.
     */
    RecordLoader(RVERemoteClient client, RoomSQLiteQuery connection) {
        this.client = client;
        this.connection = connection;
    }

    /**
     * Delegates to load and returns its list as the Callable result; the counter updates before
     * and after it do not change what is returned.
     */
    @Override
    public final Object call() throws Exception {
        // With counterA still at 0, this gives 75, so counterB becomes 75 and the parity is 1.
        int next = counterA + 75;
        counterB = next % 128;
        int parity = next % 2;
        List<ExtHubApiContextBinder> result = load();
        // Same step with 91: from counterA 0, counterB becomes 91.
        int after = counterA + 91;
        counterB = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Returns one ExtHubApiContextBinder per cursor row in cursor order, or an empty list when the
     * cursor has no rows; column lookup throws if a decoded name is not in the result set.
     */
    private List<ExtHubApiContextBinder> load() throws Exception {
        // The outer try routes every throwable, checked or not, through rethrowChecked, so load
        // throws without wrapping.
        try {
            // The false argument tells DBUtil.query not to copy the cursor, and null means no
            // cancellation signal; the database comes from the client accessor.
            Cursor rawQueryIndirect = DBUtil.query(RVERemoteClient.access$17700(client), connection, false, null);
            // Declared before the try so that the row loop below, which sits outside that try, can
            // read the resolved indices, the list and the recorded failure.
            int primaryTypeColumn;
            int optionalIntColumn;
            int textColumn1;
            int textColumn2;
            int textColumn3;
            int textColumn4;
            int textColumn5;
            int finishedColumn;
            int secondFlagColumn;
            List<ExtHubApiContextBinder> list;
            int textColumn6;
            int intColumn;
            int secondaryTypeColumn;
            int firstJsonColumn;
            int secondJsonColumn;
            int textColumn7;
            int firstFlagColumn;
            Throwable failure;
            // Resolves all sixteen column indices before any row is read, so a missing column
            // fails here, before the list exists.
            try {
                // Color.blue(0) is 0, so this name has 2 chars. Each lookup below follows the same
                // pattern: a length, the encoded data, a one-slot output array, a decode call,
                // then an interned lookup.
                int intLength = 2 - Color.blue(0);
                char[] intChars = {'\u82df', '\u63cd'};
                Object[] intName = new Object[1];
                decodeChars(intLength, intChars, intName);
                // getColumnIndexOrThrow throws IllegalArgumentException when the name is not among
                // the cursor's columns, and that lands in the catch below.
                intColumn = CursorUtil.getColumnIndexOrThrow(rawQueryIndirect, ((String) intName[0]).intern());
                int primaryTypeLength = 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                char[] primaryTypeChars = {};
                Object[] primaryTypeName = new Object[1];
                decodeChars(primaryTypeLength, primaryTypeChars, primaryTypeName);
                primaryTypeColumn = CursorUtil.getColumnIndexOrThrow(rawQueryIndirect, ((String) primaryTypeName[0]).intern());
                int optionalIntLength = 7 - android.os.Process.getGidForName("");
                char[] optionalIntChars = {};
                Object[] optionalIntName = new Object[1];
                decodeChars(optionalIntLength, optionalIntChars, optionalIntName);
                optionalIntColumn = CursorUtil.getColumnIndexOrThrow(rawQueryIndirect, ((String) optionalIntName[0]).intern());
                int secondaryTypeLength = 12 - TextUtils.lastIndexOf("", '0', 0, 0);
                char[] secondaryTypeChars = {};
                Object[] secondaryTypeName = new Object[1];
                decodeChars(secondaryTypeLength, secondaryTypeChars, secondaryTypeName);
                secondaryTypeColumn = CursorUtil.getColumnIndexOrThrow(rawQueryIndirect, ((String) secondaryTypeName[0]).intern());
                int text1Length = 8 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                char[] text1Chars = {};
                Object[] text1Name = new Object[1];
                decodeChars(text1Length, text1Chars, text1Name);
                textColumn1 = CursorUtil.getColumnIndexOrThrow(rawQueryIndirect, ((String) text1Name[0]).intern());
                // getTrimmedLength of an empty string is 0, so this name has 14 chars.
                int text2Length = TextUtils.getTrimmedLength("") + 14;
                char[] text2Chars = {};
                Object[] text2Name = new Object[1];
                decodeChars(text2Length, text2Chars, text2Name);
                textColumn2 = CursorUtil.getColumnIndexOrThrow(rawQueryIndirect, ((String) text2Name[0]).intern());
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // A child position sets the top bit of the packed long, so the value is negative,
                // the sign term is -1 and the length is 8.
                int text3Length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 9;
                int[] text3Ints = {};
                Object[] text3Name = new Object[1];
                // This column and the other int-array names go through decodeInts instead of
                // decodeChars; the decoder used for each column is fixed.
                decodeInts(text3Length, text3Ints, text3Name);
                textColumn3 = CursorUtil.getColumnIndexOrThrow(rawQueryIndirect, ((String) text3Name[0]).intern());
                // indexOf finds no '0' in an empty string and returns -1, so the length is 8.
                int text4Length = TextUtils.indexOf("", '0', 0) + 9;
                char[] text4Chars = {};
                Object[] text4Name = new Object[1];
                decodeChars(text4Length, text4Chars, text4Name);
                textColumn4 = CursorUtil.getColumnIndexOrThrow(rawQueryIndirect, ((String) text4Name[0]).intern());
                // complexToFraction of 0 is 0, so the sign term is 0 and the length stays 13.
                float text5Fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int text5Length = 13 - (text5Fraction > 0.0F ? 1 : text5Fraction == 0.0F ? 0 : -1);
                char[] text5Chars = {};
                Object[] text5Name = new Object[1];
                decodeChars(text5Length, text5Chars, text5Name);
                textColumn5 = CursorUtil.getColumnIndexOrThrow(rawQueryIndirect, ((String) text5Name[0]).intern());
                float text6Fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int text6Length = (text6Fraction > 0.0F ? 1 : text6Fraction == 0.0F ? 0 : -1) + 6;
                int[] text6Ints = {};
                Object[] text6Name = new Object[1];
                decodeInts(text6Length, text6Ints, text6Name);
                textColumn6 = CursorUtil.getColumnIndexOrThrow(rawQueryIndirect, ((String) text6Name[0]).intern());
                // indexOf gives -1 here too, so the length is 6 - (-1) = 7.
                int finishedLength = 6 - TextUtils.indexOf("", '0', 0);
                int[] finishedInts = {};
                Object[] finishedName = new Object[1];
                decodeInts(finishedLength, finishedInts, finishedName);
                finishedColumn = CursorUtil.getColumnIndexOrThrow(rawQueryIndirect, ((String) finishedName[0]).intern());
                int firstJsonLength = TextUtils.indexOf("", "", 0, 0) + 15;
                char[] firstJsonChars = {};
                Object[] firstJsonName = new Object[1];
                decodeChars(firstJsonLength, firstJsonChars, firstJsonName);
                firstJsonColumn = CursorUtil.getColumnIndexOrThrow(rawQueryIndirect, ((String) firstJsonName[0]).intern());
                // The length of the zero vector is 0, so this name has 4 chars.
                float pointLength = PointF.length(0.0F, 0.0F);
                int text7Length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 4;
                char[] text7Chars = {};
                Object[] text7Name = new Object[1];
                decodeChars(text7Length, text7Chars, text7Name);
                textColumn7 = CursorUtil.getColumnIndexOrThrow(rawQueryIndirect, ((String) text7Name[0]).intern());
                // Uptime in nanoseconds is positive on a running device, so this normally yields
                // 12.
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int secondJsonLength = 13 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                int[] secondJsonInts = {};
                Object[] secondJsonName = new Object[1];
                decodeInts(secondJsonLength, secondJsonInts, secondJsonName);
                secondJsonColumn = CursorUtil.getColumnIndexOrThrow(rawQueryIndirect, ((String) secondJsonName[0]).intern());
                // Group position 0 packs to 0, so the sign term is 0 and the length is 11.
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int firstFlagLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11;
                int[] firstFlagInts = {};
                Object[] firstFlagName = new Object[1];
                decodeInts(firstFlagLength, firstFlagInts, firstFlagName);
                firstFlagColumn = CursorUtil.getColumnIndexOrThrow(rawQueryIndirect, ((String) firstFlagName[0]).intern());
                int secondFlagLength = (ViewConfiguration.getTouchSlop() >> 8) + 12;
                int[] secondFlagInts = {};
                Object[] secondFlagName = new Object[1];
                decodeInts(secondFlagLength, secondFlagInts, secondFlagName);
                secondFlagColumn = CursorUtil.getColumnIndexOrThrow(rawQueryIndirect, ((String) secondFlagName[0]).intern());
                // getCount is used only as the starting capacity; the list still grows if more
                // rows arrive.
                list = new ArrayList<>(rawQueryIndirect.getCount());
            } catch (Throwable thrown) {
                // Column lookup failed. The shared cleanup after the row loop is never reached
                // from here, so the cursor is closed and the query released in this block before
                // rethrowing.
                failure = thrown;
                rawQueryIndirect.close();
                connection.release();
                throw failure;
            }
            // Each pass reads one row. Leaving endOfRows by its label means no rows remain and
            // leads to the success cleanup. A plain break leaves the while loop with failure set
            // and leads to the failure cleanup. continue moves on to the next row.
            while (true) {
                endOfRows: {
                    int intValue;
                    ExtHubApiContextBinder.ContextKind primaryType;
                    Integer optionalInt;
                    String secondaryTypeText;
                    // Labelled blocks like this one let a non-null read jump past the code that
                    // assigns null, so each local is definitely assigned exactly once on every
                    // path.
                    secondaryTypeRead: {
                        try {
                            // moveToNext returns false after the last row, or at once on an empty
                            // cursor.
                            if (!rawQueryIndirect.moveToNext()) {
                                break endOfRows;
                            }
                            // Read with getInt and no null check, unlike optionalInt below.
                            intValue = rawQueryIndirect.getInt(intColumn);
                            // A NULL column gives null text, which is passed on to kindOf to
                            // become the ContextKind.
                            String primaryTypeText = rawQueryIndirect.isNull(primaryTypeColumn) ? null
                                    : rawQueryIndirect.getString(primaryTypeColumn);
                            RVERemoteClient.access$13900(client);
                            primaryType = RVEExtParamsBinder.kindOf(primaryTypeText);
                            // Boxed so that a NULL column stays null instead of becoming a number.
                            optionalInt = rawQueryIndirect.isNull(optionalIntColumn) ? null
                                    : Integer.valueOf(rawQueryIndirect.getInt(optionalIntColumn));
                            if (!rawQueryIndirect.isNull(secondaryTypeColumn)) {
                                secondaryTypeText = rawQueryIndirect.getString(secondaryTypeColumn);
                                break secondaryTypeRead;
                            }
                        } catch (Throwable thrown) {
                            // Any read or conversion error in this row stops the loop with failure
                            // recorded; rows already added are dropped when the failure is
                            // rethrown.
                            failure = thrown;
                            break;
                        }
                        int next = counterA + 113;
                        counterB = next % 128;
                        if ((next % 2 == 0 ? 0 : 1) != 1) {
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable thrown) {
                                throw thrown;
                            }
                        }
                        // Reached only when the secondary type column is NULL.
                        secondaryTypeText = null;
                    }
                    ExtHubApiContextBinder.ContextState secondaryType;
                    String text1;
                    String text2;
                    String text3;
                    String text4;
                    text4Read: {
                        try {
                            RVERemoteClient.access$13900(client);
                            // stateOf turns the secondary type text, which may be null, into a
                            // ContextState.
                            secondaryType = RVEExtParamsBinder.stateOf(secondaryTypeText);
                            text1 = rawQueryIndirect.isNull(textColumn1) ? null : rawQueryIndirect.getString(textColumn1);
                            text2 = rawQueryIndirect.isNull(textColumn2) ? null : rawQueryIndirect.getString(textColumn2);
                            text3 = rawQueryIndirect.isNull(textColumn3) ? null : rawQueryIndirect.getString(textColumn3);
                            // Each remaining text read has the same shape: a present value is read
                            // and jumps out of its block, while a NULL falls through to the null
                            // assignment.
                            if (!rawQueryIndirect.isNull(textColumn4)) {
                                text4 = rawQueryIndirect.getString(textColumn4);
                                break text4Read;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        int next = counterA + 123;
                        counterB = next % 128;
                        int parity = next % 2;
                        text4 = null;
                    }
                    String text5;
                    text5Read: {
                        try {
                            if (!rawQueryIndirect.isNull(textColumn5)) {
                                text5 = rawQueryIndirect.getString(textColumn5);
                                break text5Read;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        int next = counterA + 43;
                        counterB = next % 128;
                        int parity = next % 2;
                        text5 = null;
                    }
                    String text6;
                    text6Read: {
                        try {
                            // The values 45 and 72 only encode the isNull result: 72 means a value
                            // is present and is read.
                            if ((rawQueryIndirect.isNull(textColumn6) ? 45 : 72) != 45) {
                                text6 = rawQueryIndirect.getString(textColumn6);
                                break text6Read;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        // This step reads counterB and writes counterA, the reverse of most of the
                        // other steps.
                        int next = counterB + 31;
                        counterA = next % 128;
                        int parity = next % 2;
                        text6 = null;
                    }
                    String finishedText;
                    finishedTextRead: {
                        try {
                            if (!rawQueryIndirect.isNull(finishedColumn)) {
                                finishedText = rawQueryIndirect.getString(finishedColumn);
                                break finishedTextRead;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        int next = counterA + 75;
                        counterB = next % 128;
                        int parity = next % 2;
                        finishedText = null;
                    }
                    ParamsPayload finished;
                    String firstJsonText;
                    firstJsonTextRead: {
                        try {
                            // finishedText, possibly null, is converted to a ParamsPayload by the
                            // converter returned from the client accessor.
                            finished = RVERemoteClient.access$13900(client).fromJson(finishedText);
                            if (!rawQueryIndirect.isNull(firstJsonColumn)) {
                                firstJsonText = rawQueryIndirect.getString(firstJsonColumn);
                                break firstJsonTextRead;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        int next = counterB + 25;
                        counterA = next % 128;
                        int parity = next % 2;
                        firstJsonText = null;
                    }
                    JsonObject firstJson;
                    String text7;
                    text7Read: {
                        try {
                            // The client's handler center parses the first JSON text into a
                            // JsonObject; a NULL column reaches parse as null.
                            firstJson = RVERemoteClient.handlerCenterOf(client).parse(firstJsonText);
                            if (!rawQueryIndirect.isNull(textColumn7)) {
                                text7 = rawQueryIndirect.getString(textColumn7);
                                break text7Read;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        int next = counterA + 3;
                        counterB = next % 128;
                        if (next % 2 == 0) {
                            try {
                                int quotient = 95 / 0;
                            } catch (Throwable thrown) {
                                throw thrown;
                            }
                        }
                        text7 = null;
                    }
                    String secondJsonText;
                    secondJsonTextRead: {
                        try {
                            if (!rawQueryIndirect.isNull(secondJsonColumn)) {
                                secondJsonText = rawQueryIndirect.getString(secondJsonColumn);
                                break secondJsonTextRead;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        int next = counterB + 47;
                        counterA = next % 128;
                        if (next % 2 != 0) {
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable thrown) {
                                throw thrown;
                            }
                        }
                        secondJsonText = null;
                    }
                    try {
                        // Same parser for the second JSON column, with the same null handling.
                        JsonObject secondJson = RVERemoteClient.handlerCenterOf(client).parse(secondJsonText);
                        // Flags are stored as integers and any non-zero value counts as true, so 2
                        // reads as true just like 1.
                        boolean firstFlag = rawQueryIndirect.getInt(firstFlagColumn) != 0;
                        boolean secondFlag = rawQueryIndirect.getInt(secondFlagColumn) != 0;
                        // Arguments must follow the constructor's parameter order; several
                        // neighbours are plain Strings, so swapping two of them would still
                        // compile.
                        list.add(new ExtHubApiContextBinder(intValue, primaryType, optionalInt, secondaryType, text1, text2,
                                text3, text4, text5, text6, finished, firstJson, text7, secondJson, firstFlag, secondFlag));
                        // Row done; continue skips the cleanup code below and starts the next row.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                // Reached by break endOfRows once all rows are converted: close and release, then
                // return the list.
                rawQueryIndirect.close();
                connection.release();
                return list;
            }
            // Reached by a plain break after a row failure; cleanup runs before the saved failure
            // is rethrown.
            rawQueryIndirect.close();
            connection.release();
            throw failure;
        } catch (Throwable thrown) {
            // Checked exceptions reach the caller as themselves, not wrapped.
            throw rethrowChecked(thrown);
        }
    }

    // Decodes an obfuscated string from pairs of chars with a TEA-like cipher
    private static void decodeChars(int resultLength, char[] encoded, Object[] out) {
        // Takes encoded two chars at a time, runs 16 rounds on each pair, stores the pair in
        // decoded at the same position, and finally keeps the first resultLength chars. encoded
        // must have even length, because each step reads the position and the position + 1, and
        // resultLength must not exceed encoded.length.
        try {
            // Passed to the reflective helper; its IconCompatParcelizer field is the current
            // position in both encoded and decoded.
            com_alibaba_ariver_engine_api_ExtOpt$10 state = new com_alibaba_ariver_engine_api_ExtOpt$10();
            char[] decoded = new char[encoded.length];
            state.IconCompatParcelizer = 0;
            char[] pair = new char[2];
            // 81 and 46 only encode the comparison, so the loop runs while the position is inside
            // encoded. This method never moves the position after setting it to 0, so progress
            // depends on the helper invoked after each pair's rounds.
            while ((state.IconCompatParcelizer < encoded.length ? 81 : 46) != 46) {
                pair[0] = encoded[state.IconCompatParcelizer];
                pair[1] = encoded[state.IconCompatParcelizer + 1];
                // Reset for every pair, so each pair sees the same 16 sum values. Round 0 uses
                // 58224, round 1 uses 17721 and round 2 uses -22782, so sum is negative from the
                // third round on.
                int sum = 58224;
                int round = 0;
                while (true) {
                    // True once 16 rounds have run: store the finished pair, call the position
                    // helper and leave the round loop.
                    if ((round < 16 ? 75 : 10) != 75) {
                        decoded[state.IconCompatParcelizer] = pair[0];
                        decoded[state.IconCompatParcelizer + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Method lookups are cached in the ReflectionCache map under a fixed
                            // int key, so the class lookup and name building run only on a cache
                            // miss.
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-935861298);
                            if (method == null) {
                                int nameLength = 22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                char nameKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class cipherClass = (Class) ReflectionCache.read(nameLength, nameKey,
                                        1603 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                buildMethodName(zero, (byte) (zero | 0xb), zero, methodName);
                                // The name comes from buildMethodName, and getMethod looks up a
                                // public method with two Object parameters on the resolved class.
                                method = cipherClass.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(-935861298,
                                        method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            // invoke reports an exception from the target method wrapped in
                            // another throwable, so the cause is rethrown when present and the
                            // caller sees the target's own exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Step of 5 modulo 128; from the starting decodeCounterB of 1, this sets
                    // decodeCounterA to 6.
                    int next = decodeCounterB + 5;
                    decodeCounterA = next % 128;
                    int parity = next % 2;
                    char right = pair[1];
                    // Java binds + tighter than ^, so this is (pair[0] + sum) XOR ((pair[0] << 4)
                    // + key term); the char cast keeps only the low 16 bits of the key XOR.
                    int leftMixed = pair[0] + sum ^ (pair[0] << 4)
                            + (char) (int) (keyCharA ^ 0xb3fcee75591c3e98L);
                    // A char value is never negative, so >>> 5 simply drops its low five bits.
                    int leftShifted = pair[0] >>> 5;
                    char keyD = keyCharD;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyD;
                        args[2] = leftShifted;
                        args[1] = leftMixed;
                        // The helper gets the old right half, both mixed terms and keyCharD, and
                        // returns the new right half.
                        args[0] = (int) right;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-526705692);
                        if (method == null) {
                            Class cipherClass = (Class) ReflectionCache.read((ViewConfiguration.getKeyRepeatTimeout()
                                    >> 16) + 3, (char) ((ViewConfiguration.getTapTimeout() >> 16) + 40748),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 1565);
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            buildMethodName(zero, (byte) (zero | 0xc), zero, methodName);
                            method = cipherClass.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-526705692, method);
                        }
                        // The result is unboxed as a Character, so the helper must return a char;
                        // any other type fails the cast.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new right half is in place before the left half is mixed, so the second
                    // call works on it.
                    pair[1] = charValue;
                    char left = pair[0];
                    // Same precedence as above, now built from the new right half with keyCharB;
                    // the result replaces the left half.
                    int rightMixed = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyCharB ^ 0xb3fcee75591c3e98L);
                    int rightShifted = pair[1] >>> 5;
                    char keyC = keyCharC;
                    char nextCharValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyC;
                        args[2] = rightShifted;
                        args[1] = rightMixed;
                        args[0] = (int) left;
                        // Same cache key as the first call, so after the first miss both calls in
                        // a round share one Method.
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-526705692);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class cipherClass = (Class) ReflectionCache.read(4
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 40748),
                                    1565 - (android.os.Process.myPid() >> 22));
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            buildMethodName(zero, (byte) (zero | 0xc), zero, methodName);
                            method = cipherClass.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-526705692, method);
                        }
                        nextCharValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = nextCharValue;
                    sum -= 40503;
                    round++;
                }
            }
            // Only the first resultLength chars form the string, so anything past that in the last
            // pair is dropped.
            String result = new String(decoded, 0, resultLength);
            int next = decodeCounterB + 41;
            decodeCounterA = next % 128;
            int parity = next % 2;
            // The result leaves through the one-slot array; callers cast out[0] to String.
            out[0] = result;
        } catch (Throwable thrown) {
            throw rethrowChecked(thrown);
        }
    }

    // Decodes an obfuscated string from pairs of ints with a Blowfish-like cipher
    private static void decodeInts(int resultLength, int[] encoded, Object[] out) {
        // Works on blocks held as two ints. Each block runs 16 keyed rounds through reflective
        // helpers and yields four chars, so decoded is twice as long as encoded. roundKeys must
        // hold at least 18 entries, because indices 16 and 17 are read after the rounds, and
        // encoded must have even length.
        try {
            // Its write field is the current index into encoded; the other two int fields carry
            // the left and right halves between rounds and helper calls.
            com_alibaba_ariver_engine_api_ExtOpt$1 state = new com_alibaba_ariver_engine_api_ExtOpt$1();
            char[] block = new char[4];
            char[] decoded = new char[encoded.length * 2];
            int[] keys = keyArray;
            // The test gives 1 only when keyArray is null. Otherwise each key is passed through
            // the int helper, but only the length of this pass's array is used later, as keyCount.
            if ((keys != null ? 0 : 1) != 1) {
                int keyCount = keys.length;
                int[] unmasked = new int[keyCount];
                for (int index = 0; index < keyCount; index++) {
                    int next = decodeCounterA + 71;
                    decodeCounterB = next % 128;
                    int parity = next % 2;
                    int key = keys[index];
                    int intValue;
                    try {
                        Object[] args = {key};
                        // Cached under its own key; this helper maps one int to one int.
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-499357890);
                        if (method == null) {
                            int nameLength = 3 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            char nameKey = (char) TextUtils.getOffsetBefore("", 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class cipherClass = (Class) ReflectionCache.read(nameLength, nameKey,
                                    866 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] methodName = new Object[1];
                            buildMethodName(zero, one, (byte) (one - 1), methodName);
                            method = cipherClass.getMethod((String) methodName[0], int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-499357890, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    unmasked[index] = intValue;
                }
                keys = unmasked;
            }
            // roundKeys is sized from the first pass and filled from the second; both passes read
            // keyArray, so the counts match.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] source = keyArray;
            // Second pass over keyArray: the unmasked values replace source and are then copied
            // into roundKeys.
            if ((source != null ? 99 : 61) == 99) {
                int sourceCount = source.length;
                int[] unmasked = new int[sourceCount];
                int index = 0;
                while (index < sourceCount) {
                    int next = decodeCounterB + 105;
                    decodeCounterA = next % 128;
                    if (next % 2 != 0) {
                        int key = source[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-499357890);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class cipherClass = (Class) ReflectionCache.read(3
                                        - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        (char) Gravity.getAbsoluteGravity(0, 0), 864 - TextUtils.indexOf("", '0', 0));
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] methodName = new Object[1];
                                buildMethodName(zero, one, (byte) (one - 1), methodName);
                                method = cipherClass.getMethod((String) methodName[0], int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(-499357890,
                                        method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        unmasked[index] = intValue;
                        index <<= 0;
                    } else {
                        // On this branch the key is unmasked through the same cached helper, and
                        // index moves to the next entry.
                        int key = source[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-499357890);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class cipherClass = (Class) ReflectionCache.read((convertQuartSecToDecDegrees
                                        > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 3,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                        865 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] methodName = new Object[1];
                                buildMethodName(zero, one, (byte) (one - 1), methodName);
                                method = cipherClass.getMethod((String) methodName[0], int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(-499357890,
                                        method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        unmasked[index] = intValue;
                        index++;
                    }
                }
                source = unmasked;
            }
            try {
                // Copies the unmasked keys so that the rounds work on roundKeys and keyArray stays
                // unchanged; write = 0 starts at the first int of encoded.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.write = 0;
            } catch (Exception e) {
                throw e;
            }
            int next = decodeCounterB + 55;
            decodeCounterA = next % 128;
            int parity = next % 2;
            // Runs once per block. As in decodeChars, nothing here moves state.write after setting
            // it to 0, so progress depends on the helper called after each block.
            while (state.write < encoded.length) {
                int step = decodeCounterA + 125;
                decodeCounterB = step % 128;
                int stepParity = step % 2;
                // The char cast keeps the low 16 bits of the shifted value, so the sign from >>
                // doesn't matter. For 0x12345678 the chars are 0x1234 and, on the next line,
                // 0x5678.
                block[0] = (char) (encoded[state.write] >> 16);
                block[1] = (char) encoded[state.write];
                block[2] = (char) (encoded[state.write + 1] >> 16);
                block[3] = (char) encoded[state.write + 1];
                // chars are unsigned, so the high half << 16 plus the low half rebuilds the int
                // exactly: 0x1234 << 16 + 0x5678 = 0x12345678.
                state.RemoteActionCompatParcelizer = (block[0] << 16) + block[1];
                state.IconCompatParcelizer = (block[2] << 16) + block[3];
                // Called with roundKeys before each block's rounds and again after them.
                com_alibaba_ariver_engine_api_ExtOpt$1.MediaBrowserCompat$CustomActionResultReceiver(roundKeys);
                int round = 0;
                while (true) {
                    // True after 16 rounds: finish the block and leave the round loop.
                    if ((round < 16 ? 1 : 0) != 1) {
                        // Undoes the last round's swap before the final two key words are applied.
                        int swap = state.RemoteActionCompatParcelizer;
                        state.RemoteActionCompatParcelizer = state.IconCompatParcelizer;
                        state.IconCompatParcelizer = swap;
                        state.IconCompatParcelizer ^= roundKeys[16];
                        state.RemoteActionCompatParcelizer ^= roundKeys[17];
                        int left = state.RemoteActionCompatParcelizer;
                        int right = state.IconCompatParcelizer;
                        // >>> 16 gives the unsigned high half, so the four chars are written in
                        // the same high-then-low order they were read.
                        block[0] = (char) (state.RemoteActionCompatParcelizer >>> 16);
                        block[1] = (char) state.RemoteActionCompatParcelizer;
                        block[2] = (char) (state.IconCompatParcelizer >>> 16);
                        block[3] = (char) state.IconCompatParcelizer;
                        com_alibaba_ariver_engine_api_ExtOpt$1.MediaBrowserCompat$CustomActionResultReceiver(roundKeys);
                        // The block at int index w fills chars 2w to 2w + 3; for w = 2, that is
                        // chars 4 to 7.
                        decoded[state.write * 2] = block[0];
                        decoded[state.write * 2 + 1] = block[1];
                        decoded[state.write * 2 + 2] = block[2];
                        decoded[state.write * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-735829337);
                            if (method == null) {
                                Class cipherClass = (Class) ReflectionCache.read(40
                                        - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (char) (android.os.Process.getGidForName("") + 1),
                                        -16776345 - Color.rgb(0, 0, 0));
                                byte zero = (byte) 0;
                                byte two = (byte) (zero + 2);
                                Object[] methodName = new Object[1];
                                buildMethodName(zero, two, (byte) (two - 2), methodName);
                                method = cipherClass.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(-735829337,
                                        method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    try {
                        // Each round mixes roundKeys[round] into the left half and feeds it
                        // through write and the reflective helper to get the new right half; then
                        // the old right half moves to the left.
                        state.RemoteActionCompatParcelizer ^= roundKeys[round];
                        int mixed = com_alibaba_ariver_engine_api_ExtOpt$1.write(state.RemoteActionCompatParcelizer);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            // The helper takes the state three times plus the mixed value and
                            // returns an Integer.
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(222621426);
                            if (method == null) {
                                Class cipherClass = (Class) ReflectionCache.read((ViewConfiguration.getFadingEdgeLength()
                                        >> 16) + 41,
                                        (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 806),
                                        AndroidCharacter.getMirror('0') + 623);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] methodName = new Object[1];
                                buildMethodName(zero, same, (byte) same, methodName);
                                method = cipherClass.getMethod((String) methodName[0], Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(222621426,
                                        method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Swap step: the old right half becomes the left, and the helper result
                        // becomes the right.
                        state.RemoteActionCompatParcelizer = state.IconCompatParcelizer;
                        state.IconCompatParcelizer = intValue;
                    } catch (Exception e) {
                        throw e;
                    }
                    round++;
                    int roundStep = decodeCounterB + 77;
                    decodeCounterA = roundStep % 128;
                    int roundParity = roundStep % 2;
                }
            }
            // As in decodeChars, only the first resultLength chars are kept.
            out[0] = new String(decoded, 0, resultLength);
        } catch (Throwable thrown) {
            throw rethrowChecked(thrown);
        }
    }

    // Builds a reflective method name from the seed bytes and the data table
    private static void buildMethodName(byte offsetSeed, byte valueSeed, byte lengthSeed, Object[] out) {
        // index, length and the first byte come from the three seeds. Every caller in this class
        // passes a lengthSeed of 0, which makes length 1.
        int index = 2 - offsetSeed * 3;
        int length = lengthSeed * 3 + 1;
        int value = valueSeed + 103;
        // emptyBytes is a non-null final array, so the else branch always runs here.
        byte[] data = emptyBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            pos = 0;
            value = index + value;
        } else {
            pos = 0;
        }
        // Writes the current value, then returns if this was the last slot. Only a longer result
        // reads data[index] and adds it as the delta for the next value, so with length 1 it
        // returns after the first byte and never reads data.
        while (true) {
            result[pos] = (byte) value;
            index++;
            int nextPos = pos + 1;
            if (pos == last) {
                // This String constructor puts 0 in the high byte of each char, so each byte b
                // becomes the char b & 0xff.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            pos = nextPos;
            value = delta + value;
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowChecked(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so any throwable, checked ones included, passes
        // through unchanged. This method never returns; callers write throw rethrowChecked(...) so
        // that the compiler sees control end there.
        throw (T) thrown;
    }
}
