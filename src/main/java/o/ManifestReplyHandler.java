/*
 * Handles a remote reply by updating a secure key-value store and then reporting the outcome on
 * the default EventBus. The constructor sets this.tag through decodeText. Each store key used by
 * notifyBuilder and notifyPair is also produced by decodeText, right before the store call that
 * needs it. notifyBuilder, the success path, converts one stored value with ValueCodec, copies it
 * to another key, empties three keys, disables the store, writes a text flag and posts a
 * successful Payload. notifyPair, the failure path, empties three keys and posts an unsuccessful
 * Payload that carries its two strings. decodeText relies on the static tables and key ints
 * declared here, and on static methods it looks up by reflection and caches in ReflectionCache.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;

public final class ManifestReplyHandler extends RemoteReplyHandler {
    /**
     * Assigned 160 in the static initializer rather than at its declaration, so it is not a
     * compile-time constant and other classes read it at runtime instead of inlining it.
     */
    public static final int blockSize;
    /**
     * decryptString reads this as its table of byte differences. Being final fixes the array
     * reference but not its contents.
     */
    public static final byte[] decodeTable = {};

    /**
     * Set to an empty array in the static initializer. decodeText takes the byte-based path
     * whenever this is non-null, and the short-table path only when it is null.
     */
    private static byte[] byteTable;
    /**
     * decodeText uses keyBase and keyOffset in two ways: passed unchanged as reflective arguments,
     * or XORed with 0x73dbdd700d310ca6L and narrowed to int, which keeps only the low 32 bits.
     */
    private static int keyBase = 1114529752;
    private static int keyOffset = 221318315;
    /**
     * decodeText advances loopCounter and nextCounter modulo 128. The parity of those sums decides
     * which body the byte-table loops run.
     */
    private static int loopCounter = 0;
    /**
     * Passed unchanged as the third argument of the four-argument reflective call in decodeText.
     */
    private static int mediaSeed = 1468660147;
    private static int nextCounter = 1;
    private static int queueIndex = 0;
    private static int ratingBase = 1;
    /**
     * decodeText indexes this only on the paths where no byte table is present.
     */
    private static short[] shortTable;

    /**
     * Event posted by both notify methods. On success the flag is true and both strings are null.
     * On failure, notifyPair's first string goes to ResultEvent and its second becomes
     * errorDetail.
     */
    public static class Payload extends ResultEvent {
        private static int readIndex = 1;
        private static int writeIndex = 0;
        private final boolean successful;
        private final String errorDetail;

        /**
         * z becomes the success flag, str is handed to ResultEvent, and str2 is kept as
         * errorDetail. Null strings are stored exactly as given.
         */
        Payload(boolean z, String str, String str2) {
            super(str);
            this.successful = z;
            this.errorDetail = str2;
        }

        /**
         * Returns the flag fixed at construction. The counter updates around the read only change
         * readIndex and never alter the returned value.
         */
        public final boolean isFlag() {
            int first = writeIndex + 21;
            readIndex = first % 128;
            int firstParity = first % 2;
            boolean result = this.successful;
            int second = writeIndex + 41;
            readIndex = second % 128;
            int secondParity = second % 2;
            return result;
        }
    }

    static {
        // byteTable must be non-null before any decodeText call, because a non-null table selects
        // the byte-based character path and the table-based count lookup.
        byte[] bArr = new byte[0];
        byteTable = bArr;
        blockSize = 160;
    }

    /**
     * Passes every argument unchanged to RemoteReplyHandler, then decodes tag. The five decode
     * parameters combine literal offsets with platform queries on zero or empty input, and any
     * change to them yields a different tag.
     */
    public ManifestReplyHandler(EventCatalog.Type callback, String eventId, String nodeId, ConfigActionSet action, Context context) {
        super(callback, eventId, nodeId, action, context);
        int seed = Drawable.resolveOpacity(0, 0) - 1522070740;
        int start = -1331647358 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        byte mask = (byte) (-9 - Drawable.resolveOpacity(0, 0));
        int length = MotionEvent.axisFromString("") + 18;
        short shift = (short) ((ViewConfiguration.getTouchSlop() >> 8) - 77);
        Object[] out = new Object[1];
        decodeText(seed, start, mask, length, shift, out);
        // intern returns the pooled instance, so equal decoded strings share one String object.
        this.tag = ((String) out[0]).intern();
    }

    @Override
    protected final void notifyBuilder(BaseResponse response) {
        String str = this.tag;
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getScrollBarSize();
        View.getDefaultSize(0, 0);
        ViewConfiguration.getTouchSlop();
        // The provider is initialized before get is called, the same order notifyPair uses.
        SecureStoreProvider.ensureInitialized();
        SecureStore store = SecureStoreProvider.get();
        Context appContext = context;
        int seed = -1522070770 - (byte) KeyEvent.getModifierMetaStateMask();
        int start = -1331647280 - TextUtils.indexOf("", "", 0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        byte mask = (byte) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) - 25);
        int length = 6 - Color.green(0);
        short shift = (short) (Gravity.getAbsoluteGravity(0, 0) - 46);
        Object[] out = new Object[1];
        decodeText(seed, start, mask, length, shift, out);
        // Reads the value stored under the first decoded key and converts it to chars with
        // ValueCodec using the handler's context. The result is written under a second decoded key
        // just below.
        char[] IconCompatParcelizer = ValueCodec.decode(appContext, store.getValue(((String) out[0]).intern()));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int seed2 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1522070770;
        int start2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 1331647187;
        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
        byte mask2 = (byte) (-26 - (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1));
        int length2 = ExpandableListView.getPackedPositionGroup(0L) - 4;
        short shift2 = (short) (119 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        Object[] out2 = new Object[1];
        decodeText(seed2, start2, mask2, length2, shift2, out2);
        store.putChars(((String) out2[0]).intern(), IconCompatParcelizer);
        // Three keys are then overwritten with zero-length char arrays, each key decoded right
        // before its own write.
        char[] empty = new char[0];
        int seed3 = -1522070769 - (ViewConfiguration.getTouchSlop() >> 8);
        int start3 = TextUtils.getTrimmedLength("") - 1331647280;
        byte mask3 = (byte) (KeyEvent.normalizeMetaState(0) - 25);
        int length3 = 6 - (ViewConfiguration.getTapTimeout() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        short shift3 = (short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 46);
        Object[] out3 = new Object[1];
        decodeText(seed3, start3, mask3, length3, shift3, out3);
        store.putChars(((String) out3[0]).intern(), empty);
        char[] empty2 = new char[0];
        float pointLength = PointF.length(0.0F, 0.0F);
        int seed4 = -1522070769 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        int start4 = -1331647263 - TextUtils.lastIndexOf("", '0', 0, 0);
        byte mask4 = (byte) (TextUtils.indexOf("", "", 0, 0) - 50);
        int length4 = 6 - Color.red(0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        short shift4 = (short) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 34);
        Object[] out4 = new Object[1];
        decodeText(seed4, start4, mask4, length4, shift4, out4);
        store.putChars(((String) out4[0]).intern(), empty2);
        char[] empty3 = new char[0];
        int seed5 = (android.os.Process.myPid() >> 22) - 1522070769;
        int start5 = -1331647244 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        byte mask5 = (byte) (TextUtils.indexOf("", "") - 67);
        float maxVolume = AudioTrack.getMaxVolume();
        int length5 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 9;
        short shift5 = (short) (-23 - TextUtils.indexOf("", "", 0, 0));
        Object[] out5 = new Object[1];
        decodeText(seed5, start5, mask5, length5, shift5, out5);
        store.putChars(((String) out5[0]).intern(), empty3);
        // The store is disabled only after the copied value and the three clears have been
        // written, and before the final string write.
        store.setEnabled(false);
        int seed6 = -1522070694 - TextUtils.getOffsetAfter("", 0);
        int start6 = (ViewConfiguration.getFadingEdgeLength() >> 16) - 1331647179;
        byte mask6 = (byte) (6 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        int length6 = -7 - Color.blue(0);
        short shift6 = (short) (TextUtils.lastIndexOf("", '0', 0) - 112);
        Object[] out6 = new Object[1];
        decodeText(seed6, start6, mask6, length6, shift6, out6);
        // Boolean.FALSE.toString() yields the text "false", stored through putString rather than
        // as chars.
        store.putString(((String) out6[0]).intern(), Boolean.FALSE.toString());
        // The success event is posted only after every store call above has returned. Both strings
        // are null on this path.
        EventBus.getDefault().post(new Payload(true, null, null));
        int i8 = ratingBase + 11;
        queueIndex = i8 % 128;
        if (i8 % 2 != 0) {
            // Deliberate NullPointerException when the counter is odd
            ((ManifestReplyHandler) null).superHashCode();
        }
    }

    @Override
    protected final void notifyPair(String str, String str2) {
        String str3 = this.tag;
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getTouchSlop();
        android.os.Process.getThreadPriority(0);
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getTapTimeout();
        SecureStoreProvider.ensureInitialized();
        SecureStore store = SecureStoreProvider.get();
        char[] cArr = new char[0];
        // Each decodeText call here has its own seed, start, mask, length and shift. Changing any
        // one of them produces a different key.
        int seed = -1522070770 - TextUtils.lastIndexOf("", '0', 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int start = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1331647281;
        float pointLength = PointF.length(0.0F, 0.0F);
        byte b = (byte) (-25 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
        int length = KeyEvent.normalizeMetaState(0) + 6;
        short shift = (short) (Color.rgb(0, 0, 0) + 16777170);
        Object[] out = new Object[1];
        decodeText(seed, start, b, length, shift, out);
        store.putChars(((String) out[0]).intern(), cArr);
        char[] cArr2 = new char[0];
        int seed2 = View.MeasureSpec.getMode(0) - 1522070769;
        int start2 = -1331647262 - View.resolveSizeAndState(0, 0, 0);
        byte mask2 = (byte) (-50 - TextUtils.getOffsetAfter("", 0));
        int length2 = 6 - TextUtils.getOffsetAfter("", 0);
        short shift2 = (short) (34 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        Object[] out2 = new Object[1];
        decodeText(seed2, start2, mask2, length2, shift2, out2);
        store.putChars(((String) out2[0]).intern(), cArr2);
        char[] cArr3 = new char[0];
        int seed3 = View.combineMeasuredStates(0, 0) - 1522070769;
        int start3 = -1331647244 - View.resolveSize(0, 0);
        byte mask3 = (byte) (-16777283 - Color.rgb(0, 0, 0));
        int length3 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 10;
        short shift3 = (short) (-23 - Gravity.getAbsoluteGravity(0, 0));
        Object[] out3 = new Object[1];
        decodeText(seed3, start3, mask3, length3, shift3, out3);
        store.putChars(((String) out3[0]).intern(), cArr3);
        // Posted after the three clears, so the failure event follows the store updates.
        EventBus.getDefault().post(new Payload(false, str, str2));
        queueIndex = (ratingBase + 51) % 128;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeText(int seed, int start, byte mask, int length, short shift, Object[] out) {
        try {
            // DecodeState carries index, position, current and previous between the reflective
            // call and the character loop.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = keyOffset;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = length;
                // On the first use, the class is resolved with ReflectionCache.loadClass and the
                // method name with decryptString. The Method is then cached under 2054213153, so
                // later calls skip the lookup, and the table-count step below reuses the same
                // entry.
                Object method = ReflectionCache.methods.get(2054213153);
                if (method == null) {
                    int nameLength = 41 - TextUtils.indexOf("", "", 0);
                    char nameKey = (char) (View.MeasureSpec.getSize(0) + 56658);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class<?> type = (Class<?>) ReflectionCache.loadClass(nameLength, nameKey,
                            1371 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                    byte first = (byte) 0;
                    byte second = first;
                    Object[] name = new Object[1];
                    decryptString(first, second, (byte) (second + 3), name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(2054213153, method);
                }
                // invoke gets a null receiver, so the target must be static. Its Integer result,
                // unboxed, is the number of characters to produce.
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflective failures arrive wrapped. Rethrowing the cause surfaces the underlying
                // exception, and the outer catch passes it on without a checked declaration.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            // A count of -1 selects the table path: count is recomputed from a table entry, and
            // the starting index is later shifted by one.
            if (count == -1) {
                int counter = loopCounter + 11;
                nextCounter = counter % 128;
                int parity = counter % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    // Builds a copy of byteTable in which each byte has passed through the
                    // single-int static method cached under 284324604.
                    byte[] decoded = new byte[tableLength];
                    int pos = 0;
                    while (pos < tableLength) {
                        int counter = loopCounter + 49;
                        nextCounter = counter % 128;
                        if (counter % 2 == 0) {
                            byte value = table[pos];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(284324604);
                                if (method == null) {
                                    int nameLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 43;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass(nameLength,
                                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                            + 50483), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 319);
                                    byte first = (byte) 0;
                                    byte second = first;
                                    Object[] name = new Object[1];
                                    decryptString(first, second, second, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(284324604, method);
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[pos] = decodedValue;
                            pos >>= 1;
                            continue;
                        }
                        byte value = table[pos];
                        byte decodedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methods.get(284324604);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(43
                                        - TextUtils.indexOf("", "", 0),
                                        (char) (AndroidCharacter.getMirror('0') + 50436), Color.argb(0, 0, 0, 0) + 320);
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decryptString(first, second, second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(284324604, method);
                            }
                            decodedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[pos] = decodedValue;
                        pos++;
                    }
                    int counter = nextCounter + 111;
                    loopCounter = counter % 128;
                    int parity = counter % 2;
                    table = decoded;
                }
                // With no table, count is the short-table entry at start plus the decoded keyBase,
                // plus the decoded keyOffset, narrowed to short. Otherwise it is a byteTable entry
                // at an index returned by the reflected (start, keyBase) call, narrowed to byte,
                // so it cannot exceed 127.
                if (table == null) {
                    count = (short) ((short) (int) (shortTable[start + (int) (keyBase ^ 0x73dbdd700d310ca6L)]
                            ^ 0x73dbdd700d310ca6L) + (int) (keyOffset ^ 0x73dbdd700d310ca6L));
                } else {
                    byte[] source = byteTable;
                    int base = keyBase;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = base;
                        args[0] = start;
                        Object method = ReflectionCache.methods.get(2054213153);
                        if (method == null) {
                            int nameLength = 41 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(nameLength,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 56657),
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1371);
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] name = new Object[1];
                            decryptString(first, second, (byte) (second + 3), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(2054213153, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    count = (byte) ((byte) (int) (source[tableIndex] ^ 0x73dbdd700d310ca6L)
                            + (int) (keyOffset ^ 0x73dbdd700d310ca6L));
                }
            }
            // A zero or negative count skips decoding entirely, leaving out[0] as an empty string.
            if (count > 0) {
                // index starts at start + count - 2 plus the decoded keyBase, plus one on the
                // table path. The short-table loop then walks it downward one entry per character.
                state.index = start + count - 2
                        + (int) (keyBase ^ 0x73dbdd700d310ca6L) + (fromTable != 0 ? 1 : 0);
                int mediaKey = mediaSeed;
                Object target;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = mediaKey;
                    args[1] = seed;
                    args[0] = state;
                    // A cached four-argument static method receives the state, seed, mediaSeed and
                    // builder, and returns the StringBuilder that gets state.current as the first
                    // character.
                    Object method = ReflectionCache.methods.get(564501388);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(69
                                - TextUtils.lastIndexOf("", '0'),
                                (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17357),
                                -16776677 - Color.rgb(0, 0, 0));
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        decryptString(first, second, (byte) (second + 2), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(564501388, method);
                    }
                    target = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) target).append(state.current);
                // previous holds the running value that each following character is built from, so
                // one wrong character shifts every later one.
                state.previous = state.current;
                byte[] table = byteTable;
                // Makes an XORed copy of byteTable, but only whether the copy is null is used
                // below; the loop itself reads byteTable directly.
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int pos = 0; pos < tableLength; pos++) {
                        decoded[pos] = (byte) (int) (table[pos] ^ 0x73dbdd700d310ca6L);
                    }
                    table = decoded;
                }
                int hasTable = table != null ? 1 : 0;
                // Starts at 1 because one character is already appended, so the loop adds count -
                // 1 more.
                state.position = 1;
                while (state.position < count) {
                    int counter = nextCounter + 65;
                    loopCounter = counter % 128;
                    int parity = counter % 2;
                    if (hasTable == 0) {
                        short value = (short) (int) (shortTable[state.index--] ^ 0x73dbdd700d310ca6L);
                        // Each char is previous plus (entry + shift), narrowed to short and XORed
                        // with mask. For example, with previous 65, entry 10, shift -46 and mask
                        // -25: (short)(10 - 46) is -36, -36 ^ -25 is 59, and the new char is 124.
                        state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                    } else {
                        int branch = nextCounter + 81;
                        loopCounter = branch % 128;
                        // The parity of nextCounter + 81 picks between two byte-table formulas.
                        // The even branch mirrors the short-table step but narrows to byte.
                        if (branch % 2 == 0) {
                            byte value = (byte) (int) (byteTable[state.index--] ^ 0x73dbdd700d310ca6L);
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            byte[] source = byteTable;
                            int current = state.index;
                            state.index = current >> 0;
                            byte value = (byte) (int) (source[current] % 8348509807588740262L);
                            state.current = (char) (state.previous / ((byte) (value * shift) ^ mask));
                        }
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.position++;
                }
            }
            // The string is returned through out[0] because the method returns void.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from reflection, leaves out[0] unset and
            // propagates undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills a buffer of 1 - 4*b bytes whose first byte is s + 97; each later byte subtracts the
     * next decodeTable entry, starting at index 4 - 3*b2. b must not be positive, or the array
     * size is negative and NegativeArraySizeException is thrown. With b = 0, as every call here
     * passes, only the first byte is written before returning.
     */
    private static void decryptString(byte b, byte b2, short s, Object[] objArr) {
        byte[] bArr = decodeTable;
        int i = 4 - (b2 * 3);
        byte[] bArr2 = new byte[(1 - (b * 4))];
        int i2 = (s + 97) - 0;
        int i3 = 0;
        int length = bArr2.length - 1;
        if (bArr == null) {
            i2 += -i;
            i3 = 0;
            i++;
        }
        while (true) {
            bArr2[i3] = (byte) i2;
            if (i3 != length) {
                i3++;
                i2 += -bArr[i];
                i++;
            } else {
                // The String(byte[], int hibyte) constructor turns each byte into one char whose
                // high byte is zero.
                objArr[0] = new String(bArr2, 0);
                return;
            }
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Calls the superclass hashCode directly. Its only caller here is the guarded call at the end
     * of notifyBuilder.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
