/*
 * A remote reply handler that forwards results to the event bus: notifyBuilder and notifyPair each
 * build a ServerSideRemoteApiCaller from the action name, the media item and either the response
 * or the first string, and post it on the default EventBus. The constructor decodes actionTag once
 * through the private read routine, which turns keyWords into round keys and runs each pair of
 * ints in the data through sixteen Feistel-style rounds before writing the characters out. Helper
 * methods are found by reflection, their names built by decodeName from keyTable, and cached in
 * ReflectionCache under fixed integer ids. The static counters are shared by all instances.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;

public final class ManifestFileHandler extends RemoteReplyHandler {
    /**
     * Key words that read passes one by one through a reflected int-to-int method before they
     * become round keys.
     */
    private static int[] keyWords = {};
    /**
     * The four counters are stepped by the methods below and stored modulo 128 on each update, so
     * they stay between 0 and 127.
     */
    private static int counterD = 1;
    public static final int version = 98;
    private static int decodeIndexB = 1;
    private static int counterC = 0;
    private static int decodeIndexA = 0;
    /**
     * Passed as the second argument of each posted ServerSideRemoteApiCaller.
     */
    private String mediaItem;
    // The handler's action name and its decoded tag (set in the constructor); nothing in the tree sets the name.
    private String actionName;
    /**
     * Decoded once in the constructor and interned, so equal tags share one String instance.
     */
    private String actionTag;
    /**
     * Byte table that decodeName walks to build the names of reflected helper methods.
     */
    public static final byte[] keyTable = {};

    public ManifestFileHandler(EventCatalog.Type read, String str, String str2, ConfigActionSet configActionSet, Context context) {
        super(read, str, str2, configActionSet, context);
        // The string length is computed at run time from a platform call rather than written as a
        // constant; read cuts its output to this length.
        int length = 26 - ImageFormat.getBitsPerPixel(0);
        int[] data = {};
        Object[] result = new Object[1];
        // read writes its decoded string into result[0], which is cast and interned on the next
        // line.
        read(length, data, result);
        this.actionTag = ((String) result[0]).intern();
    }

    @Override
    protected final void notifyBuilder(BaseResponse resourceLoadContext$Builder) {
        String str = this.actionTag;
        String str2 = this.actionName;
        ViewConfiguration.getJumpTapTimeout();
        // The response must be a BridgeResponse; any other BaseResponse makes this cast throw
        // ClassCastException before anything is posted.
        BridgeResponse response = (BridgeResponse) resourceLoadContext$Builder;
        ServerSideRemoteApiCaller serverSideRemoteApiCaller = new ServerSideRemoteApiCaller(this.actionName, this.mediaItem, response);
        // Delivery goes to whichever subscribers have registered for ServerSideRemoteApiCaller on
        // the default bus.
        EventBus.getDefault().post(serverSideRemoteApiCaller);
        int i = counterD + 89;
        counterC = i % 128;
        int i2 = i % 2;
    }

    @Override
    protected final boolean shouldStoreKeys() {
        try {
            int i = counterD + 123;
            counterC = i % 128;
            int i2 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        int i = counterC + 119;
        counterD = i % 128;
        if (i % 2 == 0) {
            ((ManifestFileHandler) null).superHashCode();
            return false;
        }
        // Every path that returns yields false, so the handler never asks for keys to be stored.
        return false;
    }

    @Override
    protected final void notifyPair(String str, String str2) {
        String str3 = this.actionTag;
        EventCatalog.Type read = this.eventType;
        String str5 = this.actionName;
        ViewConfiguration.getMinimumFlingVelocity();
        // The first string takes the place the response has in notifyBuilder, making this the
        // string counterpart of that method.
        ServerSideRemoteApiCaller serverSideRemoteApiCaller = new ServerSideRemoteApiCaller(this.actionName, this.mediaItem, str);
        EventBus.getDefault().post(serverSideRemoteApiCaller);
        int i = counterD + 27;
        counterC = i % 128;
        if (i % 2 != 0) {
            int i2 = 69 / 0;
        }
    }

    // Decodes the packed data into a string of the given length, stored in result[0].
    private static void read(int outputLength, int[] data, Object[] result) {
        // Any Throwable, including checked ones rethrown from reflective calls, is passed up
        // unchanged through rethrow, so the method needs no throws clause.
        try {
            // The state object carries the block index in write and the two 32-bit halves in
            // RemoteActionCompatParcelizer and IconCompatParcelizer across the loops and the
            // reflective calls.
            com_alibaba_ariver_engine_api_ExtOpt$1 state = new com_alibaba_ariver_engine_api_ExtOpt$1();
            char[] block = new char[4];
            // Each input int holds two chars, so output has two slots per int; the block loop
            // writes four chars for every pair of ints.
            char[] output = new char[data.length * 2];
            int[] keys = keyWords;
            Exception failure;
            // First pass: when keyWords is present, each word is replaced by the result of a
            // reflected static int-to-int method, giving decodedKeys.
            if ((keys != null ? 0 : 1) == 0) {
                int counter = decodeIndexA + 107;
                decodeIndexB = counter % 128;
                int parity = counter % 2;
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                int index = 0;
                while (true) {
                    if (index >= keyCount) {
                        keys = decodedKeys;
                        break;
                    }
                    int step = decodeIndexB + 29;
                    decodeIndexA = step % 128;
                    if (step % 2 != 0) {
                        int key = keys[index];
                        int decodedKey;
                        try {
                            Object[] arguments = {key};
                            // The reflected Method is cached in ReflectionCache under a fixed id,
                            // so the class lookup and name decoding run only when the cache has no
                            // entry yet.
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-499357890);
                            if (method == null) {
                                // The holder class comes from ReflectionCache.read with three
                                // arguments computed at run time; decodeName then supplies the
                                // method name, which is looked up with a single int parameter.
                                Class holderClass = (Class) ReflectionCache.read(3 - Color.red(0),
                                        (char) (android.os.Process.myTid() >> 22),
                                        864 - android.os.Process.getGidForName(""));
                                byte seed = (byte) 1;
                                byte offset = (byte) (seed - 1);
                                Object[] nameHolder = new Object[1];
                                decodeName(seed, offset, (byte) offset, nameHolder);
                                method = holderClass.getMethod((String) nameHolder[0], int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(-499357890,
                                        method);
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable invokeError) {
                            Throwable cause = invokeError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw invokeError;
                        }
                        decodedKeys[index] = decodedKey;
                        index *= 0;
                        continue;
                    }
                    int key = keys[index];
                    int decodedKey;
                    try {
                        Object[] arguments = {key};
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-499357890);
                        if (method == null) {
                            Class holderClass = (Class) ReflectionCache.read(TextUtils.getTrimmedLength("")
                                    + 3, (char) (ViewConfiguration.getJumpTapTimeout() >> 16), 865 - Color.red(0));
                            byte seed = (byte) 1;
                            byte offset = (byte) (seed - 1);
                            Object[] nameHolder = new Object[1];
                            decodeName(seed, offset, (byte) offset, nameHolder);
                            method = holderClass.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-499357890, method);
                        }
                        decodedKey = (Integer) ((Method) method).invoke(null, arguments);
                    } catch (Throwable invokeError) {
                        try {
                            Throwable cause = invokeError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw invokeError;
                        } catch (Exception caught) {
                            failure = caught;
                            throw failure;
                        }
                    }
                    try {
                        decodedKeys[index] = decodedKey;
                        index++;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                }
            }
            // The key count from the first pass sets how many round keys are kept.
            int length = keys.length;
            int[] roundKeys = new int[length];
            // Second pass: keyWords is decoded again from the static field rather than reused, and
            // the first length entries are then copied into roundKeys.
            int[] sourceKeys = keyWords;
            if ((sourceKeys != null ? 68 : 97) == 68) {
                int sourceCount = sourceKeys.length;
                int[] decodedKeys = new int[sourceCount];
                int index = 0;
                while (index < sourceCount) {
                    int key = sourceKeys[index];
                    int decodedKey;
                    try {
                        Object[] arguments = {key};
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-499357890);
                        if (method == null) {
                            Class holderClass = (Class) ReflectionCache.read(3
                                    - TextUtils.indexOf("", "", 0),
                                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                    865 - ExpandableListView.getPackedPositionType(0L));
                            byte seed = (byte) 1;
                            byte offset = (byte) (seed - 1);
                            Object[] nameHolder = new Object[1];
                            decodeName(seed, offset, (byte) offset, nameHolder);
                            method = holderClass.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-499357890, method);
                        }
                        decodedKey = (Integer) ((Method) method).invoke(null, arguments);
                    } catch (Throwable invokeError) {
                        Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                    decodedKeys[index] = decodedKey;
                    index++;
                    int step = decodeIndexB + 35;
                    decodeIndexA = step % 128;
                    int parity = step % 2;
                }
                sourceKeys = decodedKeys;
            }
            // Both passes decode the same static array, so sourceKeys has as many entries as keys
            // and the copy of length entries stays in bounds.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, length);
            state.write = 0;
            // data is read in pairs, with state.write indexing the first int of each pair, so an
            // odd-length array would read past its end at index write + 1.
            while (state.write < data.length) {
                int step = decodeIndexB + 1;
                decodeIndexA = step % 128;
                int parity = step % 2;
                // Each int is split into its high and low 16-bit chars and the four chars are
                // rejoined into two 32-bit halves; e.g. the int 0x00410042 gives the chars 0x0041
                // and 0x0042.
                block[0] = (char) (data[state.write] >> 16);
                block[1] = (char) data[state.write];
                block[2] = (char) (data[state.write + 1] >> 16);
                block[3] = (char) data[state.write + 1];
                state.RemoteActionCompatParcelizer = (block[0] << 16) + block[1];
                state.IconCompatParcelizer = (block[2] << 16) + block[3];
                // roundKeys is passed to this static helper before the rounds of every block and
                // again after them.
                com_alibaba_ariver_engine_api_ExtOpt$1.MediaBrowserCompat$CustomActionResultReceiver(roundKeys);
                int round = 0;
                while (true) {
                    // The values 9 and 71 only encode round < 16: 9 runs another round, anything
                    // else leads to the output step.
                    if ((round < 16 ? 9 : 71) != 9) {
                        // After sixteen rounds the last swap is undone and the halves are whitened
                        // with roundKeys[16] and roundKeys[17], so roundKeys needs at least 18
                        // entries.
                        int swap = state.RemoteActionCompatParcelizer;
                        state.RemoteActionCompatParcelizer = state.IconCompatParcelizer;
                        state.IconCompatParcelizer = swap;
                        state.IconCompatParcelizer ^= roundKeys[16];
                        state.RemoteActionCompatParcelizer ^= roundKeys[17];
                        int left = state.RemoteActionCompatParcelizer;
                        int right = state.IconCompatParcelizer;
                        block[0] = (char) (state.RemoteActionCompatParcelizer >>> 16);
                        block[1] = (char) state.RemoteActionCompatParcelizer;
                        block[2] = (char) (state.IconCompatParcelizer >>> 16);
                        block[3] = (char) state.IconCompatParcelizer;
                        com_alibaba_ariver_engine_api_ExtOpt$1.MediaBrowserCompat$CustomActionResultReceiver(roundKeys);
                        // The four chars land at output[write*2] through output[write*2+3],
                        // matching the two-slots-per-int layout.
                        output[state.write * 2] = block[0];
                        output[state.write * 2 + 1] = block[1];
                        output[state.write * 2 + 2] = block[2];
                        output[state.write * 2 + 3] = block[3];
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = state;
                            arguments[0] = state;
                            // The finishing helper receives state as both of its Object arguments
                            // and is cached under its own id.
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-735829337);
                            if (method == null) {
                                Class holderClass = (Class) ReflectionCache.read(MotionEvent.axisFromString("")
                                        + 42, (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                        ExpandableListView.getPackedPositionChild(0L) + 872);
                                byte seed = (byte) -keyTable[2];
                                byte offset = (byte) (seed - 2);
                                Object[] nameHolder = new Object[1];
                                decodeName(seed, offset, (byte) offset, nameHolder);
                                method = holderClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(-735829337,
                                        method);
                            }
                            ((Method) method).invoke(null, arguments);
                            // break leaves only the round loop; the outer loop then tests
                            // state.write again for the next block.
                            break;
                        } catch (Throwable invokeError) {
                            Throwable cause = invokeError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw invokeError;
                        }
                    }
                    int roundStep = decodeIndexA + 39;
                    decodeIndexB = roundStep % 128;
                    int roundParity = roundStep % 2;
                    try {
                        // One round XORs the left half with this round's key, mixes it through
                        // write, combines the results in the reflected four-argument helper to get
                        // next, then moves right into left and next into right.
                        state.RemoteActionCompatParcelizer ^= roundKeys[round];
                        int mixed = com_alibaba_ariver_engine_api_ExtOpt$1.write(state.RemoteActionCompatParcelizer);
                        int next;
                        try {
                            Object[] arguments = new Object[4];
                            arguments[3] = state;
                            arguments[2] = state;
                            arguments[1] = mixed;
                            arguments[0] = state;
                            // This helper is looked up with Object, int, Object and Object
                            // parameters, matching the argument array built just above.
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(222621426);
                            if (method == null) {
                                int classLength = 40 - TextUtils.lastIndexOf("", '0', 0);
                                char classKey = (char) (View.resolveSizeAndState(0, 0, 0) + 806);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class holderClass = (Class) ReflectionCache.read(classLength, classKey,
                                        671 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                byte seed = (byte) 0;
                                byte offset = (byte) seed;
                                Object[] nameHolder = new Object[1];
                                decodeName(seed, offset, (byte) offset, nameHolder);
                                method = holderClass.getMethod((String) nameHolder[0], Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(222621426,
                                        method);
                            }
                            next = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable invokeError) {
                            Throwable cause = invokeError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw invokeError;
                        }
                        state.RemoteActionCompatParcelizer = state.IconCompatParcelizer;
                        state.IconCompatParcelizer = next;
                        round++;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                }
            }
            // Only the first outputLength chars become the string, so outputLength must not exceed
            // output.length or the String constructor throws.
            result[0] = new String(output, 0, outputLength);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from keyTable, stored in result[0].
    private static void decodeName(byte base, byte size, int start, Object[] result) {
        // count is 1 - 2*size, so size 0 yields a one-byte name and size -1 yields three bytes;
        // the first byte is base + 103.
        int position = 3 - start * 3;
        int count = 1 - size * 2;
        int value = base + 103;
        byte[] table = keyTable;
        byte[] bytes = new byte[count];
        int last = count - 1;
        int index;
        // A null table only changes the starting value here.
        if (table == null) {
            value += -position;
            index = 0;
        } else {
            index = 0;
        }
        // Each byte after the first is the previous value minus the next table entry; the String
        // is built with a high byte of 0, so each byte maps to one char.
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            index++;
            value += -table[position];
        }
    }

    /**
     * The cast to the type variable is unchecked, so checked throwables pass through without being
     * wrapped or declared; the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
