package o;

import app.BaseResponse;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import app.EventCatalog;
import app.TrackedEvent;

import java.lang.reflect.Method;

public abstract class RemoteReplyHandler extends TrackedEvent {
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_SEED;
    // Counters driving the opaque branch predicates of the string decoders.
    private static int decodeBranch;
    private static int decodeSeed;
    // Counters driving the opaque branch predicates of the instance methods.
    private static int branchState;
    private static int branchSeed;
    private static boolean decodeFromBytes;
    private static int tableKey;
    private static boolean decodeFromChars;
    private static char[] charTable;
    private static long charKey;
    protected String requestId;
    public String tag;

    static {
        NAME_SEED = 70;
        decodeBranch = 0;
        decodeSeed = 1;
        branchState = 0;
        branchSeed = 1;
        decodeFromBytes = true;
        tableKey = 1750093904;
        decodeFromChars = true;
        charTable = new char[]{};
        charKey = -4673191214018254807L;
    }

    // Hands the reply to apply, the name o/BindingRVEHost.java overrides it under; the other handlers override this.
    protected void notifyBuilder(BaseResponse response) {
        apply((ResourceLoadContextBuilder) response);
    }

    /** o/BindingRVEHost.java's name for notifyBuilder, its reply taken as a ResourceLoadContextBuilder. */
    public void apply(ResourceLoadContextBuilder builder) {
    }

    /** Starts the event (TrackedEvent.start): o/BindingRVEHost.java's name for it, which it overrides. */
    public void write() {
        super.start();
    }

    @Override
    public void start() {
        write();
    }

    /** o/BindingRVEHost.java's own label (its constructor's hidden text), beside the base's tag. */
    protected String label;

    protected abstract void notifyPair(String s, String s1);

    public RemoteReplyHandler(EventCatalog.Type action, String s, String s1, ConfigActionSet set, Context context) {
        super(action, set, s1, s, context);
        byte[] bs = {};
        int i = (KeyEvent.getMaxKeyCode() >> 16) + 127;
        Object[] os = new Object[1];
        decodeString(bs, null, i, null, os);
        tag = ((String) os[0]).intern();
    }

