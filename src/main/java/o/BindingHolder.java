/*
 * Binds a LinearLayout root to typed fields for one switch, four text views and two plain views,
 * looking each child up by resource id in a fixed order. bind stops at the first child it cannot
 * find and throws a NullPointerException built from a prefix that decodeString produces plus that
 * child's resource name. decodeString reaches its helper methods by reflection, caching each
 * Method in ReflectionCache.methods under an int key, and writes the built text into a one-element
 * array. Static counters (bindState/bindSeed, decodeState/decodeSeed) are stepped modulo 128 along
 * the way but never change the returned value.
 */
package o;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class BindingHolder implements ViewBinding {
    /**
     * The root view returned by getRoot; it is the same object that was passed to bind, cast to
     * LinearLayout.
     */
    private final LinearLayout actionView;
    /**
     * Holds the child found under fingerprintSwitch.
     */
    public final SwitchCompat themeContext;
    /**
     * The four text fields hold, in order, the children found under fingerprintText1,
     * fingerprintText2, fingerprintText3 and fingerprintToggleText.
     */
    public final TextView firstInterceptor;
    public final TextView secondInterceptor;
    public final TextView thirdInterceptor;
    public final TextView fourthInterceptor;
    /**
     * line1 and line2 are found and stored like the other children but have no accessor in this
     * class.
     */
    private View line1;
    private View line2;

    public LinearLayout getRoot() { return actionView; }

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
     */
    private BindingHolder(LinearLayout actionView,
                          SwitchCompat themeHolder,
                          TextView textView,
                          TextView textView4,
                          TextView textView2,
                          TextView textView3,
                          View line1, View line2) {
        this.actionView = actionView;
        this.themeContext = themeHolder;
        this.firstInterceptor = textView;
        this.secondInterceptor = textView4;
        this.thirdInterceptor = textView2;
        this.fourthInterceptor = textView3;
        this.line1 = line1;
        this.line2 = line2;
    }

    /**
     * Precondition: view must be a LinearLayout holding all seven children; a missing child ends
     * in a NullPointerException and a non-LinearLayout root in a ClassCastException.
     */
    public static BindingHolder bind(View view) {
        // ridTarget is overwritten just before each lookup, so when a lookup fails it still holds
        // the id of the missing child, which the failure path below names.
        int ridTarget = com.ixvoza.mpesa.R.id.fingerprintSwitch;

        SwitchCompat target;
        target = (SwitchCompat) ViewBindings.findChildViewById(view, ridTarget);

        if (target != null) {
            // Counter step with no effect on the result: from the initial bindState 0, bindSeed
            // becomes 41, and then bindState becomes (41 + 65) % 128 = 106.
            int next = bindState + 41;
            bindSeed = next % 128;

            ridTarget = com.ixvoza.mpesa.R.id.fingerprintText1;
            TextView firstConfirmInterceptor = (TextView) ViewBindings.findChildViewById(view, ridTarget);

            if (firstConfirmInterceptor != null) {
                int following = bindSeed + 65;
                bindState = following % 128;

                ridTarget = com.ixvoza.mpesa.R.id.fingerprintText2;
                TextView secondConfirmInterceptor = (TextView) ViewBindings.findChildViewById(view, ridTarget);

                if (secondConfirmInterceptor != null) {
                    ridTarget = com.ixvoza.mpesa.R.id.fingerprintText3;
                    TextView tapContext = (TextView) ViewBindings.findChildViewById(view, ridTarget);

                    if (tapContext != null) {
                        ridTarget = com.ixvoza.mpesa.R.id.fingerprintToggleText;
                        TextView doubleTapInterceptor = (TextView) ViewBindings.findChildViewById(view, ridTarget);

                        if (doubleTapInterceptor != null) {
                            ridTarget = com.ixvoza.mpesa.R.id.line1;
                            View line1 = ViewBindings.findChildViewById(view, ridTarget);

                            if (line1 != null) {
                                ridTarget = com.ixvoza.mpesa.R.id.line2;
                                View line2 = ViewBindings.findChildViewById(view, ridTarget);

                                if (line2 != null) {
                                    // The root is the view itself, not a child, so no lookup is
                                    // needed for it.
                                    LinearLayout actionView = (LinearLayout) view;
                                    return new BindingHolder(
                                            actionView,
                                            target,
                                            firstConfirmInterceptor,
                                            secondConfirmInterceptor,
                                            tapContext,
                                            doubleTapInterceptor,
                                            line1,
                                            line2);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached whenever any lookup returned null; e.g. if fingerprintText2 is absent, ridTarget
        // holds that id and its full resource name ends up in the exception message.
        String name = view.getResources().getResourceName(ridTarget);
        // These five values come from platform queries and are passed straight to decodeString as
        // its offset, length, hash, seed and step.
        int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) - 1463028668;
        int length = TextUtils.getOffsetAfter("", 0) + 382500251;
        byte hash = (byte) TextUtils.getOffsetBefore("", 0);
        int seedBase = -115 - TextUtils.lastIndexOf("", '0', 0);
        short step = (short) View.resolveSizeAndState(0, 0, 0);

        Object[] result = new Object[1];
        decodeString(offset, length, hash, seedBase, step, result);

        // Throwing here means callers never receive a partly bound holder; the message is the
        // decoded prefix followed by the resource name.
        throw new NullPointerException(((String) result[0]).intern().concat(name));
    }

    /**
     * Read only on the short path of decodeString, when encodedBytes is null.
     */
    private static short[] encodedShorts;
    public static final byte[] nameBytes = {};
    public static final int nameSeed = 134;
    /**
     * decodeSeed is only read in this class, so the parity tests inside decodeString always see
     * the same value.
     */
    private static int decodeState = 0;
    private static int decodeSeed = 1;
    private static int bindState = 0;
    private static int bindSeed = 1;
    /**
     * The three int keys below are XORed with a long constant and then narrowed to int inside
     * decodeString before use.
     */
    private static int baseKey = 221318359;
    private static int offsetKey = -469594429;
    private static byte[] encodedBytes = new byte[]{};
    private static int tableKey = 1510277295;

    // Decodes an obfuscated string into texts[0].
    private static void decodeString(int offset, int length, byte hash, int seedBase, short step, Object[] texts) {
        // Every Throwable raised inside, including checked ones from reflection, leaves through
        // rethrow unchanged.
        try {
            // The state carries position, index, current and previous between the reflected helper
            // and the character loop.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = baseKey;
            int count;
            boolean useTable;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = seedBase;
                // A cache miss loads the class through ReflectionCache.loadClass, builds the
                // method name with decodeName and stores the Method; the later lookup on the table
                // path uses the same key, so both sites share one cached method.
                Object method = ReflectionCache.methods.get(2054213153);
                if (method == null) {
                    int kind = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 41;
                    char classKey = (char) (56658 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class type = (Class) ReflectionCache.loadClass(kind, classKey,
                            1371 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                    byte start = (byte) 0;
                    byte size = (byte) (start + 3);
                    Object[] name = new Object[1];
                    decodeName(start, size, (byte) (size - 3), name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(2054213153, method);
                }
                // A static call with seedBase and baseKey; a result of -1 switches to the table
                // path, and any other result is used directly as the character count.
                count = (Integer) ((Method) method).invoke(null, args);
                useTable = count == -1;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Table path: encodedBytes is first remapped byte by byte through a reflected
            // int-to-byte method, then the count is read from a table slot whose index comes from
            // another reflected call taking length and offsetKey.
            if (useTable) {
                int next = decodeSeed + 97;
                decodeState = next % 128;
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int size = bytes.length;
                    byte[] mapped = new byte[size];
                    for (int i = 0; i < size; i++) {
                        byte current = bytes[i];
                        byte value;
                        try {
                            Object[] args = {(int) current};
                            Object method = ReflectionCache.methods.get(284324604);
                            if (method == null) {
                                int kind = 43 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) ReflectionCache.loadClass(kind,
                                        (char) (50484 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 321);
                                byte start = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(start, start, start, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(284324604, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[i] = value;
                    }
                    // Only the local array is replaced; the encodedBytes field keeps its values.
                    bytes = mapped;
                }

                if (bytes != null) {
                    // The table is read from the encodedBytes field, not from the remapped local
                    // copy.
                    byte[] table = encodedBytes;
                    int tableOffset = offsetKey;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = tableOffset;
                        args[0] = length;
                        Object method = ReflectionCache.methods.get(2054213153);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                    >> 16) + 41, (char) (56658 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1371);
                            byte start = (byte) 0;
                            byte size = (byte) (start + 3);
                            Object[] name = new Object[1];
                            decodeName(start, size, (byte) (size - 3), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(2054213153, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The long XOR is truncated back to int and then to byte, so the count is a
                    // sign-extended byte and can come out negative.
                    count = (byte) ((byte) (int) (table[index] ^ 0x73dbdd700d310ca6L)
                            + (int) (baseKey ^ 0x73dbdd700d310ca6L));
                } else {
                    // Used when encodedBytes is null: the count comes from encodedShorts, narrowed
                    // to short instead of byte.
                    count = (short) ((short) (int) (encodedShorts[length
                            + (int) (offsetKey ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (baseKey ^ 0x73dbdd700d310ca6L));
                }
            }

            // A count of zero or below skips every append, so texts[0] receives an empty string.
            if (count > 0) {
                int next = decodeSeed + 37;
                decodeState = next % 128;
                int position;
                int extra;
                // With decodeSeed fixed at 1, next is 38, which is even, so the second position
                // formula is the one used.
                if (next % 2 != 0) {
                    position = length + count << 4 >>> (int) (offsetKey + 8348509807588740262L);
                    extra = useTable ? 1 : 0;
                } else {
                    position = length + count - 2 + (int) (offsetKey ^ 0x73dbdd700d310ca6L);
                    extra = useTable ? 1 : 0;
                }
                // The table path adds 1 to the starting position.
                state.position = position + extra;

                // The reflected four-argument call receives the state, offset, tableKey and
                // builder; its return value is used as the StringBuilder, and state.current is
                // appended to it as the first character.
                int tableValue = tableKey;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = tableValue;
                    args[1] = offset;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(564501388);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(70
                                - TextUtils.getCapsMode("", 0, 0), (char) (17356 - TextUtils.lastIndexOf("", '0')),
                                ExpandableListView.getPackedPositionType(0L) + 539);
                        byte start = (byte) 0;
                        byte size = (byte) (start + 2);
                        Object[] name = new Object[1];
                        decodeName(start, size, (byte) (size - 2), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(564501388, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                // Each later character is built relative to the one before it, so previous must be
                // set before the loop starts.
                state.previous = state.current;

                // This XOR pass only decides hasBytes; the loop below reads the encodedBytes field
                // again and applies the XOR itself.
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int size = bytes.length;
                    byte[] mapped = new byte[size];
                    for (int i = 0; i < size; i++) {
                        int counter = decodeSeed + 85;
                        decodeState = counter % 128;
                        mapped[i] = (byte) (int) (bytes[i] ^ 0x73dbdd700d310ca6L);
                    }
                    bytes = mapped;
                }
                boolean hasBytes;
                if (bytes != null) {
                    int counter = decodeSeed + 33;
                    decodeState = counter % 128;
                    hasBytes = true;
                } else {
                    hasBytes = false;
                }

                // Starting at 1 because one character is already appended, the loop adds count - 1
                // characters, walking position downward through the source.
                state.index = 1;
                while (state.index < count) {
                    if (!hasBytes) {
                        short value = (short) (int) (encodedShorts[state.position--]
                                ^ 0x73dbdd700d310ca6L);
                        // Each character is the previous one plus ((value + step) narrowed, XOR
                        // hash), narrowed to char; e.g. previous 97, value 3, step 2, hash 0 gives
                        // 97 + 5 = 102.
                        state.current = (char) (state.previous + ((short) (value + step) ^ hash));
                    } else {
                        byte value = (byte) (int) (encodedBytes[state.position--]
                                ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((byte) (value + step) ^ hash));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.index++;
                }
            }
            // Results come back through the array because the method returns void.
            texts[0] = builder.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflected method name from nameBytes.
    private static void decodeName(int length, short start, int base, Object[] out) {
        // Each output byte after the first is the previous value minus the next source byte,
        // reading nameBytes from index 4 - base * 3.
        int value = start + 97;
        byte[] source = nameBytes;
        int index = 4 - base * 3;
        // size = length * 4 + 1, so a length of 0 yields a one-byte name and the loop returns
        // before reading nameBytes.
        int size = length * 4 + 1;
        byte[] bytes = new byte[size];
        int position;
        if (source == null) {
            index++;
            position = 0;
            value = -size + value;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == size) {
                // The hibyte-0 String constructor turns each byte into the char with the same low
                // eight bits.
                out[0] = new String(bytes, 0);
                return;
            }
            byte current = source[index];
            index++;
            position = next;
            value = -current + value;
        }
    }

    /**
     * Type erasure makes the cast unchecked, so a checked Throwable escapes without a throws
     * clause; the RuntimeException return type lets callers write throw rethrow(...) as a
     * terminating statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
