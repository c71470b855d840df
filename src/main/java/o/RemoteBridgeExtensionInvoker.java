/*
 * Receives Firebase Cloud Messaging callbacks and routes them into the app's push handling, backed
 * by a table-driven string decoder. onMessageReceived hands the message data to
 * MessageDataProcessor, then passes the message itself to PushMessageManager after initializing
 * it. onNewToken registers URLVisitListener when push is enabled and PermissionChecker allows it.
 * When those conditions fail, it decodes a key string with decodeString and stores it with the
 * value "true" through RVEContextPool. decodeString relies on static state that initKeySymbols
 * writes from the static initializer, and on reflective methods it resolves once and caches in
 * ReflectionCache.methodCache.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Method;

/**
 * Runs as the app's FirebaseMessagingService, so the platform calls onMessageReceived and
 * onNewToken on it; the static fields below are shared by every instance and by the static
 * decoder.
 */
public class RemoteBridgeExtensionInvoker extends FirebaseMessagingService {
    /**
     * Selects the char-array input branch of decodeString; it is checked only after useByteInput,
     * so it matters only when that flag is false.
     */
    private static boolean useCharInput;
    /**
     * Checked first in decodeString; while true, the byte-array input is decoded and the char and
     * int arrays are ignored.
     */
    private static boolean useByteInput;
    /**
     * Passed to a reflectively resolved int method whose result is subtracted from every decoded
     * character as a shift.
     */
    private static int keySeed;
    /**
     * Source table for decodeString; each entry is mapped into a fresh array on every decode, so
     * the stored table is not modified, and a null table skips the mapping step.
     */
    private static char[] keyTable;
    /**
     * Read by decodeKeyString as a chain of deltas added to a running value; its element at index
     * 2 seeds the byte arguments decodeString passes to decodeKeyString when it resolves method
     * names.
     */
    public static final byte[] OBFUSCATED_KEY = {};
    public static final int KEY_OFFSET = 217;
    /**
     * Step counters for decodeString: each loop step sets decodeParity from decodeCount plus a
     * constant, modulo 128.
     */
    private static int decodeCount = 0;
    private static int decodeParity = 1;
    /**
     * Counters for the service callbacks and the static initializer: each step writes one from the
     * other plus a constant modulo 128, and some steps branch on the parity of the sum.
     */
    private static int callCount = 0;
    private static int callParity = 1;

    static {
        // Must run before any decode, since it sets the flags, seed and table that decodeString
        // reads.
        initKeySymbols();
        TextUtils.indexOf("", "", 0, 0);
        View.resolveSizeAndState(0, 0, 0);

        // With callCount still 0, idx is 57 and callParity becomes 57.
        int idx = callCount + 57;
        callParity = idx % 128;
        int m = idx % 2;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Continuing from the static initializer, 57 + 99 = 156, so callCount becomes 156 % 128 =
        // 28.
        int idx = callParity + 99;
        callCount = idx % 128;
        int m = idx % 2;
        remoteMessage.getFrom();
        // The data map reaches MessageDataProcessor before PushMessageManager sees the message, so
        // this happens even when handleMessage later returns false.
        MessageDataProcessor.process(remoteMessage.getData());
        super.getResources().getString(com.ixvoza.mpesa.app.R.string.form_pay_from);
        super.getResources().getString(com.ixvoza.mpesa.app.R.string.p2p_forex_title);
        // Called before getInstance on each message, so handleMessage is reached only after
        // initialization.
        PushMessageManager.ensureInitialized();
        // A false result means the manager did not handle the message, and the method ends here.
        if (!PushMessageManager.getInstance().handleMessage(remoteMessage)) {
            super.getResources().getString(com.ixvoza.mpesa.app.R.string.gambling_controls_status_pending_msg);
            return;
        }
        super.getResources().getString(com.ixvoza.mpesa.app.R.string.p2p_lending_request_rating_3);
        // With callCount 28 from above, idx2 is 135, callParity becomes 7, and the odd sum takes
        // the return.
        int idx2 = callCount + 107;
        callParity = idx2 % 128;
        if (idx2 % 2 != 0) {
            return;
        }
        // deliberately throws ArithmeticException on this path
        int guard = 68 / 0;
    }

