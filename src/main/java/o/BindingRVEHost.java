/*
 * Copies the options of a remote reply into a Binder taken from Koin, and reports progress on the
 * default EventBus. start posts a BindingRVECallback with code 1. notifyBuilder writes the enabled
 * key, status, expiry and count, then posts code 2. notifyPair maps a file code to a status, then
 * posts code 3. The string constants come from static helpers that find per-character methods by
 * reflection and cache them in ReflectionCache.methods under fixed integer keys. The static
 * counters are shared by every instance and are updated without locking.
 */
package o;

import org.greenrobot.eventbus.EventBus;
import org.koin.java.KoinJavaComponent;

import app.BaseResponse;
import app.EventCatalog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;


import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands the reply fields and context to RemoteReplyHandler and keeps only its own suffix and
 * label. Every Binder access goes through a fresh Koin lookup inside each handler method.
 */
public final class BindingRVEHost extends RemoteReplyHandler {
    /**
     * notifyPair-side decoding reads this table through decodeName, which adds each byte as a
     * delta to the previous output byte.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_SEED;
    /**
     * The four counters below are always set to (another counter + constant) % 128, so they stay
     * in 0..127 while the sums stay non-negative.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int branchCounter;
    private static int branchToggle;
    /**
     * decodeChars copies from this table; when it is non-null, every char is first passed through
     * a reflected mapping into a local copy.
     */
    private static char[] charTable;
    /**
     * decodeShifted passes this as the second argument of its per-char reflected mapping.
     */
    private static int charKey;

    /**
     * notifyBuilder writes this next to the decoded key only when the options report enabled.
     */
    private final String suffix;
    /**
     * Decoded and interned once per instance in the constructor, then read into local tags by the
     * handlers.
     */
    private String label;

    static {
        NAME_SEED = 180;
        decodeCounter = 0;
        decodeToggle = 1;
        branchCounter = 0;
        branchToggle = 1;
        charTable = new char[]{};
        charKey = 1972952942;
    }

    /**
     * The super call must come first, so the parent state exists before the label is decoded; the
     * decoding is static and does not read suffix.
     */
    public BindingRVEHost(
            EventCatalog.Type service,
            String key,
            String value,
            String suffix,
            ConfigActionSet configActionSet, Context context) {
        super(service, key, value, configActionSet, context);
        Object[] decoded = new Object[1];
        // The helper returns through the one-slot array, so the result is read back from
        // decoded[0].
        decodeChars(true, new int[]{}, new byte[]{1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1}, decoded);
        // Interning makes identical decoded strings share a single instance across calls.
        label = ((String) decoded[0]).intern();
        this.suffix = suffix;
    }

    @Override
    public final void start() {
        super.start();
        String tag = label;
        EventBus
                .getDefault()
                .post(new BindingRVECallback(1));
        int step = branchToggle + 85;
        branchCounter = step % 128;
        int parity = step % 2;
    }

