/*
 * Runs the connect step of a Bluetooth LE bridge workflow: it validates the request parameters,
 * calls BetterBleService.connectBluetoothDevice, and either answers the bridge callback at once or
 * hands the connection to the enclosing extension to finish. The two onProcess methods form the
 * entry path. The one taking Object only casts and delegates to the JSONObject version. Parameter
 * keys and response keys are produced at run time by decodeString, which decodes strings from
 * static tables. decodeString calls helper methods found by reflection and kept in
 * ReflectionCache.methodCache, and decodeMethodName builds the names of those helpers.
 */
package com.alibaba.griver.bluetooth.jsapi;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.griver.bluetooth.ble.BetterBleService;
import com.alibaba.griver.bluetooth.ble.ErrorConstants;
import com.alibaba.griver.bluetooth.ble.model.BleResult;
import com.alibaba.griver.bluetooth.workflow.SimpleWorkflowUnit;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

/**
 * One workflow unit bound to a single bridge call. The request parameters and the action name are
 * captured when the unit is built and read during processing.
 */
class BLEBridgeExtension$15 extends SimpleWorkflowUnit {
    /**
     * Byte table of per-character increments that decodeMethodName reads after the first character
     * of a name.
     */
    public static final byte[] methodNameBytes = {};
    public static final int methodNameSeed;
    private static int decodeBranchState;
    private static int decodeBranchSeed;
    /**
     * Rolling counters: each step adds a constant to one of them and stores the sum mod 128 in a
     * counter. In onProcess the parity of such a sum chooses between two branches at the timeout
     * check and at the asynchronous hand-off.
     */
    private static int branchState;
    private static int branchSeed;
    /**
     * Encoded width of the character grid. decodeString decodes it on every call and never writes
     * it back.
     */
    private static char encodedTableWidth;
    /**
     * Encoded character grid used by decodeString. It is copied into a decoded array per call, so
     * the static array itself stays encoded.
     */
    private static char[] cipherTable;
    /**
     * Enclosing extension, reached through its static access$ methods for the service, the message
     * target and the asynchronous connect.
     */
    final BLEBridgeExtension outer;
    final JSONObject params;
    final String action;

    static {
        methodNameSeed = 63;
        decodeBranchState = 0;
        decodeBranchSeed = 1;
        branchState = 0;
        branchSeed = 1;
        encodedTableWidth = '\ub738';
        cipherTable = new char[]{};
    }

    /**
     * Stores the enclosing extension, the request parameters and the action name. onProcess reads
     * them later and never replaces them.
     */
    BLEBridgeExtension$15(BLEBridgeExtension extension, JSONObject params, String action) {
        this.outer = extension;
        this.params = params;
        this.action = action;
    }

    /**
     * Workflow entry point. It casts the incoming response object to JSONObject, so any other type
     * fails here with ClassCastException before any parameter is checked.
     */
    @Override
    public void onProcess(Object response, BridgeCallback callback) {
        int next = branchSeed + 79;
        branchState = next % 128;
        boolean trap = next % 2 != 0;
        onProcess((JSONObject) response, callback);
        if (trap) {
            ((BLEBridgeExtension$15) null).superHashCode();
        }
        int after = branchSeed + 105;
        branchState = after % 128;
        int parity = after % 2;
    }