    @Override
    public void onNewToken(String token) {
        // Each token update advances the counters, and the parity of a picks which of the two
        // branches below reads permission and the enabled flag.
        int a = callCount + 15;
        callParity = a % 128;
        boolean permitted;
        // Breaking out of this labelled block skips registration and falls through to the
        // decode-and-save steps after it; the block also ends there when push is enabled but
        // permission is denied.
        checkEnabled: {
            if (a % 2 != 0) {
                // Permission is read before ensureInitialized and isEnabled, and both must hold
                // for URLVisitListener to be registered.
                permitted = PermissionChecker.isPermitted(getApplicationContext());
                PushMessageManager.ensureInitialized();
                if (!PushMessageManager.isEnabled()) {
                    break checkEnabled;
                }
            } else {
                permitted = PermissionChecker.isPermitted(getApplicationContext());
                PushMessageManager.ensureInitialized();
                boolean enabled = PushMessageManager.isEnabled();
                // deliberately throws ArithmeticException on this path
                int guard = 40 / 0;
                if (!enabled) {
                    break checkEnabled;
                }
            }
            // Reached only when PushMessageManager reports push enabled.
            if (permitted) {
                int a2 = callParity + 3;
                callCount = a2 % 128;
                if (a2 % 2 != 0) {
                    URLVisitListener listener = URLVisitListener.INSTANCE;
                    URLVisitListener.register();
                    // deliberately throws ArithmeticException on this path
                    int guard = 14 / 0;
                    return;
                }
                // Registration ends the method, so the key string below is saved only when
                // registration did not happen.
                URLVisitListener listener = URLVisitListener.INSTANCE;
                URLVisitListener.register();
                return;
            }
        }

        Boolean.valueOf(permitted);
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", "", 0, 0);
        byte[] encoded = {};
        // The decode offset depends on the app's target SDK: a target of 33 gives 127, which
        // decodeString adds to each input byte before indexing the table.
        int offset = getApplicationInfo().targetSdkVersion + 94;
        // decodeString returns through this one-element array instead of a return value.
        Object[] decoded = new Object[1];
        decodeString(encoded, null, offset, null, decoded);
        // The decoded string is interned and saved with the value "true" through RVEContextPool.
        RVEContextPool.save(((String) decoded[0]).intern(), Boolean.TRUE.toString(), getApplicationContext());
    }

