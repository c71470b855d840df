/*
 * Holds the four views of one language-choice row: the root ConstraintLayout, an image, a radio
 * button and a text view. inflate expands the row layout and hands it to bind, which looks up each
 * child by id and builds the holder only when all three are present. If one is missing, bind
 * throws a NullPointerException whose message is a prefix built by decodeChars followed by the
 * missing id's resource name. decodeChars turns entries of charTable into characters through
 * methods it finds by reflection and caches in ReflectionCache.methodCache, using decodeBytes to
 * build some of those method names from encodedData. The static counters are shared by every
 * instance and every call, and their parity picks between code paths.
 */
package o;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

/**
 * Fields are set once in the private constructor and exposed both directly and through getters;
 * getRoot satisfies ViewBinding by returning the view that bind received.
 */
public final class LanguageChooserItemHolder implements ViewBinding {
    public final RadioButton radioButton;
    private final ConstraintLayout root;
    public final ImageView icon;
    public final TextView textView;
    public static final int xorMask = 123;
    /**
     * Each counter is rewritten as (other counter + constant) % 128, so it stays in 0..127; the
     * parity of the sum before the modulo picks a branch where one exists.
     */
    private static int cursorC = 0;
    private static int cursorD = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Passed unchanged as the third argument to the per-character mixing call in decodeChars.
     */
    private static long seed = 4886646424027754046L;
    /**
     * Source characters for decodeChars, read from the offset given by its second parameter.
     */
    private static char[] charTable = {};
    /**
     * Deltas for decodeBytes, read from the index s * 3 + 4 onward.
     */
    public static final byte[] encodedData = {};

    /**
     * Private so that only bind creates holders, and only after all three children were found.
     */
    private LanguageChooserItemHolder(ConstraintLayout setconnectionoptions, ImageView setpositivebuttonicon, RadioButton radioButton, TextView appCompatDelegateImpl$PanelFeatureState$SavedState) {
        this.root = setconnectionoptions;
        this.icon = setpositivebuttonicon;
        this.radioButton = radioButton;
        this.textView = appCompatDelegateImpl$PanelFeatureState$SavedState;
    }

    public final ConstraintLayout getRoot() { return root; }

    /** The row's text, as o/ItemAdapter.kt binds the item's title into it. */
    public final TextView getLabel() { return textView; }

    /** The row's selection mark, as o/ItemAdapter.kt checks it for the selected item. */
    public final RadioButton getRadio() { return radioButton; }

    /**
     * Returns the same root as getRoot, and as a side effect sets stateA from stateB + 123.
     */
    public final ConstraintLayout getItemRoot() {
        int i = stateB + 123;
        stateA = i % 128;
        boolean z = i % 2 != 0;
        ConstraintLayout setconnectionoptions = this.root;
        if (z) {
            Object obj = null;
            obj.hashCode();
            return setconnectionoptions;
        }
        return setconnectionoptions;
    }

