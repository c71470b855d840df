package app;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import o.CipherState;
import o.DecodeState2;
import o.ReflectionCache;

final class BinderListCallable implements Callable {
    public static final int VERSION_KEY = 89;
    private static int counterA = 0;
    private static int counterB = 1;

    private RVERemoteClient readablePlayList;
    private RoomSQLiteQuery readableItemId;

    public static final byte[] EMPTY_BYTES = {};
    private static int phaseA = 0;
    private static int phaseB = 1;
    private static char[] keyChars = {};
    private static int saltInt = -477508964;
    private static char saltChar = '\uca9c';
    private static long saltLong = -4792803679925360959L;

    BinderListCallable(RVERemoteClient client, RoomSQLiteQuery query) {
        try {
            this.readablePlayList = client;
            this.readableItemId = query;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final Object call() throws Exception {
        int next = phaseA + 79;
        phaseB = next % 128;
        List<ExtHubApiContextBinder> rows;
        if (next % 2 != 0) {
            rows = this.queryRows();
        } else {
            rows = this.queryRows();
            int length = ((Object[]) null).length;
        }
        return rows;
    }

    private List<ExtHubApiContextBinder> queryRows() throws Exception {
        Cursor cursor = DbQueries.query(RVERemoteClient.access$17700(this.readablePlayList), this.readableItemId, false, null);

        try {
            // Column names are stored encoded and resolved at runtime.
            Object[] idName = new Object[1];
            decodeString(true, new int[]{}, new byte[]{1, 1}, idName);
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());

            Object[] kindName = new Object[1];
            decodeString(true, new int[]{}, new byte[]{0, 1, 1, 1}, kindName);
            int kindColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) kindName[0]).intern());

