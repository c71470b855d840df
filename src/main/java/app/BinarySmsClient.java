/*
 * Sends requests to a service number as binary data SMS and returns a pair of result code and
 * text, or null when the session is disabled. Each of the three resolve overloads builds a byte
 * payload and a sequence number: from an OutgoingRequest, from a freshly created default message,
 * or from raw bytes wrapped in a DataMessage. Each passes them to execute, which registers a
 * result receiver, sends through SmsTransport on the current SIM slot, takes the receiver's result
 * and updates the slot's counters. The request path also keeps a PendingReply keyed by the
 * sequence string until a reply arrives, and drops it if the send fails. Static helpers turn
 * stored char and byte arrays into strings through reflected methods cached in ReflectionCache,
 * while the static counters are stepped modulo 128 along the way.
 */
package app;

import o.RemoteReplyHandler;

import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import o.DecodeState;
import o.SeedState;
import o.ReflectionCache;

public final class BinarySmsClient {
    /**
     * Shift seed for decodeChars, passed through a reflected method to get the value subtracted
     * from every mapped char; set only in initKeys.
     */
    private static int charKey;
    /**
     * Selects the char-array path in decodeChars when the byte path is not taken; written only by
     * initKeys.
     */
    private static boolean useCharInput;
    /**
     * Selects the byte-array path in decodeChars, which is checked first; written only by
     * initKeys, which sets it true.
     */
    private static boolean useByteInput;
    /**
     * XORed with a fixed 64-bit constant to form the mask applied to every value in decodeSeeded.
     */
    private static long longKey;
    /**
     * Substitution table indexed by the input codes plus or minus the key in decodeChars; when
     * non-null it is first remapped char by char.
     */
    private static char[] alphabet;
    /**
     * Source of the running differences read by decodeName; its length also fixes the name length
     * that decodeChars asks for.
     */
    public static final byte[] NAME_DATA = {};
    public static final int NAME_KEY;
    /**
     * The two decode counters step in turn: each step adds a constant to one and stores the sum
     * modulo 128 in the other, so both stay within 0..127.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Same alternating scheme as the decode counters, for the send paths; for example, flowCounter
     * 0 plus 23 stores 23 into flowState.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * Highest sequence number used by this instance; it starts at 0 and only the request overload
     * of resolve reads or moves it.
     */
    private int readCount = 0;
    /**
     * Session that supplies the enabled flag and the encoder, and that receives the cleared
     * pending request and new state when disabled.
     */
    private final SmsSession extensions;
    /**
     * Used to read the port resource and service number, to build the sent intent, and to register
     * and unregister the result receiver.
     */
    private Context context;

    static {
        // Counters are set before initKeys so that the keys and alphabet exist before any decode
        // helper can run.
        NAME_KEY = 9;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        initKeys();
        ViewConfiguration.getKeyRepeatDelay();
        // With flowCounter just set to 0, this stores 23 into flowState.
        int next = flowCounter + 23;
        flowState = next % 128;
        int parity = next % 2;
    }

    /**
     * Both arguments are kept for the object's lifetime; execute needs the context to stay usable
     * for receiver registration.
     */
    BinarySmsClient(SmsSession extensions, Context context) {
        this.extensions = extensions;
        this.context = context;
    }

