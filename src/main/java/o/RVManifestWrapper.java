/*
 * Handles replies for a remote request and reports them on the default EventBus. The constructor
 * fills the inherited tag with a string from decodeChars. notifyBuilder turns an ActionResponse
 * payload into a PrepareSPACallbackImpl$1 event whose first argument is true. notifyPair posts the
 * same event type with false and no texts. decodeChars runs pairs of chars through 16 rounds of a
 * four-int method, which it finds by reflection and caches in ReflectionCache.methods; buildString
 * supplies the method names.
 */
package o;

import app.BaseResponse;

import com.google.gson.annotations.SerializedName;

import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;

public final class RVManifestWrapper extends RemoteReplyHandler {
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_MASK;
    /**
     * Only the mod-128 updates read and write these two fields; the decoded characters do not
     * depend on them.
     */
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    /**
     * Changed only by the mod-128 updates in notifyBuilder and notifyPair; the events those
     * methods post do not depend on them.
     */
    private static int tokenA = 0;
    private static int tokenB = 1;
    /**
     * Key chars used in each decoding round: keyA and keyB are XORed with a fixed long and
     * truncated to char, while keyC and keyD go as plain ints to the reflected method.
     */
    private static char keyA = 58248;
    private static char keyB = 21264;
    private static char keyC = 42012;
    private static char keyD = 45758;

    static {
        DECODE_MASK = 133;
    }

    /**
     * Passes all five arguments to RemoteReplyHandler first. i is 30 because Color.red(0) is 0,
     * and decodeChars uses i as the length of its result string.
     */
    public RVManifestWrapper(EventCatalog.Type callback, String str, String str2, ConfigActionSet configActionSet, Context context) {
        super(callback, str, str2, configActionSet, context);
        int i = 30 - Color.red(0);
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decodeChars(i, cArr, objArr);
        tag = ((String) objArr[0]).intern();
    }

