/*
 * Wraps a BetterBleService as a WorkflowUnit so a workflow can check it, process a request and
 * report failure through a BridgeCallback. onNext returns true whenever the service is non-null.
 * onError builds a JSON response whose two keys come from decodeChars. decodeChars turns each
 * entry of cipherChars into a character through three methods looked up by reflection and cached
 * in ReflectionCache. decodeString builds the names of two of those methods. The static counters
 * are shared by every instance and every thread, and each method steps them modulo 128; their
 * parity picks branches in onNext, onError and decodeChars.
 */
package com.alibaba.griver.bluetooth.workflow;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.griver.bluetooth.ble.BetterBleService;

import java.lang.reflect.Method;

import o.IndexHolder;
import o.ReflectionCache;

public class BLEServiceUnit implements WorkflowUnit {
    /**
     * Byte deltas read by decodeString: after the first byte, each output byte adds the next entry
     * here to the previous byte's value.
     */
    public static final byte[] DECODE_TABLE = {};
    /**
     * Only its low bits matter: decodeChars masks it with 5 to get the base passed to
     * decodeString, so 43 & 5 gives 1.
     */
    public static final int DECODE_BASE;
    // Counters used by the string decoder.
    private static int decodeStateA;
    /**
     * Both decoder counters start from non-negative values and only ever get a positive constant
     * added before % 128, so they stay within 0..127.
     */
    private static int decodeStateB;
    // Counters used by the instance methods.
    private static int readState;
    /**
     * Same pattern as the decoder counters: readState and writeState stay within 0..127 and
     * alternate as each other's source.
     */
    private static int writeState;
    /**
     * Passed unchanged as the third argument of the reflective mixing method in decodeChars, so
     * changing it changes every decoded string.
     */
    private static long seed;
    /**
     * Source characters for decodeChars, read at index*step or step+index depending on which
     * branch runs.
     */
    private static char[] cipherChars;
    /**
     * Set once by the constructor; onNext treats a null value here as not ready.
     */
    private BetterBleService mBetterBleService;

    static {
        DECODE_BASE = 43;
        decodeStateA = 0;
        decodeStateB = 1;
        readState = 0;
        writeState = 1;
        seed = 701131919207081905L;
        cipherChars = new char[]{};
    }

	/**
	 * Only way to build an instance, since the constructor is private; it also advances
	 * writeState.
	 */
	public static BLEServiceUnit create(BetterBleService betterBleService) {
		BLEServiceUnit unit = new BLEServiceUnit(betterBleService);
		int i = readState + 65;
		writeState = i % 128;
		return unit;
	}

	@Deprecated
	private BLEServiceUnit(BetterBleService betterBleService) {
		this.mBetterBleService = betterBleService;
	}

    /**
     * Entry point from the workflow. The cast throws ClassCastException for anything that is not a
     * JSONObject, and a null obj passes the cast and reaches the JSONObject overload.
     */
    @Override
    public void onProcess(Object obj, BridgeCallback bridgeCallback) {
		int i = readState + 17;
		writeState = i % 128;
		onProcess((JSONObject) obj, bridgeCallback);
		int j = readState + 17;
		writeState = j % 128;
    }

    @Override
    public boolean onNext() {
		// writeState of 1, for example, gives i = 100, which is even, so the else branch runs and
		// readState becomes 100.
		int i = writeState + 99;
		readState = i % 128;
		if (i % 2 != 0) {
			BetterBleService service = this.mBetterBleService;
			int trap = 43 / 0;
			if (service != null) {
				return true;
			}
		} else if (this.mBetterBleService != null) {
			return true;
		}
		// Reached only when the service is null. Continuing the example, j = 111 is odd, so the
		// result is false; the result depends purely on counter parity, not on any BLE state.
		int j = readState + 11;
		writeState = j % 128;
		boolean result = j % 2 == 0;
		int k = writeState + 93;
		readState = k % 128;
		return result;
    }

    @Override
    public void onError(BridgeCallback bridgeCallback) {
        JSONObject result = new JSONObject();
        // Color.blue(0) is 0, so the first decoded key is 5 characters long.
        int keyLength = 5 - Color.blue(0);
        int keyStep = AndroidCharacter.getMirror('0') - 48;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // keyChar is 1 minus the sign of elapsedRealtime, so it is 0 once the clock is positive,
        // and the decoded text depends on that.
        char keyChar = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        Object[] decodedKey = new Object[1];
        decodeChars(keyLength, keyStep, keyChar, decodedKey);
        // The intern() call returns the canonical String instance; the key maps to the error code
        // 15.
        result.put(((String) decodedKey[0]).intern(), Integer.valueOf(15));
        int messageLength = 11 - android.os.Process.getGidForName("");
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int messageStep = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5;
        char messageChar = (char) (ExpandableListView.getPackedPositionType(0L) + 20965);
        Object[] decodedMessageKey = new Object[1];
        decodeChars(messageLength, messageStep, messageChar, decodedMessageKey);
        // Message key, decoded the same way with its own length, step and key, mapped to a fixed
        // text.
        result.put(((String) decodedMessageKey[0]).intern(), "unknown error");
        // The response is sent before the counter update, so the caller gets its callback whatever
        // happens afterwards.
        bridgeCallback.sendJSONResponse(result);
        int i = readState + 41;
        writeState = i % 128;
        if (i % 2 == 0) {
            int trap = 57 / 0;
        }
    }