    // Decodes one of the input arrays (read back to front) through the key table into result[0].
    private static void decodeString(byte[] byteInput, int[] intInput, int offset, char[] charInput, Object[] result) {
        // Every Throwable from the steps below, checked or not, leaves through rethrow unchanged,
        // so the method needs no throws clause.
        try {
            DecodeState decodeState = new DecodeState();
            char[] table = keyTable;

            // The stored table is copied entry by entry through a reflective int-to-char method,
            // and lookups use the mapped copy, not keyTable.
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                for (int i = 0; i < length; i++) {
                    int a = decodeCount + 67;
                    decodeParity = a % 128;
                    int m = a % 2;
                    char c = table[i];
                    char decodedChar;
                    try {
                        Object[] args = {(int) c};
                        // The method is looked up by a fixed integer key and resolved through
                        // ReflectionCache.loadClass only on the first miss; later decodes reuse
                        // the cached Method.
                        Object method = ReflectionCache.methodCache.get(898008510);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(20 - KeyEvent.normalizeMetaState(0),
                                    (char) Color.argb(0, 0, 0, 0),
                                    1687 - TextUtils.getOffsetAfter("", 0))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(898008510, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    decodedTable[i] = decodedChar;
                }
                table = decodedTable;
            }

            // The shift is computed once per decode from keySeed and applied to every output
            // character.
            int seed = keySeed;
            int shift;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.methodCache.get(-13824172);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 3,
                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 53771),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 1562);
                    byte b = (byte) (OBFUSCATED_KEY[2] + 1);
                    byte b1 = (byte) -OBFUSCATED_KEY[2];
                    Object[] name = new Object[1];
                    decodeKeyString(b, b1, (byte) (b1 - 1), name);
                    method = cls.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-13824172, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            // Because initKeySymbols sets both flags true, this branch runs, and the char and int
            // branches are not reached with that state.
            if (useByteInput) {
                decodeState.length = byteInput.length;
                char[] out = new char[decodeState.length];
                decodeState.index = 0;
                while (decodeState.index < decodeState.length) {
                    // Output is reversed: with a three-byte input, out[0] reads byteInput[2] and
                    // out[2] reads byteInput[0]; the byte plus offset indexes the mapped table,
                    // and the shift is subtracted from the character found there.
                    out[decodeState.index] = (char) (table[byteInput[(decodeState.length - 1) - decodeState.index] + offset] - shift);
                    try {
                        // This loop does not change decodeState.index itself, so it ends only once
                        // this call moves the index up to length.
                        Object[] args = {decodeState, decodeState};
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            int a = KeyEvent.normalizeMetaState(0) + 3;
                            char c = (char) (44458 - TextUtils.indexOf("", '0', 0, 0));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class cls = (Class) ReflectionCache.loadClass(a, c,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1268);
                            byte b = (byte) (OBFUSCATED_KEY[2] + 1);
                            Object[] name = new Object[1];
                            decodeKeyString(b, b, b, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                result[0] = new String(out);
                return;
            }

            if (useCharInput) {
                decodeState.length = charInput.length;
                char[] out = new char[decodeState.length];
                decodeState.index = 0;
                while (decodeState.index < decodeState.length) {
                    int a2 = decodeCount + 27;
                    decodeParity = a2 % 128;
                    int m = a2 % 2;

                    // Uses the same reversed lookup as the byte branch, but subtracts the offset
                    // from each input char instead of adding it.
                    out[decodeState.index] = (char) (table[charInput[(decodeState.length - 1) - decodeState.index] - offset] - shift);
                    try {
                        Object[] args = {decodeState, decodeState};
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            int a = 3 - ExpandableListView.getPackedPositionType(0L);
                            char c = (char) (44459 - TextUtils.indexOf("", "", 0));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class cls = (Class) ReflectionCache.loadClass(a, c,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1268);
                            byte b = (byte) (OBFUSCATED_KEY[2] + 1);
                            Object[] name = new Object[1];
                            decodeKeyString(b, b, b, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                result[0] = new String(out);
                return;
            }

            // Fallback when neither flag is set: the int array is decoded the same way, with the
            // index advanced here rather than through a reflective call.
            decodeState.length = intInput.length;
            char[] out = new char[decodeState.length];
            decodeState.index = 0;
            int a2 = decodeCount + 57;
            decodeParity = a2 % 128;
            int m = a2 % 2;

            while (decodeState.index < decodeState.length) {
                out[decodeState.index] = (char) (table[intInput[(decodeState.length - 1) - decodeState.index] - offset] - shift);
                decodeState.index++;
            }
            result[0] = new String(out);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Builds a string from running sums over OBFUSCATED_KEY.
    private static void decodeKeyString(short start, byte base, byte count, Object[] result) {
        // Starts from 73 minus eight times base, writes it, then adds the next key entry for each
        // further byte; count 2 gives 5 bytes, and start 1 begins reading the key at index 7.
        int value = 73 - base * 8;
        byte[] key = OBFUSCATED_KEY;
        int length = count * 2 + 1;
        int keyIndex = start * 3 + 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int i = 0;
        if (key == null) {
            value = keyIndex + value;
            keyIndex++;
        }
        while (true) {
            out[i] = (byte) value;
            if (i == last) {
                // The String(byte[], int) constructor with high byte 0 turns each byte b into the
                // char b & 0xff.
                result[0] = new String(out, 0);
                return;
            }
            i++;
            byte next = key[keyIndex];
            keyIndex++;
            value = next + value;
        }
    }

    /**
     * Sets every piece of static state decodeString reads; the static initializer calls it, and
     * calling it again restores the same values.
     */
    static void initKeySymbols() {
        useByteInput = true;
        keySeed = 1750093851;
        useCharInput = true;
        keyTable = new char[]{};
    }

    /**
     * Java's inference makes T an unchecked type at the call site, so any Throwable, checked ones
     * included, is thrown without wrapping; the RuntimeException return type only lets callers
     * write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds one string fixed at construction; its static counters hide the outer class's fields of
     * the same names, so updating them here leaves the service's counters alone.
     */
    public static class PayloadHolder implements WorkerUtils {
        private static int callParity = 1;
        private static int callCount;
        private final String payload;

        public PayloadHolder(String payload) {
            this.payload = payload;
        }

        /**
         * Returns the stored payload while stepping this class's own counters.
         */
        public final String getPayload() {
            String value;
            int idx = callCount + 51;
            callParity = idx % 128;
            if (idx % 2 == 0) {
                value = this.payload;
                // deliberately throws NullPointerException on this path
                ((PayloadHolder) null).superHashCode();
            } else {
                value = this.payload;
            }

            int a2 = callParity + 63;
            callCount = a2 % 128;
            int m = a2 % 2;
            return value;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * The identifier the HTTPS channel sends with each request and needs before it exchanges keys
     * (o/BaseManifest.java takes it, as a sticky event, on the bus). Written from that subscriber; nothing
     * in the tree posts one yet.
     */
    public static final class IdentifierEvent {
        private final String identifier;

        public IdentifierEvent(String identifier) {
            this.identifier = identifier;
        }

        public String getIdentifier() {
            return identifier;
        }
    }
}
