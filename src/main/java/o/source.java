/*
 * Binds the views of a list-row layout to typed fields: a ConstraintLayout root holding two images
 * and two text views. inflate creates the row and bind looks up each child by id. Several methods
 * also rewrite shared static counters, and the parity of those counters picks between branches.
 * When a child is missing, bind gets its exception message from decode, which maps input codes
 * through charTable and subtracts a key obtained by a reflected call. The reflected methods are
 * named through decodeLookupName and cached in ReflectionCache.methodCache, and any throwable
 * inside decode is rethrown unchecked by sneakyThrow.
 */
package o;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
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

public final class source implements ViewBinding {
    /**
     * Root view returned by both getRoot and getOptions; bind supplies it by casting the view it
     * was given.
     */
    private final ConstraintLayout options;
    /**
     * Bound from the serviceIcon id; serviceStatus, serviceTitle and smallIcon fill the three
     * fields below in that lookup order.
     */
    public final ImageView icon;
    public final TextView status;
    public final TextView title;
    public final ImageView smallIcon;
    /**
     * Data array that decodeLookupName reads its byte differences from; the static block sets it.
     */
    public static final byte[] emptyBytes;
    public static final int keySize = 54;
    /**
     * rotationState is written as (rotationBase + constant) % 128 by getOptions, inflate and bind,
     * so it stays in 0..127; rotationIndex and rotationOffset are written the same way inside
     * decode's loops and read by each other.
     */
    private static int rotationIndex = 0;
    private static int rotationOffset = 1;
    private static int rotationState = 0;
    private static int rotationBase = 1;
    /**
     * decode tests useByteInput first and then useCharInput, falling back to intInput only when
     * both are false; with both initialised true the byte path is taken.
     */
    private static boolean useByteInput = true;
    /**
     * Argument of the reflected call whose Integer result becomes the key that decode subtracts
     * from each table entry.
     */
    private static int keyValue = 1750094002;
    private static boolean useCharInput = true;
    /**
     * Table that decode indexes by input code; each entry is first passed through a reflected
     * conversion, and the converted copy is used without changing this array.
     */
    private static char[] charTable;

    static {
        emptyBytes = new byte[]{};
        charTable = new char[]{};
    }

    /**
     * Private, so the only instances come from bind after all four child views have been found.
     */
    private source(ConstraintLayout options, ImageView icon, TextView status, TextView title, ImageView smallIcon) {
        this.options = options;
        this.icon = icon;
        this.status = status;
        this.title = title;
        this.smallIcon = smallIcon;
    }

    public final ConstraintLayout getRoot() { return options; }

    /**
     * Returns the same root as getRoot and also updates rotationState; with rotationBase 1 it
     * becomes 20 % 128 = 20, then 58 % 128 = 58.
     */
    public final ConstraintLayout getOptions() {
        int counter = rotationBase + 19;
        rotationState = counter % 128;
        counter %= 2;
        ConstraintLayout root = this.options;
        int nextCounter = rotationBase + 57;
        rotationState = nextCounter % 128;
        int parity = nextCounter % 2;
        return root;
    }