    // Decodes cipherChars into a string through reflectively resolved helper methods.
    private static void decodeChars(int length, int step, char key, Object[] out) {
        try {
            IndexHolder holder = new IndexHolder();
            long[] decoded = new long[length];
            holder.index = 0;
            while (holder.index < length) {
                int counter = decodeStateB + 35;
                decodeStateA = counter % 128;
                // The two branches differ only in how they index cipherChars and how they compute
                // the loadClass arguments; both use the same cache ids, so whichever runs first
                // fills the cache for the other.
                if (counter % 2 != 0) {
                    int position = holder.index;
                    char source = cipherChars[holder.index * step];
                    long charValue;
                    try {
                        Object[] args = {(int) source};
                        // Looked up once per process: after the first successful getMethod the
                        // Method object is stored under this id and reused.
                        Object method = ReflectionCache.cache.get(45042844);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(3 - Drawable.resolveOpacity(0, 0),
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    1570 - TextUtils.lastIndexOf("", '0'));
                            byte nameBase = (byte) (DECODE_BASE & 5);
                            byte nameLength = (byte) (nameBase - 1);
                            Object[] name = new Object[1];
                            decodeString(nameBase, nameLength, (byte) (nameLength - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(45042844, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to surface the real
                        // error; a reflection failure with no cause is rethrown as is.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Mixes the converted char with its index, the seed and key, so equal source
                    // chars at different positions decode differently.
                    long index = holder.index;
                    long seedValue = seed;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seedValue;
                        args[1] = index;
                        args[0] = charValue;
                        Object method = ReflectionCache.cache.get(1271561666);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class<?> type = (Class<?>) ReflectionCache.loadClass((fraction
                                    > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 3,
                                    (char) (10171 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 1272);
                            byte nameBase = (byte) 0;
                            byte nameLength = nameBase;
                            Object[] name = new Object[1];
                            decodeString(nameBase, nameLength, (byte) (nameLength - 1), name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.cache.put(1271561666, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Stored at the index captured before any call, because the call below may
                    // change holder.index.
                    decoded[position] = mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        // Nothing else in this loop changes holder.index, so the loop only ends if
                        // this reflected call, given the holder twice, advances it.
                        Object method = ReflectionCache.cache.get(-214946341);
                        if (method == null) {
                            int classLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 26;
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class<?>) ReflectionCache.loadClass(classLength,
                                    (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                    + 26879), 1812 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                } else {
                    int position = holder.index;
                    // Unlike the other branch, this one adds step to the index instead of
                    // multiplying, so the two branches read different positions for the same
                    // index.
                    char source = cipherChars[step + holder.index];
                    long charValue;
                    try {
                        Object[] args = {(int) source};
                        Object method = ReflectionCache.cache.get(45042844);
                        if (method == null) {
                            int classLength = 3 - View.resolveSize(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(classLength,
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 1571);
                            byte nameBase = (byte) (DECODE_BASE & 5);
                            byte nameLength = (byte) (nameBase - 1);
                            Object[] name = new Object[1];
                            decodeString(nameBase, nameLength, (byte) (nameLength - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(45042844, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    long index = holder.index;
                    long seedValue = seed;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seedValue;
                        args[1] = index;
                        args[0] = charValue;
                        Object method = ReflectionCache.cache.get(1271561666);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop()
                                    >> 16) + 3, (char) (10171 - (android.os.Process.myTid() >> 22)),
                                    1271 - TextUtils.lastIndexOf("", '0'));
                            byte nameBase = (byte) 0;
                            byte nameLength = nameBase;
                            Object[] name = new Object[1];
                            decodeString(nameBase, nameLength, (byte) (nameLength - 1), name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.cache.put(1271561666, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decoded[position] = mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.cache.get(-214946341);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class<?>) ReflectionCache.loadClass(25
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    (char) (KeyEvent.getDeadChar(0, 0) + 26878), KeyEvent.normalizeMetaState(0) + 1812))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
            char[] chars = new char[length];
            holder.index = 0;
            while (holder.index < length) {
                // Narrowing keeps only the low 16 bits of each mixed long.
                chars[holder.index] = (char) (int) decoded[holder.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.cache.get(-214946341);
                    if (method == null) {
                        int classLength = 26 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class<?>) ReflectionCache.loadClass(classLength,
                                (char) (26878 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                1812 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Steps the counter that the first loop reads, so the branch pattern carries over
                // into the next decodeChars call.
                int counter = decodeStateA + 47;
                decodeStateB = counter % 128;
            }
            out[0] = new String(chars);
        } catch (Throwable t) {
            // The outer catch means callers never need a throws clause, even for checked
            // exceptions raised reflectively.
            throw rethrow(t);
        }
    }

    // Builds a method name from DECODE_TABLE.
    private static void decodeString(int base, byte lengthSeed, byte indexSeed, Object[] out) {
        int position = indexSeed + 4;
        int length = 1 - lengthSeed * 4;
        int value = 121 - base * 2;
        byte[] table = DECODE_TABLE;
        byte[] bytes = new byte[length];
        int written = 0;
        // With no table, the start value shifts by the length instead.
        if (table == null) {
            value += length;
        }
        while (true) {
            position++;
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == length) {
                // The hibyte constructor with 0 makes each char equal to its byte & 0xFF.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
            written = next;
        }
    }

    /**
     * Does no work with the request beyond advancing writeState; no callback is invoked here.
     */
    public void onProcess(JSONObject jSONObject, BridgeCallback bridgeCallback) {
		int i = readState + 3;
		writeState = i % 128;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
