/*
 * Defines the abstract response type that is filled from JSON with Gson. read creates an instance
 * of a given subclass, asks it for its payload class through getResultClass, parses the JSON into
 * that class and hands the result back through payload(Payload); parseToMap does the same for a
 * GenericResponse and also keeps the raw JSON as content. Subclasses keep their payload in their
 * own field and override the payload hooks, while the base versions report no payload. Each
 * toString builds its format string at run time with decodeText, whose helper methods are found by
 * reflection through ReflectionCache and cached under integer keys. Private static counters are
 * stepped modulo 128 in most methods, and their parity picks which of two code paths runs.
 */
package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import o.CharCodecState;
import o.ReflectionCache;

public abstract class BaseResponse {
    /**
     * Table whose entries decodeStrings adds into its running byte value; decodeStrings reads it
     * starting from index indexSeed + 5.
     */
    public static final byte[] keyBytes = {};
    /**
     * Set to 4 in the static block; decodeText subtracts 4 from it, so the seeds it passes to
     * decodeStrings are 0, 0 and -1.
     */
    public static final int keyLength;
    /**
     * decodeText's step counters: each is assigned (other + constant) % 128, so both stay in
     * 0..127, and only their parity is tested.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Accessor step counters, kept in 0..127 the same way; each accessor writes one from the
     * other.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * Passed with every shifted character to the reflected per-character helper in decodeText as
     * its second argument.
     */
    private static int seed;
    /**
     * Raw JSON text; parseToMap stores it before parsing, while read leaves it unset.
     */
    private String content;
    /**
     * The annotations take effect only when Gson deserializes a response object itself; read
     * parses into the payload class instead, so these two fields keep whatever the setters stored.
     */
    @SerializedName("requestId")
    private String requestId;
    @SerializedName("responseType")
    private String responseType;

    static {
        keyLength = 4;
        counterA = 0;
        counterB = 1;
        sequenceA = 0;
        sequenceB = 1;
        seed = 1972952988;
    }

    /**
     * Returns requestId unchanged. Both counter steps start from sequenceA, so the second
     * overwrites the sequenceB value left by the first: with sequenceA = 0, sequenceB ends as 63.
     */
    public final String getRequestId() {
        String id;
        try {
            int step = sequenceA + 21;
            sequenceB = step % 128;
            int parity = step % 2;
            id = requestId;
        } catch (Exception e) {
            throw e;
        }
        int step = sequenceA + 63;
        sequenceB = step % 128;
        // With sequenceA = 0 the step is 63, which is odd; the test picks 61, skips the inner
        // block and returns id directly.
        if ((step % 2 == 0 ? 91 : 61) != 61) {
            try {
                int length = ((Object[]) null).length;
                return id;
            } catch (Throwable e) {
                throw e;
            }
        }
        return id;
    }