    @Override
    protected final void notifyBuilder(BaseResponse builder) {
        // The cast assumes every response passed in is a ResourceLoadContext; any other
        // BaseResponse throws ClassCastException before anything is written.
        final ResourceLoadContext.Options options = ((ResourceLoadContext) builder).getOptions();
        Binder binder = KoinJavaComponent.get(Binder.class);
        Boolean enabled = options.getEnabled();
        // Boolean.TRUE.equals treats null like false, so a missing flag takes the else branch and
        // writes no key.
        if (Boolean.TRUE.equals(enabled)) {
            Object[] decoded = new Object[1];
            decodeChars(true, new int[]{}, new byte[]{}, decoded);
            // Stores the decoded key with this handler's suffix as its value.
            binder.write(((String) decoded[0]).intern(), suffix);
            String tag = label;
        } else {
            String tag = label;
            ViewConfiguration.getPressedStateDuration();
            ExpandableListView.getPackedPositionType(0L);
            Color.argb(0, 0, 0, 0);
        }
        String status = options.getStatus();
        // TextUtils.isEmpty is true for both null and "", so neither one overwrites the binder
        // status.
        if (!TextUtils.isEmpty(status)) {
            int step = branchToggle + 71;
            branchCounter = step % 128;
            int parity = step % 2;
            binder.setStatus(status);
        }
        // Expiry is written only when a validity is supplied; intValue truncates fractions, so 1.9
        // seconds counts as 1.
        Number validitySeconds = options.getValiditySeconds();
        if (validitySeconds != null) {
            int step = branchCounter + 71;
            branchToggle = step % 128;
            long expiry;
            // The branch depends on the parity of step. When branchCounter is even, step is odd
            // and the else branch runs.
            if (step % 2 == 0) {
                String tag = label;
                expiry = System.currentTimeMillis() / TimeUnit.SECONDS.toMillis(validitySeconds.intValue());
            } else {
                String tag = label;
                // Expiry is the current wall-clock time plus the validity in milliseconds.
                // Example: now 1,000,000 ms and validity 60 s gives 1,000,000 + 60,000 =
                // 1,060,000.
                expiry = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(validitySeconds.intValue());
            }
            // The binder takes the expiry as a decimal string, not a number.
            binder.setExpiry(String.valueOf(expiry));
        }
        Integer count = options.getCount();
        if (count != null) {
            int step = branchCounter + 67;
            branchToggle = step % 128;
            int parity = step % 2;
            String tag = label;
            ViewConfiguration.getEdgeSlop();
            ViewConfiguration.getZoomControlsTimeout();
            TextUtils.lastIndexOf("", '0', 0, 0);
            // Only a non-null count is written, as its decimal string, so a count of 0 is still
            // stored as "0".
            binder.setCount(String.valueOf(count));
        }
        // Posted after all the writes, so subscribers that get code 2 see the binder already
        // updated.
        EventBus.getDefault()
                .post(new BindingRVECallback(2));
    }

