package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public final class PendingTransactionRowBinding
implements ViewBinding {
    public static final byte[] encodedKeys;
    public static final int seedKey = 207;
    private static int decodeCount;
    private static int decodeSeed;
    private static int bindCount;
    private static int bindSeed;
    private static char[] decodedChars;
    private final LinearLayout options;
    public final TextView amountView;
    public final TextView descriptionView;
    public final TextView statusView;

    static {
        encodedKeys = new byte[]{};
        decodeCount = 0;
        decodeSeed = 1;
        bindCount = 0;
        bindSeed = 1;
        decodedChars = new char[]{};
    }

    public LinearLayout getRoot() { return options; }

    private PendingTransactionRowBinding(LinearLayout rootLayout, TextView labelView, TextView labelView2, TextView labelView3) {
        this.options = rootLayout;
        this.amountView = labelView;
        this.descriptionView = labelView2;
        this.statusView = labelView3;
    }

    public final LinearLayout getOptions() {
        int n = bindSeed;
        int n2 = n + 65;
        bindCount = n2 % 128;
        boolean bl = n2 % 2 != 0;
        LinearLayout rootLayout = this.options;
        if (!bl) return rootLayout;
        PendingTransactionRowBinding binding = null;
        binding.parentHashCode();
        return rootLayout;
    }

    public static PendingTransactionRowBinding create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int n = bindSeed;
        bindCount = (n + 39) % 128;
        n %= 2;
        View view = layoutInflater.inflate(com.ixvoza.mpesa.R.layout.pending_transaction_row, viewGroup, false);
        return PendingTransactionRowBinding.bind(view);
    }

    // Rebuilds a string from a slice of the character table.
    private static void decodeChars(boolean reverse, int[] params, byte[] mask, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = decodedChars;
            Exception failure;
            if (table != null) {
                int tableLength = table.length;
                char[] converted = new char[tableLength];
                for (int i = 0; (i < tableLength ? 5 : 83) == 5; i++) {
                    char c = table[i];
                    char value;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methods.get(-147554735);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(41 - TextUtils.getTrimmedLength(""),
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                    1707 - (android.os.Process.myTid() >> 22))).getMethod("", int.class);
                            ReflectionCache.methods.put(-147554735, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        try {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        } catch (Exception e2) {
                            failure = e2;
                            throw failure;
                        }
                    }
                    converted[i] = value;
                }
                table = converted;
            }
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (mask != null) {
                int n = decodeSeed + 107;
                decodeCount = n % 128;
                char[] masked;
                char previous;
                if (n % 2 != 0) {
                    masked = new char[length];
                    cursor.index = 1;
                    previous = '\u0001';
                } else {
                    masked = new char[length];
                    cursor.index = 0;
                    previous = '\0';
                }
                while (true) {
                    if ((cursor.index < length ? 0 : 1) != 0) {
                        chars = masked;
                        break;
                    }
                    int n2 = decodeSeed + 59;
                    decodeCount = n2 % 128;
                    if (n2 % 2 != 0 ? mask[cursor.index] != 1
                            : (mask[cursor.index] == 1 ? 1 : 0) != 1) {
                        int target = cursor.index;
                        char current = chars[cursor.index];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(1704763257);
                            if (method == null) {
                                int classKey = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3;
                                char classSeed = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 10171);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.resolveClass(classKey, classSeed,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1272);
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeString(b, b1, (byte) (b1 + 1), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1704763257, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        masked[target] = value;
                    } else {
                        int target = cursor.index;
                        char current = chars[cursor.index];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(-95519441);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionType(0L)
                                        + 3, (char) Color.green(0), 865 - TextUtils.getCapsMode("", 0, 0));
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeString(b, b1, (byte) b1, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-95519441, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        masked[target] = value;
                    }
                    previous = masked[cursor.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-599858753);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass(3 - TextUtils.getCapsMode("", 0, 0),
                                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 17998),
                                    -16775801 - Color.rgb(0, 0, 0));
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) (b1 + 5), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-599858753, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                }
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    int n = decodeSeed + 91;
                    decodeCount = n % 128;
                    int next;
                    if (n % 2 != 0) {
                        reversed[cursor.index] = chars[(cursor.index + length) / 0];
                        next = cursor.index + 0;
                    } else {
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        next = cursor.index + 1;
                    }
                    cursor.index = next;
                }
                chars = reversed;
            }
            if (shift > 0) {
                int n = decodeSeed + 99;
                decodeCount = n % 128;
                int n2 = n % 2;
                cursor.index = 0;
                while (cursor.index < length) {
                    int target;
                    int source;
                    try {
                        target = cursor.index;
                        source = cursor.index;
                    } catch (Exception e1) {
                        failure = e1;
                        throw failure;
                    }
                    chars[target] = (char) (chars[source] - params[2]);
                    try {
                        cursor.index++;
                    } catch (Exception e1) {
                        throw e1;
                    }
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from bytes derived from the key table.
    private static void decodeString(byte offset, int count, byte seed, Object[] out) {
        byte[] keys = encodedKeys;
        int length = count * 3 + 1;
        int value = seed + 112;
        int position = offset + 4;
        byte[] bytes = new byte[length];
        int written;
        if (keys == null) {
            written = 0;
            value = -position + value;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte key = keys[position];
            written = next;
            value = -key + value;
        }
    }

    private static PendingTransactionRowBinding bind(View view) {
        int n = bindCount + 85;
        bindSeed = n % 128;
        int id;
        lookup: {
            TextView amount;
            if ((n % 2 == 0 ? 83 : 98) != 83) {
                id = com.ixvoza.mpesa.R.id.pendingTransactionAmount;
                amount = (TextView) ViewBindings.findChildViewById(view, id);
                if (amount == null) {
                    break lookup;
                }
            } else {
                id = com.ixvoza.mpesa.R.id.pendingTransactionAmount;
                amount = (TextView) ViewBindings.findChildViewById(view, id);
                try {
                    int n1 = 29 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (amount == null) {
                    break lookup;
                }
            }
            int n2 = bindCount + 97;
            bindSeed = n2 % 128;
            TextView description;
            if ((n2 % 2 == 0 ? 0 : 1) != 0) {
                id = com.ixvoza.mpesa.R.id.pendingTransactionDescription;
                description = (TextView) ViewBindings.findChildViewById(view, id);
                if (description == null) {
                    break lookup;
                }
            } else {
                id = com.ixvoza.mpesa.R.id.pendingTransactionDescription;
                description = (TextView) ViewBindings.findChildViewById(view, id);
                int n3;
                try {
                    int n4 = 39 / 0;
                    n3 = description != null ? 26 : 55;
                } catch (Throwable e) {
                    throw e;
                }
                if (n3 == 55) {
                    break lookup;
                }
            }
            id = com.ixvoza.mpesa.R.id.pendingTransactionStatus;
            TextView status = (TextView) ViewBindings.findChildViewById(view, id);
            if (status != null) {
                LinearLayout rootLayout = (LinearLayout) view;
                PendingTransactionRowBinding binding = new PendingTransactionRowBinding(rootLayout, amount, description, status);
                int n3 = bindCount + 47;
                bindSeed = n3 % 128;
                if (n3 % 2 == 0) {
                    try {
                        ((PendingTransactionRowBinding) null).parentHashCode();
                        return binding;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return binding;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        int[] params = {};
        byte[] mask = {};
        Object[] out = new Object[1];
        decodeChars(false, params, mask, out);
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int parentHashCode() {
        return super.hashCode();
    }
}
