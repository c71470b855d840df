package o;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class AnalyticsHelper {
    private static char roundKey1;
    private static char xorKey1;
    private static char roundKey2;
    private static char xorKey2;
    public static final byte[] stringBytes = {};
    public static final int stringSeed;
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int counterA;
    private static int counterB;
    private final Handler read = new MessageHandler((byte) 0);

    static {
        stringSeed = 39;
        decodeCounterA = 0;
        decodeCounterB = 1;
        counterA = 0;
        counterB = 1;
        initKeys();
        Color.red(0);
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.indexOf("", '0');
        TextUtils.indexOf("", "");
        int i = counterA + 9;
        counterB = i % 128;
        if (i % 2 == 0) {
            int quotient = 20 / 0;
        }
    }

    public AnalyticsHelper() {}

    public final void sendValues(int i, boolean z) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        int capacity = 14 - android.os.Process.getGidForName("");
        char[] cArr = new char[0];
        Object[] objArr = new Object[1];
        decodeChars(capacity, cArr, objArr);
        bundle.putInt(((String) objArr[0]).intern(), i);
        int childPosition = 17 - ExpandableListView.getPackedPositionChild(0);
        char[] cArr2 = {};
        Object[] objArr2 = new Object[1];
        decodeChars(childPosition, cArr2, objArr2);
        bundle.putBoolean(((String) objArr2[0]).intern(), z);
        message.setData(bundle);
        this.read.removeMessages(0);
        this.read.sendMessage(message);
        int i3 = counterA + 33;
        counterB = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static void initAnalytics(Context context) {
        int i = counterB + 83;
        counterA = i % 128;
        if (i % 2 != 0) {
            boolean enabled = context.getResources().getBoolean(com.ixvoza.mpesa.R.bool.FACEBOOK_ANALYTICS_ENABLED);
            int quotient = 90 / 0;
            if (!enabled) {
                return;
            }
        } else if (!context.getResources().getBoolean(com.ixvoza.mpesa.R.bool.FACEBOOK_ANALYTICS_ENABLED)) {
            return;
        }
        int i1 = counterB + 119;
        counterA = i1 % 128;
        if (!getThumbnailTemplate.isRegistered()) {
            Color.blue(0);
            TextUtils.lastIndexOf("", '0', 0, 0);
            Bundle bundle = new Bundle();
            String description = setDesc.AppEvent.RegistrationMethod.getDescription();
            int length = 8 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char[] cArr = new char[0];
            Object[] objArr = new Object[1];
            decodeChars(length, cArr, objArr);
            bundle.putString(description, ((String) objArr[0]).intern());
            ResourceHolder.getInstance().getCacheEntry(setDesc.AppEvent.CompletedRegistration, bundle);
            ResourceHolder.getInstance().length();
        }
    }

    static final class MessageHandler extends Handler {
        public static final byte[] handlerBytes = {};
        public static final int handlerSeed;
        private static int handlerRoundA;
        private static int handlerRoundB;
        private static int handlerCounterA;
        private static int handlerCounterB;
        private static char[] encodedChars;

        static {
            handlerSeed = 97;
            handlerRoundA = 0;
            handlerRoundB = 1;
            handlerCounterA = 0;
            handlerCounterB = 1;
            encodedChars = new char[]{};
        }

        MessageHandler(byte b2) {
            this();
        }

        private MessageHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public final void handleMessage(Message message) {
            Bundle bundle;
            int i = handlerCounterA + 85;
            handlerCounterB = i % 128;
            if (i % 2 != 0) {
                bundle = message.getData();
                if (bundle == null) {
                    return;
                }
            } else {
                bundle = message.getData();
                if (bundle == null) {
                    return;
                }
            }
            int i1 = handlerCounterA + 15;
            handlerCounterB = i1 % 128;
            if (i1 % 2 != 0) {
                if (bundle.isEmpty()) {
                    return;
                }
            } else {
                boolean empty = bundle.isEmpty();
                int length2 = ((Object[]) null).length;
                if (empty) {
                    return;
                }
            }
            int[] iArr = {};
            byte[] flags = {0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0, 0};
            Object[] objArr = new Object[1];
            decodeString(false, iArr, flags, objArr);
            int value = bundle.getInt(((String) objArr[0]).intern(), -10);
            int[] iArr2 = {};
            byte[] flags2 = {};
            Object[] objArr2 = new Object[1];
            decodeString(false, iArr2, flags2, objArr2);
            boolean z = bundle.getBoolean(((String) objArr2[0]).intern(), false);
            SocialOverlayManager.read(new TextResources(value, z));
            int i3 = handlerCounterA + 101;
            handlerCounterB = i3 % 128;
        }

        // Decodes the slice of encodedChars described by iArr into objArr[0].
        private static void decodeString(boolean z, int[] iArr, byte[] flags, Object[] objArr) {
            try {
                DecodeState2 decodeState2 = new DecodeState2();
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] cArr = encodedChars;
                if (cArr != null) {
                    int i5 = handlerRoundB + 99;
                    handlerRoundA = i5 % 128;
                    int length = cArr.length;
                    char[] cArr2 = new char[length];
                    int i6 = 0;
                    while (i6 < length) {
                        int i7 = handlerRoundA + 89;
                        handlerRoundB = i7 % 128;
                        if (i7 % 2 == 0) {
                            char c2 = cArr[i6];
                            char charValue;
                            try {
                                Object[] args = {(int) c2};
                                Object method = ReflectionCache.cache.get(-147554735);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(41
                                            - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) Color.blue(0),
                                            1707 - TextUtils.indexOf("", "", 0))).getMethod("", int.class);
                                    ReflectionCache.cache.put(-147554735, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            cArr2[i6] = charValue;
                            i6 += 0;
                            continue;
                        }
                        char c3 = cArr[i6];
                        char charValue;
                        try {
                            Object[] args = {(int) c3};
                            Object method = ReflectionCache.cache.get(-147554735);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(89 - AndroidCharacter.getMirror('0'),
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), Color.red(0) + 1707))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-147554735, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cArr2[i6] = charValue;
                        i6++;
                    }
                    int i8 = handlerRoundB + 89;
                    handlerRoundA = i8 % 128;
                    cArr = cArr2;
                }
                char[] cArr5 = new char[i2];
                System.arraycopy(cArr, i, cArr5, 0, i2);
                if (flags != null) {
                    int i9 = handlerRoundA + 85;
                    handlerRoundB = i9 % 128;
                    char[] cArr6;
                    char c4;
                    if (i9 % 2 != 0) {
                        cArr6 = new char[i2];
                        decodeState2.index = 0;
                        c4 = '\0';
                    } else {
                        cArr6 = new char[i2];
                        decodeState2.index = 0;
                        c4 = '\u0001';
                    }
                    while (decodeState2.index < i2) {
                        if (flags[decodeState2.index] == 1) {
                            int i10 = decodeState2.index;
                            char c5 = cArr5[decodeState2.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c4;
                                args[0] = (int) c5;
                                Object method = ReflectionCache.cache.get(-95519441);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class cls = (Class) ReflectionCache.loadClass(4
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                            864 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] nameOut = new Object[1];
                                    decodeBytesAlt(b, b1, (byte) (b1 + 5), nameOut);
                                    method = cls.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.cache.put(-95519441, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            cArr6[i10] = charValue;
                        } else {
                            int i11 = decodeState2.index;
                            char c7 = cArr5[decodeState2.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c4;
                                args[0] = (int) c7;
                                Object method = ReflectionCache.cache.get(1704763257);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                                            + 3, (char) ((ViewConfiguration.getTapTimeout() >> 16) + 10171),
                                            1272 - (android.os.Process.myPid() >> 22));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) handlerBytes.length;
                                    Object[] nameOut = new Object[1];
                                    decodeBytesAlt(b, (byte) b, b1, nameOut);
                                    method = cls.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.cache.put(1704763257, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            cArr6[i11] = charValue;
                        }
                        c4 = cArr6[decodeState2.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeState2;
                            args[0] = decodeState2;
                            Object method = ReflectionCache.cache.get(-599858753);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class cls = (Class) ReflectionCache.loadClass(3
                                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) (17998 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                        View.MeasureSpec.getSize(0) + 1415);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameOut = new Object[1];
                                decodeBytesAlt(b, b1, (byte) b1, nameOut);
                                method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.cache.put(-599858753, method);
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
                    cArr5 = cArr6;
                }
                if (i4 > 0) {
                    int i12 = handlerRoundA + 41;
                    handlerRoundB = i12 % 128;
                    int i13 = i12 % 2;
                    char[] cArr10 = new char[i2];
                    System.arraycopy(cArr5, 0, cArr10, 0, i2);
                    int i14 = i2 - i4;
                    System.arraycopy(cArr10, 0, cArr5, i14, i4);
                    System.arraycopy(cArr10, i4, cArr5, 0, i14);
                }
                if (z) {
                    char[] cArr11 = new char[i2];
                    decodeState2.index = 0;
                    while (decodeState2.index < i2) {
                        cArr11[decodeState2.index] = cArr5[(i2 - decodeState2.index) - 1];
                        decodeState2.index++;
                    }
                    cArr5 = cArr11;
                }
                if ((i3 > 0 ? 'L' : 'T') != 'T') {
                    decodeState2.index = 0;
                    while (decodeState2.index < i2) {
                        int i15 = handlerRoundA + 31;
                        handlerRoundB = i15 % 128;
                        if ((i15 % 2 == 0 ? '?' : 15) != 15) {
                            cArr5[decodeState2.index] = (char) (cArr5[decodeState2.index] / iArr[3]);
                            decodeState2.index *= 0;
                        } else {
                            cArr5[decodeState2.index] = (char) (cArr5[decodeState2.index] - iArr[2]);
                            decodeState2.index++;
                        }
                    }
                }
                objArr[0] = new String(cArr5);
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        // Builds a method name from handlerBytes into objArr[0].
        private static void decodeBytesAlt(int i, byte b, byte b2, Object[] objArr) {
            byte[] bArr = handlerBytes;
            int length = 1 - b * 2;
            int i2 = 117 - b2;
            int i3 = 4 - i * 3;
            byte[] bArr2 = new byte[length];
            done: {
                int step;
                int count;
                int index;
                if (bArr == null) {
                    step = i2;
                    count = 0;
                    index = i3;
                } else {
                    int pos = 0;
                    count = pos + 1;
                    bArr2[pos] = (byte) i2;
                    if (count == length) {
                        break done;
                    }
                    step = bArr[i3];
                    index = i3;
                    i3 = i2;
                }
                while (true) {
                    index++;
                    int pos = count;
                    i3 += -step;
                    count = pos + 1;
                    bArr2[pos] = (byte) i3;
                    if (count == length) {
                        break;
                    }
                    step = bArr[index];
                }
            }
            objArr[0] = new String(bArr2, 0);
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    static void initKeys() {
        xorKey1 = '\u1dba';
        xorKey2 = '\ua21d';
        roundKey2 = '\ua699';
        roundKey1 = '\u2a95';
    }

    // Builds a method name from stringBytes into objArr[0].
    private static void decodeBytes(byte b2, byte b3, short s, Object[] objArr) {
        int length = s * 4 + 1;
        byte[] bArr = stringBytes;
        int i = b2 * 3 + 4;
        int i2 = 115 - b3;
        byte[] bArr2 = new byte[length];
        int last = length - 1;
        int pos;
        if (bArr == null) {
            int start = i;
            pos = 0;
            i++;
            i2 = last + start;
        } else {
            pos = 0;
        }
        while (true) {
            bArr2[pos] = (byte) i2;
            if (pos == last) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte b4 = bArr[i];
            pos++;
            i++;
            i2 += b4;
        }
    }

    // Decodes cArr pairwise in 16 rounds each; the first i chars go to objArr[0].
    private static void decodeChars(int i, char[] cArr, Object[] objArr) {
        try {
            DecodeState decodeState = new DecodeState();
            char[] cArr2 = new char[cArr.length];
            decodeState.index = 0;
            char[] cArr3 = new char[2];
            while (decodeState.index < cArr.length) {
                cArr3[0] = cArr[decodeState.index];
                cArr3[1] = cArr[decodeState.index + 1];
                int i2 = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    int i4 = decodeCounterA + 95;
                    decodeCounterB = i4 % 128;
                    char c2 = cArr3[1];
                    int i5 = cArr3[0] + i2 ^ (cArr3[0] << 4) + (char) (int) (xorKey1 ^ 0xb3fcee75591c3e98L);
                    int i7 = cArr3[0] >>> 5;
                    char c3 = roundKey1;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) c3;
                        args[2] = i7;
                        args[1] = i5;
                        args[0] = (int) c2;
                        Object method = ReflectionCache.cache.get(-526705692);
                        if (method == null) {
                            int classLength = (android.os.Process.myTid() >> 22) + 3;
                            char classKey = (char) (40748 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class cls = (Class) ReflectionCache.loadClass(classLength, classKey,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1564);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            decodeBytes(b, b1, (byte) b1, nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-526705692, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cArr3[1] = charValue;
                    char c4 = cArr3[0];
                    int i8 = cArr3[1] + i2 ^ (cArr3[1] << 4) + (char) (int) (xorKey2 ^ 0xb3fcee75591c3e98L);
                    int i9 = cArr3[1] >>> 5;
                    char c5 = roundKey2;
                    char charValue2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) c5;
                        args[2] = i9;
                        args[1] = i8;
                        args[0] = (int) c4;
                        Object method = ReflectionCache.cache.get(-526705692);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(2 - TextUtils.lastIndexOf("", '0'),
                                    (char) (40747 - ExpandableListView.getPackedPositionChild(0L)),
                                    ExpandableListView.getPackedPositionGroup(0L) + 1565);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            decodeBytes(b, b1, (byte) b1, nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-526705692, method);
                        }
                        charValue2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cArr3[0] = charValue2;
                    i2 -= 40503;
                    int i10 = decodeCounterA + 5;
                    decodeCounterB = i10 % 128;
                }
                cArr2[decodeState.index] = cArr3[0];
                cArr2[decodeState.index + 1] = cArr3[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.cache.get(-935861298);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(21
                                - ExpandableListView.getPackedPositionChild(0L), (char) Color.argb(0, 0, 0, 0),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1603);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] nameOut = new Object[1];
                        decodeBytes(b, b1, (byte) (b1 - 1), nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-935861298, method);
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
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
