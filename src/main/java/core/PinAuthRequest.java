/*
 * Builds the authenticated request that carries a subscriber number, a PIN, an app version and
 * optional QR code fields, extending BaseRequest. The no-argument constructor reads the number and
 * a stored credential from SessionProvider, turns that credential back into a PIN through
 * CredentialCodec, and sets the version; the other constructors chain to it before attaching QR
 * fields or calling populate. toMap, toString and qrCodeMap turn the fields into a string map, a
 * formatted description and a tag-code map. Every literal key, lookup name and format string comes
 * from decodeTimed or decodeXor, whose helper methods are resolved by reflection and cached in
 * ReflectionCache. The static counters are shared by all instances and are stepped modulo 128 as
 * these methods run.
 */
package core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.BaseRequest;
import com.google.gson.annotations.SerializedName;
import com.ixvoza.mpesa.network.logic.entities.QrCodeData;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import o.CipherState;
import o.IndexHolder;
import o.ReflectionCache;

/**
 * Abstract, so each concrete PIN request inherits the session-based setup and can supply its own
 * populate step.
 */
public abstract class PinAuthRequest extends BaseRequest {

    /**
     * Byte deltas that decodeStringAt adds one after another to build the names of reflectively
     * called helper methods.
     */
    public static final byte[] payloadBytes = {};
    public static final int chunkSize = 0xD8;
    /**
     * loopCounterA and loopCounterB are stepped alternately modulo 128 inside the decoding loops,
     * so they stay within 0..127.
     */
    private static int loopCounterA = 0;
    private static int loopCounterB = 1;
    /**
     * stateIndexA and stateIndexB are stepped modulo 128 by the instance methods, and their sum
     * with a constant picks a branch by parity.
     */
    private static int stateIndexA = 0;
    private static int stateIndexB = 1;
    /**
     * keyLong is passed to the second helper in decodeTimed for each character; maskLong, keyInt
     * and keyChar are folded into every output character of decodeXor.
     */
    private static long keyLong = -1321675517715903027L;
    private static char[] encodedChars = {};
    private static int keyInt = -477508964;
    private static char keyChar = '\u6160';
    private static long maskLong = -227277162837063012L;

    /**
     * Serialized under the name msisdn; final, so it is set once from the session in the
     * constructor.
     */
    @SerializedName("msisdn")
    protected final String msisdn;

    /**
     * Private and changed only by the constructor and setPin, so subclasses reach the value only
     * through those two paths.
     */
    @SerializedName("pin")
    private String pin;

    @SerializedName("appVersion")
    protected String appVersion;

    /**
     * Stays null unless the QR constructor receives non-null data, and both toMap and qrCodeMap
     * test it for null.
     */
    @SerializedName("qrCodeData")
    protected List<QrCodeData.QrCodeField> qrCodeData;

    /**
     * Calls SessionProvider.initialize before get, so the session exists before the number and
     * stored strings are read from it.
     */
    public PinAuthRequest() {
        SessionProvider.initialize();
        SessionData session = SessionProvider.get();
        msisdn = session.getMsisdn();
        long uptimeMillis = SystemClock.uptimeMillis();
        // Math.signum-style compare on uptime: with an uptime of 5000 ms the compare gives 1, so
        // pinKeyLength is 10 - 1 = 9.
        int pinKeyLength = 10 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        char pinKeyChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int pinKeyOffset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        Object[] pinKeyOut = new Object[1];
        // Decodes the session key under which the stored credential is kept; intern gives the key
        // string a single shared instance.
        decodeTimed(pinKeyLength, pinKeyChar, pinKeyOffset, pinKeyOut);
        String storedPin = session.getString(((String) pinKeyOut[0]).intern());
        int secretXor = 594358060 - KeyEvent.keyCodeFromString("");
        char[] secretKeyChars = {};
        char[] secretDataChars = {};
        char secretKeyConstant = (char) View.MeasureSpec.getSize(0);
        char[] secretExtraChars = {};
        Object[] secretKeyOut = new Object[1];
        // A second key is decoded here, and the session value under that key is used at the next
        // step to turn the stored credential back into a PIN.
        decodeXor(secretXor, secretKeyChars, secretDataChars, secretKeyConstant, secretExtraChars, secretKeyOut);
        // The PIN held by the request is the output of CredentialCodec.decode on the stored value
        // and the second session value, not the stored string itself.
        pin = CredentialCodec.decode(storedPin,
                session.getString(((String) secretKeyOut[0]).intern()));
        // getPackedPositionGroup(0L) and getPackedPositionType(0L) both give 0 for the packed
        // value 0, so the version text is decoded with length 6 starting at offset 9.
        int versionLength = 6 - ExpandableListView.getPackedPositionGroup(0L);
        char versionKey = (char) (Color.rgb(0, 0, 0) + 16777216);
        int versionOffset = 9 - ExpandableListView.getPackedPositionType(0L);
        Object[] versionOut = new Object[1];
        decodeTimed(versionLength, versionKey, versionOffset, versionOut);
        appVersion = ((String) versionOut[0]).intern();
        // The plain constructor always starts with no QR fields, and the QR constructor fills them
        // in afterwards.
        qrCodeData = null;
    }