    // Sends the request as a binary SMS and keeps it registered until its reply arrives.
    final Pair<Integer, String> resolve(OutgoingRequest request, RemoteReplyHandler handler) {
        ViewConfiguration.getMaximumFlingVelocity();
        // A disabled session skips sending entirely and falls through to clearing the pending
        // request and returning null, so callers must handle a null pair.
        if ((!extensions.isEnabled() ? 0 : 1) != 0) {
            MessageEncoder encoder = extensions.getEncoder();
            byte[] payload;
            try {
                // An encoding failure returns code 1 with its text, without starting or failing
                // the handler and without registering anything.
                payload = request.toBytes(encoder);
            } catch (Exception e) {
                KeyEvent.keyCodeFromString("");
                return new Pair<>(1, SmsUtils.getErrorText(1));
            }
            SmsMessage message = request.getMessage();
            // Without a message there is no sequence to key a reply on, so the handler is started
            // and failed through reportResult and code 1 is returned.
            if (message == null) {
                ViewConfiguration.getDoubleTapTimeout();
                int seed = (ViewConfiguration.getTouchSlop() >> 8) + 49747;
                char[] encoded = {};
                Object[] out = new Object[1];
                decodeSeeded(seed, encoded, out);
                reportResult(request, handler, ((String) out[0]).intern());
                return new Pair<>(1, SmsUtils.getErrorText(1));
            }
            int sequence = message.getSequence();
            Integer.valueOf(this.readCount);
            android.os.Process.getThreadPriority(0);
            Integer.valueOf(sequence);
            ViewConfiguration.getZoomControlsTimeout();
            int count = this.readCount;
            // The condition is true when sequence <= readCount. For example, readCount 5 and
            // sequence 3 make readCount 6, set the message to 6 and re-encode; sequence 8 instead
            // just moves readCount to 8.
            if ((sequence <= count ? 50 : 61) != 61) {
                // the sequence number must grow, so the message is renumbered and encoded again
                Integer.valueOf(this.readCount = count + 1);
                TextUtils.indexOf("", '0', 0);
                message.setSequence(this.readCount);
                sequence = this.readCount;
                // The payload must be rebuilt because the one encoded above still carries the old
                // sequence number.
                payload = request.toBytes(encoder);
            } else {
                // A larger incoming sequence is adopted, so the next request is compared against
                // it.
                this.readCount = sequence;
            }
            SystemClock.elapsedRealtimeNanos();
            // The handler is started before the reply is registered and the SMS is sent.
            handler.start();
            SmsModule.init();
            PendingReplies replies = SmsModule.getPendingReplies();
            // Registration happens before execute, so a reply that arrives while the send is still
            // in progress can find its handler by sequence string.
            replies.add(String.valueOf(sequence), new PendingReply(request, handler));
            // The sequence is passed as execute's second argument, which keys both the sent intent
            // extra and the result receiver.
            Pair pair = execute(payload, sequence);
            // any result other than -1 is a failure
            if (((Integer) pair.first).intValue() != -1) {
                // The original failing pair is logged before it is replaced by the generic code 1
                // result.
                ResultLogger.log(pair);
                ViewConfiguration.getScrollBarFadeDuration();
                // Removing the entry keeps a failed send from leaving a pending reply that could
                // later match a stray reply.
                replies.remove(String.valueOf(sequence));
                int seed = 65437 - TextUtils.getOffsetBefore("", 0);
                char[] encoded = {'\uf6a1', '\u0927'};
                Object[] out = new Object[1];
                decodeSeeded(seed, encoded, out);
                handler.fail(((String) out[0]).intern());
                pair = new Pair<>(1, SmsUtils.getErrorText(1));
            }
            return pair;
        }
        int next = flowState + 27;
        flowCounter = next % 128;
        int parity = next % 2;
        View.MeasureSpec.getSize(0);
        // The pending request is cleared and the session state set to 5 before null is returned.
        extensions.pendingRequest = null;
        extensions.setState(5);
        int next2 = flowCounter + 101;
        flowState = next2 % 128;
        int parity2 = next2 % 2;
        return null;
    }

