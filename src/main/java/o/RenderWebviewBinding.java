/*
 * Binds a layout whose root is a NestedScrollView holding a WebView child, and exposes both views.
 * bind looks up the child by its resource id and wraps root and child in a new instance. When the
 * child is absent, bind builds a message with decodeBlocks and throws a NullPointerException that
 * ends with the missing id's resource name. decodeBlocks turns pairs of ints into text through
 * sixteen keyed rounds per pair, using helper methods that ReflectionCache locates and caches;
 * decodeLiteral supplies those helpers' method names.
 */
package o;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.widget.NestedScrollView;

import java.lang.reflect.Method;

public final class RenderWebviewBinding implements ViewBinding {
    public static final int key = 132;
    /**
     * Source bytes for decodeLiteral, which adds them one at a time to a running value to form
     * each byte after the first.
     */
    public static final byte[] stringTable = {};
    /**
     * seqA and seqB are rewritten modulo 128 inside decodeBlocks, and the parity of seqB + 17
     * picks which of the two round branches runs.
     */
    private static int seqA = 0;
    private static int seqB = 1;
    /**
     * readState and writeState are rewritten modulo 128 by bind; for example, writeState 1 gives
     * readState (1 + 113) % 128 = 114.
     */
    private static int readState = 0;
    private static int writeState = 1;
    /**
     * Key material for decodeBlocks: each entry is passed through a reflected int-to-int helper
     * before use. Indices 0 to 15 are round keys and 16 and 17 are the final XORs, so decoding any
     * data needs at least 18 entries.
     */
    private static int[] intTable = {};
    /**
     * The WebView child found under the root by id; bind only constructs an instance once this
     * lookup is non-null.
     */
    public final WebView snapshotIndex;
    private final NestedScrollView view;

    public NestedScrollView getRoot() { return view; }

    /**
     * Private, so bind is the only way to obtain an instance and the child is always checked
     * first.
     */
    private RenderWebviewBinding(NestedScrollView view, WebView header) {
        this.view = view;
        this.snapshotIndex = header;
    }

    /**
     * view must be the layout's root NestedScrollView, because the cast at construction throws
     * ClassCastException for any other type.
     */
    public static RenderWebviewBinding bind(View view) {
        readState = (writeState + 113) % 128;
        int renderWebview = com.ixvoza.mpesa.R.id.renderWebview;
        // findChildViewById searches the children of view rather than view itself, so null means
        // no descendant carries the id.
        WebView header = (WebView) ViewBindings.findChildViewById(view, renderWebview);
        if (header != null) {
            RenderWebviewBinding result = new RenderWebviewBinding((NestedScrollView) view, header);
            int counter = readState + 91;
            writeState = counter % 128;
            if (counter % 2 != 0) {
                return result;
            }
            Object[] objArr = null;
            int length = objArr.length;
            return result;
        }
        // Resolves the id to its full package:type/entry name so the exception identifies which
        // view was missing; an id unknown to the resources throws Resources.NotFoundException here
        // instead.
        String layoutIdName = view.getResources().getResourceName(renderWebview);
        Object[] objArr2 = new Object[1];
        // The first argument is the decoded text's length: getTouchSlop() >> 8 is 0 for any slop
        // under 256, giving 31 characters.
        decodeBlocks(31 - (ViewConfiguration.getTouchSlop() >> 8), new int[]{}, objArr2);
        // intern is applied to the decoded prefix only; concat then appends the resource name to
        // the end of the message.
        throw new NullPointerException(((String) objArr2[0]).intern().concat(layoutIdName));
    }