    /**
     * The parent only supplies layout parameters; binding and failure reporting are left to bind.
     */
    public static LanguageChooserItemHolder inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = stateA;
        int i2 = i + 103;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        // attachToRoot is false, so the row is not added to viewGroup here and the caller decides
        // when to attach it.
        View inflate = layoutInflater.inflate(R.layout.language_chooser_item, viewGroup, false);
        LanguageChooserItemHolder bind = bind(inflate);
        int i4 = stateB;
        int i5 = i4 + 93;
        stateA = i5 % 128;
        if (i5 % 2 == 0) {
            return bind;
        }
        int i6 = 29 / 0;
        return bind;
    }

    /**
     * Children are looked up in the order image, radio, text, and i always holds the id of the
     * latest lookup, so on failure it names the first missing child; view must be a
     * ConstraintLayout or the cast on success throws ClassCastException.
     */
    private static LanguageChooserItemHolder bind(View view) {
        int i = R.id.imageLanguageItem;
        ImageView setpositivebuttonicon = (ImageView) ViewBindings.findChildViewById(view, i);
        if (setpositivebuttonicon != null) {
            i = R.id.radioButtonLanguageItem;
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, i);
            if (radioButton != null) {
                int i2 = stateB + 17;
                stateA = i2 % 128;
                int i3 = i2 % 2;
                i = R.id.textLanguageItem;
                TextView appCompatDelegateImpl$PanelFeatureState$SavedState = (TextView) ViewBindings.findChildViewById(view, i);
                if (i3 != 0) {
                    int i4 = 62 / 0;
                }
                if (appCompatDelegateImpl$PanelFeatureState$SavedState != null) {
                    // Reached only when all three lookups returned non-null views.
                    LanguageChooserItemHolder holder = new LanguageChooserItemHolder((ConstraintLayout) view, setpositivebuttonicon, radioButton, appCompatDelegateImpl$PanelFeatureState$SavedState);
                    int i5 = stateB + 75;
                    stateA = i5 % 128;
                    int i6 = i5 % 2;
                    return holder;
                }
            }
        }
        // A required child view is missing: report it by its resource name.
        String resourceName = view.getResources().getResourceName(i);
        // getMode(0) is 0, so the prefix is 31 chars long; the offset is 0 for any double-tap
        // timeout below 65536.
        int length = View.MeasureSpec.getMode(0) + 31;
        int offset = ViewConfiguration.getDoubleTapTimeout() >> 16;
        float maxVolume = AudioTrack.getMaxVolume();
        char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        Object[] objArr = new Object[1];
        decodeChars(length, offset, key, objArr);
        // intern makes repeated failures share one String instance for the prefix.
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // Decodes i chars of charTable starting at i2 into a string stored in objArr[0].
    private static void decodeChars(int i, int i2, char c, Object[] objArr) {
        try {
            // read serves as the loop index; this method never increments it, so each pass depends
            // on the call cached under -214946341, which receives indexHolder as both arguments,
            // to advance it.
            IndexHolder indexHolder = new IndexHolder();
            // One transformed long per output character; the second pass narrows them to chars.
            long[] jArr = new long[i];
            indexHolder.read = 0;
            int i3 = cursorD + 71;
            cursorC = i3 % 128;
            int i4 = i3 % 2;
            // First pass: per character, convert the table entry to a long, mix it with the index,
            // seed and c, and store the result at jArr[index].
            while (indexHolder.read < i) {
                int i5 = cursorC + 65;
                cursorD = i5 % 128;
                // Both branches resolve the same methods under the same cache keys, and for
                // ordinary platform values their ReflectionCache.read arguments reduce to equal
                // numbers, so whichever branch runs first fills the cache for the other.
                if (i5 % 2 == 0) {
                    int index = indexHolder.read;
                    char c2 = charTable[i2 / indexHolder.read];
                    long charValue;
                    try {
                        Object[] args = {(int) c2};
                        // Reflection runs only on a cache miss; later characters and later calls
                        // reuse the stored Method.
                        Object method = ReflectionCache.methodCache.get(45042844);
                        if (method == null) {
                            // makeMeasureSpec(0, 0) is 0, so typeIndex is 3, the same value the
                            // other branch gets from 4 minus the sign of a positive uptime.
                            int typeIndex = 3 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            char typeKey = (char) Color.red(0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class<?> type = (Class<?>) ReflectionCache.read(typeIndex, typeKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1571);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] nameHolder = new Object[1];
                            // With i = 0 the name is one byte long (i3 = 1), so decodeBytes stops
                            // after its first write without reading encodedData.
                            decodeBytes(b, b1, (byte) (b1 - 1), nameHolder);
                            method = type.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.methodCache.put(45042844, method);
                        }
                        // The invoked method must return a boxed Long or the cast throws
                        // ClassCastException.
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long l = indexHolder.read;
                    long l1 = seed;
                    long mixedValue;
                    try {
                        Object[] args = new Object[4];
                        // Argument order is character value, index, seed, key, matching the
                        // parameter types long, long, long, int passed to getMethod.
                        args[3] = (int) c;
                        args[2] = l1;
                        args[1] = l;
                        args[0] = charValue;
                        Object method = ReflectionCache.methodCache.get(1271561666);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // A positive zoom-controls timeout gives typeIndex 3; the third
                            // argument is 1272 for any positive uptime, as in the other branch.
                            int typeIndex = 4 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            char typeKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 10171);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class<?> type = (Class<?>) ReflectionCache.read(typeIndex, typeKey,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1271);
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] nameHolder = new Object[1];
                            decodeBytes(b, b1, b1, nameHolder);
                            method = type.getMethod((String) nameHolder[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1271561666, method);
                        }
                        mixedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    jArr[index] = mixedValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexHolder;
                        args[0] = indexHolder;
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            // For a pid below 4194304 the first argument is 26, and the shifts of
                            // the short view timeouts are 0, giving 1812 as the third argument.
                            method = ((Class<?>) ReflectionCache.read(26 - (android.os.Process.myPid() >> 22),
                                    (char) (26878 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                    1812 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("", Object.class, Object.class);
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
                } else {
                    int index = indexHolder.read;
                    // Reads the character at offset i2 plus the current index.
                    char c3 = charTable[i2 + indexHolder.read];
                    long charValue;
                    try {
                        Object[] args = {(int) c3};
                        Object method = ReflectionCache.methodCache.get(45042844);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class<?> type = (Class<?>) ReflectionCache.read(4
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    - 1), (ViewConfiguration.getPressedStateDuration() >> 16) + 1571);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] nameHolder = new Object[1];
                            decodeBytes(b, b1, (byte) (b1 - 1), nameHolder);
                            method = type.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.methodCache.put(45042844, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long l = indexHolder.read;
                    long l1 = seed;
                    long mixedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) c;
                        args[2] = l1;
                        args[1] = l;
                        args[0] = charValue;
                        Object method = ReflectionCache.methodCache.get(1271561666);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class<?> type = (Class<?>) ReflectionCache.read((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) + 2,
                                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 10171),
                                    1272 - View.resolveSizeAndState(0, 0, 0));
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] nameHolder = new Object[1];
                            decodeBytes(b, b1, b1, nameHolder);
                            method = type.getMethod((String) nameHolder[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1271561666, method);
                        }
                        mixedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    jArr[index] = mixedValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexHolder;
                        args[0] = indexHolder;
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            // complexToFloat(0) is 0.0, so the first argument is 26 and the third
                            // is 1812, the same values as the other branch's lookup.
                            float complexToFloat = TypedValue.complexToFloat(0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class<?>) ReflectionCache.read((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 26,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 26877),
                                    1812 - View.resolveSizeAndState(0, 0, 0)))
                                    .getMethod("", Object.class, Object.class);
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
            }
            // Second pass: each long keeps only its low 16 bits as a char, so 0x10041 becomes
            // 0x0041.
            char[] cArr = new char[i];
            // Reset because the first pass left read equal to i.
            indexHolder.read = 0;
            int i7 = cursorC + 71;
            cursorD = i7 % 128;
            int i8 = i7 % 2;
            while (true) {
                // Loops while read < i; once read reaches i the collected chars become the result.
                if ((indexHolder.read < i ? '=' : '5') != '=') {
                    String str = new String(cArr);
                    int i9 = cursorC + 103;
                    cursorD = i9 % 128;
                    int i10 = i9 % 2;
                    // The result is handed back through objArr[0] because the method returns void.
                    objArr[0] = str;
                    return;
                }
                cArr[indexHolder.read] = (char) jArr[indexHolder.read];
                try {
                    Object[] args = new Object[2];
                    args[1] = indexHolder;
                    args[0] = indexHolder;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        // For a window touch slop below 256 the third argument is 1812, matching
                        // the lookups in the first pass.
                        method = ((Class<?>) ReflectionCache.read(26
                                - View.resolveSizeAndState(0, 0, 0),
                                (char) (26878 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                1812 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("", Object.class, Object.class);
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
        } catch (Throwable thrown) {
            // Reflective and checked exceptions leave as they are, without this method declaring
            // them.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from encodedData and stores it in objArr[0].
    private static void decodeBytes(int i, int i2, short s, Object[] objArr) {
        // Output length is i * 4 + 1, the first byte is 121 - 2 * i2, and deltas start at
        // encodedData[s * 3 + 4].
        int i3 = i * 4 + 1;
        int i4 = 121 - i2 * 2;
        byte[] bArr2 = encodedData;
        int i6 = s * 3 + 4;
        byte[] bArr = new byte[i3];
        int i5;
        if (bArr2 == null) {
            i4 = i3 + -i4;
            i5 = 0;
            i6++;
        } else {
            i5 = 0;
        }
        // Writes i3 bytes, each the previous value minus the next delta, so it reads i3 - 1
        // entries of encodedData; i = 1, for example, gives 5 bytes from entries s * 3 + 4 through
        // s * 3 + 7.
        while (true) {
            int i7 = i5 + 1;
            bArr[i5] = (byte) i4;
            if (i7 == i3) {
                // The hibyte constructor with 0 maps each byte b to char (b & 0xff), so every char
                // is in 0..255.
                objArr[0] = new String(bArr, 0);
                return;
            }
            // i4 may go beyond byte range, but only its low 8 bits are stored on the next write.
            i4 += -bArr2[i6];
            i5 = i7;
            i6++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
