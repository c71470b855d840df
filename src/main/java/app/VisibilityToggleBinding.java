/*
 * Binds a layout whose root is a LinearLayout holding a toggle icon and a toggle text, and exposes
 * them as fields. fromView casts the given view to the root, looks up each child by resource id,
 * and builds the binding when both exist. When either child is missing, it runs decodeString,
 * which reads encodedChars and passes each character through methods found by reflection and
 * cached in ReflectionCache. It then throws NullPointerException naming the missing id. decodeName
 * produces the method names those lookups use, and rethrow lets any checked failure escape
 * unchecked.
 */
package app;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public final class VisibilityToggleBinding implements ViewBinding {
    /**
     * Delta table read by decodeName; with count 0 it is never read, since the name is then one
     * byte long.
     */
    public static final byte[] nameBytes = {};
    public static final int nameSeed;
    /**
     * exitState and loopState are advanced modulo 128 inside decodeString, so each stays between 0
     * and 127.
     */
    private static int exitState;
    private static int loopState;
    private static int bindState;
    private static int bindSeed;
    /**
     * Mixing key passed, together with each character's index, to the second reflective call in
     * decodeString.
     */
    private static long decodeKey;
    /**
     * Source characters for decodeString, read from index offset upward, one per output character.
     */
    private static char[] encodedChars;
    private final LinearLayout root;
    /**
     * fromView passes the root layout here too, so altOptions and root refer to the same view.
     */
    public final LinearLayout altOptions;
    public final ImageView icon;
    /**
     * The toggle text view found under visibilityToggleText.
     */
    public final TextView interceptor;

    static {
        nameSeed = 147;
        exitState = 0;
        loopState = 1;
        bindState = 0;
        bindSeed = 1;
        decodeKey = 7759756366772007501L;
        encodedChars = new char[]{};
    }

    public LinearLayout getRoot() { return root; }

    /**
     * Private; instances come from fromView after both children are found.
     */
    private VisibilityToggleBinding(LinearLayout rootLayout, LinearLayout altRoot, ImageView toggleIcon, TextView toggleText) {
        this.root = rootLayout;
        this.altOptions = altRoot;
        this.icon = toggleIcon;
        this.interceptor = toggleText;
    }

    public static VisibilityToggleBinding fromView(View view) {
        // bindSeed stays 1 here, so state is 6 and the even branch runs, casting the view and
        // looking up the icon.
        int state = bindSeed + 5;
        bindState = state % 128;
        int id;
        // Breaking out of this block means a child lookup failed; id then still holds the id that
        // was searched, which the error path reports.
        missing: {
            LinearLayout rootLayout;
            ImageView toggleIcon;
            if (state % 2 != 0) {
                rootLayout = (LinearLayout) view;
                id = com.ixvoza.mpesa.R.id.visibilityToggleIcon;
                toggleIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                int found;
                try {
                    int unused = 51 / 0;
                    found = toggleIcon != null ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (found != 1) {
                    break missing;
                }
            } else {
                // The cast throws ClassCastException if the given view is not a LinearLayout.
                rootLayout = (LinearLayout) view;
                id = com.ixvoza.mpesa.R.id.visibilityToggleIcon;
                toggleIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                if ((toggleIcon != null ? 6 : 87) != 6) {
                    break missing;
                }
            }
            // The icon was found, so the text view is looked up next under its own id.
            id = com.ixvoza.mpesa.R.id.visibilityToggleText;
            TextView toggleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (toggleText != null) {
                VisibilityToggleBinding binding = new VisibilityToggleBinding(rootLayout, rootLayout, toggleIcon, toggleText);
                int next = bindSeed + 73;
                bindState = next % 128;
                int parity = next % 2;
                return binding;
            }
        }
        // Reports the resource name of the child view that could not be found.
        try {
            // Resource name of the id that failed; it is appended to the decoded prefix in the
            // exception message.
            String resourceName = view.getResources().getResourceName(id);
            long uptimeMillis = SystemClock.uptimeMillis();
            // Length is 30 plus the sign of uptimeMillis, so 31 once the device uptime is
            // positive.
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 30;
            int offset = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
            char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] result = new Object[1];
            // The decoded prefix arrives through the one-element array, which decodeString fills
            // at out[0].
            decodeString(length, offset, key, result);
            String message = ((String) result[0]).intern().concat(resourceName);
            // Every route through this path ends in a throw, so fromView never returns null.
            throw new NullPointerException(message);
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes a string from encodedChars through reflectively loaded helper methods.
    private static void decodeString(int length, int offset, char key, Object[] out) {
        // Two passes share cursor: the first fills values with one long per character, and the
        // second narrows each long to a char and builds the string. Every failure, checked or not,
        // leaves through rethrow at the outer catch.
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            Exception failure;
            try {
                // Nothing in this method increments cursor.index itself; both loops end only
                // through the reflective call that receives cursor as both arguments.
                cursor.index = 0;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            while (true) {
                // Runs once per character while cursor.index is below length; once it reaches
                // length, control falls to the second pass.
                if ((cursor.index < length ? 16 : 73) != 73) {
                    int position = cursor.index;
                    // offset shifts the read window, so output character i comes from
                    // encodedChars[offset + i].
                    char encoded = encodedChars[offset + cursor.index];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        // The first transform method is resolved once and cached under a fixed
                        // key, so later characters skip the class load and name lookup.
                        Object method = ReflectionCache.methodCache.get(45042844);
                        if (method == null) {
                            int classLength = View.combineMeasuredStates(0, 0) + 3;
                            char classKey = (char) TextUtils.getOffsetBefore("", 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass(classLength, classKey,
                                    1572 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            byte count = (byte) 0;
                            byte base = (byte) count;
                            Object[] name = new Object[1];
                            // With count 0, decodeName returns a one-byte name, so nameBytes is
                            // not read here.
                            decodeName(count, base, (byte) base, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(45042844, method);
                        }
                        // Static invocation with the character as an int; its Long result is
                        // unboxed into mixed.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the real failure; other failures without a cause are
                        // rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long step = cursor.index;
                    long mixKey = decodeKey;
                    long value;
                    try {
                        // The second transform receives mixed, the character index, decodeKey and
                        // key, in that argument order.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = mixKey;
                        args[1] = step;
                        args[0] = mixed;
                        Object method = ReflectionCache.methodCache.get(1271561666);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(android.os.Process.getGidForName("")
                                    + 4, (char) (10171 - Color.blue(0)), 1271 - TextUtils.lastIndexOf("", '0', 0, 0));
                            byte count = (byte) 0;
                            byte base = (byte) (count + 1);
                            Object[] name = new Object[1];
                            // Here base is 1 and start is 0, giving decodeName a starting byte two
                            // higher than in the first lookup.
                            decodeName(count, base, (byte) (base - 1), name);
                            method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1271561666, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Results are stored by position, the index captured before the cursor moves.
                    values[position] = value;
                    try {
                        Object[] args = new Object[2];
                        // The same cursor is passed as both arguments to the cached third method.
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(25
                                    - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 26878),
                                    1812 - TextUtils.indexOf("", "", 0, 0))).getMethod("", Object.class, Object.class);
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
                    // loopState is recomputed from exitState on every character.
                    int next = exitState + 53;
                    loopState = next % 128;
                    int parity = next % 2;
                    continue;
                }
                // Second pass: cursor is reset, and each stored long is narrowed to a char,
                // keeping only its low 16 bits.
                char[] chars = new char[length];
                try {
                    cursor.index = 0;
                } catch (Exception e) {
                    failure = e;
                    break;
                }
                while (cursor.index < length) {
                    int target;
                    int source;
                    Exception error;
                    try {
                        target = cursor.index;
                        source = cursor.index;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    chars[target] = (char) (int) values[source];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // Uses the same cached method as the first pass, looked up again only if
                        // the cache lacks it.
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 27,
                                    (char) (26878 - View.resolveSizeAndState(0, 0, 0)),
                                    (android.os.Process.myPid() >> 22) + 1812))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Exception inner) {
                            error = inner;
                            throw error;
                        }
                    }
                    int next = exitState + 31;
                    loopState = next % 128;
                    int parity = next % 2;
                }
                String decoded = new String(chars);
                int next = loopState + 73;
                exitState = next % 128;
                if ((next % 2 != 0 ? 72 : 97) != 97) {
                    try {
                        int size = ((Object[]) null).length;
                        out[0] = decoded;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                out[0] = decoded;
                return;
            }
            // Reached only when resetting cursor.index for the second pass fails.
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow throws the original throwable itself; the outer throw is never reached but
            // lets the method end without a return.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of count*2+1 bytes: the first is base*2+119, and each later byte adds the
     * next delta from nameBytes, read from index start*3+4.
     */
    private static void decodeName(int count, short base, short start, Object[] out) {
        int index = start * 3 + 4;
        int size = count * 2 + 1;
        byte[] source = nameBytes;
        int current = base * 2 + 119;
        byte[] bytes = new byte[size];
        int written;
        if (source == null) {
            int previous = index;
            index++;
            current = size + previous;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) current;
            // The check follows the write, so at least one byte is written even when size is 1,
            // and nameBytes is read only when size exceeds 1.
            if (next == size) {
                // The String(byte[], int) constructor makes each char from the byte's unsigned
                // value with a high byte of 0.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            index++;
            current += delta;
            written = next;
        }
    }

    /**
     * Casts to the type parameter, which erases to Throwable, so any throwable, checked ones
     * included, is thrown without a throws clause; it never returns, and the RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
