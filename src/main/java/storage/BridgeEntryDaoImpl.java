package storage;

import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import o.CipherState;
import o.DecodeCursor;
import o.ShiftCursor;
import o.ReflectionCache;

public final class BridgeEntryDaoImpl implements ApiProvider {
    public static final byte[] EMPTY_BYTES = {};
    public static final int xorSeed;
    private static int slotA;
    private static int slotB;
    static int sequenceC;
    static int sequenceD;
    private static int hashSeed;
    private final NetworkContext networkContext;
    private final Signer<BridgeEntry> signer;
    final StatementBinder<BridgeEntry> statementBinder;
    private final TextDecoder textDecoder;

    static {
        xorSeed = 167;
        slotA = 0;
        slotB = 1;
        sequenceC = 0;
        sequenceD = 1;
        hashSeed = 1972952922;
    }

    static StatementBinder statementBinderOf(BridgeEntryDaoImpl api) {
        int i = sequenceC + 63;
        sequenceD = i % 128;
        int i1 = i % 2;
        StatementBinder<BridgeEntry> binder = api.statementBinder;
        int i2 = sequenceD + 5;
        sequenceC = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return binder;
        }
        // counter guard: this branch always throws
        int length = ((Object[]) null).length;
        return binder;
    }

    static NetworkContext networkContextOf(BridgeEntryDaoImpl api) {
        int i = sequenceD + 39;
        sequenceC = i % 128;
        int i1 = i % 2;
        NetworkContext context = api.networkContext;
        int i3 = sequenceC + 101;
        sequenceD = i3 % 128;
        if ((i3 % 2 == 0 ? 24 : 67) != 67) {
            int length = ((Object[]) null).length;
            return context;
        }
        return context;
    }

    static Signer signerOf(BridgeEntryDaoImpl api) {
        int i = sequenceC + 95;
        sequenceD = i % 128;
        Signer<BridgeEntry> signature;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            signature = api.signer;
        } else {
            signature = api.signer;
            int i1 = 54 / 0;
        }
        int i1 = sequenceD + 123;
        sequenceC = i1 % 128;
        if ((i1 % 2 != 0 ? 89 : 69) != 69) {
            ((BridgeEntryDaoImpl) null).superHashCode();
            return signature;
        }
        return signature;
    }

    public BridgeEntryDaoImpl(NetworkContext context) {
        networkContext = context;
        signer = new SignatureProvider(this, context);
        statementBinder = new StatementBinder(context) {
            public static final byte[] EMPTY_BYTES = {};
            public static final int xorSeed;
            private static int slotA;
            private static int slotB;
            private static int sequenceA;
            private static int sequenceB;
            private static boolean flagA;
            private static int seedInt;
            private static boolean flagB;
            private static char[] encodedChars;

            static {
                xorSeed = 206;
                slotA = 0;
                slotB = 1;
                sequenceA = 0;
                sequenceB = 1;
                flagA = true;
                seedInt = 1750094021;
                flagB = true;
                encodedChars = new char[]{};
            }

            @Override
            public final void bind(BindTarget target, Object entry) {
                int i = sequenceB + 97;
                sequenceA = i % 128;
                if ((i % 2 != 0 ? 94 : 72) != 72) {
                    bindEntry(target, (BridgeEntry) entry);
                    int length = ((Object[]) null).length;
                } else {
                    BridgeEntry bridge = (BridgeEntry) entry;
                    bindEntry(target, bridge);
                }
                int i1 = sequenceA + 99;
                sequenceB = i1 % 128;
                int i2 = i1 % 2;
            }

            private static void bindEntry(BindTarget target, BridgeEntry bridge) {
                int i = sequenceB + 67;
                sequenceA = i % 128;
                int i1 = i % 2;
                String key = bridge.key();
                int i2 = 0;
                if ((key == null ? 1 : 0) != 0) {
                    target.bindNull(1);
                    int i3 = sequenceB + 75;
                    sequenceA = i3 % 128;
                    if ((i3 % 2 == 0 ? 1 : i2) != 0) {
                        return;
                    }
                    int length = ((Object[]) null).length;
                    return;
                }
                target.bindString(1, bridge.key());
            }

            private static void decodeName(int[] ints, byte[] bytes, int offset, char[] chars, Object[] out) {
                DecodeCursor cursor = new DecodeCursor();
                char[] table = encodedChars;
                if (table != null) {
                    int length = table.length;
                    char[] decoded = new char[length];
                    int i1 = 0;
                    while (i1 < length) {
                        int i2 = slotA + 99;
                        slotB = i2 % 128;
                        if (i2 % 2 == 0) {
                            char c = table[i1];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // the decoding method is resolved reflectively once and cached
                                Object method = ReflectionCache.methods.get(898008510);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass((complexToFraction > 0.0F
                                            ? 1 : complexToFraction == 0.0F ? 0 : -1) + 20,
                                            (char) View.getDefaultSize(0, 0), 1687 - TextUtils.indexOf("", "")))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(898008510, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw sneakyThrow(cause);
                                }
                                throw sneakyThrow(e);
                            }
                            decoded[i1] = charValue;
                            i1 += 0;
                        } else {
                            char c = table[i1];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.methods.get(898008510);
                                if (method == null) {
                                    int i3 = 20 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    char c1 = (char) View.resolveSize(0, 0);
                                    float length1 = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(i3, c1,
                                            1687 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(898008510, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw sneakyThrow(cause);
                                }
                                throw sneakyThrow(e);
                            }
                            decoded[i1] = charValue;
                            i1++;
                        }
                        int i3 = slotB + 5;
                        slotA = i3 % 128;
                        int i4 = i3 % 2;
                    }
                    table = decoded;
                }
                int seed = seedInt;
                int key;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methods.get(-13824172);
                    if (method == null) {
                        int i2 = (ViewConfiguration.getLongPressTimeout() >> 16) + 3;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class type = (Class) ReflectionCache.loadClass(i2,
                                (char) (53772
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                KeyEvent.normalizeMetaState(0) + 1562);
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeChunk(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-13824172, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                if ((flagA ? 0 : 1) != 0) {
                    if ((flagB ? 56 : 50) != 56) {
                        int length = ints.length;
                        cursor.size = length;
                        char[] result = new char[cursor.size];
                        cursor.pos = 0;
                        while (cursor.pos < cursor.size) {
                            result[cursor.pos] = (char) (table[ints[cursor.size - 1 - cursor.pos] - offset] - key);
                            cursor.pos++;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    cursor.size = chars.length;
                    char[] result = new char[cursor.size];
                    cursor.pos = 0;
                    int i2 = slotB + 29;
                    slotA = i2 % 128;
                    int i3 = i2 % 2;
                    while (cursor.pos < cursor.size) {
                        result[cursor.pos] = (char) (table[chars[cursor.size - 1 - cursor.pos] - offset] - key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(15937872);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class type = (Class) ReflectionCache.loadClass((complexToFloat
                                        > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3,
                                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44459),
                                        1269 - KeyEvent.getDeadChar(0, 0));
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeChunk(b, b1, (byte) (b1 + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(15937872, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                cursor.size = bytes.length;
                char[] result = new char[cursor.size];
                cursor.pos = 0;
                while (true) {
                    if ((cursor.pos < cursor.size ? 0 : 1) != 0) {
                        out[0] = new String(result);
                        return;
                    }
                    result[cursor.pos] = (char) (table[bytes[cursor.size - 1 - cursor.pos] + offset] - key);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0)
                                    + 4, (char) (View.resolveSize(0, 0) + 44459),
                                    1268 - TextUtils.lastIndexOf("", '0', 0));
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeChunk(b, b1, (byte) (b1 + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                }
            }

            private static void decodeChunk(short start, byte count, short base, Object[] out) {
                int i = start + 4;
                byte[] bs = EMPTY_BYTES;
                int i1 = 1 - count * 3;
                int i2 = base * 8 + 65;
                byte[] bs1 = new byte[i1];
                int i3 = i1 - 1;
                int i4;
                if (bs == null) {
                    i2 = i + i3;
                    i4 = 0;
                } else {
                    i4 = 0;
                }
                while (true) {
                    bs1[i4] = (byte) i2;
                    if (i4 == i3) {
                        out[0] = new String(bs1, 0);
                        return;
                    }
                    i4++;
                    i++;
                    i2 += bs[i];
                }
            }

            @Override
            public final String sqlText() {
                int i = sequenceA + 111;
                sequenceB = i % 128;
                Object text;
                if ((i % 2 == 0 ? 53 : 91) != 53) {
                    byte[] bs = {};
                    int i1 = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] out = new Object[1];
                    decodeName(null, bs, i1, null, out);
                    text = out[0];
                } else {
                    byte[] bs = {};
                    int i1 = 118 >> (ViewConfiguration.getScrollBarFadeDuration() >> 80);
                    Object[] out = new Object[1];
                    decodeName(null, bs, i1, null, out);
                    text = out[0];
                }
                String s = ((String) text).intern();
                int i1 = sequenceA + 71;
                sequenceB = i1 % 128;
                int i2 = i1 % 2;
                return s;
            }
        };
        textDecoder = new TextDecoder(context) {
            public static final byte[] EMPTY_BYTES = {};
            public static final int xorSeed;
            private static int slotA;
            private static int slotB;
            private static int sequenceA;
            private static int sequenceB;
            private static int[] encodedInts;

            static {
                xorSeed = 19;
                slotA = 0;
                slotB = 1;
                sequenceA = 0;
                sequenceB = 1;
                encodedInts = new int[]{};
            }

            private static void decodeBlock(int length, int[] ints, Object[] out) {
                CipherState state = new CipherState();
                char[] block = new char[4];
                char[] result = new char[ints.length * 2];
                int[] keys = encodedInts;
                if (keys != null) {
                    int count = keys.length;
                    int[] decoded = new int[count];
                    int i1 = 0;
                    while (true) {
                        if ((i1 < count ? 67 : 53) != 67) {
                            int i2 = slotB + 35;
                            slotA = i2 % 128;
                            int i3 = i2 % 2;
                            keys = decoded;
                            break;
                        }
                        int value = keys[i1];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.methods.get(-499357890);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                        : elapsedCpuTime == 0L ? 0 : 1) + 2, (char) TextUtils.getCapsMode("", 0, 0),
                                        865 - KeyEvent.getDeadChar(0, 0));
                                byte b = (byte) (xorSeed & 5);
                                byte b1 = (byte) EMPTY_BYTES[0];
                                Object[] name = new Object[1];
                                decodeChunk(b, (byte) -b, b1, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-499357890, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                        decoded[i1] = intValue;
                        i1++;
                    }
                }
                int keyCount = keys.length;
                int[] subkeys = new int[keyCount];
                int[] source = encodedInts;
                if (source != null) {
                    int length1 = source.length;
                    int[] decodedSource = new int[length1];
                    for (int i1 = 0; (i1 < length1 ? 0 : 1) != 1; i1++) {
                        int value = source[i1];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.methods.get(-499357890);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize()
                                        >> 8) + 3, (char) (TextUtils.indexOf("", '0', 0) + 1),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 865);
                                byte b = (byte) (xorSeed & 5);
                                byte b1 = (byte) EMPTY_BYTES[0];
                                Object[] name = new Object[1];
                                decodeChunk(b, (byte) -b, b1, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-499357890, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                        decodedSource[i1] = intValue;
                    }
                    source = decodedSource;
                }
                System.arraycopy(source, 0, subkeys, 0, keyCount);
                state.index = 0;
                while (state.index < ints.length) {
                    int i1 = slotA + 107;
                    slotB = i1 % 128;
                    int i2 = i1 % 2;
                    block[0] = (char) (ints[state.index] >> 16);
                    block[1] = (char) ints[state.index];
                    block[2] = (char) (ints[state.index + 1] >> 16);
                    block[3] = (char) ints[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    CipherState.mod(subkeys);
                    int round = 0;
                    // 16 rounds, then the final swap and whitening
                    while (true) {
                        if ((round < 16 ? 0 : 1) != 0) {
                            int swap = state.left;
                            state.left = state.right;
                            state.right = swap;
                            state.right ^= subkeys[16];
                            state.left ^= subkeys[17];
                            int i5 = state.left;
                            int i6 = state.right;
                            block[0] = (char) (state.left >>> 16);
                            block[1] = (char) state.left;
                            block[2] = (char) (state.right >>> 16);
                            block[3] = (char) state.right;
                            CipherState.mod(subkeys);
                            result[state.index * 2] = block[0];
                            result[state.index * 2 + 1] = block[1];
                            result[state.index * 2 + 2] = block[2];
                            result[state.index * 2 + 3] = block[3];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-735829337);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class type = (Class) ReflectionCache.loadClass((packedPositionForGroup
                                            < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 41,
                                            (char) ExpandableListView.getPackedPositionType(0L),
                                            871 - View.resolveSizeAndState(0, 0, 0));
                                    byte b = (byte) (xorSeed & 0xe);
                                    byte b1 = (byte) EMPTY_BYTES[0];
                                    Object[] name = new Object[1];
                                    decodeChunk(b, (byte) (b - 3), b1, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-735829337, method);
                                }
                                ((Method) method).invoke(null, args);
                                break;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw sneakyThrow(cause);
                                }
                                throw sneakyThrow(e);
                            }
                        }
                        state.left ^= subkeys[round];
                        int substituted = CipherState.subst(state.left);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = substituted;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(222621426);
                            if (method == null) {
                                int i4 = 41 - (ViewConfiguration.getEdgeSlop() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectionCache.loadClass(i4,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 805),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 671);
                                byte b = (byte) EMPTY_BYTES[0];
                                byte b1 = (byte) EMPTY_BYTES[0];
                                Object[] name = new Object[1];
                                decodeChunk(b, (byte) (b - 1), b1, name);
                                method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                        Object.class);
                                ReflectionCache.methods.put(222621426, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                        state.left = state.right;
                        state.right = intValue;
                        round++;
                    }
                }
                out[0] = new String(result, 0, length);
            }

            private static void decodeChunk(short start, byte count, byte base, Object[] out) {
                int i = 1 - base * 4;
                byte[] bs = EMPTY_BYTES;
                int i1 = count + 4;
                int i2 = start + 103;
                byte[] bs1 = new byte[i];
                int i3;
                if (bs == null) {
                    i2 = i1 + -i;
                    i3 = 0;
                } else {
                    i3 = 0;
                }
                while (true) {
                    int i4 = i3 + 1;
                    bs1[i3] = (byte) i2;
                    i1++;
                    if (i4 == i) {
                        out[0] = new String(bs1, 0);
                        return;
                    }
                    i2 += -bs[i1];
                    i3 = i4;
                }
            }

            @Override
            public final String decode() {
                int i = sequenceB + 71;
                sequenceA = i % 128;
                Object text;
                if ((i % 2 != 0 ? 1 : 0) != 0) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int i1 = 95 << (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    int[] is = {};
                    Object[] out = new Object[1];
                    decodeBlock(i1, is, out);
                    text = out[0];
                } else {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int i1 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 25;
                    int[] is = {};
                    Object[] out = new Object[1];
                    decodeBlock(i1, is, out);
                    text = out[0];
                }
                String s = ((String) text).intern();
                int i1 = sequenceA + 59;
                sequenceB = i1 % 128;
                int i2 = i1 % 2;
                return s;
            }
        };
    }

    @Override
    public final Object runBatch(BridgeEntry[] entries, Continuation<? super Unit> filter) {
        BridgeEntryDaoImpl api = this;
        Object result = TaskRunner.run(networkContext, new Callable() {
            private static int sequenceA;
            private static int sequenceB = 1;

            @Override
            public final Object call() throws Exception {
                int i = sequenceB + 13;
                sequenceA = i % 128;
                int i1 = i % 2;
                Unit done = runTransaction();
                int i2 = sequenceB + 51;
                sequenceA = i2 % 128;
                int i3 = i2 % 2;
                return done;
            }

            private Unit runTransaction() throws Exception {
                try {
                    int i3 = sequenceB + 51;
                    sequenceA = i3 % 128;
                    int i2 = i3 % 2 != 0 ? 74 : 89;
                    int zero = 0;
                    DbHelper helper;
                    transaction:
                    {
                        if (i2 != 89) {
                            BridgeEntryDaoImpl.networkContextOf(api).begin();
                            try {
                                BridgeEntryDaoImpl.signerOf(api).sign(entries);
                                helper = BridgeEntryDaoImpl.networkContextOf(api).dbHelper;
                                int i4 = 24 / 0;
                                if (helper != null) {
                                    break transaction;
                                }
                            } catch (Throwable e) {
                                BridgeEntryDaoImpl.networkContextOf(api).end();
                                throw e;
                            }
                        } else {
                            BridgeEntryDaoImpl.networkContextOf(api).begin();
                            try {
                                BridgeEntryDaoImpl.signerOf(api).sign(entries);
                                helper = BridgeEntryDaoImpl.networkContextOf(api).dbHelper;
                                if ((helper != null ? 1 : zero) == 1) {
                                    break transaction;
                                }
                            } catch (Throwable e) {
                                BridgeEntryDaoImpl.networkContextOf(api).end();
                                throw e;
                            }
                        }
                        try {
                            ErrorReporter.report("");
                        } catch (Throwable e) {
                            BridgeEntryDaoImpl.networkContextOf(api).end();
                            throw e;
                        }
                        helper = null;
                        int i4 = sequenceB + 55;
                        sequenceA = i4 % 128;
                        int i5 = i4 % 2;
                    }
                    Unit done;
                    try {
                        helper.getWritableDatabase().setTransactionSuccessful();
                        done = Unit.INSTANCE;
                    } catch (Throwable e) {
                        BridgeEntryDaoImpl.networkContextOf(api).end();
                        throw e;
                    }
                    BridgeEntryDaoImpl.networkContextOf(api).end();
                    return done;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, filter);
        int i = sequenceC + 17;
        sequenceD = i % 128;
        int i1 = i % 2;
        return result;
    }

    @Override
    public final Object runSingle(BridgeEntry entry, Continuation<? super Void> filter) {
        Object result = TaskRunner.run(networkContext, new BridgeCallable(this, entry), filter);
        int i = sequenceD + 65;
        sequenceC = i % 128;
        int i1 = i % 2;
        return result;
    }

    @Override
    public final Object runWithSignal(Continuation<? super List<BridgeEntry>> filter) {
        int i = sequenceD + 5;
        sequenceC = i % 128;
        int i1 = i % 2;
        char[] cs = {};
        int i2 = 14 - View.MeasureSpec.getMode(0);
        int i3 = (ViewConfiguration.getTouchSlop() >> 8) + 196;
        int i4 = android.os.Process.getGidForName("") + 29;
        Object[] out = new Object[1];
        decodeText(false, cs, i2, i3, i4, out);
        SupportSQLiteStatement statement = SupportSQLiteStatement.prepare(((String) out[0]).intern(), 0);
        int i5 = Build.VERSION.SDK_INT >= 16 ? 83 : 66;
        CancellationSignal signal = null;
        if (i5 == 83) {
            int i6 = sequenceC + 125;
            sequenceD = i6 % 128;
            if ((i6 % 2 == 0 ? 62 : 30) != 30) {
                signal = DBUtil.createCancellationSignal();
                ((BridgeEntryDaoImpl) null).superHashCode();
            } else {
                signal = DBUtil.createCancellationSignal();
            }
        }
        return TaskRunner.runWithSignal(networkContext, signal,
                new ConnectionCallable(this, statement), filter);
    }

    @Override
    public final Object runQuery(String id, Continuation<? super BridgeEntry> filter) {
        int i = sequenceC + 5;
        sequenceD = i % 128;
        SupportSQLiteStatement statement;
        bind:
        {
            if ((i % 2 == 0 ? 0 : 1) != 0) {
                char[] cs = {};
                int i1 = View.MeasureSpec.getMode(0) + 39;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int i2 = 195 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                int i3 = 40 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] out = new Object[1];
                decodeText(false, cs, i1, i2, i3, out);
                statement = SupportSQLiteStatement.prepare(((String) out[0]).intern(), 1);
                if (id == null) {
                    statement.bindNull(1);
                    break bind;
                }
            } else {
                char[] cs = {};
                int i1 = View.MeasureSpec.getMode(1) * 96;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int i2 = 5420 - (elapsedRealtimeNanos < 1L ? -1 : elapsedRealtimeNanos == 1L ? 0 : 1);
                int i3 = 48 - ViewConfiguration.getMaximumDrawingCacheSize() % 6;
                Object[] out = new Object[1];
                decodeText(false, cs, i1, i2, i3, out);
                statement = SupportSQLiteStatement.prepare(((String) out[0]).intern(), 1);
                if (id == null) {
                    statement.bindNull(1);
                    break bind;
                }
            }
            statement.bindString(1, id);
            int i1 = sequenceC + 5;
            sequenceD = i1 % 128;
            int i2 = i1 % 2;
        }
        CancellationSignal signal = (Build.VERSION.SDK_INT >= 16 ? 0 : 1) != 1
                ? DBUtil.createCancellationSignal() : null;
        Object result = TaskRunner.runWithSignal(networkContext, signal, new Callable() {
            public static final byte[] EMPTY_BYTES = {};
            public static final int xorSeed;
            private static int slotA;
            private static int slotB;
            private static int sequenceA;
            private static int sequenceB;
            private static long key;
            private BridgeEntryDaoImpl api;
            private SupportSQLiteStatement query;

            static {
                xorSeed = 254;
                slotA = 0;
                slotB = 1;
                sequenceA = 0;
                sequenceB = 1;
                key = -3850928975388540708L;
            }

            {
                api = BridgeEntryDaoImpl.this;
                query = statement;
            }

            @Override
            public final Object call() throws Exception {
                int i = sequenceA + 33;
                sequenceB = i % 128;
                int i1 = i % 2;
                BridgeEntry entry = loadEntry();
                int i3 = sequenceA + 31;
                sequenceB = i3 % 128;
                int i5 = i3 % 2;
                return entry;
            }

            private BridgeEntry loadEntry() throws Exception {
                try {
                    int i = sequenceB + 61;
                    sequenceA = i % 128;
                    int i1 = i % 2;
                    NetworkContext context = BridgeEntryDaoImpl.networkContextOf(api);
                    SupportSQLiteStatement current = query;
                    String missing = null;
                    BridgeEntry entry = null;
                    int i2 = 0;
                    Cursor cursor = DBUtil.query(context, current, false, null);
                    read:
                    {
                        int secondColumn;
                        String first;
                        Throwable e;
                        value:
                        {
                            try {
                                int i3 = TextUtils.indexOf("", "", 0, 0) + 1;
                                char[] cs = {};
                                Object[] out = new Object[1];
                                decodeKey(i3, cs, out);
                                int firstColumn = ColumnLookup.find(cursor, ((String) out[0]).intern());
                                int i4 = 1 - Color.argb(0, 0, 0, 0);
                                char[] cs1 = {};
                                Object[] out1 = new Object[1];
                                decodeKey(i4, cs1, out1);
                                secondColumn = ColumnLookup.find(cursor, ((String) out1[0]).intern());
                                if ((cursor.moveToFirst() ? 1 : 0) == 0) {
                                    break read;
                                }
                                if ((cursor.isNull(firstColumn) ? 92 : 95) != 92) {
                                    first = cursor.getString(firstColumn);
                                    break value;
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                cursor.close();
                                query.release();
                                throw e;
                            }
                            int i3 = sequenceA + 67;
                            sequenceB = i3 % 128;
                            if ((i3 % 2 == 0 ? 1 : i2) == 1) {
                                int length = ((Object[]) null).length;
                            }
                            first = null;
                        }
                        try {
                            String second = !cursor.isNull(secondColumn) ? cursor.getString(secondColumn) : missing;
                            entry = new BridgeEntry(first, second);
                            break read;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                        cursor.close();
                        query.release();
                        throw e;
                    }
                    cursor.close();
                    query.release();
                    int i3 = sequenceB + 119;
                    sequenceA = i3 % 128;
                    int i4 = i3 % 2;
                    return entry;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            private static void decodeKey(int length, char[] chars, Object[] out) {
                StringDecoder decoder = new StringDecoder();
                char[] decoded = StringDecoder.decodeChars(key ^ 0xf17ac0b275acd111L, chars, length);
                decoder.index = 4;
                while (true) {
                    int index = decoder.index;
                    if ((index < decoded.length ? 34 : 59) != 34) {
                        out[0] = new String(decoded, 4, decoded.length - 4);
                        return;
                    }
                    int i1 = slotB + 95;
                    slotA = i1 % 128;
                    int i2 = i1 % 2;
                    decoder.offset = decoder.index - 4;
                    int position = decoder.index;
                    long mixed = decoded[decoder.index] ^ decoded[decoder.index % 4];
                    long offset = decoder.offset;
                    long seed = key;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = ReflectionCache.methods.get(-1162548397);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class type = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 48,
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1510);
                            byte b = (byte) (EMPTY_BYTES[0] - 1);
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeChunk(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.methods.put(-1162548397, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = decoder;
                        args[0] = decoder;
                        Object method = ReflectionCache.methods.get(1319151859);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0')
                                    + 4, (char) View.resolveSizeAndState(0, 0, 0),
                                    1418 - (KeyEvent.getMaxKeyCode() >> 16));
                            byte b = (byte) (EMPTY_BYTES[0] - 1);
                            byte b1 = (byte) EMPTY_BYTES[0];
                            Object[] name = new Object[1];
                            decodeChunk(b, (byte) b, b1, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1319151859, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    int i3 = slotB + 47;
                    slotA = i3 % 128;
                    int i4 = i3 % 2;
                }
            }

            private static void decodeChunk(short start, byte count, short base, Object[] out) {
                byte[] bs = EMPTY_BYTES;
                int i = start * 4 + 4;
                int i1 = 1 - count * 3;
                int i2 = 106 - base * 4;
                byte[] bs1 = new byte[i1];
                int i3 = -1;
                int i4 = i1 - 1;
                if (bs == null) {
                    i2 = i + -i4;
                    i++;
                }
                while (true) {
                    i3++;
                    bs1[i3] = (byte) i2;
                    if (i3 == i4) {
                        out[0] = new String(bs1, 0);
                        return;
                    }
                    i2 += -bs[i];
                    i++;
                }
            }

            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, filter);
        int i1 = sequenceC + 5;
        sequenceD = i1 % 128;
        if ((i1 % 2 == 0 ? 26 : 62) != 26) {
            return result;
        }
        int i2 = 81 / 0;
        return result;
    }

    public static List<Class<?>> classes() {
        int i = sequenceD + 97;
        sequenceC = i % 128;
        List list;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            list = Collections.emptyList();
            int i1 = 21 / 0;
        } else {
            list = Collections.emptyList();
        }
        int i1 = sequenceC + 47;
        sequenceD = i1 % 128;
        if ((i1 % 2 == 0 ? 72 : 53) != 53) {
            int i2 = 64 / 0;
            return list;
        }
        return list;
    }

    private static void decodeText(boolean reverse, char[] chars, int shift, int base, int length, Object[] out) {
        try {
            ShiftCursor cursor = new ShiftCursor();
            char[] result = new char[length];
            cursor.index = 0;
            while (true) {
                if ((cursor.index < length ? 5 : 15) != 5) {
                    // rotate the decoded characters left by the shift
                    if ((shift > 0 ? 17 : 80) == 17) {
                        int i3 = slotB + 13;
                        slotA = i3 % 128;
                        int i4 = i3 % 2;
                        cursor.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift);
                        System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        int i3 = slotA + 105;
                        slotB = i3 % 128;
                        int i4 = i3 % 2;
                        while (true) {
                            if ((cursor.index < length ? 1 : 0) != 1) {
                                result = reversed;
                                break;
                            }
                            reversed[cursor.index] = result[length - cursor.index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.methods.get(-682232408);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize()
                                            >> 8) + 3, (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                            1248 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b - 1);
                                    Object[] name = new Object[1];
                                    decodeChunk(b, b1, (byte) (b1 + 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-682232408, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int i5 = slotB + 79;
                            slotA = i5 % 128;
                            int i6 = i5 % 2;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                int i3 = slotA + 7;
                slotB = i3 % 128;
                int i4 = i3 % 2;
                cursor.value = chars[cursor.index];
                result[cursor.index] = (char) (base + cursor.value);
                int index = cursor.index;
                char c = result[index];
                int seed = hashSeed;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methods.get(1275234762);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 15,
                                (char) (-16777216 - Color.rgb(0, 0, 0)),
                                (ViewConfiguration.getTapTimeout() >> 16) + 1838)).getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(1275234762, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-682232408);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(3
                                - TextUtils.indexOf("", "", 0, 0),
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16), Color.blue(0) + 1248);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        decodeChunk(b, b1, (byte) (b1 + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-682232408, method);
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
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static void decodeChunk(short count, int start, short base, Object[] out) {
        int i1 = start + 4;
        byte[] bs = EMPTY_BYTES;
        int i2 = base * 2 + 98;
        int i3 = 1 - count * 4;
        byte[] bs1 = new byte[i3];
        int i4 = -1;
        int i5 = i3 - 1;
        if (bs == null) {
            i2 = i5 + i1;
        }
        while (true) {
            i1++;
            i4++;
            bs1[i4] = (byte) i2;
            if (i4 == i5) {
                out[0] = new String(bs1, 0);
                return;
            }
            i2 += bs[i1];
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
