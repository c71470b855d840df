package o;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class setAppxDomain implements ViewBinding {
    private static short[] shortTable;
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    private static int decodeTock;
    private static int decodeTick;
    private static int bindTick;
    private static int bindTock;
    private static int decodeKey;
    private static int decodeOffset;
    private static byte[] byteTable;
    private static int decodeSeed;
    private final LinearLayout rootView;
    public final TextView phoneNumberLabel;
    public final ConstraintLayout phoneNumberLayout;
    public final TextView phoneNumberValue;
    public final EditText pinEntry;
    public final TextView pinPadTitle;

    static {
        NAME_SEED = 61;
        decodeTock = 0;
        decodeTick = 1;
        bindTick = 0;
        bindTock = 1;
        decodeKey = 221318311;
        decodeOffset = -1815933441;
        byteTable = new byte[]{};
        decodeSeed = -1558777441;
    }

    private setAppxDomain(LinearLayout setlasthorizontalstyle, TextView stepinterceptor, ConstraintLayout setconnectionoptions, TextView stepinterceptor1, EditText setinstalltime, TextView stepinterceptor2) {
        this.rootView = setlasthorizontalstyle;
        this.phoneNumberLabel = stepinterceptor;
        this.phoneNumberLayout = setconnectionoptions;
        this.phoneNumberValue = stepinterceptor1;
        this.pinEntry = setinstalltime;
        this.pinPadTitle = stepinterceptor2;
    }

    public final LinearLayout getRoot() { return rootView; }

    public static setAppxDomain bind(View view) {
        int tick = bindTick + 7;
        bindTock = tick % 128;
        int parity = tick % 2;
        int id = com.ixvoza.mpesa.R.id.phoneNumberLabel;
        TextView label = (TextView) ViewBindings.findChildViewById(view, id);
        lookup: {
            if (label != null) {
                id = com.ixvoza.mpesa.R.id.phoneNumberLayout;
                ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (layout != null) {
                    int layoutTick = bindTick + 121;
                    bindTock = layoutTick % 128;
                    TextView value;
                    if ((layoutTick % 2 == 0 ? 19 : 39) != 39) {
                        id = com.ixvoza.mpesa.R.id.phoneNumberValue;
                        value = (TextView) ViewBindings.findChildViewById(view, id);
                        int found;
                        try {
                            ((setAppxDomain) null).superHashCode();
                            found = value != null ? 1 : 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (found == 0) {
                            break lookup;
                        }
                    } else {
                        id = com.ixvoza.mpesa.R.id.phoneNumberValue;
                        value = (TextView) ViewBindings.findChildViewById(view, id);
                        if ((value != null ? 0 : 1) == 1) {
                            break lookup;
                        }
                    }
                    int valueTick = bindTick + 41;
                    bindTock = valueTick % 128;
                    pinLookup: {
                        EditText entry;
                        if ((valueTick % 2 == 0 ? 0 : 1) != 1) {
                            id = com.ixvoza.mpesa.R.id.pinEntry;
                            entry = (EditText) ViewBindings.findChildViewById(view, id);
                            try {
                                ((setAppxDomain) null).superHashCode();
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (entry == null) {
                                break pinLookup;
                            }
                        } else {
                            id = com.ixvoza.mpesa.R.id.pinEntry;
                            entry = (EditText) ViewBindings.findChildViewById(view, id);
                            if (entry == null) {
                                break pinLookup;
                            }
                        }
                        int entryTick = bindTick + 53;
                        bindTock = entryTick % 128;
                        int entryParity = entryTick % 2;
                        id = com.ixvoza.mpesa.R.id.pinPadTitle;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            LinearLayout root = (LinearLayout) view;
                            return new setAppxDomain(root, label, layout, value, entry, title);
                        }
                    }
                }
            }
        }
        // A required child view is missing: report it by its resource name.
        String resourceName = view.getResources().getResourceName(id);
        int seed = 1373111060 - View.MeasureSpec.getMode(0);
        int start = 1628307112 + TextUtils.indexOf("", '0');
        byte mask = (byte) (48 - AndroidCharacter.getMirror('0'));
        int encodedLength = -3 - TextUtils.indexOf("", '0', 0, 0);
        short shift = (short) (ExpandableListView.getPackedPositionChild(0L) + 1);
        Object[] out = new Object[1];
        decodeString(seed, start, mask, encodedLength, shift, out);
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string from the static tables and stores it in out[0].
    private static void decodeString(int seed, int start, byte mask, int encodedLength, short shift, Object[] out) {
        try {
            DecodeState4 state = new DecodeState4();
            StringBuilder builder = new StringBuilder();
            int key = decodeKey;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = encodedLength;
                Object method = ReflectionCache.methods.get(2054213153);
                if (method == null) {
                    Class c = (Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength()
                            >> 16) + 41, (char) (ExpandableListView.getPackedPositionGroup(0L) + 56658),
                            1371 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    byte first = (byte) 0;
                    byte second = (byte) (first + 3);
                    Object[] name = new Object[1];
                    buildName(first, second, (byte) (second - 3), name);
                    method = c.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(2054213153, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int useTable;
            if (length == -1) {
                int tick = decodeTick + 7;
                decodeTock = tick % 128;
                if (tick % 2 != 0) {}
                useTable = 1;
            } else {
                useTable = 0;
            }
            if (useTable != 0) {
                int tick = decodeTick + 91;
                decodeTock = tick % 128;
                int parity = tick % 2;
                byte[] bytes = byteTable;
                if ((bytes != null ? 0 : 1) == 0) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    for (int j = 0; (j < count ? 0 : 1) != 1; j++) {
                        byte raw = bytes[j];
                        byte value;
                        try {
                            Object[] args = {(int) raw};
                            Object method = ReflectionCache.methods.get(284324604);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class c = (Class) ReflectionCache.loadClass(44
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) ((degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 50484),
                                        320 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) second, name);
                                method = c.getMethod((String) name[0], int.class);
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
                        decoded[j] = value;
                    }
                    bytes = decoded;
                }
                if (bytes != null) {
                    byte[] table = byteTable;
                    int offset = decodeOffset;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = start;
                        Object method = ReflectionCache.methods.get(2054213153);
                        if (method == null) {
                            Class c = (Class) ReflectionCache.loadClass(41
                                    - TextUtils.indexOf("", "", 0, 0), (char) (Drawable.resolveOpacity(0, 0) + 56658),
                                    AndroidCharacter.getMirror('0') + 1323);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 3);
                            Object[] name = new Object[1];
                            buildName(first, second, (byte) (second - 3), name);
                            method = c.getMethod((String) name[0], int.class, int.class);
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
                    length = (byte) ((byte) (int) (table[index] ^ 0x73dbdd700d310ca6L)
                            + (int) (decodeKey ^ 0x73dbdd700d310ca6L));
                } else {
                    length = (short) ((short) (int) (shortTable[start
                            + (int) (decodeOffset ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (decodeKey ^ 0x73dbdd700d310ca6L));
                }
            }
            if ((length > 0 ? 17 : 41) == 17) {
                int tick = decodeTick + 39;
                decodeTock = tick % 128;
                int parity = tick % 2;
                state.index = start + length - 2
                        + (int) (decodeOffset ^ 0x73dbdd700d310ca6L) + (useTable != 0 ? 1 : 0);
                int seedKey = decodeSeed;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = seedKey;
                    args[1] = seed;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(564501388);
                    if (method == null) {
                        Class c = (Class) ReflectionCache.loadClass(70
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) (17357 - Color.blue(0)),
                                539 - TextUtils.indexOf("", "", 0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 2);
                        Object[] name = new Object[1];
                        buildName(first, second, (byte) (second - 2), name);
                        method = c.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(564501388, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.current);
                state.previous = state.current;
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int copyTick = decodeTock + 57;
                    decodeTick = copyTick % 128;
                    int copyParity = copyTick % 2;
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    for (int j = 0; (j < count ? 28 : 57) == 28; j++) {
                        int stepTick = decodeTock + 107;
                        decodeTick = stepTick % 128;
                        int stepParity = stepTick % 2;
                        decoded[j] = (byte) (int) (bytes[j] ^ 0x73dbdd700d310ca6L);
                    }
                    bytes = decoded;
                }
                int hasBytes;
                if ((bytes != null ? 97 : 61) != 97) {
                    hasBytes = 0;
                } else {
                    hasBytes = 1;
                }
                state.count = 1;
                while (state.count < length) {
                    int loopTick = decodeTock + 99;
                    decodeTick = loopTick % 128;
                    step: {
                        short entry;
                        if ((loopTick % 2 == 0 ? 0 : 1) != 0) {
                            if (hasBytes == 0) {
                                entry = (short) (int) (shortTable[state.index--] ^ 0x73dbdd700d310ca6L);
                                state.current = (char) (state.previous + ((short) (entry + shift) ^ mask));
                                break step;
                            }
                        } else {
                            int branch;
                            try {
                                int trap = 3 / 0;
                                branch = hasBytes != 0 ? 74 : 81;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (branch == 81) {
                                entry = (short) (int) (shortTable[state.index--] ^ 0x73dbdd700d310ca6L);
                                state.current = (char) (state.previous + ((short) (entry + shift) ^ mask));
                                break step;
                            }
                        }
                        byte[] table;
                        try {
                            table = byteTable;
                        } catch (Exception e) {
                            throw e;
                        }
                        try {
                            byte raw = (byte) (int) (table[state.index--] ^ 0x73dbdd700d310ca6L);
                            state.current = (char) (state.previous + ((byte) (raw + shift) ^ mask));
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from NAME_BYTES and stores it in out[0].
    private static void buildName(byte b, short s, byte b1, Object[] out) {
        int size = 1 - b * 2;
        int position = 3 - b1 * 3;
        int value = s + 97;
        byte[] source = NAME_BYTES;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            index = 0;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += source[position];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