    @Override
    public final void notifyPair(String fileCode, String filePath) {
        // Example: with branchCounter 0, step is 121, branchToggle becomes 121 and parity is 1.
        int step = branchCounter + 121;
        branchToggle = step % 128;
        int parity = step % 2;
        String tag = label;
        View.MeasureSpec.getMode(0);
        Color.blue(0);
        ImageFormat.getBitsPerPixel(0);
        Binder binder = KoinJavaComponent.get(Binder.class);
        Object[] first = new Object[1];
        // The file code is checked against up to five decoded strings in a fixed order, and the
        // first match picks the status. Because equals is called on the decoded string, a null
        // fileCode matches none of them, no status is written, and code 3 is still posted.
        decodeChars(false, new int[]{}, new byte[]{0, 0, 0, 0, 1}, first);
        if (!((String) first[0]).intern().equals(fileCode)) {
            // The length, base and rotation come from framework calls. For example, getEdgeSlop()
            // >> 16 is 0 for any slop below 65536, which makes length 5.
            int length = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
            int base = MotionEvent.axisFromString("") + 120;
            int rotation = 4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] second = new Object[1];
            decodeShifted(new char[]{}, length, true, base, rotation, second);
            // A match on the second string writes the status decoded from the 12-entry mask.
            if (((String) second[0]).intern().equals(fileCode)) {
                int next = branchToggle + 55;
                branchCounter = next % 128;
                int nextParity = next % 2;
                Object[] status = new Object[1];
                // This call has the same arguments as the one for the third match, so the second
                // and third codes store the same status.
                decodeChars(true, new int[]{}, new byte[]{1, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1}, status);
                binder.setStatus(((String) status[0]).intern());
            } else {
                Object[] third = new Object[1];
                decodeChars(false, new int[]{}, new byte[]{0, 0, 1, 1, 1}, third);
                if (((String) third[0]).intern().equals(fileCode)) {
                    Object[] status = new Object[1];
                    decodeChars(true, new int[]{}, new byte[]{1, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1}, status);
                    binder.setStatus(((String) status[0]).intern());
                    int next = branchCounter + 43;
                    branchToggle = next % 128;
                    int nextParity = next % 2;
                } else {
                    // The fourth candidate is built the same way as the second, with its length,
                    // base and rotation taken from other framework values.
                    int fourthLength = ExpandableListView.getPackedPositionChild(0L) + 6;
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The nested conditional is the sign of the timeout (-1, 0 or 1), subtracted
                    // from 120.
                    int fourthBase = 120 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
                    int fourthRotation = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] fourth = new Object[1];
                    decodeShifted(new char[]{}, fourthLength, true, fourthBase, fourthRotation, fourth);
                    if (((String) fourth[0]).intern().equals(fileCode)) {
                        int next = branchCounter + 87;
                        branchToggle = next % 128;
                        Object status;
                        // The parity of next chooses between two decodings with different
                        // parameters; either result is stored as the status.
                        if (next % 2 == 0) {
                            int statusLength = 81 % TextUtils.indexOf("", 'd', 1);
                            int statusBase = 28493 >> View.combineMeasuredStates(1, 0);
                            int statusRotation = 97 >> TextUtils.indexOf("", "", 0, 1);
                            Object[] decoded = new Object[1];
                            decodeShifted(new char[]{}, statusLength, false, statusBase, statusRotation, decoded);
                            status = decoded[0];
                        } else {
                            // indexOf on an empty string finds nothing, so this sum is reduced by
                            // that result.
                            int statusLength = TextUtils.indexOf("", '0', 0) + 8;
                            int statusBase = 141 - View.combineMeasuredStates(0, 0);
                            int statusRotation = 6 - TextUtils.indexOf("", "", 0, 0);
                            Object[] decoded = new Object[1];
                            decodeShifted(new char[]{}, statusLength, false, statusBase, statusRotation, decoded);
                            status = decoded[0];
                        }
                        binder.setStatus(((String) status).intern());
                    } else {
                        Object[] fifth = new Object[1];
                        decodeChars(true, new int[]{}, new byte[]{}, fifth);
                        // The fifth candidate is the last one checked; if it does not match
                        // either, the binder is left unchanged.
                        if (((String) fifth[0]).intern().equals(fileCode)) {
                            int statusLength = 7 - Drawable.resolveOpacity(0, 0);
                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                            // Subtracts the sign of the elapsed realtime from 142, the same sign
                            // pattern used for the fourth candidate.
                            int statusBase = 142 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
                            int statusRotation = 5 - (byte) KeyEvent.getModifierMetaStateMask();
                            Object[] status = new Object[1];
                            decodeShifted(new char[]{}, statusLength, false, statusBase, statusRotation, status);
                            binder.setStatus(((String) status[0]).intern());
                        }
                    }
                }
            }
        } else {
            // This branch runs when fileCode equals the first decoded string. The parity of next
            // picks one of two status decodings.
            int next = branchToggle + 81;
            branchCounter = next % 128;
            Object status;
            if (next % 2 != 0) {
                long packed = ExpandableListView.getPackedPositionForChild(0, 1);
                int length = 111 % (packed < 1L ? -1 : packed == 1L ? 0 : 1);
                int base = 24927 / TextUtils.indexOf("", "", 0);
                float scale = TypedValue.complexToFloat(1);
                int rotation = 11 >>> (scale > 0.0F ? 1 : scale == 0.0F ? 0 : -1);
                Object[] decoded = new Object[1];
                decodeShifted(new char[]{}, length, false, base, rotation, decoded);
                status = decoded[0];
            } else {
                long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                // Adds the sign of the packed position to 12, using the same -1, 0 or 1 pattern.
                int length = (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 12;
                int base = 149 - TextUtils.indexOf("", "", 0);
                float scale = TypedValue.complexToFloat(0);
                int rotation = 6 - (scale > 0.0F ? 1 : scale == 0.0F ? 0 : -1);
                Object[] decoded = new Object[1];
                decodeShifted(new char[]{}, length, false, base, rotation, decoded);
                status = decoded[0];
            }
            // One status is stored whichever parity branch ran.
            binder.setStatus(((String) status).intern());
        }
        // Posted after any status write, so a code 3 subscriber sees the final binder status.
        EventBus
                .getDefault()
                .post(new BindingRVECallback(3));
    }

    // Decodes a string from the character table; params holds offset, length, shift and rotation.
    private static void decodeChars(boolean reverse, int[] params, byte[] mask, Object[] out) {
        // The steps run in a fixed order: optional table mapping, slice copy, mask-driven
        // chaining, left rotation, optional reversal, then shift subtraction. Each step feeds the
        // next, so changing the order changes the output.
        try {
            DecodeState state = new DecodeState();
            // The params entries must be present in this order: offset, length, shift and
            // rotation.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            if (table != null) {
                int step = decodeCounter + 115;
                decodeToggle = step % 128;
                int parity = step % 2;
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                int pos = 0;
                while (pos < tableLength) {
                    int loopStep = decodeCounter + 19;
                    decodeToggle = loopStep % 128;
                    int loopParity = loopStep % 2;
                    char c = table[pos];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // The Method is looked up once per fixed key and cached, so later calls
                        // skip loadClass and getMethod.
                        Object method = ReflectionCache.methods.get(-147554735);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 41,
                                    (char) (48 - AndroidCharacter.getMirror('0')),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 1707)).getMethod("", int.class);
                            ReflectionCache.methods.put(-147554735, method);
                        }
                        // A null receiver means a static method is invoked; its Character result
                        // is unboxed into the mapped char.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the callee's exception, so the cause is rethrown to
                        // surface the original. The outer catch passes it on unchanged through
                        // sneakyThrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[pos] = charValue;
                    pos++;
                    int endStep = decodeToggle + 53;
                    decodeCounter = endStep % 128;
                    int endParity = endStep % 2;
                }
                // Only the local reference is replaced; charTable itself is left unmapped, so the
                // mapping runs again on every call.
                table = mapped;
            }
            char[] chars = new char[length];
            // offset + length must fit inside the table, or arraycopy throws.
            System.arraycopy(table, offset, chars, 0, length);
            if (mask != null) {
                char[] unmasked = new char[length];
                state.index = 0;
                char previous = '\0';
                // This loop has no increment of its own; it ends only because the reflected helper
                // at the bottom advances state.index until it reaches length.
                while (true) {
                    if (state.index >= length) {
                        chars = unmasked;
                        break;
                    }
                    // A mask entry of 1 selects one reflected helper and any other value selects
                    // the second. The mask needs at least length entries.
                    if (mask[state.index] == 1) {
                        int pos = state.index;
                        char current = chars[state.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            // Both helpers get the current char and the previous output char, so
                            // each result depends on the one before it. previous starts as '\0'.
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(-95519441);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(3 - TextUtils.indexOf("", "", 0),
                                        (char) (AndroidCharacter.getMirror('0') - 48),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 865);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) (zero | 0xe), zero, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-95519441, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        unmasked[pos] = charValue;
                    } else {
                        int pos = state.index;
                        char current = chars[state.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(1704763257);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class owner = (Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1
                                        : maxVolume == 0.0F ? 0 : -1) + 2,
                                        (char) (10172 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        1273 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) (zero | 0xf), zero, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1704763257, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        unmasked[pos] = charValue;
                    }
                    // previous takes the transformed output, not the raw input, which chains the
                    // positions together.
                    previous = unmasked[state.index];
                    // Advances state.index through a reflected helper.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-599858753);
                        if (method == null) {
                            int classLength = 3 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            long uptime = SystemClock.uptimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass(classLength,
                                    (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 17997),
                                    1414 - ImageFormat.getBitsPerPixel(0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, (byte) (zero | 0x13), zero, name);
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
            }
            // Rotates left by rotation, which must not exceed length. Example: with length 5 and
            // rotation 2, "abcde" becomes "cdeab", since copy[0..1] goes to the end and copy[2..4]
            // to the front.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            // Reversal uses a fresh array, so reading from chars is never disturbed by writing.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1];
                    state.index++;
                    int step = decodeCounter + 123;
                    decodeToggle = step % 128;
                    int parity = step % 2;
                }
                chars = reversed;
            }
            // The check reads the local shift, but params[2] holds the same value. Char
            // subtraction wraps modulo 65536. Example: 'd' with shift 3 gives 'a'.
            if (shift > 0) {
                int step = decodeToggle + 73;
                decodeCounter = step % 128;
                int parity = step % 2;
                state.index = 0;
                while (state.index < length) {
                    chars[state.index] = (char) (chars[state.index] - params[2]);
                    state.index++;
                }
            }
            // The result is returned through out[0]; callers intern it themselves.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string by adding base to each source char and mapping it with charKey.
    private static void decodeShifted(char[] source, int length, boolean reverse, int base, int rotation, Object[] out) {
        try {
            ShiftState state = new ShiftState();
            // source needs at least length chars. Each output char is base plus the source char,
            // then passed to the reflected mapping with charKey. Example: base 10 on 'A' (65)
            // gives 75 before mapping.
            char[] chars = new char[length];
            state.index = 0;
            // As in decodeChars, the reflected helper call below is the only thing that advances
            // state.index.
            while (state.index < length) {
                state.current = source[state.index];
                chars[state.index] = (char) (base + state.current);
                int pos = state.index;
                char c = chars[pos];
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methods.get(1275234762);
                    if (method == null) {
                        int classLength = 15 - Drawable.resolveOpacity(0, 0);
                        char classChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(classLength, classChar,
                                (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 1838))
                                .getMethod("", int.class, int.class);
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
                chars[pos] = charValue;
                // Advances state.index through a reflected helper.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-682232408);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 4,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                1248 - TextUtils.getTrimmedLength(""));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, same, (byte) same, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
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
            if (rotation > 0) {
                // Stored on the state and then used for the same left rotation as in decodeChars,
                // so rotation must not exceed length.
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
            }
            // Reversal runs after rotation. The reflected helper advances the index here too.
            if (reverse) {
                int step = decodeToggle + 63;
                decodeCounter = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int loopStep = decodeCounter + 13;
                    decodeToggle = loopStep % 128;
                    int loopParity = loopStep % 2;
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // This uses the same cache key as the forward loop, so whichever loop
                        // first loads the Method fills the cache for both.
                        Object method = ReflectionCache.methods.get(-682232408);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(2 - TextUtils.lastIndexOf("", '0', 0),
                                    (char) (Color.rgb(0, 0, 0) + 16777216),
                                    TextUtils.indexOf("", '0', 0) + 1249);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, same, (byte) same, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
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
                chars = reversed;
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the deltas in NAME_TABLE.
    private static void decodeName(short offset, byte base, byte size, Object[] out) {
        // length is 1 - size * 4. The first byte is base + 98, and each later byte adds the table
        // delta at the next pos to the previous byte.
        byte[] table = NAME_TABLE;
        int length = 1 - size * 4;
        int pos = 3 - offset * 3;
        int value = base + 98;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        // With no table, pos is folded into the starting value.
        if (table == null) {
            index = -1;
            value = pos + value;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // With a high byte of 0, this deprecated constructor turns each byte into the char
                // with the same low 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            value = table[pos] + value;
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to an erased type, so it is not checked at runtime and the throwable passes
        // through as-is. The return type lets callers write "throw sneakyThrow(...)" so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