    /**
     * Fills the given response and either sends it through the callback or delegates to
     * access$1000. On every early exit it also calls sendEmptyMessage on the object returned by
     * access$100, so the workflow is signalled as well as the caller.
     */
    public void onProcess(JSONObject response, BridgeCallback callback) {
        int next = branchSeed + 67;
        branchState = next % 128;
        int parity = next % 2;
        JSONObject requestParams = this.params;
        long threadTime = SystemClock.currentThreadTimeMillis();
        // For any thread time of zero or more the comparison yields 1, so the key is 102 - 1 =
        // 101. The length is 8 because getOffsetBefore returns 0 for offset 0.
        byte keyKey = (byte) (102 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
        char[] encodedKey = {};
        int keyLength = 8 - TextUtils.getOffsetBefore("", 0);
        Object[] keyResult = new Object[1];
        decodeString(keyKey, encodedKey, keyLength, keyResult);
        // A missing required key produces ERROR_PARAM_LACK, and no service call is made.
        if (!requestParams.containsKey(((String) keyResult[0]).intern())) {
            BLEBridgeExtension.access$500(response, ErrorConstants.ERROR_PARAM_LACK);
            callback.sendJSONResponse(response);
            BLEBridgeExtension.access$100(this.outer).sendEmptyMessage(0);
            return;
        }
        int timeout;
        // A present timeout is converted by access$900. A JSONException from that conversion is
        // reported as an invalid parameter instead of escaping to the bridge.
        if (this.params.get("timeout") != null) {
            try {
                timeout = BLEBridgeExtension.access$900(this.outer, this.params.get("timeout"));
            } catch (JSONException e) {
                BLEBridgeExtension.access$500(response, ErrorConstants.ERROR_MESSAGE_INVALID_PARAM);
                callback.sendJSONResponse(response);
                BLEBridgeExtension.access$100(this.outer).sendEmptyMessage(0);
                return;
            }
        } else {
            // An absent timeout becomes 0, which passes the negative check below and is forwarded
            // as 0.
            timeout = 0;
        }
        // Negative timeouts are rejected with ERROR_MESSAGE_INVALID_PARAM. The counter parity only
        // chooses whether message 1 or message 0 is sent after the response.
        if (timeout < 0) {
            int check = branchSeed + 35;
            branchState = check % 128;
            if (check % 2 != 0) {
                BLEBridgeExtension.access$500(response, ErrorConstants.ERROR_MESSAGE_INVALID_PARAM);
                callback.sendJSONResponse(response);
                BLEBridgeExtension.access$100(this.outer).sendEmptyMessage(1);
                return;
            }
            BLEBridgeExtension.access$500(response, ErrorConstants.ERROR_MESSAGE_INVALID_PARAM);
            callback.sendJSONResponse(response);
            BLEBridgeExtension.access$100(this.outer).sendEmptyMessage(0);
            return;
        }
        BetterBleService service = BLEBridgeExtension.access$200(this.outer);
        JSONObject deviceParams = this.params;
        // getTouchSlop() >> 8 is 0 for any slop under 256, so the key is 101.
        // resolveSizeAndState(0, 0, 0) returns 0, so the length is 8.
        byte idKey = (byte) (101 - (ViewConfiguration.getTouchSlop() >> 8));
        char[] encodedId = {};
        int idLength = 8 - View.resolveSizeAndState(0, 0, 0);
        Object[] idResult = new Object[1];
        decodeString(idKey, encodedId, idLength, idResult);
        // fastjson's getIntValue returns 0 when "transport" is missing, so the service always
        // receives a transport value.
        BleResult result = service.connectBluetoothDevice(deviceParams.getString(((String) idResult[0]).intern()),
                this.params.getIntValue("transport"));
        // A synchronous result is final and is answered here. Otherwise the connection completes
        // later through access$1000.
        if (result.syncReturn) {
            if (!result.success) {
                // Detailed code and message are copied only when the result carries more than one
                // error element. A shorter or null error array falls through to the fixed code
                // "12".
                if (result.error != null && result.error.length > 1) {
                    int errorCheck = branchState + 39;
                    branchSeed = errorCheck % 128;
                    int errorParity = errorCheck % 2;
                    long uptime = SystemClock.uptimeMillis();
                    // With a positive uptime the sign term is 1, giving key 75.
                    // getPackedPositionChild(0L) returns -1 for a group position, so the length is
                    // 6 - 1 = 5.
                    byte codeKey = (byte) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 74);
                    char[] encodedCode = {};
                    int codeLength = ExpandableListView.getPackedPositionChild(0L) + 6;
                    Object[] codeResult = new Object[1];
                    decodeString(codeKey, encodedCode, codeLength, codeResult);
                    response.put(((String) codeResult[0]).intern(), result.getErrorCode());
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // complexToFraction(0, 0, 0) is 0.0, so the sign terms are 0. This gives key
                    // 58 and length 12.
                    byte messageKey = (byte) (58 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                    char[] encodedMessage = {};
                    float lengthFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int messageLength = (lengthFraction > 0.0F ? 1 : lengthFraction == 0.0F ? 0 : -1) + 12;
                    Object[] messageResult = new Object[1];
                    decodeString(messageKey, encodedMessage, messageLength, messageResult);
                    response.put(((String) messageResult[0]).intern(), result.getErrorMessage());
                } else {
                    // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so the key is -16777141 +
                    // 16777216 = 75. Thread priorities range from -20 to 19, so (priority + 20) >>
                    // 6 is 0 and the length is 5. These are the same key and length as the
                    // detailed-error branch.
                    byte codeKey = (byte) (-16777141 - Color.rgb(0, 0, 0));
                    char[] encodedCode = {};
                    int codeLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                    Object[] codeResult = new Object[1];
                    decodeString(codeKey, encodedCode, codeLength, codeResult);
                    // A fixed error code is written when the service gives no usable error detail.
                    response.put(((String) codeResult[0]).intern(), "12");
                    int errorCheck = branchSeed + 101;
                    branchState = errorCheck % 128;
                    int errorParity = errorCheck % 2;
                }
            }
            // On the synchronous path the workflow is signalled before the response is sent, which
            // is the reverse of the error exits above. A successful result is sent without
            // changes.
            BLEBridgeExtension.access$100(this.outer).sendEmptyMessage(0);
            callback.sendJSONResponse(response);
            return;
        }
        // Asynchronous path: the counter parity picks one of two blocks, and both pass the action,
        // the callback, a decoded parameter value and the timeout to access$1000.
        int connectCheck = branchSeed + 81;
        branchState = connectCheck % 128;
        if ((connectCheck % 2 != 0 ? 31 : 22) != 22) {
            BLEBridgeExtension extension = this.outer;
            String currentAction = this.action;
            JSONObject connectParams = this.params;
            byte connectKey = (byte) (36 % TextUtils.indexOf("", ""));
            char[] encodedConnect = {};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int connectLength = 97 % (scrollFriction > 2.0F ? 1 : scrollFriction == 2.0F ? 0 : -1);
            Object[] connectResult = new Object[1];
            decodeString(connectKey, encodedConnect, connectLength, connectResult);
            BLEBridgeExtension.access$1000(extension, currentAction, callback,
                    connectParams.getString(((String) connectResult[0]).intern()), timeout);
            return;
        }
        BLEBridgeExtension extension = this.outer;
        String currentAction = this.action;
        JSONObject connectParams = this.params;
        // indexOf("", "") is 0, so the key is 101. The default scroll friction is positive, so the
        // length is 9 - 1 = 8.
        byte connectKey = (byte) (101 - TextUtils.indexOf("", ""));
        char[] encodedConnect = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int connectLength = 9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] connectResult = new Object[1];
        decodeString(connectKey, encodedConnect, connectLength, connectResult);
        // access$1000 now owns the callback, and this method sends no response of its own.
        BLEBridgeExtension.access$1000(extension, currentAction, callback,
                connectParams.getString(((String) connectResult[0]).intern()), timeout);
    }

