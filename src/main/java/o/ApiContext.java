/*
 * Binds an inflated layout whose root is a FrameLayout and keeps its child views as fields. bind
 * looks up each required child by resource id through ViewBindings.findChildViewById and hands the
 * found views to the private constructor, and getRoot returns the root. If a child is absent,
 * missingView builds the NullPointerException. Its message prefix comes from decodeString, which
 * maps characters through reflectively loaded methods cached in ReflectionCache.methods under
 * integer keys. buildKeyString supplies the names of those methods. Several static counters are
 * shared by every call and carry their values from one call to the next.
 */
package o;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

public final class ApiContext implements ViewBinding {
    /**
     * Selects decodeString's fallbackArray branch, but only when useReflectionPath is false; no
     * shown code assigns it.
     */
    private static boolean useFallbackPath = true;
    /**
     * Character table that decodeString indexes into; when it is non-null, each character is first
     * mapped through a cached reflective method into a fresh copy, so the static table itself is
     * never modified.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * Root view, cast from the view passed to bind and returned by getRoot.
     */
    private final FrameLayout layout;
    /**
     * Field names do not match the ids they hold (this one holds buttonNext), so the constructor's
     * argument order is the only link between a field and its view.
     */
    public final MaterialButton time;
    public final ConstraintLayout options;
    public final ConstraintLayout readOptions;
    public final TextView writeInterceptor;
    public final TextView interceptor;
    public final TextView interceptor1;
    public final TextView interceptor2;
    /**
     * Holds the icError view.
     */
    private ImageView icon;
    public final TextView interceptor3;
    /**
     * Holds the nv_movemoney_form view.
     */
    private NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public static final int BLOCK_SIZE = 16;
    /**
     * Step values that buildKeyString adds to produce each byte after the first; being final and
     * set in the static initializer, it is non-null whenever buildKeyString runs.
     */
    public static final byte[] ENCODED_BYTES;
    /**
     * indexA and indexB advance each other inside decodeString, and counterA and counterB inside
     * bind; each update stores (other + k) % 128, so all four stay in 0..127 as long as they start
     * non-negative.
     */
    private static int indexA = 0;
    private static int counterB = 1;
    private static boolean useReflectionPath = true;
    private static int indexB = 1;
    private static int counterA = 0;
    /**
     * Passed to the reflective key method, whose int result is subtracted from every decoded
     * character.
     */
    private static int seedValue = 1750093869;

    /**
     * Satisfies ViewBinding; this is the same object that was passed to bind.
     */
    public FrameLayout getRoot() { return layout; }

    private ApiContext(
            FrameLayout frameLayout,
            MaterialButton inputmethodToolbar,
            ConstraintLayout flRightIcons,
            ConstraintLayout flFootnote,
            TextView ibPrimaryButton,
            TextView glContainer,
            TextView ibFootnoteIcon,
            TextView tvFootnote,
            ImageView helpDescription,
            TextView editorDescription,
            NestedScrollView scrollViewMain,
            RecyclerView rvActivities
    ) {
        // Only assigns; every lookup and null check happens in bind before this runs.
        this.layout = frameLayout;
        this.time = inputmethodToolbar;
        this.options = flRightIcons;
        this.readOptions = flFootnote;
        this.writeInterceptor = ibPrimaryButton;
        this.interceptor = glContainer;
        this.interceptor1 = ibFootnoteIcon;
        this.interceptor2 = tvFootnote;
        this.icon = helpDescription;
        this.interceptor3 = editorDescription;
        this.scrollView = scrollViewMain;
        this.recyclerView = rvActivities;
    }

