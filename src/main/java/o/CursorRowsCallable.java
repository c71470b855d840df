package o;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class CursorRowsCallable implements Callable<List<getApplication>> {
    public static final byte[] ENCODED_BYTES = {};
    public static final int ENCODED_BYTES_SEED;
    private static int sequenceA;
    private static int sequenceB;
    private static int stateA;
    private static int stateB;
    private static char marker;
    private static char[] table;
    private getSingalHandler handler;
    private RoomSQLiteQuery connection;

    static {
        ENCODED_BYTES_SEED = 237;
        sequenceA = 0;
        sequenceB = 1;
        stateA = 0;
        stateB = 1;
        marker = '\ub739';
        table = new char[]{};
    }

    CursorRowsCallable(getSingalHandler handler, RoomSQLiteQuery connection) {
        this.handler = handler;
        this.connection = connection;
    }

    @Override
    public final List<getApplication> call() throws Exception {
        int i = stateA;
        int i1 = i + 111;
        stateB = i1 % 128;
        if (i1 % 2 != 0) {
            return read();
        }
        List<getApplication> list = read();
        ((CursorRowsCallable) null).superHashCode();
        return list;
    }

    private List<getApplication> read() throws Exception {
        Cursor cursor = DBUtil.query(getSingalHandler.getDatabase(this.handler), this.connection, false, null);
        try {
            byte b = (byte) (58 - Drawable.resolveOpacity(0, 0));
            char[] cs = {'\0', '\u0005'};
            int i = View.combineMeasuredStates(0, 0) + 2;
            Object[] os = new Object[1];
            decodeChars(b, cs, i, os);
            int firstIntIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os[0]).intern());
            byte b1 = (byte) (TextUtils.lastIndexOf("", '0', 0) + 89);
            char[] cs1 = {};
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int i1 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 10;
            Object[] os1 = new Object[1];
            decodeChars(b1, cs1, i1, os1);
            int firstStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os1[0]).intern());
            byte b2 = (byte) (MotionEvent.axisFromString("") + 100);
            char[] cs2 = {};
            int i2 = TextUtils.indexOf("", "", 0) + 17;
            Object[] os2 = new Object[1];
            decodeChars(b2, cs2, i2, os2);
            int secondStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os2[0]).intern());
            byte b3 = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 62);
            char[] cs3 = {};
            int i3 = TextUtils.lastIndexOf("", '0', 0, 0) + 9;
            Object[] os3 = new Object[1];
            decodeChars(b3, cs3, i3, os3);
            int thirdStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os3[0]).intern());
            byte b4 = (byte) (23 - (byte) KeyEvent.getModifierMetaStateMask());
            char[] cs4 = {};
            int i4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10;
            Object[] os4 = new Object[1];
            decodeChars(b4, cs4, i4, os4);
            int secondIntIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os4[0]).intern());
            byte b5 = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 85);
            char[] cs5 = {};
            int i5 = KeyEvent.normalizeMetaState(0) + 17;
            Object[] os5 = new Object[1];
            decodeChars(b5, cs5, i5, os5);
            int fourthStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os5[0]).intern());
            List<getApplication> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(firstIntIndex);
                String string;
                if (!cursor.isNull(firstStringIndex)) {
                    string = cursor.getString(firstStringIndex);
                    int i6 = stateB + 63;
                    stateA = i6 % 128;
                    int i7 = i6 % 2;
                } else {
                    int i6 = stateA + 109;
                    stateB = i6 % 128;
                    if (i6 % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    string = null;
                }
                String string1;
                if (!cursor.isNull(secondStringIndex)) {
                    string1 = cursor.getString(secondStringIndex);
                } else {
                    int i6 = stateA + 81;
                    stateB = i6 % 128;
                    if (i6 % 2 == 0) {
                        ((CursorRowsCallable) null).superHashCode();
                    }
                    string1 = null;
                }
                String string2;
                if (cursor.isNull(thirdStringIndex)) {
                    string2 = null;
                } else {
                    string2 = cursor.getString(thirdStringIndex);
                    int i6 = stateB + 31;
                    stateA = i6 % 128;
                    int i7 = i6 % 2;
                }
                int value = cursor.getInt(secondIntIndex);
                String string3;
                if (!cursor.isNull(fourthStringIndex)) {
                    string3 = cursor.getString(fourthStringIndex);
                } else {
                    int i6 = stateB + 57;
                    stateA = i6 % 128;
                    int i7 = i6 % 2;
                    string3 = null;
                }
                list.add(new getApplication(id, string, string1, string2, value, string3));
                int i6 = stateB + 107;
                stateA = i6 % 128;
                int i7 = i6 % 2;
            }
            return list;
        } finally {
            cursor.close();
            this.connection.release();
        }
    }

    // Decodes an obfuscated char sequence and stores the resulting string in os[0].
    private static void decodeChars(byte b, char[] cs, int i, Object[] os) {
        try {
            CipherState opt = new CipherState();
            char[] table = CursorRowsCallable.table;
            if (table != null) {
                int length = table.length;
                char[] cs1 = new char[length];
                int i1 = 0;
                while (i1 < length) {
                    int i2 = sequenceA + 37;
                    sequenceB = i2 % 128;
                    if (i2 % 2 == 0) {
                        char c = table[i1];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            Object o1 = ReflectionCache.methodCache.get(-270175727);
                            if (o1 == null) {
                                int i3 = (byte) KeyEvent.getModifierMetaStateMask() + 4;
                                char c1 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 44459);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class c2 = (Class) ReflectionCache.read(i3, c1,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1269);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 + 2);
                                Object[] os2 = new Object[1];
                                decodeString(b1, b2, (byte) (b2 - 2), os2);
                                o1 = c2.getMethod((String) os2[0], int.class);
                                ReflectionCache.methodCache.put(-270175727, o1);
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cs1[i1] = charValue;
                        i1 += 0;
                        continue;
                    }
                    char c = table[i1];
                    char charValue;
                    try {
                        Object[] os1 = {(int) c};
                        Object o1 = ReflectionCache.methodCache.get(-270175727);
                        if (o1 == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int i3 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2;
                            char c1 = (char) (View.combineMeasuredStates(0, 0) + 44459);
                            float minVolume = AudioTrack.getMinVolume();
                            Class c2 = (Class) ReflectionCache.read(i3, c1,
                                    1269 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 + 2);
                            Object[] os2 = new Object[1];
                            decodeString(b1, b2, (byte) (b2 - 2), os2);
                            o1 = c2.getMethod((String) os2[0], int.class);
                            ReflectionCache.methodCache.put(-270175727, o1);
                        }
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cs1[i1] = charValue;
                    i1++;
                }
                table = cs1;
            }
            char c = marker;
            char charValue;
            try {
                Object[] os1 = {(int) c};
                Object o1 = ReflectionCache.methodCache.get(-270175727);
                if (o1 == null) {
                    int i1 = 3 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    char c1 = (char) (View.MeasureSpec.getMode(0) + 44459);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class c2 = (Class) ReflectionCache.read(i1, c1,
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1269);
                    byte b1 = (byte) 0;
                    byte b2 = (byte) (b1 + 2);
                    Object[] os2 = new Object[1];
                    decodeString(b1, b2, (byte) (b2 - 2), os2);
                    o1 = c2.getMethod((String) os2[0], int.class);
                    ReflectionCache.methodCache.put(-270175727, o1);
                }
                charValue = (Character) ((Method) o1).invoke(null, os1);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] cs1 = new char[i];
            int i1;
            if (i % 2 != 0) {
                i1 = i - 1;
                cs1[i1] = (char) (cs[i1] - b);
                int i2 = sequenceA + 83;
                sequenceB = i2 % 128;
                int i3 = i2 % 2;
            } else {
                i1 = i;
            }
            // Pairwise substitution over the character table
            if (i1 > 1) {
                opt.write = 0;
                while (opt.write < i1) {
                    opt.firstChar = cs[opt.write];
                    opt.read = cs[opt.write + 1];
                    if (opt.firstChar == opt.read) {
                        int i2 = sequenceB + 117;
                        sequenceA = i2 % 128;
                        if (i2 % 2 != 0) {
                            cs1[opt.write] = (char) (opt.firstChar >> b);
                            cs1[opt.write * 0] = (char) (opt.read << b);
                        } else {
                            cs1[opt.write] = (char) (opt.firstChar - b);
                            cs1[opt.write + 1] = (char) (opt.read - b);
                        }
                    } else {
                        int intValue;
                        try {
                            Object[] os1 = new Object[13];
                            os1[12] = opt;
                            os1[11] = (int) charValue;
                            os1[10] = opt;
                            os1[9] = opt;
                            os1[8] = (int) charValue;
                            os1[7] = opt;
                            os1[6] = opt;
                            os1[5] = (int) charValue;
                            os1[4] = opt;
                            os1[3] = opt;
                            os1[2] = (int) charValue;
                            os1[1] = opt;
                            os1[0] = opt;
                            Object o1 = ReflectionCache.methodCache.get(540449222);
                            if (o1 == null) {
                                Class c1 = (Class) ReflectionCache.read(42
                                        - ImageFormat.getBitsPerPixel(0),
                                        (char) (AndroidCharacter.getMirror('0') + 50436),
                                        320 - TextUtils.getTrimmedLength(""));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 + 3);
                                Object[] os2 = new Object[1];
                                decodeString(b1, b2, (byte) (b2 - 3), os2);
                                o1 = c1.getMethod((String) os2[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(540449222, o1);
                            }
                            intValue = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        if (intValue == opt.colA) {
                            int intValue1;
                            try {
                                Object[] os1 = new Object[11];
                                os1[10] = opt;
                                os1[9] = (int) charValue;
                                os1[8] = opt;
                                os1[7] = (int) charValue;
                                os1[6] = (int) charValue;
                                os1[5] = opt;
                                os1[4] = opt;
                                os1[3] = (int) charValue;
                                os1[2] = (int) charValue;
                                os1[1] = opt;
                                os1[0] = opt;
                                Object o1 = ReflectionCache.methodCache.get(-761177570);
                                if (o1 == null) {
                                    Class c1 = (Class) ReflectionCache.read(KeyEvent.keyCodeFromString("")
                                            + 3, (char) (12495 - ExpandableListView.getPackedPositionType(0L)),
                                            TextUtils.indexOf("", '0', 0, 0) + 1578);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] os2 = new Object[1];
                                    decodeString(b1, b2, (byte) b2, os2);
                                    o1 = c1.getMethod((String) os2[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(-761177570, o1);
                                }
                                intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            int i2 = opt.rowA * charValue + opt.colA;
                            cs1[opt.write] = table[intValue1];
                            cs1[opt.write + 1] = table[i2];
                        } else if (opt.mode == opt.rowA) {
                            int i2 = sequenceA + 27;
                            sequenceB = i2 % 128;
                            int i3 = i2 % 2;
                            opt.rowB = (opt.rowB + charValue - 1) % charValue;
                            opt.colA = (opt.colA + charValue - 1) % charValue;
                            int i4 = opt.mode * charValue + opt.rowB;
                            int i5 = opt.rowA * charValue + opt.colA;
                            cs1[opt.write] = table[i4];
                            cs1[opt.write + 1] = table[i5];
                        } else {
                            int i2 = opt.mode * charValue + opt.colA;
                            int i3 = opt.rowA * charValue + opt.rowB;
                            cs1[opt.write] = table[i2];
                            cs1[opt.write + 1] = table[i3];
                        }
                    }
                    opt.write += 2;
                }
            }
            int i2 = 0;
            while (i2 < i) {
                int i4 = sequenceB + 93;
                sequenceA = i4 % 128;
                if (i4 % 2 != 0) {
                    cs1[i2] ^= 0x7189;
                    i2 += 18;
                    continue;
                }
                cs1[i2] ^= 0x359a;
                i2++;
            }
            os[0] = new String(cs1);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string from ENCODED_BYTES and stores it in os[0].
    private static void decodeString(int i, int i1, byte b, Object[] os) {
        int i2 = 3 - b * 4;
        int i3 = i * 4 + 1;
        byte[] bs = ENCODED_BYTES;
        int i4 = i1 + 107;
        byte[] bs1 = new byte[i3];
        int i5;
        if (bs == null) {
            i5 = 0;
            i4 = i3 + i2;
        } else {
            i5 = 0;
        }
        while (true) {
            bs1[i5] = (byte) i4;
            i2++;
            if (++i5 == i3) {
                os[0] = new String(bs1, 0);
                return;
            }
            i4 = bs[i2] + i4;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