    /**
     * Chains to the plain constructor first, so the session number, PIN and version are set before
     * the QR fields are attached.
     */
    public PinAuthRequest(QrCodeData data) {
        this();
        // With null data qrCodeData stays null, so toMap leaves out the QR entry and qrCodeMap
        // returns null.
        if (data != null) {
            qrCodeData = data.getQrCodeData();
            stateIndexA = (stateIndexB + 125) % 128;
        }
        stateIndexB = (stateIndexA + 25) % 128;
    }

    /**
     * populate runs after this() has filled the session fields, but it runs from a constructor, so
     * an override in a subclass runs before that subclass's own field initializers.
     */
    public PinAuthRequest(String source) {
        this();
        populate(source);
    }

    /** Fills the request from [source]: each PIN request's own form; one built from its fields (app.BillPaymentRequest) has none. */
    protected void populate(String source) {
    }

    /**
     * String.valueOf copies the chars into a new String; the caller's array is left as it is and
     * is not cleared here.
     */
    public final void setPin(char[] pinChars) {
        int counter = stateIndexB + 21;
        stateIndexA = counter % 128;
        // The parity of stateIndexB + 21 selects the branch; both branches store the same new PIN
        // string.
        if (counter % 2 != 0) {
            pin = String.valueOf(pinChars);
            ((PinAuthRequest) null).superHashCode();
        } else {
            pin = String.valueOf(pinChars);
        }
        stateIndexB = (stateIndexA + 109) % 128;
    }

    /**
     * Always adds the number and version entries, and adds a PIN entry only when pin is set and a
     * QR entry only when qrCodeData is set; a HashMap gives no order.
     */
    public final Map<String, String> toMap() {
        Map<String, String> resultMap = new HashMap<>();
        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The sign compare on the packed group position adds -1, 0 or 1 to 6 to set how many chars
        // are decoded for the number's key.
        int msisdnLength = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 6;
        char msisdnKeyChar = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 29943);
        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
        int msisdnOffset = (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 14;
        Object[] msisdnKeyOut = new Object[1];
        decodeTimed(msisdnLength, msisdnKeyChar, msisdnOffset, msisdnKeyOut);
        resultMap.put(((String) msisdnKeyOut[0]).intern(), msisdn);

        // The value stored under the PIN key is a string decoded by decodeTimed, not the pin
        // field.
        if (pin != null) {
            int pinXor = TextUtils.indexOf("", '0', 0) + 1300552678;
            char[] pinKeyChars = {};
            char[] pinDataChars = {};
            char pinKeyConstant = (char) (Color.rgb(0, 0, 0) + 16814235);
            char[] pinExtraChars = {};
            Object[] pinKeyOut = new Object[1];
            decodeXor(pinXor, pinKeyChars, pinDataChars, pinKeyConstant, pinExtraChars, pinKeyOut);
            String pinKey = ((String) pinKeyOut[0]).intern();
            long packedGroupAgain = ExpandableListView.getPackedPositionForGroup(0);
            int pinLength = (packedGroupAgain < 0L ? -1 : packedGroupAgain == 0L ? 0 : 1) + 5;
            char pinValueKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            int pinOffset = 21 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] pinValueOut = new Object[1];
            decodeTimed(pinLength, pinValueKey, pinOffset, pinValueOut);
            resultMap.put(pinKey, ((String) pinValueOut[0]).intern());
        }

        // The thread priority of the calling thread feeds the XOR value, so the decoded version
        // key is built from values read at call time.
        int versionXor = android.os.Process.getThreadPriority(0) + 20 >> 6;
        char[] versionKeyChars = {};
        char[] versionDataChars = {};
        char versionKeyConstant = (char) View.combineMeasuredStates(0, 0);
        char[] versionExtraChars = {};
        Object[] versionKeyOut = new Object[1];
        decodeXor(versionXor, versionKeyChars, versionDataChars, versionKeyConstant, versionExtraChars,
                versionKeyOut);
        resultMap.put(((String) versionKeyOut[0]).intern(), appVersion);