    /**
     * Checks eleven children in a fixed order and stops at the first missing one, so the exception
     * names only that id; the final cast throws ClassCastException if the root is not a
     * FrameLayout.
     */
    public static ApiContext bind(View view) {
        int id;
        // Counters step each other modulo 128, and their parity chooses between branches below. On
        // a first call counterB is 1, so counterA becomes 16.
        counterA = (counterB + 15) % 128;
        int check = (counterB + 15) % 2;
        // id is reassigned before each lookup, so missingView always receives the id that failed.
        id = com.ixvoza.mpesa.R.id.buttonNext;
        MaterialButton buttonNext = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (buttonNext == null) {
            throw missingView(view, id);
        }

        // First call: counterB = (16 + 65) % 128 = 81, so cond is 1 and the else branch runs;
        // later calls start from whatever values earlier calls left behind.
        counterB = (counterA + 65) % 128;
        int cond = (counterA + 65) % 2;
        ConstraintLayout formContent;
        if (cond == 0) {
            id = com.ixvoza.mpesa.R.id.formContent;
            formContent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            int temp;
            try {
                ((ApiContext) null).super$hashCode();
                temp = (formContent == null) ? 1 : 0;
            } catch (Throwable t) {
                throw t;
            }
            if (temp != 0) {
                throw missingView(view, id);
            }
        } else {
            id = com.ixvoza.mpesa.R.id.formContent;
            formContent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (formContent == null) {
                throw missingView(view, id);
            }
        }

        id = com.ixvoza.mpesa.R.id.formErrorLayout;
        ConstraintLayout formErrorLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (formErrorLayout == null) {
            throw missingView(view, id);
        }

        id = com.ixvoza.mpesa.R.id.formFootNoteText;
        TextView formFootNoteText = (TextView) ViewBindings.findChildViewById(view, id);
        if (formFootNoteText == null) {
            throw missingView(view, id);
        }

        // First call: counterA = (81 + 69) % 128 = 22.
        counterA = (counterB + 69) % 128;
        int innerCheck = (counterB + 69) % 2;
        id = com.ixvoza.mpesa.R.id.formNoteMessage;
        TextView formNoteMessage = (TextView) ViewBindings.findChildViewById(view, id);
        if (formNoteMessage == null) {
           throw missingView(view, id);
        }

        id = com.ixvoza.mpesa.R.id.formNoteTitle;
        TextView formNoteTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (formNoteTitle == null) {
            throw missingView(view, id);
        }

        // First call: counterB = (22 + 55) % 128 = 77, so mod is 1 and the else branch runs.
        counterB = (counterA + 55) % 128;
        int mod = (counterA + 55) % 2;
        TextView formPageTitle;
        if (mod == 0) {
            id = com.ixvoza.mpesa.R.id.formPageTitle;
            formPageTitle = (TextView) ViewBindings.findChildViewById(view, id);
            try {
                int echeck = ((ApiContext) null).super$hashCode();
            } catch (Throwable t) {
                throw t;
            }
            if (formPageTitle == null) {
                throw missingView(view, id);
            }
        } else {
            id = com.ixvoza.mpesa.R.id.formPageTitle;
            formPageTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (formPageTitle == null) {
                throw missingView(view, id);
            }
        }

        id = com.ixvoza.mpesa.R.id.icError;
        ImageView icError = (ImageView) ViewBindings.findChildViewById(view, id);
        if (icError == null) {
            throw missingView(view, id);
        }

        id = com.ixvoza.mpesa.R.id.labelError;
        TextView labelError = (TextView) ViewBindings.findChildViewById(view, id);
        if (labelError == null) {
            throw missingView(view, id);
        }

        // Overwrites counterB without reading the value set above; on a first call it becomes (22
        // + 53) % 128 = 75.
        counterB = (counterA + 53) % 128;
        int loopCheck = (counterA + 53) % 2;
        id = com.ixvoza.mpesa.R.id.nv_movemoney_form;
        NestedScrollView nvMovemoneyForm = (NestedScrollView) ViewBindings.findChildViewById(view, id);
        if (nvMovemoneyForm == null) {
            throw missingView(view, id);
        }

        // First call: counterA = (75 + 17) % 128 = 92, so popCheck is 0 and the else branch runs.
        counterA = (counterB + 17) % 128;
        int popCheck = (counterB + 17) % 2;
        RecyclerView rvMovemoneyForm;
        if (popCheck != 0) {
            id = com.ixvoza.mpesa.R.id.rvMovemoneyForm;
            rvMovemoneyForm = (RecyclerView) ViewBindings.findChildViewById(view, id);
            try {
                int len = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
            if (rvMovemoneyForm == null) {
                throw missingView(view, id);
            }
        } else {
            id = com.ixvoza.mpesa.R.id.rvMovemoneyForm;
            rvMovemoneyForm = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rvMovemoneyForm == null) {
                throw missingView(view, id);
            }
        }

        // The root and the eleven children go to the constructor in its parameter order, which the
        // field assignments depend on.
        FrameLayout frameLayout = (FrameLayout) view;
        ApiContext result = new ApiContext(frameLayout, buttonNext, formContent, formErrorLayout, formFootNoteText,
                formNoteMessage, formNoteTitle, formPageTitle, icError, labelError, nvMovemoneyForm, rvMovemoneyForm);

        // Leaves counterB at (92 + 79) % 128 = 43 after a first call; this value seeds the branch
        // choices of the next bind.
        counterB = (counterA + 79) % 128;
        int endCheck = (counterA + 79) % 2;
        return result;
    }

