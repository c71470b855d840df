package o;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
public final class unbindRVERemoteService implements RemoteService {
    public static final byte[] nameBytes = {};
    public static final int nameSeed;
    private static int cipherStep;
    private static int cipherState;
    static int stateA;
    static int stateB;
    private static long keySeed;
    private static char[] keyTable;
    final RoomDatabase networking;
    private final EntityInsertionAdapter<getBackPerform> signature;
    private final EntityDeletionOrUpdateAdapter<getBackPerform> algorithm;
    private final SharedSQLiteStatement future;

    static {
        nameSeed = 81;
        cipherStep = 0;
        cipherState = 1;
        stateA = 0;
        stateB = 1;
        keySeed = 2082224143715632431L;
        keyTable = new char[]{};
    }

    static RoomDatabase networkingOf(unbindRVERemoteService service) {
        int i = stateA + 43;
        stateB = i % 128;
        RoomDatabase networking;
        if ((i % 2 == 0 ? 50 : 48) != 48) {
            try {
                networking = service.networking;
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            networking = service.networking;
        }
        return networking;
    }

    public unbindRVERemoteService(RoomDatabase instance) {
        this.networking = instance;
        this.signature = new RemoteServiceBinder(this, instance);
        this.algorithm = new RemoteServiceTask(this, instance);
        unbindRVERemoteService self = this;
        this.future = new SharedSQLiteStatement(instance) {
            public static final byte[] statementBytes = {};
            public static final int statementSeed;
            private static int statementStep;
            private static int statementState;
            private static int branchValue;
            private static int branchSeed;
            private static char[] statementChars;

            static {
                statementSeed = 34;
                statementStep = 0;
                statementState = 1;
                branchValue = 0;
                branchSeed = 1;
                statementChars = new char[]{};
            }

            // Decodes the statement text from the encoded character table; the result is stored in out[0].
            private static void decodeStatement(boolean reverse, int[] params, byte[] mask, Object[] out) {
                try {
                    CipherIndex position = new CipherIndex();
                    int offset = params[0];
                    int length = params[1];
                    int delta = params[2];
                    int rotation = params[3];
                    char[] table;
                    int marker;
                    Exception error;
                    try {
                        table = statementChars;
                        marker = table != null ? 83 : 53;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    if (marker != 53) {
                        int tableLength = table.length;
                        char[] decoded = new char[tableLength];
                        int index = 0;
                        while (true) {
                            if ((index < tableLength ? 53 : 84) != 53) {
                                table = decoded;
                                break;
                            }
                            char value = table[index];
                            char mapped;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(-147554735);
                                if (method == null) {
                                    int nameLength = (ViewConfiguration.getScrollBarSize() >> 8) + 41;
                                    char nameKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionCache.loadClass(nameLength, nameKey,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1706))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(-147554735, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[index] = mapped;
                            index++;
                        }
                    }
                    char[] chars = new char[length];
                    System.arraycopy(table, offset, chars, 0, length);
                    if ((mask != null ? 0 : 1) == 0) {
                        char[] masked = new char[length];
                        position.index = 0;
                        char previous = '\0';
                        while (position.index < length) {
                            if (mask[position.index] == 1) {
                                int target = position.index;
                                char current = chars[position.index];
                                char mapped;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methods.get(-95519441);
                                    if (method == null) {
                                        int nameLength = View.combineMeasuredStates(0, 0) + 3;
                                        char nameKey = (char) (android.os.Process.getGidForName("") + 1);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class owner = (Class) ReflectionCache.loadClass(nameLength, nameKey,
                                                866 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                        byte lead = (byte) 0;
                                        byte shift = (byte) (lead - 1);
                                        Object[] name = new Object[1];
                                        decodeStatementName(lead, shift, (byte) (shift + 1), name);
                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(-95519441, method);
                                    }
                                    mapped = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                masked[target] = mapped;
                            } else {
                                int target = position.index;
                                char current = chars[position.index];
                                char mapped;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methods.get(1704763257);
                                    if (method == null) {
                                        int nameLength = 3 - View.MeasureSpec.getMode(0);
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        Class owner = (Class) ReflectionCache.loadClass(nameLength,
                                                (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 10171),
                                                1272 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                        byte lead = (byte) 0;
                                        byte shift = (byte) (lead - 1);
                                        Object[] name = new Object[1];
                                        decodeStatementName(lead, shift, (byte) -shift, name);
                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(1704763257, method);
                                    }
                                    mapped = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                masked[target] = mapped;
                            }
                            previous = masked[position.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = position;
                                args[0] = position;
                                Object method = ReflectionCache.methods.get(-599858753);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout()
                                            >> 16) + 3, (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 17998),
                                            ExpandableListView.getPackedPositionChild(0L) + 1416);
                                    byte lead = (byte) 0;
                                    byte shift = (byte) (lead - 1);
                                    Object[] name = new Object[1];
                                    decodeStatementName(lead, shift, (byte) (shift & 5), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-599858753, method);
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
                        int step = statementStep + 37;
                        statementState = step % 128;
                        int parity = step % 2;
                        chars = masked;
                    }
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    if ((reverse ? 11 : 64) != 64) {
                        char[] reversed = new char[length];
                        int next = 0;
                        while (true) {
                            position.index = next;
                            if (position.index >= length) {
                                break;
                            }
                            int step = statementState + 31;
                            statementStep = step % 128;
                            int parity = step % 2;
                            reversed[position.index] = chars[length
                                    - position.index - 1];
                            next = position.index + 1;
                        }
                        chars = reversed;
                    }
                    if (delta > 0) {
                        position.index = 0;
                        while (position.index < length) {
                            int step = statementState + 113;
                            statementStep = step % 128;
                            if (step % 2 != 0) {
                                chars[position.index] = (char) (chars[position.index]
                                        >>> params[5]);
                                position.index <<= 1;
                                continue;
                            }
                            try {
                                chars[position.index] = (char) (chars[position.index]
                                        - params[2]);
                                position.index++;
                            } catch (Exception e) {
                                error = e;
                                throw error;
                            }
                        }
                    }
                    out[0] = new String(chars);
                } catch (Throwable thrown) {
                    throw unbindRVERemoteService.rethrow(thrown);
                }
            }

            private static void decodeStatementName(short size, byte start, int base, Object[] out) {
                int value = base + 112;
                int length = size * 2 + 1;
                byte[] source = statementBytes;
                int cursor = start + 4;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int index;
                if (source == null) {
                    index = 0;
                    value = last + value;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    int next = index + 1;
                    if (index == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    cursor++;
                    byte delta = source[cursor];
                    index = next;
                    value = delta + value;
                }
            }

            @Override
            public final String createQuery() {
                int i = branchSeed + 121;
                branchValue = i % 128;
                int parity = i % 2;
                int[] params = {};
                byte[] mask = {};
                Object[] out = new Object[1];
                decodeStatement(true, params, mask, out);
                String statement = ((String) out[0]).intern();
                int next = branchSeed + 23;
                branchValue = next % 128;
                if ((next % 2 != 0 ? 93 : 36) != 93) {
                    return statement;
                }
                try {
                    int trap = 53 / 0;
                    return statement;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
    }

    static SharedSQLiteStatement futureOf(unbindRVERemoteService service) {
        int i = stateB + 85;
        stateA = i % 128;
        int parity = i % 2 != 0 ? 81 : 72;
        SharedSQLiteStatement future = service.future;
        if (parity == 81) {
            try {
                int trap = 14 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return future;
    }

    static EntityInsertionAdapter signatureOf(unbindRVERemoteService service) {
        try {
            int i = stateB + 87;
            stateA = i % 128;
            int parity = i % 2;
        } catch (Exception e) {
            throw e;
        }
        EntityInsertionAdapter<getBackPerform> signature = service.signature;
        int i = stateB + 99;
        stateA = i % 128;
        int parity = i % 2;
        return signature;
    }

    public static List<Class<?>> emptyClasses() {
        int i = stateA + 125;
        stateB = i % 128;
        int parity = i % 2;
        List list = Collections.emptyList();
        int next = stateB + 59;
        stateA = next % 128;
        int nextParity = next % 2;
        return list;
    }

    @Override
    public final Object submit(getBackPerform[] recentResources, Continuation<? super Unit> filter) {
        unbindRVERemoteService service = this;
        Object result = CoroutinesRoom.execute(networking, true, new Callable() {
            private static int insertBranch;
            private static int insertSeed = 1;

            @Override
            public final Object call() throws Exception {
                int i = insertSeed + 9;
                insertBranch = i % 128;
                int parity = i % 2;
                Unit primitive = insertItems();
                int next = insertBranch + 77;
                insertSeed = next % 128;
                if ((next % 2 == 0 ? 25 : 76) != 76) {
                    try {
                        int trap = 50 / 0;
                        return primitive;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return primitive;
            }

            // Inserts the items inside a transaction and marks it successful.
            private Unit insertItems() throws Exception {
                try {
                    int i = insertSeed + 41;
                    insertBranch = i % 128;
                    int parity = i % 2;
                    SupportSQLiteOpenHelper scheduler = null;
                    Throwable error;
                    failed: {
                        committed: {
                            missing: {
                                SupportSQLiteOpenHelper current;
                                if (parity != 0) {
                                    unbindRVERemoteService.networkingOf(service)
                                            .beginTransaction();
                                    try {
                                        unbindRVERemoteService.signatureOf(service)
                                                .insert(recentResources);
                                        current = unbindRVERemoteService.networkingOf(service).getOpenHelper();
                                        int length = ((Object[]) null).length;
                                        if ((current == null ? 0 : 1) != 1) {
                                            break missing;
                                        }
                                    } catch (Throwable e) {
                                        error = e;
                                        break failed;
                                    }
                                } else {
                                    unbindRVERemoteService.networkingOf(service)
                                            .beginTransaction();
                                    try {
                                        unbindRVERemoteService.signatureOf(service)
                                                .insert(recentResources);
                                        current = unbindRVERemoteService.networkingOf(service).getOpenHelper();
                                        if ((current == null ? 9 : 59) == 9) {
                                            break missing;
                                        }
                                    } catch (Throwable e) {
                                        error = e;
                                        break failed;
                                    }
                                }
                                try {
                                    scheduler = current;
                                    break committed;
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            int step = insertBranch + 35;
                            insertSeed = step % 128;
                            int stepParity = step % 2;
                            try {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                        }
                        Unit primitive;
                        try {
                            scheduler.getWritableDatabase().setTransactionSuccessful();
                            primitive = Unit.INSTANCE;
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        unbindRVERemoteService.networkingOf(service)
                                .endTransaction();
                        return primitive;
                    }
                    unbindRVERemoteService.networkingOf(service)
                            .endTransaction();
                    throw error;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, filter);
        int i = stateA + 19;
        stateB = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            ((unbindRVERemoteService) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Object request(Continuation<? super Unit> filter) {
        Object result = CoroutinesRoom.execute(this.networking, true, new RemoteServiceCallable(this), filter);
        int i = stateB + 101;
        stateA = i % 128;
        int parity = i % 2;
        return result;
    }

    @Override
    public final Object fetch(Continuation<? super List<getBackPerform>> filter) {
        try {
            int parity;
            try {
                int i = stateB + 1;
                stateA = i % 128;
                parity = i % 2;
            } catch (Exception e) {
                throw e;
            }
            CancellationSignal signal = null;
            int zero = 0;
            RoomSQLiteQuery connection;
            int step;
            if (parity != 0) {
                int length = 95 / Color.red(0);
                int offset = View.MeasureSpec.getSize(0);
                char key = (char) (ViewConfiguration.getWindowTouchSlop() - 81);
                Object[] out = new Object[1];
                decodeString(length, offset, key, out);
                connection = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
                if ((Build.VERSION.SDK_INT >= 11 ? 1 : zero) != 1) {
                    step = stateA + 33;
                    stateB = step % 128;
                    int stepParity = step % 2;
                } else {
                    signal = DBUtil.createCancellationSignal();
                }
            } else {
                int length = 24 - Color.red(0);
                int offset = View.MeasureSpec.getSize(0);
                char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] out = new Object[1];
                decodeString(length, offset, key, out);
                connection = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 0);
                if (Build.VERSION.SDK_INT < 16) {
                    step = stateA + 33;
                    stateB = step % 128;
                    int stepParity = step % 2;
                } else {
                    signal = DBUtil.createCancellationSignal();
                }
            }
            unbindRVERemoteService service = this;
            RoomSQLiteQuery statement = connection;
            Object result = CoroutinesRoom.execute(this.networking, false,
                    signal, new Callable() {
                public static final byte[] columnBytes = {};
                public static final int columnSeed;
                private static int columnStep;
                private static int columnState;
                private static int rowBranch;
                private static int rowSeed;
                private static char columnKey;
                private static char[] columnTable;

                static {
                    columnSeed = 76;
                    columnStep = 0;
                    columnState = 1;
                    rowBranch = 0;
                    rowSeed = 1;
                    columnKey = '\ub739';
                    columnTable = new char[]{};
                }

                @Override
                public final Object call() throws Exception {
                    int seed;
                    Exception error;
                    try {
                        seed = rowSeed;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    int next = seed + 5;
                    int branch = next % 128;
                    try {
                        rowBranch = branch;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    int parity = next % 2;
                    List<getBackPerform> list;
                    try {
                        list = queryRows();
                    } catch (Exception e) {
                        throw e;
                    }
                    int step = rowBranch + 73;
                    rowSeed = step % 128;
                    int stepParity = step % 2;
                    return list;
                }

                // Runs the query and maps every row to a getBackPerform.
                private List<getBackPerform> queryRows() throws Exception {
                    try {
                        Cursor cursor = DBUtil.query(unbindRVERemoteService.networkingOf(service),
                                statement, false, null);
                        int firstColumn;
                        int secondColumn;
                        int thirdColumn;
                        int fourthColumn;
                        int fifthColumn;
                        int sixthColumn;
                        int seventhColumn;
                        List<getBackPerform> list;
                        Throwable error;
                        try {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            byte firstKey = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 110);
                            char[] firstChars = {'\u0001', '\u0006'};
                            int firstLength = 2 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            Object[] firstName = new Object[1];
                            decodeColumn(firstKey, firstChars, firstLength, firstName);
                            firstColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstName[0]).intern());
                            byte secondKey = (byte) (125 - TextUtils.lastIndexOf("", '0', 0, 0));
                            char[] secondChars = {};
                            int secondLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 9;
                            Object[] secondName = new Object[1];
                            decodeColumn(secondKey, secondChars, secondLength, secondName);
                            secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondName[0]).intern());
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            byte thirdKey = (byte) (88
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            char[] thirdChars = {};
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int thirdLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3;
                            Object[] thirdName = new Object[1];
                            decodeColumn(thirdKey, thirdChars, thirdLength, thirdName);
                            thirdColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) thirdName[0]).intern());
                            float minVolume = AudioTrack.getMinVolume();
                            byte fourthKey = (byte) (22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            char[] fourthChars = {};
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int fourthLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 7;
                            Object[] fourthName = new Object[1];
                            decodeColumn(fourthKey, fourthChars, fourthLength, fourthName);
                            fourthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fourthName[0]).intern());
                            byte fifthKey = (byte) (KeyEvent.getDeadChar(0, 0) + 47);
                            char[] fifthChars = {};
                            int fifthLength = 10 - TextUtils.getOffsetAfter("", 0);
                            Object[] fifthName = new Object[1];
                            decodeColumn(fifthKey, fifthChars, fifthLength, fifthName);
                            fifthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fifthName[0]).intern());
                            byte sixthKey = (byte) (Color.alpha(0) + 45);
                            char[] sixthChars = {};
                            int sixthLength = View.combineMeasuredStates(0, 0) + 6;
                            Object[] sixthName = new Object[1];
                            decodeColumn(sixthKey, sixthChars, sixthLength, sixthName);
                            sixthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) sixthName[0]).intern());
                            byte seventhKey = (byte) (KeyEvent.keyCodeFromString("") + 56);
                            char[] seventhChars = {};
                            int seventhLength = 12 - ImageFormat.getBitsPerPixel(0);
                            Object[] seventhName = new Object[1];
                            decodeColumn(seventhKey, seventhChars, seventhLength, seventhName);
                            seventhColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) seventhName[0]).intern());
                            list = new ArrayList<>(cursor.getCount());
                        } catch (Throwable e) {
                            error = e;
                            cursor.close();
                            statement.release();
                            throw error;
                        }
                        while (true) {
                            boolean moveToNext;
                            try {
                                moveToNext = cursor.moveToNext();
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            if (!moveToNext) {
                                cursor.close();
                                statement.release();
                                return list;
                            }
                            int step = rowSeed + 71;
                            rowBranch = step % 128;
                            int parity = step % 2;
                            int firstValue;
                            String secondValue;
                            secondRead: {
                                try {
                                    if ((parity != 0 ? 1 : 0) != 1) {
                                        firstValue = cursor.getInt(firstColumn);
                                        if ((cursor.isNull(secondColumn) ? 9 : 7) != 9) {
                                            secondValue = cursor.getString(secondColumn);
                                            break secondRead;
                                        }
                                    } else {
                                        firstValue = cursor.getInt(firstColumn);
                                        boolean isNull = cursor.isNull(secondColumn);
                                        int trap = 9 / 0;
                                        if (!isNull) {
                                            secondValue = cursor.getString(secondColumn);
                                            break secondRead;
                                        }
                                    }
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                                int nullStep = rowSeed + 31;
                                rowBranch = nullStep % 128;
                                if ((nullStep % 2 != 0 ? 31 : 54) != 54) {
                                    try {
                                        int trap = 13 / 0;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                try {
                                    secondValue = null;
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                            }
                            String thirdValue;
                            String fourthValue;
                            String fifthValue;
                            fifthRead: {
                                try {
                                    thirdValue = cursor.isNull(thirdColumn) ? null : cursor.getString(thirdColumn);
                                    fourthValue = (cursor.isNull(fourthColumn) ? 0 : 1) != 0 ? cursor.getString(fourthColumn) : null;
                                    if ((cursor.isNull(fifthColumn) ? 0 : 1) == 1) {
                                        fifthValue = cursor.getString(fifthColumn);
                                        break fifthRead;
                                    }
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                                int nullStep = rowBranch + 39;
                                rowSeed = nullStep % 128;
                                int nullParity = nullStep % 2;
                                try {
                                    fifthValue = null;
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                            }
                            try {
                                String sixthValue = cursor.isNull(sixthColumn) ? null : cursor.getString(sixthColumn);
                                String seventhValue = (cursor.isNull(seventhColumn) ? 1 : 0) != 1 ? cursor.getString(seventhColumn) : null;
                                list.add(new getBackPerform(firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, seventhValue));
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                        cursor.close();
                        statement.release();
                        throw error;
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                // Decodes a column name from pairs of encoded characters; the result is stored in out[0].
                private static void decodeColumn(byte key, char[] encoded, int length, Object[] out) {
                    try {
                        DigraphState state = new DigraphState();
                        char[] table = columnTable;
                        if ((table != null ? 0 : 1) != 1) {
                            int tableLength = table.length;
                            char[] decoded = new char[tableLength];
                            int index = 0;
                            while (true) {
                                if ((index < tableLength ? 78 : 56) != 78) {
                                    table = decoded;
                                    break;
                                }
                                char value = table[index];
                                char mapped;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.methods.get(-270175727);
                                    if (method == null) {
                                        int nameLength = 3 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                        char nameKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 44460);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class owner = (Class) ReflectionCache.loadClass(nameLength, nameKey,
                                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1269);
                                        byte lead = (byte) 1;
                                        byte shift = (byte) (lead - 1);
                                        Object[] name = new Object[1];
                                        decodeColumnName(lead, shift, (byte) shift, name);
                                        method = owner.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(-270175727,
                                                method);
                                    }
                                    mapped = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                decoded[index] = mapped;
                                index++;
                            }
                        }
                        char keyChar = columnKey;
                        char width;
                        try {
                            Object[] args = {(int) keyChar};
                            Object method = ReflectionCache.methods.get(-270175727);
                            if (method == null) {
                                int nameLength = 3 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                char nameKey = (char) (44459 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                float minVolume = AudioTrack.getMinVolume();
                                Class owner = (Class) ReflectionCache.loadClass(nameLength, nameKey,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1269);
                                byte lead = (byte) 1;
                                byte shift = (byte) (lead - 1);
                                Object[] name = new Object[1];
                                decodeColumnName(lead, shift, (byte) shift, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-270175727, method);
                            }
                            width = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        char[] chars = new char[length];
                        int pairLength;
                        if (length % 2 != 0) {
                            pairLength = length - 1;
                            chars[pairLength] = (char) (encoded[pairLength] - key);
                        } else {
                            pairLength = length;
                        }
                        Exception error;
                        if (pairLength > 1) {
                            int step = columnStep + 31;
                            columnState = step % 128;
                            int parity = step % 2;
                            state.index = 0;
                            while (state.index < pairLength) {
                                int pairStep = columnStep + 115;
                                columnState = pairStep % 128;
                                written: {
                                    distinct: {
                                        if (pairStep % 2 == 0) {
                                            state.first = encoded[state.index];
                                            state.second = encoded[state.index << 0];
                                            if (state.first != state.second) {
                                                break distinct;
                                            }
                                        } else {
                                            state.first = encoded[state.index];
                                            state.second = encoded[state.index + 1];
                                            if (state.first != state.second) {
                                                break distinct;
                                            }
                                        }
                                        int target;
                                        try {
                                            target = state.index;
                                        } catch (Exception e) {
                                            error = e;
                                            throw error;
                                        }
                                        chars[target] = (char) (state.first - key);
                                        chars[state.index + 1] = (char) (state.second - key);
                                        break written;
                                    }
                                    int computedColumn;
                                    try {
                                        Object[] args = new Object[13];
                                        args[12] = state;
                                        args[11] = (int) width;
                                        args[10] = state;
                                        args[9] = state;
                                        args[8] = (int) width;
                                        args[7] = state;
                                        args[6] = state;
                                        args[5] = (int) width;
                                        args[4] = state;
                                        args[3] = state;
                                        args[2] = (int) width;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methods.get(540449222);
                                        if (method == null) {
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            Class owner = (Class) ReflectionCache.loadClass((elapsedRealtimeNanos
                                                    < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 42,
                                                    (char) (50484 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                                    368 - AndroidCharacter.getMirror('0'));
                                            byte lead = (byte) 0;
                                            byte shift = (byte) lead;
                                            Object[] name = new Object[1];
                                            decodeColumnName(lead, shift, (byte) shift, name);
                                            method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class, Object.class,
                                                    int.class, Object.class, Object.class, int.class, Object.class);
                                            ReflectionCache.methods.put(540449222,
                                                    method);
                                        }
                                        computedColumn = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    if (computedColumn == state.secondColumn) {
                                        int firstIndex;
                                        try {
                                            Object[] args = new Object[11];
                                            args[10] = state;
                                            args[9] = (int) width;
                                            args[8] = state;
                                            args[7] = (int) width;
                                            args[6] = (int) width;
                                            args[5] = state;
                                            args[4] = state;
                                            args[3] = (int) width;
                                            args[2] = (int) width;
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methods.get(-761177570);
                                            if (method == null) {
                                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                float minVolume = AudioTrack.getMinVolume();
                                                Class owner = (Class) ReflectionCache.loadClass((elapsedCpuTime
                                                        < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2,
                                                        (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12495),
                                                        1577 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                                byte lead = (byte) columnBytes.length;
                                                byte shift = (byte) (lead - 3);
                                                Object[] name = new Object[1];
                                                decodeColumnName(lead, shift, (byte) shift, name);
                                                method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                        int.class, Object.class, Object.class, int.class, int.class,
                                                        Object.class, int.class, Object.class);
                                                ReflectionCache.methods.put(-761177570,
                                                        method);
                                            }
                                            firstIndex = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        int secondIndex = state.secondRow * width
                                                + state.secondColumn;
                                        chars[state.index] = table[firstIndex];
                                        chars[state.index + 1] = table[secondIndex];
                                        int doneStep = columnState + 117;
                                        columnStep = doneStep % 128;
                                        int doneParity = doneStep % 2;
                                    } else {
                                        int firstRow;
                                        try {
                                            firstRow = state.firstRow;
                                        } catch (Exception e) {
                                            error = e;
                                            throw error;
                                        }
                                        int secondRow;
                                        try {
                                            secondRow = state.secondRow;
                                        } catch (Exception e) {
                                            throw e;
                                        }
                                        if (firstRow == secondRow) {
                                            state.firstColumn = (state.firstColumn
                                                    + width - 1) % width;
                                            state.secondColumn = (state.secondColumn
                                                    + width - 1) % width;
                                            int firstIndex = state.firstRow * width
                                                    + state.firstColumn;
                                            int secondIndex = state.secondRow * width
                                                    + state.secondColumn;
                                            chars[state.index] = table[firstIndex];
                                            chars[state.index + 1] = table[secondIndex];
                                        } else {
                                            int firstIndex = state.firstRow * width
                                                    + state.secondColumn;
                                            int secondIndex = state.secondRow * width
                                                    + state.firstColumn;
                                            chars[state.index] = table[firstIndex];
                                            chars[state.index + 1] = table[secondIndex];
                                        }
                                    }
                                }
                                state.index += 2;
                            }
                        }
                        int index = 0;
                        while (true) {
                            if ((index < length ? 21 : 44) == 44) {
                                out[0] = new String(chars);
                                return;
                            }
                            try {
                                int xorStep = columnStep + 35;
                                columnState = xorStep % 128;
                                int xorParity = xorStep % 2;
                            } catch (Exception e) {
                                error = e;
                                break;
                            }
                            chars[index] ^= 0x359a;
                            index++;
                        }
                        throw error;
                    } catch (Throwable thrown) {
                        throw unbindRVERemoteService.rethrow(thrown);
                    }
                }

                private static void decodeColumnName(byte base, byte size, short start, Object[] out) {
                    int value = 110 - base;
                    byte[] source = columnBytes;
                    int cursor = 2 - start * 2;
                    int length = size * 4 + 1;
                    byte[] bytes = new byte[length];
                    int index;
                    if (source == null) {
                        value = -value + length;
                        index = 0;
                    } else {
                        index = 0;
                    }
                    while (true) {
                        bytes[index] = (byte) value;
                        index++;
                        cursor++;
                        if (index == length) {
                            out[0] = new String(bytes, 0);
                            return;
                        }
                        value = -source[cursor] + value;
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }, filter);
            int seed;
            Exception error;
            try {
                seed = stateA;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int next = seed + 19;
            int branch = next % 128;
            try {
                stateB = branch;
                int nextParity = next % 2;
                return result;
            } catch (Exception e) {
                error = e;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the key table starting at the given offset; the result is stored in out[0].
    private static void decodeString(int length, int offset, char key, Object[] out) {
        try {
            CipherCursor state = new CipherCursor();
            long[] values = new long[length];
            state.position = 0;
            int step = cipherState + 25;
            cipherStep = step % 128;
            int parity = step % 2;
            while (true) {
                Exception error;
                if (state.position >= length) {
                    char[] chars = new char[length];
                    state.position = 0;
                    while (true) {
                        if ((state.position < length ? 0 : 1) != 0) {
                            out[0] = new String(chars);
                            return;
                        }
                        try {
                            chars[state.position] = (char) (int) values[state.position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-214946341);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0')
                                            - 22, (char) (26878 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                            1812 - TextUtils.getCapsMode("", 0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-214946341,
                                            method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (Exception e) {
                            error = e;
                            break;
                        }
                    }
                } else {
                    int slot = state.position;
                    char encoded = keyTable[offset + state.position];
                    long value;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methods.get(45042844);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class owner = (Class) ReflectionCache.loadClass((pointLength > 0.0F ? 1
                                    : pointLength == 0.0F ? 0 : -1) + 3,
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1571);
                            byte lead = (byte) (nameSeed & 7);
                            byte shift = (byte) -lead;
                            Object[] name = new Object[1];
                            decodeName(lead, shift, (byte) (shift + 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(45042844, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long index = state.position;
                    long seed = keySeed;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = value;
                        Object method = ReflectionCache.methods.get(1271561666);
                        if (method == null) {
                            int nameLength = ExpandableListView.getPackedPositionGroup(0L) + 3;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class owner = (Class) ReflectionCache.loadClass(nameLength,
                                    (char) (10172 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    Gravity.getAbsoluteGravity(0, 0) + 1272);
                            byte lead = (byte) 0;
                            byte shift = (byte) (lead - 1);
                            Object[] name = new Object[1];
                            decodeName(lead, shift, (byte) (shift + 1), name);
                            method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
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
                    values[slot] = mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-214946341);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 25,
                                    (char) (26879
                                    - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1)),
                                    1812 - ExpandableListView.getPackedPositionType(0L)))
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
                    try {
                        int nextStep = cipherState + 109;
                        cipherStep = nextStep % 128;
                        int nextParity = nextStep % 2;
                        continue;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void decodeName(byte base, short start, short size, Object[] out) {
        byte[] source = nameBytes;
        int length = 1 - size * 4;
        int value = 121 - base * 2;
        int cursor = start + 4;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            value = cursor + length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            cursor++;
            byte delta = source[cursor];
            index = next;
            value += delta;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
