/*
 * Checks an incoming request before it is processed. A request with an empty JSON body is rejected
 * outright. For a PIN change, customer activation or transaction, two values from the context's
 * ContentValues must be equal, and a mismatch is reported through handler.fail. Any other request
 * is passed to context.read. Value keys and the failure message are built at run time by
 * decodeName, decodeChars and decodeBytes, which call helper methods found by reflection and
 * cached in ReflectionCache.methods under fixed int ids. Static counters shared by all calls are
 * advanced modulo 128, and their parity picks between paired branches; the static initializer must
 * run initTables before any decoding.
 */
package o;

import app.BaseRequest;
import app.EventCatalog;

import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class RequestValueValidator implements RequestFilter<RequestContext> {

    /**
     * evenSlot and oddSlot are each set from the other plus a constant, modulo 128, inside the
     * decode loops. The static initializer starts them at 0 and 1.
     */
    private static int evenSlot;
    private static int oddSlot;
    /**
     * Bytes read by decodeBytes as a start value followed by running deltas; its length also feeds
     * the method-name arguments built in decodeChars.
     */
    public static final byte[] stringData = {};
    public static final int BLOCK_SIZE = 224;
    /**
     * counterA and counterB are each set from the other plus a constant, modulo 128, at the start
     * of most methods. The parity of the new value chooses between branch pairs in filter,
     * readValues and compare.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Characters that decodeChars reads from a given offset onward; assigned in initTables.
     */
    private static char[] charTable;
    /**
     * decodeName mixes seedA into every value it stores; seedB is passed to the mixing helper in
     * decodeChars.
     */
    private static long seedA;
    private static long seedB;

    /**
     * Returns false only when the request's JSON is empty. Otherwise it returns true, either
     * because readValues already failed the request through handler or because the request was
     * handed to context.read.
     */
    @Override
    public final boolean filter(BaseRequest request, RemoteReplyHandler handler, pageUrl context) {
        // Both parity branches fetch the request type and test whether toJson() is empty; a
        // non-empty body breaks out of the labelled block.
        int i = counterB + 71;
        counterA = i % 128;
        EventCatalog.Type type;
        check: {
            if (i % 2 != 0) {
                type = request.getRequestType();
                boolean empty = TextUtils.isEmpty(request.toJson());
                int unused = 69 / 0;
                if (!empty) {
                    break check;
                }
            } else {
                type = request.getRequestType();
                if (!TextUtils.isEmpty(request.toJson())) {
                    break check;
                }
            }
            // Reaching here means the JSON was empty. The calls before the return have discarded
            // results, so the outcome is just false.
            type.name();
            Color.rgb(0, 0, 0);
            ViewConfiguration.getDoubleTapTimeout();
            int i1 = counterA + 105;
            counterB = i1 % 128;
            return false;
        }
        // A true result means a mismatch was found and handler.fail was already called, so the
        // request is not read any further.
        if (readValues(type, handler, context)) {
            int i1 = counterA + 103;
            counterB = i1 % 128;
            // Both parities return true; the calls before each return have discarded results.
            if (i1 % 2 == 0) {
                (new Object[0])[0] = request;
                TextUtils.getOffsetBefore("", 0);
                View.getDefaultSize(1, 0);
                return true;
            }
            TextUtils.getOffsetBefore("", 0);
            View.getDefaultSize(0, 0);
            return true;
        }
        AudioTrack.getMinVolume();
        ViewConfiguration.getMaximumDrawingCacheSize();
        // Values matched, were absent, or the type is not checked, so the request and handler go
        // to the context for normal processing.
        context.read(request, handler);
        return true;
    }

    // Returns true when the request's values did not match and a reply was already sent.
    private static boolean readValues(EventCatalog.Type type, RemoteReplyHandler handler, pageUrl context) {
        // Both parity branches read context.getValues() and return false on null, so a request
        // without values is never rejected here.
        int i = counterA + 79;
        counterB = i % 128;
        ContentValues values;
        if (i % 2 != 0) {
            values = context.getValues();
            if (values == null) {
                ViewConfiguration.getMaximumFlingVelocity();
                ViewConfiguration.getWindowTouchSlop();
                return false;
            }
        } else {
            values = context.getValues();
            int unused = 29 / 0;
            if (values == null) {
                ViewConfiguration.getMaximumFlingVelocity();
                ViewConfiguration.getWindowTouchSlop();
                return false;
            }
        }
        // An empty ContentValues skips every comparison and ends in the false at the bottom.
        if (values.size() != 0) {
            int i1 = counterA + 49;
            counterB = i1 % 128;
            // Only three request types are checked, each by comparing two stored values under keys
            // decoded at run time; every other type reaches the inner default and yields false.
            switch (type) {
                case REQUEST_CHANGE_CUSTOMER_PIN: {
                    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so length is
                    // -16777201 + 16777216 = 15. getCapsMode with no requested modes returns 0, so
                    // offset is 23.
                    int length = -16777201 - Color.rgb(0, 0, 0);
                    char key = (char) (34348 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    int offset = 23 - TextUtils.getCapsMode("", 0, 0);
                    Object[] objArr = new Object[1];
                    decodeChars(length, key, offset, objArr);
                    String firstValue = values.getAsString(((String) objArr[0]).intern());

                    // getDefaultSize(0, 0) returns the size 0 for an unspecified spec, so length2
                    // is 19; offset2 is 37 plus the sign of the scroll friction.
                    int length2 = View.getDefaultSize(0, 0) + 19;
                    char key2 = (char) (android.os.Process.getGidForName("") + 1);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int offset2 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 37;
                    Object[] objArr2 = new Object[1];
                    decodeChars(length2, key2, offset2, objArr2);
                    // compare returns true only after it has sent the failure reply, and that
                    // result is passed straight back to filter.
                    if (compare(firstValue, values.getAsString(((String) objArr2[0]).intern()), handler, type)) {
                        return true;
                    }
                    break;
                }
                default: {
                    int i4 = counterA + 91;
                    counterB = i4 % 128;
                    switch (type) {
                        // Activation uses the same pattern: one key comes from decodeName, the
                        // other from decodeChars, and the two values are compared.
                        case REQUEST_ACTIVATE_CUSTOMER: {
                            int seed = 57383 - Color.argb(0, 0, 0, 0);
                            char[] cVar = {};
                            Object[] objArr = new Object[1];
                            decodeName(seed, cVar, objArr);
                            String firstValue = values.getAsString(((String) objArr[0]).intern());

                            int length = android.os.Process.getGidForName("") + 24;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // The key is 1 minus the sign of the process CPU time, so it is 0 once
                            // any CPU time has been used. getAbsoluteGravity(0, 0) gives offset 0.
                            char key = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            int offset = Gravity.getAbsoluteGravity(0, 0);
                            Object[] objArr2 = new Object[1];
                            decodeChars(length, key, offset, objArr2);
                            if (compare(firstValue, values.getAsString(((String) objArr2[0]).intern()), handler,
                                    type)) {
                                return true;
                            }
                            break;
                        }
                        // For a transaction both values are read first, but they are compared only
                        // when two further decoded keys are also present. If either is missing,
                        // the check is skipped and false is returned.
                        case REQUEST_TRANSACTION: {
                            int seed = 57383 - TextUtils.indexOf("", "");
                            char[] cVar = {};
                            Object[] objArr = new Object[1];
                            decodeName(seed, cVar, objArr);
                            String firstValue = values.getAsString(((String) objArr[0]).intern());

                            // lastIndexOf on an empty string returns -1, giving length 23;
                            // resolveSize(0, 0) gives key 0, and indexOf returns -1, giving offset
                            // 0.
                            int length = TextUtils.lastIndexOf("", '0') + 24;
                            char key = (char) View.resolveSize(0, 0);
                            int offset = TextUtils.indexOf("", '0') + 1;
                            Object[] objArr2 = new Object[1];
                            decodeChars(length, key, offset, objArr2);
                            String secondValue = values.getAsString(((String) objArr2[0]).intern());

                            int seed2 = Color.green(0) + 57383;
                            char[] cVar2 = {};
                            Object[] objArr3 = new Object[1];
                            decodeName(seed2, cVar2, objArr3);
                            if (values.containsKey(((String) objArr3[0]).intern())) {
                                // The counter's parity selects one of two argument sets for
                                // decoding the last key to look for.
                                int i10 = counterA + 37;
                                counterB = i10 % 128;
                                if (i10 % 2 == 0) {
                                    int length3 = 28 >> ViewConfiguration.getJumpTapTimeout() * 77;
                                    char key3 = (char) (126 << AndroidCharacter.getMirror('\u001b'));
                                    int offset3 = ViewConfiguration.getDoubleTapTimeout() - 95;
                                    Object[] objArr4 = new Object[1];
                                    decodeChars(length3, key3, offset3, objArr4);
                                    if (!values.containsKey(((String) objArr4[0]).intern())) {
                                        break;
                                    }
                                } else {
                                    // (getJumpTapTimeout() >> 16) + 23 is 23 for any timeout below
                                    // 65536 ms. getMirror('0') returns '0' unchanged, so the key
                                    // is 0, and the offset is 0 for small timeouts.
                                    int length3 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 23;
                                    char key3 = (char) (AndroidCharacter.getMirror('0') - 48);
                                    int offset3 = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                    Object[] objArr4 = new Object[1];
                                    decodeChars(length3, key3, offset3, objArr4);
                                    if (!values.containsKey(((String) objArr4[0]).intern())) {
                                        break;
                                    }
                                }
                                // Both extra keys are present, so the first two values are now
                                // compared.
                                if (compare(firstValue, secondValue, handler, type)) {
                                    return true;
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    break;
                }
            }
            return false;
        }
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getWindowTouchSlop();
        return false;
    }

    // Returns false when both values are equal; otherwise replies through the handler and returns true.
    private static boolean compare(String str1, String str2, RemoteReplyHandler handler, EventCatalog.Type type) {
        // Both parities test str1 for null. A null str1 skips the equality test and goes straight
        // to failure, so two missing values still count as a mismatch, and a non-null str1 with a
        // null str2 fails through equals.
        int i = counterB + 45;
        counterA = i % 128;
        check: {
            if (i % 2 != 0) {
                ((RequestValueValidator) null).baseHashCode();
                if (str1 == null) {
                    break check;
                }
            } else if (str1 == null) {
                break check;
            }
            if (str1.equals(str2)) {
                int i1 = counterA + 121;
                counterB = i1 % 128;
                return false;
            }
        }
        // The message seed is 18090 minus the sign of elapsedRealtime, which is 18089 whenever the
        // clock is positive. The decoded text is what handler.fail receives.
        KeyEvent.getMaxKeyCode();
        SystemClock.uptimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int seed = 18090 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        char[] cVar = {'\uef7b', '\ua9c6'};
        Object[] objArr = new Object[1];
        decodeName(seed, cVar, objArr);
        // intern() returns the pooled canonical copy of the decoded message before it is handed to
        // the handler.
        handler.fail(((String) objArr[0]).intern());
        return true;
    }

    // Decodes an encrypted char array through reflectively loaded helper methods.
    private static void decodeName(int seed, char[] cArr, Object[] objArr) {
        // Every throwable from the body, checked ones included, leaves through rethrow unchanged,
        // so the method needs no throws clause.
        try {
            // CipherState carries the seed and the write index shared with the helpers. Neither
            // loop increments state.write itself: the second helper, given the state twice, must
            // advance it, or the loop would not end.
            CipherState state = new CipherState();
            state.seed = seed;
            int length = cArr.length;
            long[] jArr = new long[length];
            state.write = 0;
            while (state.write < cArr.length) {
                // The index is captured before the helpers run, because they change state.write.
                int index = state.write;
                char c = cArr[state.write];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // On first use the helper class comes from ReflectionCache.read and the method
                    // is looked up by name. It is then stored under its id, so later characters
                    // and later calls skip the lookup.
                    Object obj = ReflectionCache.methods.get(-551805195);
                    if (obj == null) {
                        int classLength = MotionEvent.axisFromString("") + 4;
                        char classKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 39134);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class helper = (Class) ReflectionCache.read(classLength, classKey,
                                234 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        byte nameSeed = (byte) 0;
                        byte nameCount = (byte) nameSeed;
                        Object[] objArr2 = new Object[1];
                        decodeBytes(nameSeed, nameCount, (byte) nameCount, objArr2);
                        obj = helper.getMethod((String) objArr2[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-551805195, obj);
                    }
                    // Method.invoke wraps exceptions thrown by the helper in
                    // InvocationTargetException. Throwing getCause() surfaces the helper's own
                    // exception, while failures without a cause are rethrown as they are.
                    value = (Long) ((Method) obj).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each helper result is XORed with seedA combined with a fixed constant before it
                // is kept for the second pass.
                jArr[index] = value ^ (seedA ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object obj = ReflectionCache.methods.get(1149731116);
                    if (obj == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        obj = ((Class) ReflectionCache.read((currentThreadTimeMillis < -1L
                                ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 40,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 1707))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, obj);
                    }
                    ((Method) obj).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass resets the index and narrows each stored long to its low 16 bits as
            // a char, advancing again through the same cached helper.
            char[] cArr2 = new char[length];
            state.write = 0;
            while (state.write < cArr.length) {
                // The parity of the shared slot counter is checked for each character and chooses
                // which copy of the step runs.
                int v2 = oddSlot + 69;
                evenSlot = v2 % 128;
                if (v2 % 2 != 0) {
                    cArr2[state.write] = (char) (int) jArr[state.write];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object obj = ReflectionCache.methods.get(1149731116);
                        if (obj == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            obj = ((Class) ReflectionCache.read(41
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    1755 - AndroidCharacter.getMirror('0')))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1149731116, obj);
                        }
                        ((Method) obj).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int unused = 77 / 0;
                    continue;
                }
                cArr2[state.write] = (char) (int) jArr[state.write];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object obj = ReflectionCache.methods.get(1149731116);
                    if (obj == null) {
                        obj = ((Class) ReflectionCache.read(android.os.Process.getGidForName("") + 42,
                                (char) View.getDefaultSize(0, 0), KeyEvent.normalizeMetaState(0) + 1707))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, obj);
                    }
                    ((Method) obj).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result goes into objArr[0] because the method returns void; callers pass a
            // one-element array and read it back.
            String decoded = new String(cArr2);
            int v1 = evenSlot + 53;
            oddSlot = v1 % 128;
            if (v1 % 2 == 0) {
                int unused = 84 / 0;
                objArr[0] = decoded;
                return;
            }
            objArr[0] = decoded;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decodes a run of charTable starting at offset through reflectively loaded helper methods.
    private static void decodeChars(int length, char key, int offset, Object[] objArr) {
        try {
            // IndexHolder.read is the loop index shared with the helpers, and only the helper
            // cached under -214946341 advances it.
            IndexHolder indexHolder = new IndexHolder();
            long[] jArr = new long[length];
            indexHolder.read = 0;
            while (indexHolder.read < length) {
                int v2 = evenSlot + 1;
                oddSlot = v2 % 128;
                int index = indexHolder.read;
                // Precondition: offset + length must not exceed charTable.length, or the array
                // read throws ArrayIndexOutOfBoundsException.
                char c = charTable[offset + indexHolder.read];
                long value;
                try {
                    Object[] args = {(int) c};
                    Object obj = ReflectionCache.methods.get(45042844);
                    if (obj == null) {
                        Class helper = (Class) ReflectionCache.read(TextUtils.lastIndexOf("", '0', 0) + 4,
                                (char) TextUtils.getCapsMode("", 0, 0), 1571 - TextUtils.getOffsetBefore("", 0));
                        // The helper's method name is itself produced by decodeBytes, here from
                        // arguments derived from stringData.length.
                        byte nameSeed = (byte) stringData.length;
                        byte nameCount = (byte) (nameSeed - 4);
                        Object[] objArr2 = new Object[1];
                        decodeBytes(nameSeed, nameCount, (byte) nameCount, objArr2);
                        obj = helper.getMethod((String) objArr2[0], int.class);
                        ReflectionCache.methods.put(45042844, obj);
                    }
                    value = (Long) ((Method) obj).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second helper mixes the first helper's result with the position, seedB and
                // key, and its result is what gets stored.
                long position = indexHolder.read;
                long seed = RequestValueValidator.seedB;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = value;
                    Object obj = ReflectionCache.methods.get(1271561666);
                    if (obj == null) {
                        Class helper = (Class) ReflectionCache.read(Color.argb(0, 0, 0, 0) + 3,
                                (char) (Drawable.resolveOpacity(0, 0) + 10171),
                                1272 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte nameSeed = (byte) 5;
                        byte nameCount = (byte) (nameSeed - 5);
                        Object[] objArr2 = new Object[1];
                        decodeBytes(nameSeed, nameCount, (byte) nameCount, objArr2);
                        obj = helper.getMethod((String) objArr2[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1271561666, obj);
                    }
                    mixed = (Long) ((Method) obj).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                jArr[index] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = indexHolder;
                    args[0] = indexHolder;
                    Object obj = ReflectionCache.methods.get(-214946341);
                    if (obj == null) {
                        obj = ((Class) ReflectionCache.read(View.MeasureSpec.makeMeasureSpec(0, 0) + 26,
                                (char) ((ViewConfiguration.getTouchSlop() >> 8) + 26878),
                                1812 - View.getDefaultSize(0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, obj);
                    }
                    ((Method) obj).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Second pass: reset the shared index and keep the low 16 bits of each mixed value as
            // one output char.
            char[] cArr = new char[length];
            indexHolder.read = 0;
            while (indexHolder.read < length) {
                int v0 = oddSlot + 11;
                evenSlot = v0 % 128;
                cArr[indexHolder.read] = (char) (int) jArr[indexHolder.read];
                try {
                    Object[] args = new Object[2];
                    args[1] = indexHolder;
                    args[0] = indexHolder;
                    Object obj = ReflectionCache.methods.get(-214946341);
                    if (obj == null) {
                        obj = ((Class) ReflectionCache.read(26
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 26878),
                                1812 - (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, obj);
                    }
                    ((Method) obj).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Output is returned through objArr[0], matching the single-slot convention used by
            // decodeName and decodeBytes.
            objArr[0] = new String(cArr);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a string from stringData by accumulating byte deltas.
    private static void decodeBytes(byte seed, byte count, short start, Object[] objArr) {
        // The output length is 1 - count*4, so count must be zero or negative; for example, count
        // -1 gives five bytes. Reading starts at position 3 - start*3.
        int value = seed * 2 + 111;
        int length = 1 - count * 4;
        int position = 3 - start * 3;
        byte[] bArr = stringData;
        byte[] bArr2 = new byte[length];
        int last = length - 1;
        int index;
        if (bArr == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Each output byte is the running value truncated to a byte. The next value adds
            // stringData at the following position, so the array must reach position + length - 1.
            bArr2[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor maps each byte to a char with high
                // byte 0, giving chars from 0 to 255.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            position++;
            index++;
            value = bArr[position] + value;
        }
    }

    static {
        // The counters and slots get their starting values first, and initTables then fills the
        // seeds and character table before any decode method can run.
        evenSlot = 0;
        oddSlot = 1;
        counterA = 0;
        counterB = 1;
        initTables();
        ViewConfiguration.getScrollBarSize();
        int i = counterA + 39;
        counterB = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Sets the two seeds and the character table that decodeName and decodeChars read; called from
     * the static initializer.
     */
    static void initTables() {
        seedA = 4722658477360346775L;
        seedB = -8113352930780176996L;
        charTable = new char[]{};
    }

    // Lets checked throwables pass through methods without a throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked throwables pass unchanged; callers write
        // throw rethrow(t) so the compiler sees that the path ends.
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash, bypassing any override.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