        List<QrCodeData.QrCodeField> fields = qrCodeData;
        // stateIndexB is stepped before and after the QR entry is added, so the shared counters
        // move only when QR fields exist.
        if (fields != null) {
            stateIndexB = (stateIndexA + 119) % 128;
            int qrXor = View.resolveSize(0, 0);
            char[] qrKeyChars = {};
            char[] qrDataChars = {};
            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char qrKeyConstant = (char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 1);
            char[] qrExtraChars = {};
            Object[] qrKeyOut = new Object[1];
            decodeXor(qrXor, qrKeyChars, qrDataChars, qrKeyConstant, qrExtraChars, qrKeyOut);
            // String.valueOf on the list uses the list's toString, so the text sent depends on how
            // QrCodeField renders itself.
            resultMap.put(((String) qrKeyOut[0]).intern(), String.valueOf(fields));
            stateIndexB = (stateIndexA + 63) % 128;
        }

        return resultMap;
    }

    /**
     * The pin field is used only to pick a placeholder string; the PIN value itself is never
     * passed to the formatter.
     */
    @Override
    public String toString() {
        int counter = stateIndexB + 73;
        stateIndexA = counter % 128;
        boolean hasPin;
        if (counter % 2 != 0) {
            String current = pin;
            int unused = ((Object[]) null).length;
            hasPin = current != null;
        } else {
            hasPin = pin != null;
        }

        String pinPlaceholder;
        // A set PIN takes a placeholder from decodeTimed, while an unset PIN takes a different one
        // from decodeXor.
        if (hasPin) {
            int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
            char key = (char) (-1 - TextUtils.lastIndexOf("", '0'));
            int offset = 21 - Drawable.resolveOpacity(0, 0);
            Object[] placeholderOut = new Object[1];
            decodeTimed(length, key, offset, placeholderOut);
            pinPlaceholder = ((String) placeholderOut[0]).intern();
            stateIndexA = (stateIndexB + 23) % 128;
        } else {
            int xorValue = ViewConfiguration.getFadingEdgeLength() >> 16;
            char[] keyChars = {};
            char[] dataChars = {};
            char keyConstant = (char) (44650 - TextUtils.lastIndexOf("", '0', 0, 0));
            char[] extraChars = {};
            Object[] placeholderOut = new Object[1];
            decodeXor(xorValue, keyChars, dataChars, keyConstant, extraChars, placeholderOut);
            pinPlaceholder = ((String) placeholderOut[0]).intern();
        }

        // The decoded format string receives five arguments in this order, so it must use them in
        // the same positions.
        Object[] formatArgs = {msisdn, pinPlaceholder, appVersion, qrCodeData, super.toString()};
        // Color.rgb(0, 0, 0) is -16777216, so the format string length works out to -16777216 +
        // 16777314 = 98 chars.
        int formatLength = Color.rgb(0, 0, 0) + 16777314;
        char formatKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int formatOffset = 72 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] formatterOut = new Object[1];
        decodeTimed(formatLength, formatKey, formatOffset, formatterOut);
        return String.format(((String) formatterOut[0]).intern(), formatArgs);
    }

    /**
     * Maps each QR field to its tag code through QrTag.fromName(name).getCode() and returns null
     * both when there are no fields and when no field maps.
     */
    protected final Map<Byte, String> qrCodeMap() {
        int counter = stateIndexB + 107;
        stateIndexA = counter % 128;
        boolean hasFields;
        if (counter % 2 != 0) {
            List<QrCodeData.QrCodeField> fields = qrCodeData;
            int unused = 71 / 0;
            hasFields = fields != null;
        } else {
            hasFields = qrCodeData != null;
        }

        // The list is read twice: once for the null check and again for the iterator.
        if (hasFields) {
            Map<Byte, String> result = new HashMap<>();
            Iterator<QrCodeData.QrCodeField> iterator = qrCodeData.iterator();
            while (iterator.hasNext()) {
                QrCodeData.QrCodeField field = iterator.next();
                try {
                    // A later field with the same tag code replaces the earlier value, since
                    // HashMap.put overwrites.
                    result.put(QrTag.fromName(field.name()).getCode(), field.value());
                } catch (Exception e) {
                    // fields with an unknown tag are skipped
                    ViewConfiguration.getTapTimeout();
                    TextUtils.lastIndexOf("", '0');
                    TextUtils.indexOf("", '0');
                    Color.argb(0, 0, 0, 0);
                    ViewConfiguration.getTouchSlop();
                }
            }
            // An empty map is turned into null, so callers handle only one "nothing" case.
            return result.size() > 0 ? result : null;
        }

        // The counters still step on the null path, so every call moves the shared state.
        counter = stateIndexA + 119;
        stateIndexB = counter % 128;
        if (counter % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        return null;
    }

    // Decodes an obfuscated string from encodedChars into outputArray[0].
    private static void decodeTimed(int length, char key, int offset, Object[] outputArray) {
        // Any failure inside the loops, including a checked one from the helpers, leaves through
        // sneakyThrow unchanged.
        try {
            // The holder's index is the loop position, and reflectively invoked helpers read and
            // change it.
            IndexHolder indexHolder = new IndexHolder();
            long[] timedBuffer = new long[length];
            indexHolder.index = 0;
            while (indexHolder.index < length) {
                int position = indexHolder.index;
                // Reads length chars of encodedChars from offset onward; for example offset 9 and
                // length 6 read entries 9 to 14.
                char encoded = encodedChars[offset + indexHolder.index];
                long expanded;
                try {
                    Object[] args = {(int) encoded};
                    // Looks up the cache first; only a miss loads the class and builds the method
                    // name, after which the Method is stored under the same integer key.
                    Object method = ReflectionCache.methodCache.get(45042844);
                    if (method == null) {
                        int classLength = 3 - (android.os.Process.myPid() >> 22);
                        char classKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class owner = (Class) ReflectionCache.loadClass(classLength, classKey,
                                1572 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        byte seed = (byte) -1;
                        Object[] nameOut = new Object[1];
                        decodeStringAt(seed, (byte) (seed & 0x34), (byte) 0, nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methodCache.put(45042844, method);
                    }
                    // The first helper turns the raw char into a long.
                    expanded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps errors from the helper in InvocationTargetException, so
                    // the cause is rethrown to surface the original error, and the wrapper is
                    // thrown only when there is no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long indexValue = indexHolder.index;
                long seedKey = keyLong;
                long mixed;
                try {
                    // The second helper mixes the expanded value with the position, keyLong and
                    // the key char, so the same encoded char decodes differently at different
                    // positions.
                    Object[] args = {expanded, indexValue, seedKey, (int) key};
                    Object method = ReflectionCache.methodCache.get(1271561666);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(3
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 10171),
                                Gravity.getAbsoluteGravity(0, 0) + 1272);
                        byte seed = (byte) -1;
                        Object[] nameOut = new Object[1];
                        decodeStringAt(seed, (byte) (seed & 0x36), (byte) 0, nameOut);
                        method = owner.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored at the position captured before the helpers ran, because the next helper
                // changes the index.
                timedBuffer[position] = mixed;
                try {
                    // Nothing else in this loop changes indexHolder.index, so this helper has to
                    // advance it for the loop to end.
                    Object[] args = {indexHolder, indexHolder};
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        int classLength = 26 - ExpandableListView.getPackedPositionType(0L);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classLength,
                                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 26878),
                                1812 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                loopCounterA = (loopCounterB + 45) % 128;
            }

            // Second pass: each mixed long is narrowed to a char, keeping only its low 16 bits.
            char[] charSteps = new char[length];
            indexHolder.index = 0;
            // The index is reset to 0 so the second pass walks the same range from the start.
            loopCounterB = (loopCounterA + 95) % 128;
            while (indexHolder.index < length) {
                charSteps[indexHolder.index] = (char) (int) timedBuffer[indexHolder.index];
                try {
                    // The same cached advancing helper drives this loop; the first pass may
                    // already have stored it under the same key.
                    Object[] args = {indexHolder, indexHolder};
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(26
                                - (KeyEvent.getMaxKeyCode() >> 16), (char) (Color.green(0) + 26878),
                                TextUtils.getOffsetBefore("", 0) + 1812))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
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
            // The decoded text is returned through the one-slot array because the method returns
            // void.
            outputArray[0] = new String(charSteps);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable without wrapping, so callers see the
            // real exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string from the given char buffers into outResult[0].
    private static void decodeXor(int xorValue, char[] keyCharBuffer, char[] dataCharBuffer,
            char keyCharConstant, char[] dataCharBufferExtra, Object[] outResult) {
        try {
            // The state's position is the output index, and the helpers also set its currentChar,
            // which is read after they run.
            CipherState state = new CipherState();
            int dataLen = dataCharBuffer.length;
            char[] dataCopy = new char[dataLen];
            int keyLen = keyCharBuffer.length;
            char[] keyCopy = new char[keyLen];

            // The mixing writes into the key and data buffers, so it works on copies and leaves
            // the caller's arrays unchanged.
            System.arraycopy(dataCharBuffer, 0, dataCopy, 0, dataLen);
            System.arraycopy(keyCharBuffer, 0, keyCopy, 0, keyLen);

            // The first data char is XORed with the constant and the third key char is shifted by
            // the XOR value before any output is produced.
            dataCopy[0] ^= keyCharConstant;
            keyCopy[2] += (char) xorValue;

            int extraLen = dataCharBufferExtra.length;
            // The output has the same length as dataCharBufferExtra; one char is produced for each
            // position.
            char[] resultBuffer = new char[extraLen];

            state.position = 0;
            loopCounterB = (loopCounterA + 77) % 128;
            while (state.position < extraLen) {
                loopCounterA = (loopCounterB + 31) % 128;
                int firstIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(-1863018288);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration()
                                >> 16) + 3, (char) (10171 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                1272 - KeyEvent.getDeadChar(0, 0));
                        byte seed = (byte) -1;
                        Object[] nameOut = new Object[1];
                        decodeStringAt(seed, (byte) (seed & 0x35), (byte) 0, nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, method);
                    }
                    // The first helper picks the index into the key copy for this step.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(1841754705);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class owner = (Class) ReflectionCache.loadClass(88
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (6549 - Color.green(0)), Drawable.resolveOpacity(0, 0) + 452);
                        byte seed = (byte) -1;
                        Object[] nameOut = new Object[1];
                        decodeStringAt(seed, (byte) (seed & 0x37), (byte) 0, nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, method);
                    }
                    // The second helper picks the index into the data and key copies that gets
                    // written back at the end of the step.
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The data copy is read cyclically by position modulo 4, so positions 0, 4 and 8
                // all read dataCopy[0].
                int productA = dataCopy[state.position % 4] * 32718;
                char charA = keyCopy[firstIndex];
                try {
                    Object[] args = {state, productA, (int) charA};
                    Object method = ReflectionCache.methodCache.get(1039328721);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(3
                                - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0), View.getDefaultSize(0, 0) + 1600);
                        byte seed = (byte) -1;
                        byte negatedSeed = (byte) -seed;
                        Object[] nameOut = new Object[1];
                        decodeStringAt(seed, negatedSeed, (byte) (negatedSeed - 1), nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int productB = dataCopy[secondIndex] * 32718;
                char charB = keyCopy[firstIndex];
                char mixedChar;
                try {
                    Object[] args = {productB, (int) charB};
                    Object method = ReflectionCache.methodCache.get(447078612);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int classLength = 4 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        char classKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40748);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class owner = (Class) ReflectionCache.loadClass(classLength, classKey,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1564);
                        byte seed = (byte) -1;
                        byte nextSeed = (byte) (seed + 1);
                        Object[] nameOut = new Object[1];
                        decodeStringAt(seed, nextSeed, (byte) nextSeed, nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, method);
                    }
                    // The fourth helper combines productB and charB into the char that replaces a
                    // key entry.
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing the mixed char and state.currentChar back makes each later step depend
                // on the earlier ones, so positions must be handled in order.
                keyCopy[secondIndex] = mixedChar;
                dataCopy[secondIndex] = state.currentChar;
                int writeIdx = state.position;
                char srcChar = dataCharBufferExtra[state.position];
                // XORs the data char, the source char and three masked constants; the cast keeps
                // only the low 16 bits.
                resultBuffer[writeIdx] = (char) (int) (dataCopy[secondIndex] ^ srcChar
                        ^ (maskLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (keyInt ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
                // The position is advanced here by hand, unlike decodeTimed, where a helper
                // advances it.
                state.position++;
            }

            outResult[0] = new String(resultBuffer);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from payloadBytes into outputArray[0].
    private static void decodeStringAt(int pos, int offset, int length, Object[] outputArray) {
        byte[] payload = payloadBytes;
        int payloadIndex = pos + 4;
        int value = offset + 67;
        // With length 0 the size is 1, so the loop writes one byte and returns before reading any
        // payload; with length -1 the size is 3.
        int size = 1 - length * 2;
        byte[] rawBytes = new byte[size];
        int last = size - 1;
        int idx = 0;
        if (payload == null) {
            value += last;
        }
        while (true) {
            payloadIndex++;
            rawBytes[idx] = (byte) value;
            int next = idx + 1;
            if (idx == last) {
                // This String constructor sets the high byte of each char to 0, so every char is
                // its byte value taken unsigned.
                outputArray[0] = new String(rawBytes, 0);
                return;
            }
            // Each byte is the running total of the start value and the deltas read so far,
            // wrapped to a byte when stored.
            value = payload[payloadIndex] + value;
            idx = next;
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
     * return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hashCode from the superclass.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