    // Decrypts a string packed as two chars per int with a 16-round Feistel cipher;
    // the round helpers are resolved reflectively and cached.
    private static void decodeBlocks(int length, int[] encoded, Object[] result) {
        // Everything runs inside one try so that checked throwables raised by reflective calls
        // reach the caller unwrapped through rethrow.
        try {
            // Holds the two block halves and the read position, and is passed whole to the
            // reflected helpers so they can read and update it.
            CipherState state = new CipherState();
            char[] chars = new char[4];
            // Two chars are produced per input int, so output can hold the full decoded text.
            char[] output = new char[encoded.length * 2];
            int[] keys = intTable;
            if (keys != null) {
                int len = keys.length;
                int[] remappedKeys = new int[len];
                seqB = (seqA + 39) % 128;
                for (int idx = 0; idx < len; idx++) {
                    seqA = (seqB + 89) % 128;
                    int mapped;
                    try {
                        Object[] args = {keys[idx]};
                        // On a cache miss the helper class is found through
                        // ReflectionCache.findClass and its method name comes from decodeLiteral.
                        // The method is stored under the same key, so later calls skip the lookup.
                        Object invoke = ReflectionCache.methodCache.get(-499357890);
                        if (invoke == null) {
                            Class cls = (Class) ReflectionCache.findClass((ViewConfiguration.getTouchSlop() >> 8) + 3,
                                    (char) (MotionEvent.axisFromString("") + 1), 865 - KeyEvent.normalizeMetaState(0));
                            byte b = (byte) 0;
                            byte b2 = b;
                            Object[] objArr3 = new Object[1];
                            decodeLiteral(b, b2, (byte) (b2 + 1), objArr3);
                            invoke = cls.getMethod((String) objArr3[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, invoke);
                        }
                        mapped = (Integer) ((Method) invoke).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    remappedKeys[idx] = mapped;
                }
                keys = remappedKeys;
            }
            // keyCount equals intTable's length, because the remapped copy has the same size as
            // the array it came from.
            int keyCount = keys.length;
            int[] localKeys = new int[keyCount];
            int[] sourceKeys = intTable;
            if (sourceKeys != null) {
                int len = sourceKeys.length;
                int[] remappedSource = new int[len];
                for (int idx = 0; idx < len; idx++) {
                    int mapped;
                    try {
                        Object[] args = {sourceKeys[idx]};
                        Object invoke = ReflectionCache.methodCache.get(-499357890);
                        if (invoke == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class cls = (Class) ReflectionCache.findClass(
                                    3 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    865 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte b = (byte) 0;
                            byte b2 = b;
                            Object[] objArr3 = new Object[1];
                            decodeLiteral(b, b2, (byte) (b2 + 1), objArr3);
                            invoke = cls.getMethod((String) objArr3[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, invoke);
                        }
                        mapped = (Integer) ((Method) invoke).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    remappedSource[idx] = mapped;
                }
                sourceKeys = remappedSource;
            }
            // The same remapping is applied a second time to build the copy that the rounds
            // actually use; localKeys is filled from that copy.
            System.arraycopy(sourceKeys, 0, localKeys, 0, keyCount);
            state.position = 0;
            // Each block reads ints at position and position + 1 and writes four chars starting at
            // position * 2. For example, position 2 reads ints 2 and 3 and fills chars 4 to 7, so
            // encoded must have even length. Nothing in this method moves position.
            while (state.position < encoded.length) {
                seqA = (seqB + 109) % 128;
                // Splitting each int into high and low chars and recombining reproduces the int,
                // for example 0x00410042 becomes chars 0x0041 and 0x0042 and then left 0x00410042
                // again.
                chars[0] = (char) (encoded[state.position] >> 16);
                chars[1] = (char) encoded[state.position];
                chars[2] = (char) (encoded[state.position + 1] >> 16);
                chars[3] = (char) encoded[state.position + 1];
                state.left = (chars[0] << 16) + chars[1];
                state.right = (chars[2] << 16) + chars[3];
                // localKeys is passed to scheduleKeys before the rounds and again after each
                // block's output. The same array is reused for every block, so its contents carry
                // over from one block to the next.
                CipherState.scheduleKeys(localKeys);
                seqB = (seqA + 31) % 128;
                int i3 = 0;
                while (i3 < 16) {
                    int counter = seqB + 17;
                    seqA = counter % 128;
                    // Both branches run the same round: XOR left with the round key, substitute,
                    // combine through the reflected helper, then swap. They differ only in how the
                    // helper class arguments are computed and in how far i3 advances.
                    if (counter % 2 != 0) {
                        state.left = state.left ^ localKeys[i3];
                        int and = CipherState.substitute(state.left);
                        int b6;
                        try {
                            // The helper receives the whole state plus the substituted value, so
                            // it can read right and produce the new right half.
                            Object[] fArr5 = {state, and, state, state};
                            Object invoke3 = ReflectionCache.methodCache.get(222621426);
                            if (invoke3 == null) {
                                Class cls3 = (Class) ReflectionCache.findClass(40 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) (806 - View.resolveSizeAndState(0, 0, 0)),
                                        TextUtils.getCapsMode("", 0, 0) + 671);
                                byte b4 = (byte) 0;
                                byte b5 = b4;
                                Object[] objArr5 = new Object[1];
                                decodeLiteral(b4, b5, (byte) b5, objArr5);
                                invoke3 = cls3.getMethod((String) objArr5[0], Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(222621426, invoke3);
                            }
                            b6 = (Integer) ((Method) invoke3).invoke(null, fArr5);
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw th3;
                        }
                        // Old right becomes the new left and the helper's result becomes the new
                        // right, which is the half swap of each round.
                        state.left = state.right;
                        state.right = b6;
                        i3 += 45;
                        continue;
                    }
                    state.left = state.left ^ localKeys[i3];
                    int and = CipherState.substitute(state.left);
                    int b6;
                    try {
                        Object[] fArr5 = {state, and, state, state};
                        Object invoke3 = ReflectionCache.methodCache.get(222621426);
                        if (invoke3 == null) {
                            int classIndex = 40 - TextUtils.indexOf("", '0', 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class cls3 = (Class) ReflectionCache.findClass(classIndex,
                                    (char) (807 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    View.MeasureSpec.getSize(0) + 671);
                            byte b4 = (byte) 0;
                            byte b5 = b4;
                            Object[] objArr5 = new Object[1];
                            decodeLiteral(b4, b5, (byte) b5, objArr5);
                            invoke3 = cls3.getMethod((String) objArr5[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(222621426, invoke3);
                        }
                        b6 = (Integer) ((Method) invoke3).invoke(null, fArr5);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                    state.left = state.right;
                    state.right = b6;
                    i3++;
                }
                // Undoes the swap made by the last round before applying the two final key XORs.
                int t = state.left;
                state.left = state.right;
                state.right = t;
                state.right = state.right ^ localKeys[16];
                state.left = state.left ^ localKeys[17];
                int resLeft = state.left;
                int resRight = state.right;
                // Unsigned shifts keep the sign bit out of the high char, matching how the halves
                // were built from chars above.
                chars[0] = (char) (state.left >>> 16);
                chars[1] = (char) state.left;
                chars[2] = (char) (state.right >>> 16);
                chars[3] = (char) state.right;
                CipherState.scheduleKeys(localKeys);
                output[state.position * 2] = chars[0];
                output[(state.position * 2) + 1] = chars[1];
                output[(state.position * 2) + 2] = chars[2];
                output[(state.position * 2) + 3] = chars[3];
                try {
                    // Runs once per block after its four chars are stored, with state passed in
                    // both argument slots.
                    Object[] fArr4 = {state, state};
                    Object invoke2 = ReflectionCache.methodCache.get(-735829337);
                    if (invoke2 == null) {
                        int classIndex = 41 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class cls2 = (Class) ReflectionCache.findClass(classIndex,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 871);
                        byte b2 = (byte) 0;
                        byte b3 = b2;
                        Object[] objArr4 = new Object[1];
                        decodeLiteral(b2, b3, (byte) (b3 + 2), objArr4);
                        invoke2 = cls2.getMethod((String) objArr4[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-735829337, invoke2);
                    }
                    ((Method) invoke2).invoke(null, fArr4);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
            }
            // Only the first length chars are kept; new String throws
            // StringIndexOutOfBoundsException if length exceeds encoded.length * 2.
            result[0] = new String(output, 0, length);
        } catch (Throwable th5) {
            // rethrow throws the original throwable itself, so checked exceptions pass through
            // without being wrapped.
            throw rethrow(th5);
        }
    }

    // Builds a short reflective method name from the byte table.
    private static void decodeLiteral(int count, byte offset, short half, Object[] output) {
        byte[] bytes = stringTable;
        // With count and offset both 0, as in every call here, bCount is 1, so the loop stores one
        // byte and returns before reading stringTable.
        int half2 = half + 103;
        int bCount = 1 - (offset * 2);
        int i = 3 - (count * 2);
        byte[] completeBytes = new byte[bCount];
        int idx = 0;
        // Only a null table shifts the starting value, by bCount; a non-null table leaves it at
        // half + 103.
        if (bytes != null) {
            idx = 0;
        } else {
            half2 += bCount;
        }
        while (true) {
            completeBytes[idx] = (byte) half2;
            idx++;
            i++;
            if (idx == bCount) {
                // This String constructor uses 0 as the high byte, so each char is the unsigned
                // value of one stored byte, from 0 to 255.
                output[0] = new String(completeBytes, 0);
                return;
            } else {
                // i already points one past the previous read, starting at 4 - count * 2, so each
                // byte is the running sum of the table entries read so far.
                half2 += bytes[i];
            }
        }
    }

    /**
     * The cast to T is erased at runtime, so thrown is thrown unchanged. The RuntimeException
     * return type lets callers write throw rethrow(...) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