    public static source inflate(LayoutInflater inflater, ViewGroup parent) {
        int counter = rotationBase + 59;
        rotationState = counter % 128;
        int parity = counter % 2;
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // the returned root itself.
        source binding = bind(inflater.inflate(com.ixvoza.mpesa.R.layout.service_list_row, parent, false));
        int nextCounter = rotationBase + 113;
        rotationState = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            int unused = 95 / 0;
        }
        return binding;
    }

    // Looks up all child views; a missing one ends in a NullPointerException naming its resource.
    private static source bind(View view) {
        int counter = rotationBase + 73;
        rotationState = counter % 128;
        // Holds the id of the latest lookup, so the failure path below names exactly the view that
        // was missing.
        int id;
        // Any break out of this block skips the constructor call and falls through to the
        // exception at the end.
        missing: {
            ImageView icon;
            // Both branches look up serviceIcon; with rotationBase 1 the counter is 74, which is
            // even, so the else branch runs.
            if (counter % 2 != 0) {
                id = com.ixvoza.mpesa.R.id.serviceIcon;
                icon = (ImageView) ViewBindings.findChildViewById(view, id);
                int unused = 3 / 0;
                if (icon == null) {
                    break missing;
                }
            } else {
                id = com.ixvoza.mpesa.R.id.serviceIcon;
                icon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (icon == null) {
                    break missing;
                }
            }
            int nextCounter = rotationBase + 49;
            rotationState = nextCounter % 128;
            int parity = nextCounter % 2;
            id = com.ixvoza.mpesa.R.id.serviceStatus;
            TextView status = (TextView) ViewBindings.findChildViewById(view, id);
            // Lookups are nested in the order status, title, smallIcon, and the first null one
            // leaves its id in id.
            if (status != null) {
                id = com.ixvoza.mpesa.R.id.serviceTitle;
                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    id = com.ixvoza.mpesa.R.id.smallIcon;
                    ImageView smallIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (smallIcon != null) {
                        // The cast throws ClassCastException if the bound view is not a
                        // ConstraintLayout.
                        return new source((ConstraintLayout) view, icon, status, title, smallIcon);
                    }
                }
            }
        }
        // Full resource name of the missing view, appended to the message.
        String resourceName = view.getResources().getResourceName(id);
        // complexToFloat(0) is 0.0, so the sign expression below yields 0 and decode receives
        // offset 127.
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] message = new Object[1];
        decode(null, new byte[]{}, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127, null, message);
        // The decoded prefix is interned and then joined with the resource name.
        throw new NullPointerException(((String) message[0]).intern().concat(resourceName));
    }

    // Decodes one of the encoded inputs into result[0].
    private static void decode(int[] intInput, byte[] byteInput, int offset, char[] charInput, Object[] result) {
        try {
            // Carries the output length and read position; it is also passed to the reflected step
            // method on each pass.
            DecodeState state = new DecodeState();
            char[] table = charTable;
            if (table != null) {
                int length = table.length;
                char[] converted = new char[length];
                for (int i = 0; i < length; i++) {
                    char c = table[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Each reflected method is looked up once and then reused from methodCache
                        // under its fixed integer key.
                        Object method = ReflectionCache.methodCache.get(898008510);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            // The class comes from ReflectionCache.read, whose arguments mix
                            // constants with sign tests of runtime platform values.
                            method = ((Class) ReflectionCache.read((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 19, (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1), (ViewConfiguration.getWindowTouchSlop() >> 8) + 1687)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    converted[i] = charValue;
                }
                table = converted;
            }
            int key;
            try {
                // The key is the Integer returned by a reflected static method applied to
                // keyValue.
                Object[] args = {keyValue};
                Object method = ReflectionCache.methodCache.get(-13824172);
                if (method == null) {
                    Class type = (Class) ReflectionCache.read(View.MeasureSpec.makeMeasureSpec(0, 0) + 3, (char) (TextUtils.indexOf("", '0', 0, 0) + 53772), 1562 - TextUtils.getCapsMode("", 0, 0));
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeLookupName(first, second, (byte) (second + 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-13824172, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The output is built in reverse input order: for length 3, pass 0 reads byteInput[2]
            // and pass 2 reads byteInput[0].
            if (useByteInput) {
                state.length = byteInput.length;
                char[] decoded = new char[state.length];
                state.read = 0;
                // Nothing in this loop body changes state.read except the reflected call that
                // receives state, so the loop only advances through that call.
                while (state.read < state.length) {
                    // With rotationOffset 1 the counter is 12, which is even, so the else branch
                    // runs.
                    int counter = rotationOffset + 11;
                    rotationIndex = counter % 128;
                    if (counter % 2 != 0) {
                        decoded[state.read] = (char) (table[byteInput[state.length / 0 >> state.read] * offset] << key);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(15937872);
                            if (method == null) {
                                int classIndex = (android.os.Process.myPid() >> 22) + 3;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class type = (Class) ReflectionCache.read(classIndex, (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 44458), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1269);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeLookupName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(15937872, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } else {
                        // Each output char is table[code + offset] - key, narrowed to char.
                        decoded[state.read] = (char) (table[byteInput[state.length - 1 - state.read] + offset] - key);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(15937872);
                            if (method == null) {
                                int classIndex = 2 - (byte) KeyEvent.getModifierMetaStateMask();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class type = (Class) ReflectionCache.read(classIndex, (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 44458), 1269 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeLookupName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(15937872, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            // Same reversed mapping as the byte path, except that offset is subtracted from the
            // code before indexing.
            if (useCharInput) {
                int length = charInput.length;
                state.length = length;
                char[] decoded = new char[state.length];
                state.read = 0;
                while (state.read < state.length) {
                    // With rotationOffset 1 the counter is 36, which is even, so the else branch
                    // runs.
                    int counter = rotationOffset + 35;
                    rotationIndex = counter % 128;
                    if (counter % 2 != 0) {
                        decoded[state.read] = (char) (table[charInput[(state.length << 1) * state.read] << offset] >>> key);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(15937872);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.read((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3, (char) (44459 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), 1269 - (KeyEvent.getMaxKeyCode() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeLookupName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(15937872, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } else {
                        // Each output char is table[code - offset] - key, narrowed to char.
                        decoded[state.read] = (char) (table[charInput[state.length - 1 - state.read] - offset] - key);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(15937872);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.read(Color.green(0) + 3, (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 44459), 1269 - Color.green(0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeLookupName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(15937872, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            // Int path: unlike the other two, this loop advances state.read itself and makes no
            // reflected call.
            state.length = intInput.length;
            char[] decoded = new char[state.length];
            state.read = 0;
            while (state.read < state.length) {
                // Writes rotationOffset from rotationIndex, which in turn changes the branch
                // parity that the other paths see on later calls.
                int counter = rotationIndex + 119;
                rotationOffset = counter % 128;
                int parity = counter % 2;
                decoded[state.read] = (char) (table[intInput[state.length - 1 - state.read] - offset] - key);
                state.read++;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name out of emptyBytes into result[0].
    private static void decodeLookupName(byte first, short second, int third, Object[] result) {
        // index and start come from the arguments; for example, first 0 gives length 1 - 0 * 3 =
        // 1, so one byte is written and the method returns before data is read.
        int index = second * 2 + 4;
        byte[] data = emptyBytes;
        int start = 73 - third * 8;
        int length = 1 - first * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        int current;
        // Both branches set position to 0 and differ only in the first byte and in how index
        // moves.
        if (data == null) {
            position = 0;
            current = -last + index++;
        } else {
            position = 0;
            current = start;
        }
        // Each later byte equals the previous one minus the next data byte, so the name is rebuilt
        // from successive differences.
        while (true) {
            bytes[position] = (byte) current;
            if (position == last) {
                // The two-argument String constructor turns each byte into a char with high byte
                // 0.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte next = data[index];
            index++;
            current = -next + current;
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape undeclared; the RuntimeException
     * return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