    /**
     * Decodes an encoded string: character pairs are looked up in a character table, then every
     * character is XORed with a fixed mask.
     */
    private static void decodeString(byte key, char[] encoded, int length, Object[] out) {
        // Builds length characters from encoded using key, cipherTable and encodedTableWidth, and
        // stores the resulting String in out[0]. The caller reads it from out[0] and interns it.
        try {
            CipherState state = new CipherState();
            char[] table = cipherTable;
            // Each table character is passed through a reflective int-to-Character method into a
            // fresh array, so cipherTable is never changed. When the table is null, this step is
            // skipped and table stays null.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int next = decodeBranchState + 109;
                decodeBranchSeed = next % 128;
                int parity = next % 2;
                for (int i = 0; i < tableLength; i++) {
                    char c = table[i];
                    char decodedChar;
                    try {
                        Object[] args = {(int) c};
                        // The helper Method is looked up once and cached under a fixed id. Later
                        // calls reuse it without loading the class again.
                        Object method = ReflectionCache.methodCache.get(-270175727);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class decoderClass = (Class) ReflectionCache.loadClass(4
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 44459),
                                    TextUtils.getOffsetBefore("", 0) + 1269);
                            byte offset = (byte) 0;
                            // A name built with offset 0 is one character long, and count only
                            // sets that character's code.
                            byte count = (byte) (offset + 2);
                            Object[] name = new Object[1];
                            decodeMethodName(offset, count, (byte) (count - 2), name);
                            method = decoderClass.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-270175727, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Errors thrown by the reflective call arrive wrapped, and getCause()
                        // unwraps them. The outer catch rethrows them unchanged through rethrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = decodedChar;
                }
                table = decodedTable;
            }
            // The grid width is decoded with the same cached method as the table characters, so
            // both share the id -270175727.
            char width = encodedTableWidth;
            char tableWidth;
            try {
                Object[] args = {(int) width};
                Object method = ReflectionCache.methodCache.get(-270175727);
                if (method == null) {
                    Class decoderClass = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 3,
                            (char) (44459 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1269);
                    byte offset = (byte) 0;
                    byte count = (byte) (offset + 2);
                    Object[] name = new Object[1];
                    decodeMethodName(offset, count, (byte) (count - 2), name);
                    method = decoderClass.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-270175727, method);
                }
                tableWidth = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] decoded = new char[length];
            int pairLength;
            // With an odd length the last character has no partner and is decoded by subtracting
            // the key. For example, length 5 leaves index 4 for this step and pairs indices 0 to
            // 3.
            if (length % 2 != 0) {
                pairLength = length - 1;
                decoded[pairLength] = (char) (encoded[pairLength] - key);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                state.index = 0;
                while (state.index < pairLength) {
                    state.first = encoded[state.index];
                    state.second = encoded[state.index + 1];
                    // A pair of equal characters bypasses the grid, and both are shifted down by
                    // the key.
                    if (state.first == state.second) {
                        decoded[state.index] = (char) (state.first - key);
                        decoded[state.index + 1] = (char) (state.second - key);
                    } else {
                        int column;
                        try {
                            // The reflective helper receives the shared CipherState several times.
                            // Its result is compared below with state.secondColumn, and the row
                            // and column fields read afterwards come from state.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) tableWidth;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) tableWidth;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) tableWidth;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) tableWidth;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(540449222);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class decoderClass = (Class) ReflectionCache.loadClass((fraction > 0.0F
                                        ? 1 : fraction == 0.0F ? 0 : -1) + 43,
                                        (char) (Color.argb(0, 0, 0, 0) + 50484),
                                        319 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte offset = (byte) 0;
                                byte count = (byte) (offset + 3);
                                Object[] name = new Object[1];
                                decodeMethodName(offset, count, (byte) (count - 3), name);
                                method = decoderClass.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(540449222, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Pairs in different columns and the same row move one column left with
                        // wrap-around. For example, with width 5, column 0 becomes (0 + 5 - 1) % 5
                        // = 4.
                        if (column != state.secondColumn) {
                            if (state.firstRow == state.secondRow) {
                                int rowCheck = decodeBranchSeed + 11;
                                decodeBranchState = rowCheck % 128;
                                int rowParity = rowCheck % 2;
                                state.firstColumn = (state.firstColumn + tableWidth - 1) % tableWidth;
                                state.secondColumn = (state.secondColumn + tableWidth - 1) % tableWidth;
                                int firstIndex = state.firstRow * tableWidth + state.firstColumn;
                                int secondIndex = state.secondRow * tableWidth + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * tableWidth + state.secondColumn;
                                int secondIndex = state.secondRow * tableWidth + state.firstColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            }
                        } else {
                            // Pairs in the same column get the first grid index from a third
                            // cached reflective method. The second index comes straight from
                            // secondRow and secondColumn.
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) tableWidth;
                                args[8] = state;
                                args[7] = (int) tableWidth;
                                args[6] = (int) tableWidth;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) tableWidth;
                                args[2] = (int) tableWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-761177570);
                                if (method == null) {
                                    Class decoderClass = (Class) ReflectionCache.loadClass(3
                                            - View.resolveSizeAndState(0, 0, 0),
                                            (char) (12495 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                            1577 - (ViewConfiguration.getTouchSlop() >> 8));
                                    byte offset = (byte) 0;
                                    byte count = (byte) offset;
                                    Object[] name = new Object[1];
                                    decodeMethodName(offset, count, (byte) count, name);
                                    method = decoderClass.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Grid cells are stored row-major, so the index is row * width +
                            // column.
                            int secondIndex = state.secondRow * tableWidth + state.secondColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        }
                    }
                    state.index += 2;
                }
            }
            // The mask is applied to every position, including the odd trailing character and
            // equal pairs, after all table lookups are done.
            for (int i = 0; i < length; i++) {
                decoded[i] ^= 0x359a;
            }
            out[0] = new String(decoded);
        } catch (Throwable t) {
            // Any Throwable, including checked ones from the reflective calls, leaves through
            // rethrow without being wrapped.
            throw rethrow(t);
        }
    }

    /** Builds the name of a reflectively called decoder method from the byte table. */
    private static void decodeMethodName(short offset, byte count, byte start, Object[] out) {
        // Produces a name whose first character code is count + 107. Each later character adds the
        // next byte of methodNameBytes, starting at position start * 2 + 4.
        byte[] bytes = methodNameBytes;
        // Offset 0, the only value passed here, gives length 1. The loop then writes one character
        // and returns before reading any byte.
        int length = 1 - offset * 3;
        int position = start * 2 + 4;
        int value = count + 107;
        byte[] nameBytes = new byte[length];
        int last = length - 1;
        int index;
        // When the table is null the start position moves by one and the first value grows by
        // last. With length 1, last is 0, so the value does not change.
        if (bytes == null) {
            position++;
            index = 0;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            nameBytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The String(byte[], int) constructor puts 0 in the high byte of each character,
                // so each byte becomes one character in the range 0 to 255.
                out[0] = new String(nameBytes, 0);
                return;
            }
            byte delta = bytes[position];
            position++;
            index = nextIndex;
            value = delta + value;
        }
    }

    /**
     * Generic throw that lets checked exceptions leave methods that do not declare them. Its
     * return type lets callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object-level hashCode through super, so any hashCode override in this class is
     * bypassed.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