    /**
     * The reply is cast to ActionResponse, so any other BaseResponse subtype throws
     * ClassCastException here. When content() is non-null, its value, detail and extra each go
     * through StringConverter.asString; otherwise all three stay null.
     */
    @Override
    protected final void notifyBuilder(BaseResponse resourceLoadContext$Builder) {
        String str;
        String str3;
        ActionResponse actionResponse = (ActionResponse) resourceLoadContext$Builder;
        String str4 = tag;
        ViewConfiguration.getWindowTouchSlop();
        ActionResponse.Content content = actionResponse.content();
        String str2 = null;
        // A null content picks 58, which differs from 24, so the null case takes this first
        // branch.
        if ((content == null ? 58 : 24) != 24) {
            int i = tokenA + 5;
            tokenB = i % 128;
            if (i % 2 == 0) {
                try {
                    Object[] obj2 = null;
                    int length = obj2.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i1 = tokenA + 93;
            tokenB = i1 % 128;
            int i2 = i1 % 2;
            str = null;
            str3 = null;
        } else {
            str2 = StringConverter.asString((Object) content.getValue());
            str = StringConverter.asString((Object) content.getDetail());
            str3 = StringConverter.asString((Object) content.getExtra());
        }
        // Posted after both branches, so subscribers get one event with true as its first argument
        // even for a reply without a payload.
        EventBus.getDefault().post(new PrepareSPACallbackImpl$1(true, str2, str, str3));
    }

    /**
     * Both string arguments are ignored. The event carries false and three nulls, and subscribers
     * can tell it apart from notifyBuilder's event by that first argument.
     */
    @Override
    protected final void notifyPair(String str, String str2) {
        String str3 = tag;
        EventCatalog.Type callback = this.eventType;
        ExpandableListView.getPackedPositionGroup(0);
        EventBus.getDefault().post(new PrepareSPACallbackImpl$1(false, null, null, null));
        int i = tokenA + 87;
        tokenB = i % 128;
        if ((i % 2 == 0 ? 33 : 85) != 85) {
            try {
                Object obj4 = null;
                obj4.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Decodes the character pairs of cArr with the key chars and stores the result string in objArr[0].
    private static void decodeChars(int i, char[] cArr, Object[] objArr) {
        try {
            // state.position indexes both the input and the output.
            DecodeState state = new DecodeState();
            // The output is as long as the input, and each pass reads and writes the chars at
            // position and position + 1, so the input length must be even.
            char[] cArr2 = new char[cArr.length];
            state.position = 0;
            char[] cArr3 = new char[2];
            while (true) {
                if ((state.position < cArr.length ? 1 : 0) != 1) {
                    // i is the number of chars taken from the output buffer, so it may not exceed
                    // the input length.
                    String str = new String(cArr2, 0, i);
                    int i1 = decodeIndexB + 55;
                    decodeIndexA = i1 % 128;
                    int i3 = i1 % 2;
                    objArr[0] = str;
                    return;
                }
                cArr3[0] = cArr[state.position];
                cArr3[1] = cArr[state.position + 1];
                // i2 starts at 58224 and drops by 40503 after each of the 16 rounds in int
                // arithmetic: 58224, 17721, -22782, and so on.
                int i2 = 58224;
                for (int length = 0; length < 16; length++) {
                    int i3 = decodeIndexA + 77;
                    decodeIndexB = i3 % 128;
                    int i4 = i3 % 2;
                    char c2 = cArr3[1];
                    // Java binds + before ^, so this is (first + i2) XOR ((first << 4) + the
                    // truncated keyA value).
                    int c = cArr3[0] + i2 ^ (cArr3[0] << 4) + (char) (int) (keyA ^ 0xb3fcee75591c3e98L);
                    int i5 = cArr3[0] >>> 5;
                    char c3 = keyD;
                    char charValue;
                    try {
                        // Arguments are boxed in the order: second char, mixed value, first char
                        // shifted right by 5, keyD. The returned Character becomes the new second
                        // char.
                        Object[] objArr2 = new Object[4];
                        objArr2[3] = (int) c3;
                        objArr2[2] = i5;
                        objArr2[1] = c;
                        objArr2[0] = (int) c2;
                        // The Method is cached under a fixed int key. Only on a miss is the class
                        // loaded, the method found by name and stored. The second half of the
                        // round uses the same key, so both halves call one method.
                        Object obj = ReflectionCache.methods.get(-526705692);
                        if (obj == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // The loadClass arguments come from platform calls. For example, with
                            // positive elapsed CPU time the first argument is 3, and
                            // getPackedPositionGroup(0) is 0, so the third is 1565.
                            Class cls = (Class) ReflectionCache.loadClass(4
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) (40748 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                    1565 - ExpandableListView.getPackedPositionGroup(0L));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] objArr4 = new Object[1];
                            buildString(b, b1, (byte) b1, objArr4);
                            // The name from buildString plus four int parameter types select the
                            // method; getMethod finds only public methods.
                            obj = cls.getMethod((String) objArr4[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, obj);
                        }
                        charValue = (Character) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th) {
                        // Exceptions thrown inside the invoked method arrive wrapped, so the
                        // cause, when present, is rethrown to keep its original type. A throwable
                        // without a cause is rethrown as is.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr3[1] = charValue;
                    char c4 = cArr3[0];
                    // The same mix is applied to the updated second char with keyB, and the result
                    // together with keyC yields the new first char.
                    int i8 = cArr3[1] + i2
                            ^ (cArr3[1] << 4) + (char) (int) (keyB ^ 0xb3fcee75591c3e98L);
                    int i9 = cArr3[1] >>> 5;
                    char c5 = keyC;
                    char charValue1;
                    try {
                        Object[] objArr5 = new Object[4];
                        objArr5[3] = (int) c5;
                        objArr5[2] = i9;
                        objArr5[1] = i8;
                        objArr5[0] = (int) c4;
                        Object obj2 = ReflectionCache.methods.get(-526705692);
                        if (obj2 == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class cls = (Class) ReflectionCache.loadClass(4
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) (40748 - TextUtils.getOffsetAfter("", 0)),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 1565);
                            byte b2 = (byte) 0;
                            byte b3 = (byte) b2;
                            Object[] objArr7 = new Object[1];
                            buildString(b2, b3, (byte) b3, objArr7);
                            obj2 = cls.getMethod((String) objArr7[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, obj2);
                        }
                        charValue1 = (Character) ((Method) obj2).invoke(null, objArr5);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr3[0] = charValue1;
                    // i2 changes only after both halves, so each round uses one value for both.
                    i2 -= 40503;
                }
                cArr2[state.position] = cArr3[0];
                cArr2[state.position + 1] = cArr3[1];
                try {
                    Object[] objArr8 = new Object[2];
                    objArr8[1] = state;
                    objArr8[0] = state;
                    // A separate cache key for a method taking two Objects, which receives state
                    // twice. Nothing else in the loop changes state.position, so this call is what
                    // moves the loop on.
                    Object obj3 = ReflectionCache.methods.get(-935861298);
                    if (obj3 == null) {
                        // MeasureSpec.getSize(0) is 0, myPid() >> 22 is 0 for pids below 4194304,
                        // and Color.rgb(0, 0, 0) is 0xFF000000, so the third argument works out to
                        // 1603.
                        Class cls2 = (Class) ReflectionCache.loadClass(22
                                - (android.os.Process.myPid() >> 22), (char) View.MeasureSpec.getSize(0),
                                -16775613 - Color.rgb(0, 0, 0));
                        byte b4 = (byte) 0;
                        byte b5 = (byte) b4;
                        Object[] objArr9 = new Object[1];
                        // The third argument here is b5 + 1, so the name built differs from the
                        // one for the four-int method.
                        buildString(b4, b5, (byte) (b5 + 1), objArr9);
                        obj3 = cls2.getMethod((String) objArr9[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-935861298, obj3);
                    }
                    ((Method) obj3).invoke(null, objArr8);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int i6 = decodeIndexB + 117;
                decodeIndexA = i6 % 128;
                int i7 = i6 % 2;
            }
        } catch (Throwable undeclared$) {
            // Any checked throwable from the reflection calls leaves through sneakyThrow, so
            // callers see the original exception type without a throws clause.
            throw sneakyThrow(undeclared$);
        }
    }

    // Builds a string from EMPTY_BYTES and stores it in objArr[0].
    private static void buildString(short s, byte b, int i, Object[] objArr) {
        byte[] bArr = EMPTY_BYTES;
        // Every call in this class passes s = 0 and b = 0, so the output holds i2 = 1 byte and i3
        // starts at 3.
        int i2 = s * 3 + 1;
        int i3 = 3 - b * 3;
        int i4 = 115 - i;
        byte[] bArr2 = new byte[i2];
        int i5;
        if (bArr == null) {
            i4 = i3 + i2;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            i3++;
            int i6 = i5 + 1;
            // The byte is stored before the length check, so with a one-byte output the loop
            // returns before it ever reads bArr. Longer outputs add bArr[i3] to a running value
            // for each byte.
            bArr2[i5] = (byte) i4;
            if (i6 == i2) {
                // new String(bytes, 0) uses 0 as the high byte of each char, so every byte becomes
                // one char from 0 to 255.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i4 += bArr[i3];
            i5 = i6;
        }
    }

    /**
     * The cast to the erased type T lets a checked throwable escape undeclared. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable underlying) throws T {
        throw (T) underlying;
    }

    /**
     * The reply this handler reads (DEVELOPERS.md step 3, from `notifyBuilder`): its payload, the "payload" key as
     * the tree's other replies keep it, holds a value, a detail and an extra text, which the handler posts on the
     * bus. o.ActionResponse is another reply (a success flag), and BaseResponse's `getContent()` is the reply's raw
     * body, so the payload is read through `content()`.
     */
    public static final class ActionResponse extends BaseResponse {
        /**
         * Gson fills this field from the "payload" key; payload() and content() both return it.
         */
        @SerializedName("payload")
        private Content payload;

        @Override
        public final Content payload() {
            return payload;
        }

        /**
         * The setter casts, so a Payload of any other subclass throws ClassCastException.
         */
        @Override
        public final void payload(BaseResponse.Payload value) {
            payload = (Content) value;
        }

        @Override
        public final Content content() {
            return payload;
        }

        /**
         * Content.class is the same type that the setter casts to.
         */
        @Override
        public final Class<? extends BaseResponse.Payload> getResultClass() {
            return Content.class;
        }

        /**
         * Each text field is bound to the JSON key of the same name. A key missing from the reply
         * leaves its field null, and notifyBuilder hands that null to StringConverter.asString.
         */
        public static final class Content extends BaseResponse.Payload {
            @SerializedName("value")
            private String value;
            @SerializedName("detail")
            private String detail;
            @SerializedName("extra")
            private String extra;

            public final String getValue() {
                return value;
            }

            public final String getDetail() {
                return detail;
            }

            public final String getExtra() {
                return extra;
            }
        }
    }
}