    // Builds the exception thrown when a required child view is missing.
    private static NullPointerException missingView(View view, int id) {
        // Resources.getResourceName throws Resources.NotFoundException for an unknown id, so a bad
        // id fails here rather than at concat.
        String resourceName = view.getResources().getResourceName(id);
        byte[] bytes = {};
        // Color.red(0) is 0, so the offset is 127.
        int offset = Color.red(0) + 127;
        Object[] resultHolder = new Object[1];
        decodeString(null, bytes, offset, null, resultHolder);
        // The decoded prefix is interned and then followed by the full resource name.
        return new NullPointerException(((String) resultHolder[0]).intern().concat(resourceName));
    }

    // Decodes an obfuscated string and stores it in resultHolder[0].
    private static void decodeString(int[] indexMap, byte[] byteArray, int offset, char[] fallbackArray, Object[] resultHolder) {
        // The outer catch rethrows through sneakyThrow, so checked exceptions from reflection
        // reach callers unwrapped and undeclared.
        try {
            // Holds length and position; in the first two branches position is advanced only by
            // the reflective setter, not by the loop itself.
            DecodeCursor context = new DecodeCursor();
            char[] decodedChars = ApiContext.encodedChars;
            if (decodedChars != null) {
                char[] copy = new char[decodedChars.length];

                for (int i = 0; i < decodedChars.length; i++) {
                    indexB = (indexA + 75) % 128;
                    int pairCheck = (indexA + 75) % 2;
                    char c = decodedChars[i];
                    try {
                        Object[] params = new Object[1];
                        params[0] = (int) c;

                        // Looks up the per-character method under key 898008510; on the first miss
                        // it is loaded, cached, and then reused for every later character.
                        Object cached = ReflectionCache.methods.get(898008510);
                        Character result;
                        if (cached != null) {
                            result = (Character) ((Method) cached).invoke(null, params);
                        } else {
                            float maxVolume = AudioTrack.getMaxVolume();
                            // Arguments evaluate from platform calls: lastIndexOf on "" gives -1,
                            // so the first is 20; a positive getMaxVolume gives char 0;
                            // getOffsetBefore("", 0) is 0, so the last is 1687.
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 21,
                                    (char) (1 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))),
                                    TextUtils.getOffsetBefore("", 0) + 1687);
                            cached = clazz.getMethod("", int.class);
                            ReflectionCache.methods.put(898008510, cached);
                            result = (Character) ((Method) cached).invoke(null, params);
                        }

                        copy[i] = result;
                        indexA = (indexB + 7) % 128;
                        int updateCheck = (indexB + 7) % 2;
                    } catch (Throwable e) {
                        // Method.invoke wraps target exceptions in InvocationTargetException;
                        // rethrowing getCause exposes the exception the target actually threw.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                decodedChars = copy;
            }

            // The key method is cached under -13824172 and computed once per decodeString call,
            // and its result is applied to every output character.
            int key = seedValue;
            Object[] keyParam = new Object[1];
            keyParam[0] = key;

            int subtraction;
            try {
                Object keyMethod = ReflectionCache.methods.get(-13824172);
                if (keyMethod != null) {
                    subtraction = (int) ((Method) keyMethod).invoke(null, keyParam);
                } else {
                    int viewFlags = KeyEvent.getMaxKeyCode();
                    Class<?> clazz = (Class<?>) ReflectionCache.loadClass(
                            (viewFlags >> 16) + 3,
                            (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 53771),
                            1562 - Gravity.getAbsoluteGravity(0, 0));

                    byte classLookup = 0;
                    byte classLookup2 = (byte) classLookup;
                    Object[] factoryParams = new Object[1];

                    // With all three arguments 0, buildKeyString makes a one-byte name of value 65
                    // and never reads ENCODED_BYTES.
                    buildKeyString(classLookup, classLookup2, (byte) classLookup2, factoryParams);
                    keyMethod = clazz.getMethod((String) factoryParams[0], int.class);
                    ReflectionCache.methods.put(-13824172, keyMethod);
                    subtraction = (int) ((Method) keyMethod).invoke(null, keyParam);
                }
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Reads byteArray from the end, so output i uses byteArray[length - 1 - i] + offset as
            // an index into decodedChars. With offset 127, a byte of -120 selects decodedChars[7],
            // minus subtraction.
            if (useReflectionPath) {
                context.length = byteArray.length;
                char[] resultArray = new char[context.length];
                context.position = 0;

                while (true) {
                    // A branch value of 85 means position has reached length, which falls through
                    // to building the result string.
                    int branch = context.position < context.length ? 32 : 85;
                    try {
                        if (branch != 85) {
                            indexA = (indexB + 123) % 128;
                            int selector = (indexB + 123) % 2;
                            resultArray[context.position] = (char) (decodedChars[byteArray[(context.length - 1) - context.position] + offset] - subtraction);

                            Object[] setParams = new Object[2];
                            setParams[0] = context;
                            setParams[1] = context;
                            Object setCached = ReflectionCache.methods.get(15937872);

                            if (setCached != null) {
                                ((Method) setCached).invoke(null, setParams);
                            } else {
                                byte count = 0;
                                byte count2 = (byte) (count + 1);
                                Object[] classParams = new Object[1];
                                int maskState = KeyEvent.getModifierMetaStateMask();
                                Class<?> setClazz = (Class<?>) ReflectionCache.loadClass(
                                        TextUtils.getTrimmedLength("") + 3,
                                        (char) ((byte) maskState + 44460),
                                        TextUtils.indexOf("", '0', 0) + 1270);

                                // With arguments 0, 1 and 0, the name is one byte of value 8 + 65
                                // = 73, again without reading ENCODED_BYTES.
                                buildKeyString(count, count2, (byte) (count2 - 1), classParams);
                                // The setter takes two Object parameters and receives the same
                                // cursor in both; the loop ends only once this call has moved
                                // position to length.
                                setCached = setClazz.getMethod((String) classParams[0], Object.class, Object.class);
                                ReflectionCache.methods.put(15937872, setCached);
                                ((Method) setCached).invoke(null, setParams);
                            }
                            // Re-tests the position against the length after the setter has run.
                            continue;
                        }

                        resultHolder[0] = new String(resultArray);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else if (useFallbackPath) {
                context.length = fallbackArray.length;
                char[] resultArray = new char[context.length];
                context.position = 0;

                while (context.position < context.length) {
                    // Subtracts offset instead of adding it; with offset 127, an entry of 130
                    // selects decodedChars[3].
                    resultArray[context.position] = (char) (decodedChars[fallbackArray[(context.length - 1) - context.position] - offset] - subtraction);
                    try {
                        Object[] setParams = new Object[2];
                        setParams[0] = context;
                        setParams[1] = context;
                        Object setCached = ReflectionCache.methods.get(15937872);

                        if (setCached == null) {
                            // These platform values only produce the loadClass arguments; the
                            // setter found is cached under the same key, 15937872, as in the first
                            // branch, so whichever branch loads it first serves both.
                            long posCheck = ExpandableListView.getPackedPositionForChild(0, 0);
                            int mode = 2 - (posCheck < 0L ? -1 : (posCheck == 0L ? 0 : 1));
                            char gate = (char) (44459 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            float complexValue = TypedValue.complexToFloat(0);
                            int seedOffset = 1269 + (complexValue > 0.0f ? 1 : (complexValue == 0.0f ? 0 : -1));

                            byte localCount = 0;
                            byte localCount2 = (byte) (localCount + 1);
                            Object[] localParams = new Object[1];
                            Class<?> localClazz = (Class<?>) ReflectionCache.loadClass(mode, gate, seedOffset);
                            buildKeyString(localCount, localCount2, (byte) (localCount2 - 1), localParams);

                            setCached = localClazz.getMethod((String) localParams[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, setCached);
                            ((Method) setCached).invoke(null, setParams);
                        } else {
                            ((Method) setCached).invoke(null, setParams);
                        }
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                resultHolder[0] = new String(resultArray);
                return;
            } else {
                // Reached only when both flags are false.
                context.length = indexMap.length;
                char[] resultArray = new char[context.length];
                context.position = 0;

                while (context.position < context.length) {
                    indexA = (indexB + 119) % 128;
                    if ((indexB + 119) % 2 == 0) {
                        resultArray[context.position] = (char) (decodedChars[indexMap[(context.length - 1) - context.position] - offset] - subtraction);
                        context.position++;
                    } else {
                        resultArray[context.position] = (char) (decodedChars[indexMap[(context.length >>> 1) % context.position] / offset] + subtraction);
                        context.position = context.position >> 0;
                    }
                }

                resultHolder[0] = new String(resultArray);
            }
        } catch (Throwable t) {
            // Any failure in the three branches ends up here, including array index errors from an
            // offset outside the table.
            throw sneakyThrow(t);
        }
    }

    static {
        // Runs once at class load, before buildKeyString can read ENCODED_BYTES.
        byte[] bytes = {};
        ENCODED_BYTES = bytes;
    }

    // Builds a reflective member name from ENCODED_BYTES and stores it in result[0].
    private static void buildKeyString(int lengthKey, int firstKey, int offsetKey, Object[] result) {
        // length = 1 - 2 * lengthKey, so lengthKey 0 gives one byte. Index starts at 4 * offsetKey
        // + 4, and the first byte is 8 * firstKey + 65.
        int length = 1 - (lengthKey * 2);
        int index = ((offsetKey * 4) + 4);
        int value = ((firstKey * 8) + 65);
        byte[] bytes = new byte[length];
        int pos;
        if (ENCODED_BYTES == null) {
            pos = 0;
            // Not taken once the static initializer has run, because ENCODED_BYTES is final and
            // non-null.
            value = length + index++;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            if (next == length) {
                // String(byte[], int hibyte) puts hibyte 0 in each char's upper eight bits, so
                // each byte value 0..127 becomes the char with that code.
                result[0] = new String(bytes, 0);
                return;
            } else {
                // Each later byte is the running sum of the previous value and the next
                // ENCODED_BYTES entry.
                value += ENCODED_BYTES[index];
                index++;
                pos = next;
            }
        }
    }

    /**
     * The cast to T is erased, so the throwable is thrown as-is without a checked declaration; the
     * RuntimeException return type only lets callers write throw sneakyThrow(t), and nothing is
     * ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Returns Object's identity hash for this binding.
     */
    private int super$hashCode() {
        return super.hashCode();
    }
}
