package o;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class PageListLoader implements Callable {
    public static final byte[] cipherBytes = {};
    public static final int keyLength;
    private static int stateA;
    private static int stateB;
    private static int stepCounter;
    private static int stepIndex;
    private static char seedChar;
    private static char[] table;
    private RVEReflectUtil threadService;
    private RoomSQLiteQuery connection;

    static {
        keyLength = 24;
        stateA = 0;
        stateB = 1;
        stepCounter = 0;
        stepIndex = 1;
        seedChar = '\ub738';
        table = new char[]{};
    }

    PageListLoader(RVEReflectUtil threadServiceImpl, RoomSQLiteQuery dBDevStateCode) {
        threadService = threadServiceImpl;
        connection = dBDevStateCode;
    }

    @Override
    public final Object call() throws Exception {
        int counter = stepCounter + 27;
        stepIndex = counter % 128;
        List<Page> list;
        if ((counter % 2 == 0 ? 49 : 94) != 94) {
            list = loadPages();
            try {
                ((PageListLoader) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            list = loadPages();
        }
        return list;
    }

    // Runs the query and turns every row into a page; the cursor and the query are released on every path.
    private List<Page> loadPages() throws Exception {
        try {
            Cursor cursor = DBUtil.query(RVEReflectUtil.getDatabase(threadService),
                    connection, false, null);
            int firstColumn;
            int secondColumn;
            int thirdColumn;
            List<Page> list;
            Throwable e;
            try {
                byte key = (byte) (32 - (ViewConfiguration.getEdgeSlop() >> 16));
                char[] chars = {'\u000b', '\u000f'};
                int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2;
                Object[] out = new Object[1];
                decodeChars(key, chars, length, out);
                firstColumn = CursorUtil.getColumnIndex(cursor, ((String) out[0]).intern());
                byte key1 = (byte) (TextUtils.indexOf("", '0', 0) + 74);
                char[] chars1 = {};
                int length1 = (ViewConfiguration.getPressedStateDuration() >> 16) + 7;
                Object[] out1 = new Object[1];
                decodeChars(key1, chars1, length1, out1);
                secondColumn = CursorUtil.getColumnIndex(cursor, ((String) out1[0]).intern());
                byte key2 = (byte) (Color.red(0) + 87);
                char[] chars2 = {};
                int length2 = 3 - TextUtils.indexOf("", '0');
                Object[] out2 = new Object[1];
                decodeChars(key2, chars2, length2, out2);
                thirdColumn = CursorUtil.getColumnIndex(cursor, ((String) out2[0]).intern());
                list = new ArrayList<>(cursor.getCount());
            } catch (Throwable e1) {
                e = e1;
                cursor.close();
                connection.release();
                throw e;
            }
            while (true) {
                rowLoop: {
                    String string;
                    readFirst: {
                        try {
                            if ((cursor.moveToNext() ? 84 : 2) != 84) {
                                break rowLoop;
                            }
                            if (!cursor.isNull(firstColumn)) {
                                string = cursor.getString(firstColumn);
                                break readFirst;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        int counter = stepIndex + 113;
                        stepCounter = counter % 128;
                        int parity = counter % 2;
                        string = null;
                    }
                    String string1;
                    readSecond: {
                        try {
                            if ((cursor.isNull(secondColumn) ? 28 : 19) == 19) {
                                string1 = cursor.getString(secondColumn);
                                break readSecond;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        int counter = stepCounter + 9;
                        stepIndex = counter % 128;
                        if ((counter % 2 == 0 ? 1 : 0) != 0) {
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        }
                        string1 = null;
                    }
                    String string2;
                    readThird: {
                        try {
                            if ((cursor.isNull(thirdColumn) ? 97 : 99) == 99) {
                                string2 = cursor.getString(thirdColumn);
                                break readThird;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        int counter = stepIndex + 15;
                        stepCounter = counter % 128;
                        if (counter % 2 != 0) {
                            try {
                                int quotient = 96 / 0;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        }
                        string2 = null;
                    }
                    try {
                        list.add(new Page(string, string1, string2));
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                }
                cursor.close();
                connection.release();
                int counter = stepIndex + 113;
                stepCounter = counter % 128;
                int parity = counter % 2;
                return list;
            }
            cursor.close();
            connection.release();
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an encoded string from pairs of characters looked up in the character table.
    private static void decodeChars(byte key, char[] chars, int length, Object[] out) {
        try {
            ExtOpt opt = new ExtOpt();
            char[] table = PageListLoader.table;
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char tableChar = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) tableChar};
                        Object method = ReflectionCache.methodCache.get(-270175727);
                        if (method == null) {
                            Class loaded = (Class) ReflectionCache.loadClass(2
                                    - ExpandableListView.getPackedPositionChild(0L),
                                    (char) (44459 - View.getDefaultSize(0, 0)),
                                    1269 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte nameKey = (byte) 2;
                            byte nameOffset = (byte) (nameKey - 2);
                            Object[] name = new Object[1];
                            decodeBytes(nameKey, nameOffset, (byte) nameOffset, name);
                            method = loaded.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-270175727, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = charValue;
                }
                int counter = stateA + 1;
                stateB = counter % 128;
                int parity = counter % 2;
                table = decodedTable;
            }
            char seed = seedChar;
            char width;
            try {
                Object[] args = {(int) seed};
                Object method = ReflectionCache.methodCache.get(-270175727);
                if (method == null) {
                    Class loaded = (Class) ReflectionCache.loadClass(3 - Color.alpha(0),
                            (char) (44459 - Drawable.resolveOpacity(0, 0)),
                            1269 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    byte nameKey = (byte) 2;
                    byte nameOffset = (byte) (nameKey - 2);
                    Object[] name = new Object[1];
                    decodeBytes(nameKey, nameOffset, (byte) nameOffset, name);
                    method = loaded.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-270175727, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] result = new char[length];
            int end;
            if (length % 2 != 0) {
                int counter = stateA + 29;
                stateB = counter % 128;
                if ((counter % 2 == 0 ? 81 : 28) != 81) {
                    end = length - 1;
                    result[end] = (char) (chars[end] - key);
                } else {
                    end = length + 100;
                    result[end] = (char) (chars[end] << key);
                }
            } else {
                end = length;
            }
            if ((end > 1 ? 1 : 0) != 0) {
                opt.position = 0;
                while (opt.position < end) {
                    char first;
                    char second;
                    try {
                        opt.firstChar = chars[opt.position];
                        opt.secondChar = chars[opt.position + 1];
                        first = opt.firstChar;
                        second = opt.secondChar;
                    } catch (Exception e) {
                        throw e;
                    }
                    if (first == second) {
                        result[opt.position] = (char) (opt.firstChar - key);
                        result[opt.position + 1] = (char) (opt.secondChar - key);
                        int counter = stateA + 65;
                        stateB = counter % 128;
                        int parity = counter % 2;
                    } else {
                        int secondColumnCheck;
                        try {
                            Object[] args = new Object[13];
                            args[12] = opt;
                            args[11] = (int) width;
                            args[10] = opt;
                            args[9] = opt;
                            args[8] = (int) width;
                            args[7] = opt;
                            args[6] = opt;
                            args[5] = (int) width;
                            args[4] = opt;
                            args[3] = opt;
                            args[2] = (int) width;
                            args[1] = opt;
                            args[0] = opt;
                            Object method = ReflectionCache.methodCache.get(540449222);
                            if (method == null) {
                                int classKey = 43 - (ViewConfiguration.getEdgeSlop() >> 16);
                                char classSeed = (char) (50483 - TextUtils.lastIndexOf("", '0', 0));
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class loaded = (Class) ReflectionCache.loadClass(classKey, classSeed,
                                        321 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                byte nameKey = (byte) 3;
                                byte nameOffset = (byte) (nameKey - 3);
                                Object[] name = new Object[1];
                                decodeBytes(nameKey, nameOffset, (byte) nameOffset, name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(540449222, method);
                            }
                            secondColumnCheck = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if ((secondColumnCheck == opt.secondColumn ? 0 : 1) != 0) {
                            if (opt.firstRow == opt.secondRow) {
                                int counter = stateA + 113;
                                stateB = counter % 128;
                                int parity = counter % 2;
                                // Same row: step each column one to the left, wrapping around.
                                opt.firstColumn = (opt.firstColumn + width - 1) % width;
                                opt.secondColumn = (opt.secondColumn + width - 1) % width;
                                int firstIndex = opt.firstRow * width + opt.firstColumn;
                                int secondIndex = opt.secondRow * width + opt.secondColumn;
                                result[opt.position] = table[firstIndex];
                                result[opt.position + 1] = table[secondIndex];
                            } else {
                                // Different rows and columns: swap the columns.
                                int firstIndex = opt.firstRow * width + opt.secondColumn;
                                int secondIndex = opt.secondRow * width + opt.firstColumn;
                                result[opt.position] = table[firstIndex];
                                result[opt.position + 1] = table[secondIndex];
                            }
                        } else {
                            int counter = stateA + 105;
                            stateB = counter % 128;
                            int parity = counter % 2;
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = opt;
                                args[9] = (int) width;
                                args[8] = opt;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = opt;
                                args[4] = opt;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = opt;
                                args[0] = opt;
                                Object method = ReflectionCache.methodCache.get(-761177570);
                                if (method == null) {
                                    Class loaded = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                            '0') + 4, (char) (TextUtils.getOffsetBefore("", 0) + 12495),
                                            View.resolveSize(0, 0) + 1577);
                                    byte nameKey = (byte) 0;
                                    byte nameOffset = (byte) nameKey;
                                    Object[] name = new Object[1];
                                    decodeBytes(nameKey, nameOffset, (byte) nameOffset, name);
                                    method = loaded.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methodCache.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = opt.secondRow * width + opt.secondColumn;
                            result[opt.position] = table[firstIndex];
                            result[opt.position + 1] = table[secondIndex];
                        }
                    }
                    opt.position += 2;
                }
            }
            for (int index = 0; index < length; index++) {
                result[index] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a short string from running sums over cipherBytes.
    private static void decodeBytes(byte key, short offsetSeed, byte lengthSeed, Object[] out) {
        int index = 4 - offsetSeed * 4;
        byte[] source = cipherBytes;
        int value = key + 107;
        int size = lengthSeed * 2 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (source == null) {
            value = index + last;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = source[index];
            index++;
            position = next;
            value = step + value;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