    /**
     * Stores the id between two counter steps: from sequenceB = 1, sequenceA becomes 118 and then
     * sequenceB becomes 175 % 128 = 47.
     */
    public final void setRequestId(String requestId) {
        int step = sequenceB + 117;
        sequenceA = step % 128;
        int parity = step % 2;
        this.requestId = requestId;
        int nextStep = sequenceA + 57;
        sequenceB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Both parity branches assign responseType before anything else, so the field is stored
     * whichever branch the step selects.
     */
    public final void setResponseType(String responseType) {
        int step = sequenceB + 45;
        sequenceA = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            try {
                this.responseType = responseType;
            } catch (Exception e) {
                throw e;
            }
        } else {
            this.responseType = responseType;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = sequenceB + 59;
        sequenceA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * flag is 1 when the step is even and 0 when it is odd; the field is written before flag is
     * tested.
     */
    public final void setContent(String content) {
        int step = sequenceB + 119;
        sequenceA = step % 128;
        int flag = step % 2 != 0 ? 0 : 1;
        this.content = content;
        if (flag != 1) {
            try {
                ((BaseResponse) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Both parity paths read content. sequenceA takes (sequenceB + 53) % 128, and then sequenceB
     * takes (sequenceA + 59) % 128.
     */
    public final String getContent() {
        int step = sequenceB + 53;
        sequenceA = step % 128;
        String value;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                value = content;
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = content;
        }
        int nextStep = sequenceA + 59;
        sequenceB = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Formats responseType, requestId and payload() with a format string that decodeText produces
     * at run time. payload() is the overridable hook, so a subclass's payload appears here and the
     * base class contributes null.
     */
    @Override
    public String toString() {
        int step = sequenceB + 99;
        sequenceA = step % 128;
        int parity = step % 2;
        Object[] formatArgs = {responseType, requestId, payload()};
        char[] encoded = {};
        // decodeText's length, character offset and rotation come from platform calls;
        // View.combineMeasuredStates(0, 0) ORs two zeros, so rotation is 32.
        int length = 38 - ImageFormat.getBitsPerPixel(0);
        int charOffset = 273 - TextUtils.lastIndexOf("", '0', 0, 0);
        int rotation = View.combineMeasuredStates(0, 0) + 32;
        Object[] result;
        // decodeText writes its result into slot 0 of this one-element array, which output and
        // result both refer to.
        Object[] output = result = new Object[1];
        decodeText(encoded, length, false, charOffset, rotation, result);
        // intern() returns the canonical instance of the decoded format, so repeated calls share
        // one String.
        String text = String.format(((String) output[0]).intern(), formatArgs);
        int nextStep = sequenceB + 7;
        sequenceA = nextStep % 128;
        int nextParity = nextStep % 2;
        return text;
    }

    /**
     * Creates type through its no-argument constructor, parses json into the class that the new
     * instance names through getResultClass, and stores the parsed value with payload(Payload).
     * Any exception from construction or parsing makes it return null. Only the payload is set;
     * content, requestId and responseType keep their defaults.
     */
    public static BaseResponse read(String json, Class<? extends BaseResponse> type, Gson gson,
            String extra) {
        int base;
        try {
            base = sequenceB;
        } catch (Exception e) {
            throw e;
        }
        int step = base + 93;
        int wrapped = step % 128;
        try {
            sequenceA = wrapped;
        } catch (Exception e) {
            throw e;
        }
        // The step's parity sets branch to 60 or 5; both paths construct, parse and store in the
        // same way.
        int branch = step % 2 != 0 ? 60 : 5;
        BaseResponse response = null;
        BaseResponse instance;
        parsing: {
            try {
                if (branch == 5) {
                    instance = type.newInstance();
                    instance.payload(gson.fromJson(json, instance.getResultClass()));
                    break parsing;
                }
                instance = type.newInstance();
                instance.payload(gson.fromJson(json, instance.getResultClass()));
            } catch (Exception e) {
                // The results of these view-configuration calls are discarded; response is still
                // null here, so a failed parse returns null to the caller.
                ViewConfiguration.getPressedStateDuration();
                ViewConfiguration.getKeyRepeatTimeout();
                Gravity.getAbsoluteGravity(0, 0);
                return response;
            }
            try {
                ((BaseResponse) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        response = instance;
        return response;
    }

    /**
     * Like read, but fixed to GenericResponse. It stores the raw json as content before parsing so
     * the text is kept next to the parsed payload; if setting or parsing throws, the response is
     * dropped and null is returned.
     */
    public static GenericResponse parseToMap(String json, Gson gson, String extra) {
        GenericResponse response = new GenericResponse();
        try {
            response.setContent(json);
            response.payload(gson.fromJson(json, response.getResultClass()));
        } catch (Exception e) {
            ViewConfiguration.getEdgeSlop();
            ExpandableListView.getPackedPositionGroup(0L);
            ViewConfiguration.getJumpTapTimeout();
            response = null;
        }
        int base;
        try {
            base = sequenceB;
        } catch (Exception e) {
            throw e;
        }
        // sequenceA becomes (sequenceB + 55) % 128. An even step sets branch to 67, and the method
        // then returns straight away.
        int step = base + 55;
        int wrapped = step % 128;
        int branch;
        try {
            sequenceA = wrapped;
            branch = step % 2 != 0 ? 75 : 67;
        } catch (Exception e) {
            throw e;
        }
        if (branch != 75) {
            return response;
        }
        try {
            int quotient = 88 / 0;
            return response;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an encoded format string (offset, per-char key, rotation, optional reversal) into output[0].
    private static void decodeText(char[] encoded, int length, boolean reverse, int charOffset, int rotation,
            Object[] output) {
        // The whole body runs inside one try, so any Throwable, including checked ones raised
        // through reflection, leaves through rethrow unchanged.
        try {
            CharCodecState state = new CharCodecState();
            // Holds the decoded characters; length must not exceed encoded.length, or reading
            // encoded[state.index] throws ArrayIndexOutOfBoundsException.
            char[] chars = new char[length];
            state.index = 0;
            int step = counterB + 45;
            counterA = step % 128;
            int parity = step % 2;
            while (true) {
                // finished becomes 1 once state.index reaches length. Nothing in this method
                // increments state.index, so the loop relies on the reflected (state, state) call
                // at the end of each pass to move it on.
                int finished = state.index < length ? 0 : 1;
                int skipMarker = 15;
                if (finished != 0) {
                    // A positive rotation rotates the text left by that many places, moving the
                    // first rotation characters to the end: with length 5 and rotation 2, abcde
                    // becomes cdeab. rotation must not exceed length, or arraycopy throws
                    // IndexOutOfBoundsException; zero or a negative value skips the step.
                    if ((rotation <= 0 ? 43 : skipMarker) != 43) {
                        state.offset = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.offset,
                                state.offset);
                        System.arraycopy(copy, state.offset, chars, 0,
                                length - state.offset);
                    }
                    // Reversal runs after rotation and writes reversed[i] = chars[length - i - 1],
                    // so cdeab becomes baedc.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int current;
                            try {
                                current = state.index;
                            } catch (Exception e) {
                                throw e;
                            }
                            if (current < length) {
                                int reverseStep = counterA + 105;
                                counterB = reverseStep % 128;
                                if ((reverseStep % 2 == 0 ? 20 : 37) != 37) {
                                    try {
                                        reversed[state.index] = chars[(length - state.index) / 1];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methodCache.get(-682232408);
                                            if (method == null) {
                                                int classLength = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
                                                char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                                long uptimeMillis = SystemClock.uptimeMillis();
                                                Class type = (Class) ReflectionCache.loadClass(classLength, classKey,
                                                        1249 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                                byte first = (byte) (keyLength - 4);
                                                byte second = (byte) first;
                                                Object[] name = new Object[1];
                                                decodeStrings(first, second, (byte) (second - 1), name);
                                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectionCache.methodCache.put(-682232408,
                                                        method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            // continue re-tests state.index against length; the
                                            // loop is left only when current reaches length.
                                            continue;
                                        } catch (Throwable e) {
                                            // Method.invoke wraps the helper's own exception in
                                            // InvocationTargetException; throwing getCause()
                                            // passes the helper's original exception up instead.
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                }
                                reversed[state.index] = chars[length - state.index - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // Looks up the same cached (state, state) helper as the main
                                    // loop: it is resolved once from ReflectionCache.loadClass and
                                    // a name from decodeStrings, then reused.
                                    Object method = ReflectionCache.methodCache.get(-682232408);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(3 - Color.red(0),
                                                (char) TextUtils.getTrimmedLength(""),
                                                1248 - Gravity.getAbsoluteGravity(0, 0));
                                        byte first = (byte) (keyLength - 4);
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeStrings(first, second, (byte) (second - 1), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-682232408,
                                                method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            // Once every position has been filled, the reversed copy replaces
                            // chars.
                            chars = reversed;
                            break;
                        }
                    }
                    String text = new String(chars);
                    int endStep = counterB + 1;
                    counterA = endStep % 128;
                    if (endStep % 2 != 0) {
                        try {
                            ((BaseResponse) null).superHashCode();
                            output[0] = text;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // The method returns nothing, so the text is handed back through output[0].
                    output[0] = text;
                    return;
                }
                int loopStep = counterA + 71;
                counterB = loopStep % 128;
                int loopParity = loopStep % 2;
                // Each encoded char is shifted up by charOffset before the helper sees it,
                // wrapping modulo 65536 in the char cast: encoded 5 with charOffset 100 gives 105.
                state.current = encoded[state.index];
                chars[state.index] = (char) (charOffset + state.current);
                int position = state.index;
                char raw = chars[position];
                // The helper receives the shifted char as an int, together with seed, and returns
                // a Character that overwrites chars[position].
                int key = seed;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) raw;
                    // Cache key 1275234762 is shared with CompletedTimePayload.decodeText, so
                    // whichever class resolves the helper first fills the cache entry for both.
                    Object method = ReflectionCache.methodCache.get(1275234762);
                    if (method == null) {
                        int classLength = 15 - TextUtils.getOffsetBefore("", 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.loadClass(classLength,
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                1837 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1275234762, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The three lookup sites in this method share key -682232408, so whichever
                    // runs first stores the Method and the others reuse it.
                    Object method = ReflectionCache.methodCache.get(-682232408);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class type = (Class) ReflectionCache.loadClass(4
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (android.os.Process.myTid() >> 22), Color.green(0) + 1248);
                        byte first = (byte) (keyLength - 4);
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeStrings(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-682232408, method);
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
            // Passes any caught Throwable on unchanged, without this method declaring checked
            // exceptions.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from keyBytes and stores it in output[0].
    private static void decodeStrings(short valueSeed, byte sizeSeed, byte indexSeed, Object[] output) {
        // index starts at indexSeed + 4 and is incremented before each read. size = 1 - 4 *
        // sizeSeed, so sizeSeed must be zero or negative. The callers' sizeSeed of 0 gives size 1,
        // and the loop stops after one byte without reading keyBytes.
        int index = indexSeed + 4;
        int size = 1 - sizeSeed * 4;
        int value = valueSeed * 3 + 98;
        byte[] source = keyBytes;
        byte[] bytes = new byte[size];
        int position;
        // A null table only moves the starting value up by size; both paths start writing at
        // position 0.
        if (source == null) {
            value += size;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            index++;
            if (next == size) {
                // new String(bytes, 0) uses 0 as the high byte, so each byte b becomes the char b
                // & 0xFF.
                output[0] = new String(bytes, 0);
                return;
            }
            value += source[index];
            position = next;
        }
    }

    // Responses whose fields Gson fills directly carry no separate payload.
    public Class<? extends Payload> getResultClass() { return null; }

    /**
     * The base hook ignores its argument; subclasses that carry a payload override it to store the
     * value that read passes in.
     */
    public void payload(Payload payload) { }

    /**
     * Returns null in the base class, which toString then formats as the payload argument.
     */
    public Payload payload() { return null; }

    /** The payload under the names app/PayloadResponse.kt overrides (content() / applyContent(c)). */
    public Content content() { return payload(); }

    /**
     * Casts to Payload first, so a Content that is not a Payload fails with ClassCastException
     * before payload(Payload) runs.
     */
    public void applyContent(Content content) { payload((Payload) content); }

    /**
     * Throws any Throwable without a throws clause: T is erased, so the cast is unchecked and the
     * original object, checked or not, leaves as it is. The RuntimeException return type only lets
     * callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A reply's content as the HTTPS channel gets it for a request that waited (o/BaseManifest.java):
     * the cipher text (Base64) of the content, which the waiting request's key decrypts.
     */
    public static class EncryptedBody {
        /**
         * The class has no setter and never assigns this field, so only deserialization fills it;
         * otherwise getCipherText returns null.
         */
        private String cipherText;

        public String getCipherText() {
            return cipherText;
        }
    }

    /** What a reply carries, as app/PayloadResponse.kt names its payload's type. */
    public abstract static class Content {
    }

    /**
     * Common base of every payload class; read and parseToMap pass their Gson results to
     * payload(Payload) typed as this class.
     */
    public abstract static class Payload extends Content {
        private static boolean enabled;
        private static boolean active;
        private static int magic;
        private static char[] table;
        private static int counter;
        private static int sequence;

        static {
            // counter is never assigned, so it stays 0; sequence is set to 1 and then overwritten
            // with 61 % 128 = 61.
            sequence = 1;
            initStatics();
            KeyEvent.getModifierMetaStateMask();
            int step = counter + 61;
            sequence = step % 128;
            int parity = step % 2;
        }

        static void initStatics() {
            enabled = true;
            magic = 1750093958;
            active = true;
            table = new char[]{};
        }
    }

    /**
     * Payload read from the JSON key boCompletedTime. As a non-static inner class, each instance
     * is tied to an enclosing BaseResponse. Its own static counters and seed hide BaseResponse's,
     * so its decodeText uses these fields.
     */
    public class CompletedTimePayload extends Payload {
        public static final byte[] keyBytes = {};
        public static final int keyLength;
        private static int counterA;
        private static int counterB;
        private static int sequenceA;
        private static int sequenceB;
        private static int seed;
        @SerializedName("boCompletedTime")
        private String boCompletedTime;

        static {
            keyLength = 189;
            counterA = 0;
            counterB = 1;
            sequenceA = 0;
            sequenceB = 1;
            seed = 1972952980;
        }

        @Override
        public String toString() {
            int step = sequenceB + 45;
            sequenceA = step % 128;
            int parity = step % 2;
            Object[] formatArgs = {boCompletedTime};
            char[] encoded = {};
            // Each ViewConfiguration value shifted right by 16 is 0 whenever it lies in 0..65535,
            // which gives rotation 15, charOffset 285 and length 18.
            int rotation = 15 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int charOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 285;
            int length = 18 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] result;
            Object[] output = result = new Object[1];
            // This decodeText takes its parameters in a different order from
            // BaseResponse.decodeText: reverse comes first and length last.
            decodeText(false, encoded, rotation, charOffset, length, result);
            String text = String.format(((String) output[0]).intern(), formatArgs);
            int nextStep = sequenceA + 35;
            sequenceB = nextStep % 128;
            if ((nextStep % 2 != 0 ? 69 : 0) != 0) {
                return text;
            }
            try {
                ((CompletedTimePayload) null).superHashCode();
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an encoded format string (offset, per-char key, rotation, optional reversal) into output[0].
        private static void decodeText(boolean reverse, char[] encoded, int rotation, int charOffset, int length,
                Object[] output) {
            // Same steps as BaseResponse.decodeText in a plainer order: decode each character in a
            // while loop, then rotate, then reverse.
            try {
                CharCodecState state = new CharCodecState();
                char[] chars = new char[length];
                state.index = 0;
                // The condition re-reads state.index, which only the reflected (state, state) call
                // at the end of each pass changes.
                while (state.index < length) {
                    int step = counterB + 7;
                    counterA = step % 128;
                    int parity = step % 2;
                    state.current = encoded[state.index];
                    chars[state.index] = (char) (charOffset + state.current);
                    int position = state.index;
                    char raw = chars[position];
                    int key = seed;
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) raw;
                        Object method = ReflectionCache.methodCache.get(1275234762);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(15
                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) TextUtils.getOffsetAfter("", 0),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 1838))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(1275234762, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars[position] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-682232408);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass(4
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    1248 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            // Seeds are fixed at 0 here, so decodeStrings receives (0, 0, 0) and
                            // builds a name of size 1.
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeStrings(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-682232408, method);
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
                // A positive rotation rotates left, as in the outer decodeText: with length 18 and
                // rotation 15, the first 15 chars move behind the last 3.
                if ((rotation > 0 ? 0 : 1) == 0) {
                    state.offset = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - state.offset, state.offset);
                    System.arraycopy(copy, state.offset, chars, 0, length - state.offset);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    // Each pass copies chars[length - index - 1] into reversed[index]; as above,
                    // the reflected call has to advance state.index.
                    while ((state.index < length ? 1 : 0) != 0) {
                        try {
                            int step = counterA + 29;
                            counterB = step % 128;
                            int parity = step % 2;
                        } catch (Exception e) {
                            throw e;
                        }
                        reversed[state.index] = chars[length - state.index - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-682232408);
                            if (method == null) {
                                int classLength = ExpandableListView.getPackedPositionGroup(0L) + 3;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class type = (Class) ReflectionCache.loadClass(classLength,
                                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        1248 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeStrings(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-682232408, method);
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
                // The decoded, rotated and optionally reversed text is returned through output[0].
                output[0] = new String(chars);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Builds a method name from keyBytes and stores it in output[0].
        private static void decodeStrings(int indexSeed, int valueSeed, byte sizeSeed, Object[] output) {
            // index starts at 4 - 3 * indexSeed and is read before being incremented. size = 1 - 4
            // * sizeSeed, and the loop stops after writing bytes[size - 1]. With the (0, 0, 0)
            // seeds from decodeText, size is 1 and no keyBytes entry is read.
            int index = 4 - indexSeed * 3;
            int size = 1 - sizeSeed * 4;
            int value = valueSeed * 2 + 98;
            byte[] source = keyBytes;
            byte[] bytes = new byte[size];
            int last = size - 1;
            int position;
            if (source == null) {
                position = 0;
                // A null table adds the starting index to value and moves index one place on.
                value = index++ + value;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) value;
                if (position == last) {
                    output[0] = new String(bytes, 0);
                    return;
                }
                byte delta = source[index];
                position++;
                index++;
                value += delta;
            }
        }

        /**
         * Calls the inherited hashCode through super, skipping any override in this class.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    // The payload with no fields read (o/RVJSApiHandlerProxy.java's replies).
    public static class DefaultPayload extends Payload {
    }

    /**
     * Payload read from the JSON key payload as a single string.
     */
    public static class StringPayload extends Payload {
        private static int sequenceA;
        private static int sequenceB = 1;
        @SerializedName("payload")
        private String payload;

        /**
         * Returns the field unchanged: sequenceA becomes (sequenceB + 63) % 128 and sequenceB
         * becomes (sequenceA + 7) % 128; with sequenceB = 1 that is 64 and then 71.
         */
        public final String getPayload() {
            int step = sequenceB + 63;
            sequenceA = step % 128;
            int parity = step % 2;
            String value;
            try {
                value = payload;
            } catch (Exception e) {
                throw e;
            }
            int nextStep = sequenceA + 7;
            sequenceB = nextStep % 128;
            int nextParity = nextStep % 2;
            return value;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
