/*
 * View binding for a row layout whose root is a LinearLayout holding a TextView with the id
 * section. inflate inflates the layout without attaching it and passes the view to bind, which
 * looks up the TextView and wraps both in a new binding. If that child is missing, bind builds a
 * message prefix with decodeLongChars and throws a NullPointerException that names the missing
 * resource. decodeLongChars turns each char of the static encoded array into a long through
 * reflectively looked-up methods cached in ReflectionCache, combining it with its position,
 * keyMask and a key char, and one DecoderState carries the position across those calls. The static
 * counters are stepped modulo 128 and only choose branches.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.DecoderState;
import o.ReflectionCache;

public final class ContactListSeparatorRowBinding implements ViewBinding {
    /**
     * Key table for decodeString, read only when it must produce more than one byte.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_SEED;
    private static int decodeState;
    private static int decodeCounter;
    private static int accessState;
    private static int accessCounter;
    /**
     * Passed to the second reflected method for every char, together with that char's position and
     * the key char.
     */
    private static long keyMask;
    /**
     * Source chars for decodeLongChars, which reads length of them starting at offset.
     */
    private static char[] encoded;
    /**
     * The inflated root itself; getRoot and getConnectionOptions both return it.
     */
    private final LinearLayout connectionOptions;
    /**
     * bind constructs a binding only after this lookup has returned a non-null view, so a binding
     * never holds null here.
     */
    public final TextView interceptor;

    static {
        DECODE_SEED = 251;
        decodeState = 0;
        decodeCounter = 1;
        accessState = 0;
        accessCounter = 1;
        keyMask = -1373513053449341015L;
        encoded = new char[]{};
    }

    /**
     * Fulfils the ViewBinding contract by returning the root view that was passed to the
     * constructor.
     */
    public LinearLayout getRoot() { return connectionOptions; }

    /**
     * Private, so instances come only from bind, either directly or through inflate.
     */
    private ContactListSeparatorRowBinding(LinearLayout connectionOptions, TextView interceptor) {
        this.connectionOptions = connectionOptions;
        this.interceptor = interceptor;
    }

    /**
     * Returns the same LinearLayout as getRoot; the counter step only updates the static fields.
     */
    public final LinearLayout getConnectionOptions() {
        int next = accessCounter + 87;
        accessState = next % 128;
        LinearLayout connectionOptions;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            connectionOptions = this.connectionOptions;
        } else {
            connectionOptions = this.connectionOptions;
            try {
                ((ContactListSeparatorRowBinding) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return connectionOptions;
    }

    /**
     * Inflates with attachToParent set to false, so viewGroup only supplies layout params, and the
     * caller must add the returned root to a parent itself.
     */
    public static ContactListSeparatorRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int next = accessCounter + 37;
        accessState = next % 128;
        int parity = next % 2;
        int layoutId;
        try {
            layoutId = com.ixvoza.mpesa.R.layout.contact_list_separator_row;
        } catch (Exception e) {
            throw e;
        }
        ContactListSeparatorRowBinding binding;
        try {
            binding = bind(layoutInflater.inflate(layoutId, viewGroup, false));
        } catch (Exception e) {
            throw e;
        }
        int next2 = accessCounter + 51;
        accessState = next2 % 128;
        if ((next2 % 2 != 0 ? 68 : 38) != 68) {
            return binding;
        }
        try {
            ((ContactListSeparatorRowBinding) null).superHashCode();
            return binding;
        } catch (Throwable e) {
            throw e;
        }
    }

    // The inflated root is the layout itself; a missing section view is reported with its resource name.
    private static ContactListSeparatorRowBinding bind(View view) {
        int next = accessCounter + 23;
        accessState = next % 128;
        int section;
        // The labeled block lets a failed lookup break straight to the error path while section
        // still holds the id to report.
        missing: {
            TextView interceptor;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                section = com.ixvoza.mpesa.R.id.section;
                // findChildViewById searches the view's descendants for the id and returns null
                // when none matches, which sends control to the error path.
                interceptor = (TextView) ViewBindings.findChildViewById(view,
                        section);
                try {
                    int quotient = 85 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (interceptor == null) {
                    break missing;
                }
            } else {
                section = com.ixvoza.mpesa.R.id.section;
                interceptor = (TextView) ViewBindings.findChildViewById(view,
                        section);
                if (interceptor == null) {
                    break missing;
                }
            }
            // The cast requires the inflated root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            LinearLayout connectionOptions = (LinearLayout) view;
            ContactListSeparatorRowBinding binding = new ContactListSeparatorRowBinding(connectionOptions, interceptor);
            int next2 = accessCounter + 39;
            accessState = next2 % 128;
            if ((next2 % 2 != 0 ? 35 : 18) != 18) {
                try {
                    int length = ((Object[]) null).length;
                    return binding;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return binding;
        }
        // getResourceName gives the package:type/entry name of the id, which is appended to the
        // decoded prefix in the exception message.
        String resourceName = view.getResources().getResourceName(section);
        // The prefix length is 31 plus the high 16 bits of the long-press timeout, and the start
        // offset is the high 16 bits of the scroll delay; with values below 65536 these come to 31
        // and 0.
        int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 31;
        int offset = ViewConfiguration.getScrollDefaultDelay() >> 16;
        char keyChar = (char) KeyEvent.keyCodeFromString("");
        Object[] message = new Object[1];
        decodeLongChars(length, offset, keyChar, message);
        String s = ((String) message[0]).intern().concat(resourceName);
        throw new NullPointerException(s);
    }

    /**
     * Decodes in two passes over a long buffer. The first fills decoded[i] from encoded[offset +
     * i] through two reflected methods, and the second narrows each long to a char, so out[0]
     * receives a string of exactly length chars. Both loops rely on the reflected two-argument
     * call to move state.position forward; no other code here changes it inside the loops. Any
     * failure leaves out[0] unset and leaves the method through sneakyThrow.
     */
    private static void decodeLongChars(int length, int offset, char keyChar, Object[] out) {
        try {
            DecoderState state = new DecoderState();
            long[] decoded = new long[length];
            state.position = 0;
            int next = decodeCounter + 11;
            decodeState = next % 128;
            int parity = next % 2;
            while ((state.position < length ? 78 : 46) != 46) {
                int index = state.position;
                // encoded must hold at least offset + length chars, or this read throws
                // ArrayIndexOutOfBoundsException.
                char encodedChar = encoded[offset + state.position];
                long mapped;
                try {
                    Object[] args = {(int) encodedChar};
                    Object method = ReflectionCache.methodCache.get(45042844);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) ReflectionCache.loadClass(3
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                TextUtils.indexOf("", "", 0, 0) + 1571);
                        byte base = (byte) 0;
                        byte offsetA = (byte) base;
                        Object[] name = new Object[1];
                        decodeString(base, offsetA, (byte) (offsetA + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(45042844, method);
                    }
                    // The first reflected method maps the char to a boxed Long, which is unboxed
                    // here as the input to the combining step.
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The position is widened to long because the combining method takes the value,
                // the position and keyMask as longs and the key char as an int.
                long position = state.position;
                long mask = keyMask;
                long result;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) keyChar;
                    args[2] = mask;
                    args[1] = position;
                    args[0] = mapped;
                    Object method = ReflectionCache.methodCache.get(1271561666);
                    if (method == null) {
                        int classLength = 3 - (ViewConfiguration.getEdgeSlop() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class type = (Class) ReflectionCache.loadClass(classLength,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10170),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 1272);
                        byte base = (byte) 0;
                        byte offsetA = (byte) base;
                        Object[] name = new Object[1];
                        decodeString(base, offsetA, (byte) offsetA, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = result;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This advance is shared by both passes through one cache key, so whichever
                    // pass resolves the method first supplies it to the other.
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        int classLength = 26 - View.MeasureSpec.getMode(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(classLength,
                                (char) (26879 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                TextUtils.indexOf("", "", 0) + 1812)).getMethod("", Object.class, Object.class);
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
            // position is reset to 0 so the second pass walks decoded from its start.
            char[] chars = new char[length];
            state.position = 0;
            while ((state.position < length ? 22 : 69) != 69) {
                int counter;
                try {
                    counter = decodeCounter;
                } catch (Exception e) {
                    throw e;
                }
                int next2 = counter + 21;
                int nextState = next2 % 128;
                Exception failure;
                try {
                    decodeState = nextState;
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                int parity2 = next2 % 2;
                try {
                    // Narrowing keeps only the low 16 bits of each long; for example, 0x10041
                    // becomes 0x41.
                    chars[state.position] = (char) (int) decoded[state.position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.blue(0) + 26,
                                    (char) (26878 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                    1812 - Color.alpha(0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the throw below; the next iteration runs only after the
                        // reflected advance has succeeded.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Exception e) {
                    failure = e;
                }
                // Reached only when the store or the advance failed with an Exception. Rethrowing
                // it ends decoding, and the outer handler passes it on unchanged through
                // sneakyThrow.
                throw failure;
            }
            // The string is built from the whole chars array, so its length always equals length.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds 1 - base * 2 bytes. The first byte is derived from offsetB, and each later byte
     * subtracts a key byte read from index 4 - offsetA * 3 onward. Every call in this class passes
     * base 0, so one byte is produced and key is never read.
     */
    private static void decodeString(byte base, short offsetA, short offsetB, Object[] out) {
        int index = 3 - offsetA * 3;
        byte[] key = EMPTY_BYTES;
        int value = 121 - offsetB * 2;
        int length = 1 - base * 2;
        byte[] bytes = new byte[length];
        int written;
        if (key == null) {
            written = 0;
            value = -index + value;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            index++;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = key[index];
            written = next;
            value = -step + value;
        }
    }

    /**
     * The cast to an erased type parameter rethrows any Throwable, checked ones included, without
     * a throws clause; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash, since the call goes through super to Object.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