            long uptimeMillis = SystemClock.uptimeMillis();
            char numberSeed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int numberOffset = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] numberName = new Object[1];
            decodeText(new char[]{}, numberSeed, new char[]{}, new char[]{}, numberOffset, numberName);
            int numberColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) numberName[0]).intern());

            char modeSeed = (char) (11966 - View.MeasureSpec.getMode(0));
            int modeOffset = -965546143 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] modeName = new Object[1];
            decodeText(new char[]{}, modeSeed, new char[]{}, new char[]{}, modeOffset, modeName);
            int modeColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) modeName[0]).intern());

            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char firstTextSeed = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int firstTextOffset = 48 - AndroidCharacter.getMirror('0');
            Object[] firstTextName = new Object[1];
            decodeText(new char[]{}, firstTextSeed, new char[]{}, new char[]{}, firstTextOffset, firstTextName);
            int firstTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstTextName[0]).intern());

            char secondTextSeed = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 62036);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int secondTextOffset = 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] secondTextName = new Object[1];
            decodeText(new char[]{}, secondTextSeed, new char[]{}, new char[]{}, secondTextOffset, secondTextName);
            int secondTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondTextName[0]).intern());

            char thirdTextSeed = (char) Drawable.resolveOpacity(0, 0);
            long laterUptimeMillis = SystemClock.uptimeMillis();
            int thirdTextOffset = (laterUptimeMillis < 0L ? -1 : laterUptimeMillis == 0L ? 0 : 1) - 1;
            Object[] thirdTextName = new Object[1];
            decodeText(new char[]{}, thirdTextSeed, new char[]{}, new char[]{}, thirdTextOffset, thirdTextName);
            int thirdTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) thirdTextName[0]).intern());

            char fourthTextSeed = (char) Drawable.resolveOpacity(0, 0);
            int fourthTextOffset = Color.blue(0);
            Object[] fourthTextName = new Object[1];
            decodeText(new char[]{}, fourthTextSeed, new char[]{}, new char[]{}, fourthTextOffset, fourthTextName);
            int fourthTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fourthTextName[0]).intern());

            Object[] fifthTextName = new Object[1];
            decodeString(false, new int[]{}, new byte[]{}, fifthTextName);
            int fifthTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fifthTextName[0]).intern());

            Object[] sixthTextName = new Object[1];
            decodeString(false, new int[]{}, new byte[]{0, 1, 0, 0, 0, 1}, sixthTextName);
            int sixthTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) sixthTextName[0]).intern());

            Object[] valueName = new Object[1];
            decodeString(true, new int[]{}, null, valueName);
            int valueColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) valueName[0]).intern());

            Object[] jsonName = new Object[1];
            decodeString(false, new int[]{}, new byte[]{}, jsonName);
            int jsonColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) jsonName[0]).intern());

            char seventhTextSeed = (char) (9363 - Color.red(0));
            int seventhTextOffset = ViewConfiguration.getFadingEdgeLength() >> 16;
            Object[] seventhTextName = new Object[1];
            decodeText(new char[]{}, seventhTextSeed, new char[]{}, new char[]{}, seventhTextOffset, seventhTextName);
            int seventhTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) seventhTextName[0]).intern());

            Object[] extraJsonName = new Object[1];
            decodeString(true, new int[]{}, new byte[]{0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 1}, extraJsonName);
            int extraJsonColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) extraJsonName[0]).intern());

            Object[] firstFlagName = new Object[1];
            decodeString(true, new int[]{}, new byte[]{}, firstFlagName);
            int firstFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstFlagName[0]).intern());

            Object[] secondFlagName = new Object[1];
            decodeString(true, new int[]{}, new byte[]{}, secondFlagName);
            int secondFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondFlagName[0]).intern());

            List<ExtHubApiContextBinder> rows = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                int id = cursor.getInt(idColumn);
                String kindText;
                if (cursor.isNull(kindColumn)) {
                    int next = phaseA + 11;
                    phaseB = next % 128;
                    if (next % 2 == 0) {
                        int quotient = 81 / 0;
                    }
                    kindText = null;
                } else {
                    kindText = cursor.getString(kindColumn);
                }

                ExtHubApiContextBinder.Kind kind = RVERemoteClient.access$13900(this.readablePlayList).toKind(kindText);
                Integer number;
                if (cursor.isNull(numberColumn)) {
                    int next = phaseB + 101;
                    phaseA = next % 128;
                    int parity = next % 2;
                    number = null;
                } else {
                    number = cursor.getInt(numberColumn);
                }

                String modeText;
                if (cursor.isNull(modeColumn)) {
                    modeText = null;
                } else {
                    modeText = cursor.getString(modeColumn);
                    int next = phaseA + 25;
                    phaseB = next % 128;
                    int parity = next % 2;
                }

                ExtHubApiContextBinder.Mode mode = RVERemoteClient.access$13900(this.readablePlayList).toMode(modeText);
                String firstText = cursor.isNull(firstTextColumn) ? null : cursor.getString(firstTextColumn);
                String secondText = cursor.isNull(secondTextColumn) ? null : cursor.getString(secondTextColumn);
                String thirdText;
                if (cursor.isNull(thirdTextColumn)) {
                    int next = phaseB + 15;
                    phaseA = next % 128;
                    if (next % 2 != 0) {
                        ((BinderListCallable) null).superHashCode();
                    }
                    thirdText = null;
                } else {
                    thirdText = cursor.getString(thirdTextColumn);
                }
                String fourthText = cursor.isNull(fourthTextColumn) ? null : cursor.getString(fourthTextColumn);
                String fifthText = cursor.isNull(fifthTextColumn) ? null : cursor.getString(fifthTextColumn);
                String sixthText = cursor.isNull(sixthTextColumn) ? null : cursor.getString(sixthTextColumn);
                String valueText;
                if (cursor.isNull(valueColumn)) {
                    int next = phaseA + 115;
                    phaseB = next % 128;
                    valueText = null;
                    if (next % 2 == 0) {
                        ((BinderListCallable) null).superHashCode();
                    }
                } else {
                    valueText = cursor.getString(valueColumn);
                }
                ParsedValue value = RVERemoteClient.access$13900(this.readablePlayList).parse(valueText);
                String jsonText;
                if (cursor.isNull(jsonColumn)) {
                    int next = phaseA + 117;
                    phaseB = next % 128;
                    int parity = next % 2;
                    jsonText = null;
                } else {
                    jsonText = cursor.getString(jsonColumn);
                }
                JsonObject json = RVERemoteClient.jsonConverter(this.readablePlayList).toJson(jsonText);
                String seventhText = cursor.isNull(seventhTextColumn) ? null : cursor.getString(seventhTextColumn);
                String extraJsonText = cursor.isNull(extraJsonColumn) ? null : cursor.getString(extraJsonColumn);
                JsonObject extraJson = RVERemoteClient.jsonConverter(this.readablePlayList).toJson(extraJsonText);
                boolean firstFlag;
                if (cursor.getInt(firstFlagColumn) == 0) {
                    firstFlag = false;
                } else {
                    int next = phaseA + 59;
                    phaseB = next % 128;
                    int parity = next % 2;
                    firstFlag = true;
                }
                boolean secondFlag;
                if (cursor.getInt(secondFlagColumn) == 0) {
                    secondFlag = false;
                } else {
                    int next = phaseB + 23;
                    phaseA = next % 128;
                    int parity = next % 2;
                    secondFlag = true;
                }
                rows.add(new ExtHubApiContextBinder(id, kind, number, mode, firstText, secondText, thirdText, fourthText,
                        fifthText, sixthText, value, json, seventhText, extraJson, firstFlag, secondFlag));
            }

            return rows;
        } finally {
            cursor.close();
            this.readableItemId.release();
        }
    }

    // Decodes an encoded string: optional masking through reflected helpers, rotation, reversal and shift.
    private static void decodeString(boolean reverse, int[] params, byte[] mask, Object[] out) {
        try {
            DecodeState2 state = new DecodeState2();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = keyChars;
            if (source != null) {
                int sourceLength = source.length;
                char[] decodedSource = new char[sourceLength];
                for (int i = 0; i < sourceLength; i++) {
                    char c = source[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Method method = (Method) ReflectionCache.methodCache.get(-147554735);
                        if (method == null) {
                            int classId = TextUtils.indexOf("", '0', 0, 0) + 42;
                            char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.lookupClass(classId, classKey,
                                    1706 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-147554735, method);
                        }
                        charValue = (Character) method.invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decodedSource[i] = charValue;
                }
                source = decodedSource;
            }
            char[] result = new char[length];
            System.arraycopy(source, start, result, 0, length);
            if (mask != null) {
                char[] masked = new char[length];
                state.index = 0;
                char previous = '\0';
                while (state.index < length) {
                    if (mask[state.index] == 1) {
                        int position = state.index;
                        char current = result[state.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Method method = (Method) ReflectionCache.methodCache.get(-95519441);
                            if (method == null) {
                                int classId = 3 - (android.os.Process.myPid() >> 22);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class cls = (Class) ReflectionCache.lookupClass(classId,
                                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 865);
                                byte b = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes(b, (byte) (b | 0x2d), b, name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-95519441, method);
                            }
                            charValue = (Character) method.invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        masked[position] = charValue;
                    } else {
                        int position = state.index;
                        char current = result[state.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Method method = (Method) ReflectionCache.methodCache.get(1704763257);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.lookupClass(2
                                        - android.os.Process.getGidForName(""),
                                        (char) (10171 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                        1272 - View.getDefaultSize(0, 0));
                                byte b = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes(b, (byte) (b | 0x2e), b, name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1704763257, method);
                            }
                            charValue = (Character) method.invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        masked[position] = charValue;
                    }
                    previous = masked[state.index];
                    // Advances the state through a reflected helper.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Method method = (Method) ReflectionCache.methodCache.get(-599858753);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.lookupClass(3
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) ((android.os.Process.myPid() >> 22) + 17998),
                                    1415 - (ViewConfiguration.getTouchSlop() >> 8));
                            byte b = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(b, (byte) (b | 0x32), b, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-599858753, method);
                        }
                        method.invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                result = masked;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            if (reverse) {
                int next = counterA + 51;
                counterB = next % 128;
                char[] reversed;
                int position;
                if (next % 2 != 0) {
                    reversed = new char[length];
                    position = 0;
                } else {
                    reversed = new char[length];
                    position = 1;
                }
                while (true) {
                    state.index = position;
                    if (state.index >= length) {
                        result = reversed;
                        break;
                    }
                    int step = counterB + 111;
                    counterA = step % 128;
                    int parity = step % 2;
                    reversed[state.index] = result[length - state.index - 1];
                    position = state.index + 1;
                }
            }
            if (shift > 0) {
                int next = counterB + 79;
                counterA = next % 128;
                int parity = next % 2;
                state.index = 0;
                while (state.index < length) {
                    result[state.index] = (char) (result[state.index] - params[2]);
                    state.index++;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an encoded string with a key/table cipher whose steps run through reflected helpers.
    private static void decodeText(char[] input, char seed, char[] table, char[] key, int offset, Object[] out) {
        try {
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) offset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.position = 0;
            while (state.position < inputLength) {
                int next = counterB + 75;
                counterA = next % 128;
                int parity = next % 2;
                int tableIndex;
                try {
                    Object[] args = {state};
                    Method method = (Method) ReflectionCache.methodCache.get(-1863018288);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.lookupClass(2
                                - MotionEvent.axisFromString(""), (char) (View.MeasureSpec.getMode(0) + 10171),
                                1272 - (android.os.Process.myTid() >> 22));
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(b, (byte) (b | 0x35), b, name);
                        method = cls.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, method);
                    }
                    tableIndex = (Integer) method.invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Method method = (Method) ReflectionCache.methodCache.get(1841754705);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.lookupClass(KeyEvent.keyCodeFromString("")
                                + 87, (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6549),
                                452 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(b, (byte) (b | 0x37), b, name);
                        method = cls.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, method);
                    }
                    keyIndex = (Integer) method.invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int keyProduct = keyCopy[state.position % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = keyProduct;
                    args[0] = state;
                    Method method = (Method) ReflectionCache.methodCache.get(1039328721);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.lookupClass(2
                                - android.os.Process.getGidForName(""), (char) View.resolveSize(0, 0),
                                1600 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) (b1 - 1), name);
                        method = cls.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1039328721, method);
                    }
                    method.invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int selectedKeyProduct = keyCopy[keyIndex] * 32718;
                char selectedTableChar = tableCopy[tableIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) selectedTableChar;
                    args[0] = selectedKeyProduct;
                    Method method = (Method) ReflectionCache.methodCache.get(447078612);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class cls = (Class) ReflectionCache.lookupClass(4
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) ((decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 40748),
                                1565 - TextUtils.indexOf("", ""));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) b1, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, method);
                    }
                    charValue = (Character) method.invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                tableCopy[keyIndex] = charValue;
                keyCopy[keyIndex] = state.value;
                int position = state.position;
                char inputChar = input[state.position];
                output[position] = (char) (int) (keyCopy[keyIndex] ^ inputChar ^ (saltLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (saltInt ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (saltChar ^ 0xfcd88c9fe389ca9cL));
                state.position++;
                int after = counterA + 27;
                counterB = after % 128;
                int afterParity = after % 2;
            }
            out[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a short string from the EMPTY_BYTES table.
    private static void decodeBytes(short count, int base, int start, Object[] out) {
        byte[] table = EMPTY_BYTES;
        int length = count * 3 + 1;
        int value = base + 67;
        int index = 3 - start * 3;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = last + -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += -table[index];
        }
    }

    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