    /**
     * Both parity branches do the same work apart from the argument to getThreadPriority. A null
     * handler returns without effect; otherwise the handler is started and then failed with a
     * decoded reason.
     */
    static void reportResult(OutgoingRequest request, RemoteReplyHandler handler, String reason) {
        int next = flowCounter + 119;
        flowState = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            android.os.Process.getThreadPriority(0);
            TextUtils.getTrimmedLength("");
            if (handler == null) {
                return;
            }
        } else {
            android.os.Process.getThreadPriority(1);
            TextUtils.getTrimmedLength("");
            if ((handler != null ? 0 : 1) != 0) {
                return;
            }
        }
        handler.start();
        int seed = 53278 - ExpandableListView.getPackedPositionChild(0L);
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeSeeded(seed, encoded, out);
        handler.fail(((String) out[0]).intern());
        int next2 = flowState + 63;
        flowCounter = next2 % 128;
        int parity = next2 % 2;
    }

    /**
     * Sends a newly created DEFAULT message under its own sequence number; unlike the request
     * overload it neither touches readCount nor registers a pending reply.
     */
    final Pair<Integer, String> resolve(MessageEncoder encoder) {
        try {
            int state;
            Exception failure;
            try {
                state = flowState;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            // Steps flowState by 113 into flowCounter, modulo 128.
            int next = state + 113;
            int nextMod = next % 128;
            try {
                flowCounter = nextMod;
            } catch (Exception caught) {
                throw caught;
            }
            int parity = next % 2;
            Pair<Integer, String> pair;
            try {
                // Any exception while creating, encoding or sending the message becomes the code 1
                // result rather than propagating.
                SmsMessage message = encoder.createMessage(MessageType.DEFAULT);
                byte[] payload = encoder.encode(message);
                android.os.Process.myPid();
                android.os.Process.myPid();
                pair = execute(payload, message.getSequence());
            } catch (Exception caught) {
                ViewConfiguration.getTouchSlop();
                TextUtils.indexOf("", '0', 0, 0);
                return new Pair<>(1, SmsUtils.getErrorText(1));
            }
            int state2;
            try {
                state2 = flowState;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int next2 = state2 + 37;
            int nextMod2 = next2 % 128;
            try {
                flowCounter = nextMod2;
                int parity2 = next2 % 2;
                return pair;
            } catch (Exception caught) {
                failure = caught;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Wraps raw bytes in a DataMessage and encodes it with a key built from the decimal string of
     * a fresh SecureRandom int, so each call uses a different key.
     */
    final Pair<Integer, String> resolve(byte[] bytes) {
        DataMessage message = new DataMessage();
        message.setPayload(bytes);
        byte[] encoded = MessageEncoder.withKey(String.valueOf(new SecureRandom().nextInt()))
                .encodeData(message);
        int sequence = message.getSequence();
        Object[] formatArgs = {sequence};
        byte[] nameBytes = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The offset is 128 minus the sign of the elapsed CPU time: a positive time gives 127,
        // zero gives 128.
        int offset = 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeChars(null, nameBytes, offset, null, out);
        // The decoded string serves as a format pattern whose only argument is the message's
        // sequence number.
        String.format(((String) out[0]).intern(), formatArgs);
        android.os.Process.getThreadPriority(0);
        SystemClock.elapsedRealtimeNanos();
        // Sends under the sequence number the DataMessage carries after encoding.
        Pair<Integer, String> pair = execute(encoded, sequence);
        int next = flowState + 79;
        flowCounter = next % 128;
        int parity = next % 2;
        return pair;
    }

    /**
     * The second parameter holds the sequence number in every caller; it keys the sent intent
     * extra and the result receiver.
     */
    private Pair<Integer, String> execute(byte[] bytes, int dataLength) {
        SmsModule.init();
        // When the module is not ready this returns a pair of nulls, without registering a
        // receiver or sending anything.
        if (!SmsModule.isReady()) {
            TextUtils.getOffsetBefore("", 0);
            TextUtils.getTrimmedLength("");
            return new Pair<>(null, null);
        }
        SimSlot iEventID = SmsModule.getSimSlot();
        // The destination port comes from a string resource parsed to a short.
        short port = NumberUtils.parseShort(context.getString(com.calmetra.network.R.string.binary_sms_port))
                .shortValue();
        Map<String, Serializable> map = new HashMap<>();
        int seed = (ViewConfiguration.getFadingEdgeLength() >> 16) + 17443;
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeSeeded(seed, encoded, out);
        // The sequence number is placed in the extras map under a decoded key, and the sent intent
        // is built from that map.
        map.put(((String) out[0]).intern(), dataLength);
        PendingIntent intent = SmsResultReceiver.createSentIntent(map, context);
        int timeout = SendSettings.INSTANCE.getSendTimeout();
        // The receiver is tied to this sequence number, the current wall-clock time and the
        // configured send timeout.
        SmsResultReceiver receiver = new SmsResultReceiver(dataLength, System.currentTimeMillis(), timeout);
        // Registered before sending, so a result broadcast for a fast send is not missed; it is
        // unregistered below once the result is in hand.
        context.registerReceiver(receiver, SmsResultReceiver.createFilter());
        Pair pair;
        // When SmsTransport.send returns false, the receiver's failure result is used without
        // waiting; otherwise the receiver's awaited result is taken.
        if ((SmsTransport.send(iEventID.getSubscriptionId(), SmsUtils.getServiceNumber(context), port, bytes, intent) ? 62
                : 6) != 62) {
            pair = receiver.getFailureResult();
        } else {
            int next = flowState + 93;
            flowCounter = next % 128;
            if ((next % 2 != 0 ? 15 : 28) != 15) {
                pair = receiver.awaitResult();
            } else {
                pair = receiver.awaitResult();
                try {
                    ((BinarySmsClient) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        ResultLogger.log(pair);
        ViewConfiguration.getDoubleTapTimeout();
        TypedValue.complexToFloat(0);
        context.unregisterReceiver(receiver);
        // The slot records every result code, including failures.
        iEventID.setLastResult(((Integer) pair.first).intValue());
        // Any result other than -1 resets the slot's pending count to 0. A -1 adds 1 on the
        // odd-parity branch and 0 on the other; for example, a count of 2 with odd parity becomes
        // 3.
        if ((((Integer) pair.first).intValue() == -1 ? 0 : 1) != 0) {
            iEventID.setPendingCount(0);
        } else {
            int next = flowCounter + 79;
            flowState = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                iEventID.setPendingCount(iEventID.getPendingCount() + 1);
            } else {
                iEventID.setPendingCount(iEventID.getPendingCount() + 0);
            }
        }
        return pair;
    }

    // Decodes a string through the alphabet; the reflected helpers advance state.index.
    private static void decodeChars(int[] codes, byte[] bytes, int key, char[] chars,
            Object[] out) {
        // Three input modes exist: bytes when useByteInput is set, else chars when useCharInput is
        // set, else codes. With the flags as initKeys sets them, the byte path is the one taken.
        try {
            DecodeState state = new DecodeState();
            char[] table = BinarySmsClient.alphabet;
            // A non-null alphabet is remapped into a new array char by char through a reflected
            // int-to-char method, and the mapped copy is used as the table.
            if ((table != null ? 0 : 1) != 1) {
                int next = decodeCounter + 115;
                decodeState = next % 128;
                int parity = next % 2;
                int length = table.length;
                char[] mapped = new char[length];
                for (int i = 0; i < length; i++) {
                    char c = table[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Reflected methods are looked up by integer id in ReflectionCache and
                        // resolved only on the first miss, then stored for reuse.
                        Object method = ReflectionCache.methods.get(898008510);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16)
                                    + 20, (char) TextUtils.indexOf("", "", 0, 0),
                                    1687 - ExpandableListView.getPackedPositionType(0L))).getMethod("", int.class);
                            ReflectionCache.methods.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwrapping the cause makes callers see the exception thrown by the
                        // invoked method rather than the reflection wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = charValue;
                }
                table = mapped;
            }
            // The shift subtracted from every output char is derived from charKey through another
            // cached reflected method.
            int keyValue = charKey;
            int shift;
            try {
                Object[] args = {keyValue};
                Object method = ReflectionCache.methods.get(-13824172);
                if (method == null) {
                    Class target = (Class) ReflectionCache.loadClass(3
                            - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            (char) (KeyEvent.normalizeMetaState(0) + 53771), MotionEvent.axisFromString("") + 1563);
                    byte start = (byte) 0;
                    byte first = (byte) start;
                    Object[] name = new Object[1];
                    decodeName(start, first, (byte) first, name);
                    method = target.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-13824172, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (useByteInput) {
                state.length = bytes.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Input is read from the end. With length 3, output 0 comes from bytes[2]; the
                    // key is added here but subtracted on the other two paths.
                    result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + key] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 3, (char) (KeyEvent.normalizeMetaState(0) + 44459),
                                    1269 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            // The method name's length is tied to NAME_DATA.length, and the name
                            // is built by decodeName.
                            byte nameLength = (byte) NAME_DATA.length;
                            Object[] name = new Object[1];
                            decodeName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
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
                out[0] = new String(result);
                return;
            }
            if (useCharInput) {
                state.length = chars.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (true) {
                    if ((state.index < state.length ? 0 : 1) != 0) {
                        out[0] = new String(result);
                        return;
                    }
                    // Same reversed lookup as the byte path but with the key subtracted; the loop
                    // ends only when the reflected step moves state.index to the length.
                    result[state.index] = (char) (table[chars[state.length - 1 - state.index] - key] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                                    + 3, (char) (44458 - ExpandableListView.getPackedPositionChild(0L)),
                                    1269 - KeyEvent.normalizeMetaState(0));
                            byte nameLength = (byte) NAME_DATA.length;
                            Object[] name = new Object[1];
                            decodeName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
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
            // On this path the index is advanced locally instead of through a reflected call.
            state.length = codes.length;
            char[] result = new char[state.length];
            state.index = 0;
            int next = decodeState + 97;
            decodeCounter = next % 128;
            int parity = next % 2;
            while (state.index < state.length) {
                try {
                    int step = decodeState + 33;
                    decodeCounter = step % 128;
                    int stepParity = step % 2;
                } catch (Exception e) {
                    throw e;
                }
                result[state.index] = (char) (table[codes[state.length - 1 - state.index] - key] - shift);
                state.index++;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string from a seed; the reflected helpers transform each char and advance state.index.
    private static void decodeSeeded(int seed, char[] chars, Object[] out) {
        try {
            SeedState state = new SeedState();
            state.seed = seed;
            // First pass: each input char goes through a reflected method together with the shared
            // state, and the resulting long is XORed with the mask.
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            while ((state.index < chars.length ? 0 : 1) != 1) {
                int next = decodeCounter + 49;
                decodeState = next % 128;
                int parity = next % 2;
                int position = state.index;
                char c = chars[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methods.get(-551805195);
                    if (method == null) {
                        int classId = Gravity.getAbsoluteGravity(0, 0) + 3;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class target = (Class) ReflectionCache.loadClass(classId,
                                (char) (39135 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 232);
                        byte start = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(start, (byte) (start | 0x17), start, name);
                        method = target.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-551805195, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mask is longKey XORed with a fixed constant, so every value in one call is
                // masked with the same 64 bits.
                values[position] = longValue ^ (longKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        int classId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41;
                        char classKey = (char) View.combineMeasuredStates(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1706))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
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
            char[] result = new char[length];
            Exception failure;
            try {
                // Second pass restarts the index at 0 and converts the masked values into chars.
                state.index = 0;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            while (true) {
                if ((state.index < chars.length ? 0 : 1) != 0) {
                    out[0] = new String(result);
                    return;
                }
                int current;
                try {
                    current = decodeState;
                } catch (Exception caught) {
                    failure = caught;
                    break;
                }
                int next = current + 117;
                int nextMod = next % 128;
                int parity;
                try {
                    decodeCounter = nextMod;
                    parity = next % 2 != 0 ? 1 : 0;
                } catch (Exception caught) {
                    throw caught;
                }
                if (parity != 0) {
                    // The double cast keeps only the low 16 bits; for example, a value of 0x10041
                    // becomes char 0x0041.
                    result[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1149731116);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass(42
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1), (ViewConfiguration.getScrollBarSize() >> 8) + 1707))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    try {
                        int unreachable = 64 / 0;
                        continue;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                // Same truncation as above, followed by the same reflected index step.
                result[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 41, (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                View.resolveSizeAndState(0, 0, 0) + 1707)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from NAME_DATA by running differences.
    private static void decodeName(short start, short first, byte count, Object[] out) {
        // Starting byte value, output length and read position come from the arguments. For
        // example, count 2 gives a length of 5, and start 0 gives an index of 3.
        int value = first * 2 + 65;
        int length = count * 2 + 1;
        int index = 3 - start * 4;
        byte[] data = NAME_DATA;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        // When the data is null, the starting value is also reduced by the initial index;
        // otherwise the loop starts from the computed value.
        if (data == null) {
            position = 0;
            value = -index + value;
        } else {
            position = 0;
        }
        while (true) {
            // The index is incremented before it is read, so with start 0 the first difference
            // read is data[4].
            index++;
            result[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // This String constructor puts each byte in the low 8 bits of a char with a zero
                // high byte, so negative bytes become chars 0x80 to 0xFF.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            position = nextPosition;
            // Each next byte is the previous value minus the difference read at the current index.
            value = -delta + value;
        }
    }

    /**
     * Called from the static initializer, so the flags, keys and alphabet are set before any
     * decode helper runs; nothing else writes them.
     */
    static void initKeys() {
        useByteInput = true;
        charKey = 1750094066;
        useCharInput = true;
        alphabet = new char[]{};
        longKey = 6731943341255618381L;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw sneakyThrow(e) and have the compiler
     * treat that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