    @Override
    protected final String eventName() {
        int i = branchSeed + 31;
        branchState = i % 128;
        String s;
        if ((i % 2 != 0 ? 23 : 60) != 60) {
            s = tag;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            s = tag;
        }
        int i1 = branchSeed + 3;
        branchState = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) != 1) {
            return s;
        }
        try {
            int length = ((Object[]) null).length;
            return s;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void write(BaseResponse response) {
        boolean z = hasContext();
        int i = 1;
        int i1 = 0;
        if (z) {
            int i2 = branchSeed + 47;
            branchState = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : i1) != 1) {
                eventName();
                TextUtils.lastIndexOf("", '0');
            } else {
                eventName();
                TextUtils.lastIndexOf("", '\u0007');
            }
            return;
        }
        eventName();
        ConfigActionSet current = actionSet;
        current.getActionDone();
        KeyEvent.keyCodeFromString("");
        StoreProvider.init();
        CharStore store = StoreProvider.read();
        byte[] bs = {};
        int i2 = 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] os = new Object[1];
        decodeString(bs, null, i2, null, os);
        char[] cs = store.getChars(((String) os[0]).intern());
        byte[] bs1 = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int i3 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126;
        Object[] os1 = new Object[1];
        decodeString(bs1, null, i3, null, os1);
        char[] cs1 = store.getChars(((String) os1[0]).intern());
        if ((shouldStoreKeys() ? 0 : 1) != 1 && cs.length > 0) {
            int i4 = branchSeed + 35;
            branchState = i4 % 128;
            Object key;
            if (i4 % 2 != 0) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int i5 = -1 / (elapsedRealtimeNanos < 1L ? -1 : elapsedRealtimeNanos == 1L ? 0 : 1);
                char[] cs2 = {};
                Object[] os2 = new Object[1];
                decodeKeyed(i5, cs2, os2);
                key = os2[0];
            } else {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int i5 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
                char[] cs2 = {};
                Object[] os2 = new Object[1];
                decodeKeyed(i5, cs2, os2);
                key = os2[0];
            }
            store.write(((String) key).intern(), cs);
        }
        if (shouldStoreKeys()) {
            int i4 = branchState + 53;
            branchSeed = i4 % 128;
            int i5 = i4 % 2;
            if (cs1.length > 0) {
                int i6 = branchState + 109;
                branchSeed = i6 % 128;
                int i7 = i6 % 2;
                byte[] bs2 = {};
                int i8 = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] os2 = new Object[1];
                decodeString(bs2, null, i8, null, os2);
                store.write(((String) os2[0]).intern(), cs1);
                store.clear(cs1);
            }
        }
        char[] cs2 = new char[0];
        byte[] bs2 = {};
        int i4 = TextUtils.indexOf("", '0', 0, 0) + 128;
        Object[] os2 = new Object[1];
        decodeString(bs2, null, i4, null, os2);
        store.write(((String) os2[0]).intern(), cs2);
        char[] cs3 = new char[0];
        byte[] bs3 = {};
        int i5 = 127 - TextUtils.getOffsetBefore("", 0);
        Object[] os3 = new Object[1];
        decodeString(bs3, null, i5, null, os3);
        store.write(((String) os3[0]).intern(), cs3);
        EventBus.getDefault()
                .post(new Message(EventRecord.Status.SUCCESS));
        send(EventRecord.Status.SUCCESS, String.valueOf(response));
        notifyBuilder(response);
        finish(EventRecord.Status.SUCCESS);
        int i6 = branchState + 23;
        branchSeed = i6 % 128;
        if ((i6 % 2 == 0 ? 0 : i) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /** A reply written to the request (app/MessageReader.java's name for write). */
    public final void reply(BaseResponse response) {
        write(response);
    }

    /** The request failed with a status code (app/MessageReader.java's name for fail). */
    public final void replyFailure(String code) {
        fail(code);
    }

    public final void fail(String s) {
        int i = branchSeed + 111;
        branchState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            write(s, ErrorTexts.read(s));
        } else {
            write(s, ErrorTexts.read(s));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void write(String s, String s1) {
        if (hasContext()) {
            int i = branchState + 97;
            branchSeed = i % 128;
            if (i % 2 == 0) {}
            eventName();
            SystemClock.elapsedRealtime();
            return;
        }
        eventName();
        ConfigActionSet current = actionSet;
        KeyEvent.keyCodeFromString("");
        StoreProvider.init();
        CharStore store = StoreProvider.read();
        char[] cs = new char[0];
        byte[] bs = {};
        int i = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127;
        Object[] os = new Object[1];
        decodeString(bs, null, i, null, os);
        store.write(((String) os[0]).intern(), cs);
        char[] cs1 = new char[0];
        byte[] bs1 = {};
        int i1 = View.resolveSizeAndState(0, 0, 0) + 127;
        Object[] os1 = new Object[1];
        decodeString(bs1, null, i1, null, os1);
        store.write(((String) os1[0]).intern(), cs1);
        EventBus.getDefault()
                .post(new Message(EventRecord.Status.FAILURE));
        Object[] os2 = {s, s1};
        byte[] bs2 = {};
        int i2 = 126 - TextUtils.lastIndexOf("", '0');
        Object[] os3 = new Object[1];
        decodeString(bs2, null, i2, null, os3);
        String s3 = String.format(((String) os3[0]).intern(), os2);
        send(EventRecord.Status.FAILURE, s3);
        notifyPair(s, s1);
        finish(EventRecord.Status.FAILURE);
        int i3 = branchState + 49;
        branchSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int i4 = 55 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setRequestId(String s) {
        int i = branchState + 25;
        branchSeed = i % 128;
        int i1 = i % 2;
        requestId = s;
        int i2 = branchState + 123;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    // Decodes an obfuscated string literal from a byte, char or int table into os[0].
    private static void decodeString(byte[] bs, int[] is, int i, char[] cs, Object[] os) {
        try {
            TableState state = new TableState();
            char[] cs1 = charTable;
            if (cs1 != null) {
                int length = cs1.length;
                char[] cs2 = new char[length];
                int i1 = 0;
                while (true) {
                    if ((i1 < length ? 81 : 58) != 81) {
                        cs1 = cs2;
                        break;
                    }
                    char c = cs1[i1];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methodCache.get(898008510);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(20 - Color.alpha(0),
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1687)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cs2[i1] = charValue;
                    i1++;
                }
            }
            int i1 = tableKey;
            int intValue;
            try {
                Object[] args = {i1};
                Object method = ReflectionCache.methodCache.get(-13824172);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 3,
                            (char) (TextUtils.indexOf("", "") + 53771), 1562 - Color.green(0));
                    byte b = (byte) -1;
                    byte b1 = (byte) (b + 1);
                    Object[] nameOut = new Object[1];
                    decodeName(b, b1, (byte) (b1 | 0x29), nameOut);
                    method = type.getMethod((String) nameOut[0], int.class);
                    ReflectionCache.methodCache.put(-13824172, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if ((decodeFromBytes ? 29 : 80) != 29) {
                if (decodeFromChars) {
                    state.length = cs.length;
                    char[] cs2 = new char[state.length];
                    state.index = 0;
                    while (true) {
                        if ((state.index < state.length ? 1 : 0) != 1) {
                            os[0] = new String(cs2);
                            return;
                        }
                        cs2[state.index] = (char) (cs1[cs[state.length - 1 - state.index] - i] - intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(15937872);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(3
                                        - KeyEvent.normalizeMetaState(0),
                                        (char) (Gravity.getAbsoluteGravity(0, 0) + 44459),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 1270);
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] nameOut = new Object[1];
                                decodeName(b, b1, (byte) (b1 | 0x21), nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(15937872,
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
                    }
                }
                state.length = is.length;
                char[] cs2 = new char[state.length];
                state.index = 0;
                int i2 = decodeSeed + 103;
                decodeBranch = i2 % 128;
                int i3 = i2 % 2;
                while (state.index < state.length) {
                    cs2[state.index] = (char) (cs1[is[state.length - 1 - state.index] - i] - intValue);
                    state.index++;
                }
                String s = new String(cs2);
                int i4 = decodeBranch + 65;
                decodeSeed = i4 % 128;
                int i5 = i4 % 2;
                os[0] = s;
                return;
            }
            int i2 = decodeBranch + 81;
            decodeSeed = i2 % 128;
            char[] cs2;
            setup: {
                Exception e;
                if (i2 % 2 != 0) {
                    int length = bs.length;
                    try {
                        state.length = length;
                        cs2 = new char[state.length];
                        state.index = 0;
                        break setup;
                    } catch (Exception e1) {
                        e = e1;
                    }
                    throw e;
                }
                int length = bs.length;
                int i3;
                try {
                    state.length = length;
                    i3 = state.length;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                cs2 = new char[i3];
                state.index = 0;
            }
            int i3 = decodeBranch + 13;
            decodeSeed = i3 % 128;
            int i4 = i3 % 2;
            while (state.index < state.length) {
                int i5 = decodeSeed + 59;
                decodeBranch = i5 % 128;
                int i6 = i5 % 2;
                cs2[state.index] = (char) (cs1[bs[state.length - 1 - state.index] + i] - intValue);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(15937872);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(3
                                - Gravity.getAbsoluteGravity(0, 0), (char) (View.resolveSize(0, 0) + 44459),
                                1268 - android.os.Process.getGidForName(""));
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] nameOut = new Object[1];
                        decodeName(b, b1, (byte) (b1 | 0x21), nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(15937872, method);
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
            os[0] = new String(cs2);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated string literal with a key stream; the first four chars are the seed.
    private static void decodeKeyed(int i, char[] cs, Object[] os) {
        try {
            KeyStreamState state = new KeyStreamState();
            char[] cs1 = KeyStreamState.prepare(charKey ^ 0xf17ac0b275acd111L,
                    cs, i);
            state.position = 4;
            while (true) {
                int i1;
                try {
                    i1 = state.position < cs1.length ? 1 : 0;
                } catch (Exception e) {
                    throw e;
                }
                if (i1 != 1) {
                    os[0] = new String(cs1, 4, cs1.length - 4);
                    return;
                }
                int i2 = decodeBranch + 117;
                decodeSeed = i2 % 128;
                int i3 = i2 % 2;
                state.offset = state.position - 4;
                int position = state.position;
                long value = cs1[state.position] ^ cs1[state.position % 4];
                long offset = state.offset;
                long key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = value;
                    Object method = ReflectionCache.methodCache.get(-1162548397);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0)
                                + 49, (char) View.MeasureSpec.getSize(0), View.combineMeasuredStates(0, 0) + 1510);
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] nameOut = new Object[1];
                        decodeName(b, b1, (byte) b1, nameOut);
                        method = type.getMethod((String) nameOut[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1162548397, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cs1[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1319151859);
                    if (method == null) {
                        int i4 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3;
                        char ch = (char) (android.os.Process.myTid() >> 22);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.loadClass(i4, ch,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1417);
                        byte b = (byte) -1;
                        byte b1 = (byte) NAME_TABLE.length;
                        Object[] nameOut = new Object[1];
                        decodeName(b, (byte) (b + 1), b1, nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1319151859, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i4 = decodeBranch + 33;
                decodeSeed = i4 % 128;
                int i5 = i4 % 2;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective member name from NAME_TABLE.
    private static void decodeName(short s, int i, int i1, Object[] os) {
        int i2 = s + 4;
        int i3 = i * 3 + 1;
        byte[] bs = NAME_TABLE;
        int i4 = 106 - i1;
        byte[] bs1 = new byte[i3];
        int i5 = i3 - 1;
        int i6;
        if (bs == null) {
            i4 = i2 + -i5;
            i6 = 0;
        } else {
            i6 = 0;
        }
        while (true) {
            i2++;
            bs1[i6] = (byte) i4;
            int i7 = i6 + 1;
            if (i6 == i5) {
                os[0] = new String(bs1, 0);
                return;
            }
            i4 += -bs[i2];
            i6 = i7;
        }
    }

    protected boolean shouldStoreKeys() {
        int i = branchState + 115;
        branchSeed = i % 128;
        int i1 = i % 2;
        int i2 = branchSeed + 29;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class Message {
        public static final byte[] NAME_TABLE = {};
        public static final int NAME_SEED;
        private static int decodeBranch;
        private static int decodeSeed;
        private static int branchState;
        private static int branchSeed;
        private static char roundKey0;
        private static char roundKey1;
        private static char roundKey2;
        private static char roundKey3;
        private final EventRecord.Status status;

        static {
            NAME_SEED = 78;
            decodeBranch = 0;
            decodeSeed = 1;
            branchState = 0;
            branchSeed = 1;
            roundKey0 = '\u4d2d';
            roundKey1 = '\u9479';
            roundKey2 = '\u12eb';
            roundKey3 = '\u01d0';
        }

        Message(EventRecord.Status status) {
            this.status = status;
        }

        @Override
        public String toString() {
            int i = branchSeed + 85;
            branchState = i % 128;
            String s;
            if ((i % 2 != 0 ? 66 : 94) != 94) {
                Object[] os = new Object[0];
                os[0] = status;
                int i1 = 0 % View.MeasureSpec.getSize(0);
                char[] cs = {};
                Object[] os1 = new Object[1];
                decodeString(i1, cs, os1);
                s = String.format(((String) os1[0]).intern(), os);
            } else {
                Object[] os = {status};
                int i1 = 9 - View.MeasureSpec.getSize(0);
                char[] cs = {};
                Object[] os1 = new Object[1];
                decodeString(i1, cs, os1);
                s = String.format(((String) os1[0]).intern(), os);
            }
            return s;
        }

        // Decodes an obfuscated string literal, two chars per block, into os[0].
        private static void decodeString(int i, char[] cs, Object[] os) {
            try {
                DecodeState state = new DecodeState();
                char[] cs1 = new char[cs.length];
                state.index = 0;
                char[] cs2 = new char[2];
                while (true) {
                    if ((state.index < cs.length ? 1 : 0) != 1) {
                        String s = new String(cs1, 0, i);
                        int i1 = decodeSeed + 103;
                        decodeBranch = i1 % 128;
                        if ((i1 % 2 != 0 ? 0 : 1) != 1) {
                            try {
                                int length = ((Object[]) null).length;
                                os[0] = s;
                                return;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        os[0] = s;
                        return;
                    }
                    int i1 = decodeSeed + 37;
                    decodeBranch = i1 % 128;
                    int i2 = i1 % 2;
                    cs2[0] = cs[state.index];
                    cs2[1] = cs[state.index + 1];
                    int i3 = 58224;
                    for (int i4 = 0; (i4 < 16 ? 0 : 1) != 1; i4++) {
                        char c = cs2[1];
                        int i5 = cs2[0] + i3 ^ (cs2[0] << 4)
                                + (char) (int) (roundKey0 ^ 0xb3fcee75591c3e98L);
                        int i6 = cs2[0] >>> 5;
                        char c1 = roundKey3;
                        char charValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) c1;
                            args[2] = i6;
                            args[1] = i5;
                            args[0] = (int) c;
                            Object method = ReflectionCache.methodCache.get(-526705692);
                            if (method == null) {
                                int i7 = ExpandableListView.getPackedPositionGroup(0L) + 3;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class type = (Class) ReflectionCache.loadClass(i7,
                                        (char) (40749 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        KeyEvent.normalizeMetaState(0) + 1565);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                Object[] nameOut = new Object[1];
                                decodeName(b, b1, (byte) (b1 - 1), nameOut);
                                method = type.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                ReflectionCache.methodCache.put(-526705692,
                                        method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cs2[1] = charValue;
                        char c2 = cs2[0];
                        int i7 = cs2[1] + i3 ^ (cs2[1] << 4) + (char) (int) (roundKey1 ^ 0xb3fcee75591c3e98L);
                        int i8 = cs2[1] >>> 5;
                        char c3 = roundKey2;
                        char charValue1;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) c3;
                            args[2] = i8;
                            args[1] = i7;
                            args[0] = (int) c2;
                            Object method = ReflectionCache.methodCache.get(-526705692);
                            if (method == null) {
                                int i9 = TextUtils.indexOf("", "", 0, 0) + 3;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectionCache.loadClass(i9,
                                        (char) (40749 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        TextUtils.getOffsetAfter("", 0) + 1565);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                Object[] nameOut = new Object[1];
                                decodeName(b, b1, (byte) (b1 - 1), nameOut);
                                method = type.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                ReflectionCache.methodCache.put(-526705692,
                                        method);
                            }
                            charValue1 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cs2[0] = charValue1;
                        i3 -= 40503;
                    }
                    cs1[state.index] = cs2[0];
                    cs1[state.index + 1] = cs2[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-935861298);
                        if (method == null) {
                            int i4 = 22 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) ReflectionCache.loadClass(i4, c,
                                    1602 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            decodeName(b, b1, (byte) b1, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-935861298, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int i4 = decodeBranch + 9;
                    decodeSeed = i4 % 128;
                    int i5 = i4 % 2;
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        // Builds a reflective member name from NAME_TABLE.
        private static void decodeName(short s, short s1, short s2, Object[] os) {
            int i = 3 - s2 * 2;
            int i1 = s * 4 + 1;
            int i2 = s1 + 114;
            byte[] bs = NAME_TABLE;
            byte[] bs1 = new byte[i1];
            int i3;
            if (bs == null) {
                i3 = 0;
                i2 = i1 + i;
            } else {
                i3 = 0;
            }
            while (true) {
                int i4 = i3 + 1;
                bs1[i3] = (byte) i2;
                if (i4 == i1) {
                    os[0] = new String(bs1, 0);
                    return;
                }
                i++;
                byte b = bs[i];
                i3 = i4;
                i2 = b + i2;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
