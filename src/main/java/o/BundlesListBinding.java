/*
 * Binds the eight child views of a layout whose root is a LinearLayout. fromView looks each child
 * up by resource id and builds the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException whose message joins a decoded prefix with the failing id's resource name.
 * stringLookup produces that prefix by running char pairs through sixteen rounds of a reflected
 * four-int method, cached in ReflectionCache.methodCache. decodeBytes builds the method names for
 * those reflective lookups. The static counters are shared by all calls and rewritten modulo 128
 * as methods run.
 */
package o;
import android.widget.LinearLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

public final class BundlesListBinding implements ViewBinding {
    /**
     * decodeBytes reads from this array but only avoids indexing it when its second argument is
     * zero, as it is in every call in this class.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int VERSION_CODE;
    /**
     * decodeIndexA and decodeIndexB are rewritten only by stringLookup, and stateX and stateY only
     * by getOptions and fromView; % 128 keeps each of them in 0..127.
     */
    private static int decodeIndexA;
    private static int decodeIndexB;
    private static int stateX;
    private static int stateY;
    /**
     * These keys feed stringLookup's rounds: A and B are mixed into the shifted terms, while D and
     * C are passed straight to the reflected method.
     */
    private static char keyMaskA;
    private static char keyMaskB;
    private static char keyMaskC;
    private static char keyMaskD;
    public final ChipGroup chipGroup;
    /**
     * connectionOptions is the root view that fromView received; getRoot and getOptions both
     * return it.
     */
    private final LinearLayout connectionOptions;
    public final ExtraData extraData;
    /**
     * icon and horizontalList are set by the constructor but are not exposed outside the class.
     */
    private ImageView icon;
    public final RecyclerView recyclerView;
    public final TextView sendFrom;
    private HorizontalScrollView horizontalList;
    public final TextView walletName;
    public final LinearLayout walletSelector;

    static {
        VERSION_CODE = 150;
        decodeIndexA = 0;
        decodeIndexB = 1;
        stateX = 0;
        stateY = 1;
        keyMaskA = '\u2983';
        keyMaskB = '\uada4';
        keyMaskC = '\u4e77';
        keyMaskD = '\u3625';
    }

    /**
     * Returns the same root LinearLayout as getRoot, after advancing the shared counters.
     */
    public final LinearLayout getOptions() {
        int i = stateY + 117;
        stateX = i % 128;
        int i2 = i % 2;
        LinearLayout layoutContainer = this.connectionOptions;
        if (i2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i3 = stateX + 107;
        stateY = i3 % 128;
        int i4 = i3 % 2;
        return layoutContainer;
    }

    /**
     * ViewBinding requires getRoot, which here returns the layout that fromView was given.
     */
    public LinearLayout getRoot() { return connectionOptions; }


    /**
     * Private, so instances come only from fromView, which passes every argument only after its
     * null check has passed.
     */
    private BundlesListBinding(LinearLayout rootLayout, ChipGroup chipGroup, HorizontalScrollView horizontalScrollView, ExtraData extraData, RecyclerView recyclerView, TextView stepInterceptor, TextView stepInterceptor2, ImageView pickerImage, LinearLayout walletSelector) {
        this.connectionOptions = rootLayout;
        this.chipGroup = chipGroup;
        this.horizontalList = horizontalScrollView;
        this.extraData = extraData;
        this.recyclerView = recyclerView;
        this.sendFrom = stepInterceptor;
        this.walletName = stepInterceptor2;
        this.icon = pickerImage;
        this.walletSelector = walletSelector;
    }

    /**
     * Each lookup sits inside the previous null check, and i3 is reassigned just before each one,
     * so on failure i3 names the first missing child. For example, if the chip group and the
     * scroll view are found but listProgressBar is absent, control falls through to the throw with
     * i3 = R.id.listProgressBar.
     */
    public static BundlesListBinding fromView(View view) {
        int i = stateY + 107;
        stateX = i % 128;
        int i2 = i % 2;
        int i3 = R.id.available_bundles_chip_list;
        ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(view, i3);
        if (chipGroup != null) {
            i3 = R.id.horizontalListChips;
            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, i3);
            if (horizontalScrollView != null) {
                int i4 = stateX + 119;
                stateY = i4 % 128;
                ExtraData extraData;
                // Both arms look up listProgressBar as ExtraData; the parity of the shared counter
                // only picks which arm runs.
                if (i4 % 2 == 0) {
                    i3 = R.id.listProgressBar;
                    extraData = (ExtraData) ViewBindings.findChildViewById(view, i3);
                    Object[] objArr = null;
                    int length = objArr.length;
                } else {
                    i3 = R.id.listProgressBar;
                    extraData = (ExtraData) ViewBindings.findChildViewById(view, i3);
                }
                if (extraData != null) {
                    i3 = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i3);
                    if ((recyclerView != null) == true) {
                        i3 = R.id.sendFrom;
                        TextView stepInterceptor = (TextView) ViewBindings.findChildViewById(view, i3);
                        if (stepInterceptor != null) {
                            int i5 = stateY + 73;
                            stateX = i5 % 128;
                            int i6 = i5 % 2;
                            i3 = R.id.walletName;
                            TextView stepInterceptor2 = (TextView) ViewBindings.findChildViewById(view, i3);
                            if ((stepInterceptor2 != null) == true) {
                                i3 = R.id.walletPickerImage;
                                ImageView pickerImage = (ImageView) ViewBindings.findChildViewById(view, i3);
                                if (pickerImage != null) {
                                    i3 = R.id.walletSelector;
                                    LinearLayout walletSelector = (LinearLayout) ViewBindings.findChildViewById(view, i3);
                                    if (walletSelector != null) {
                                        // The root is cast to LinearLayout, so the view passed in
                                        // must be a LinearLayout or a subclass, or the cast throws
                                        // ClassCastException.
                                        BundlesListBinding binding = new BundlesListBinding((LinearLayout) view, chipGroup, horizontalScrollView, extraData, recyclerView, stepInterceptor, stepInterceptor2, pickerImage, walletSelector);
                                        int i7 = stateX + 69;
                                        stateY = i7 % 128;
                                        int i8 = i7 % 2;
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only after some lookup returned null; getResourceName turns the
        // failing id into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(i3);
        int i9 = 31 - TextUtils.getCapsMode("", 0, 0);
        char[] cArr = {};
        Object[] objArr2 = new Object[1];
        // stringLookup writes the decoded prefix into objArr2[0], keeping i9 chars of it.
        stringLookup(i9, cArr, objArr2);
        // The prefix is interned and the resource name is appended, and the exception carries the
        // combined text.
        String str = ((String) objArr2[0]).intern().concat(resourceName);
        throw new NullPointerException(str);
    }

    // Decodes the char pairs in cArr and stores the first i chars as a string in objArr[0]
    private static void stringLookup(int i, char[] cArr, Object[] objArr) {
        // Any throwable, including the causes unwrapped below, leaves through sneakyThrow, so
        // stringLookup declares no checked exceptions.
        try {
            DecodeState decodestate = new DecodeState();
            char[] cArr2 = new char[cArr.length];
            decodestate.position = 0;
            char[] cArr3 = new char[2];
            int i2 = decodeIndexB + 121;
            decodeIndexA = i2 % 128;
            int i3 = i2 % 2;
            // cArr is read two chars at a time, so its length must be even, or the read at
            // position + 1 runs past the end.
            while (decodestate.position < cArr.length) {
                cArr3[0] = cArr[decodestate.position];
                cArr3[1] = cArr[decodestate.position + 1];
                // i4 is the round constant. It starts at 58224 and drops by 40503 after each of
                // the 16 rounds, running 58224, 17721, -22782 and onward with int wraparound.
                int i4 = 58224;
                for (int i5 = 0; i5 < 16; i5++) {
                    char c = cArr3[1];
                    // Because + binds tighter than ^, this computes (cArr3[0] + i4) ^ ((cArr3[0]
                    // << 4) + key), where the char cast keeps only the low 16 bits of the xor.
                    int i6 = cArr3[0] + i4 ^ (cArr3[0] << 4) + (char) (int) (keyMaskA ^ 0xb3fcee75591c3e98L);
                    int i7 = cArr3[0] >>> 5;
                    char c2 = keyMaskD;
                    char charValue;
                    try {
                        Object[] objArr2 = {(int) c, i6, i7, (int) c2};
                        // The four-int method is resolved once and cached under one key. Both
                        // halves of the round use that same key, so whichever half runs first
                        // fills the cache for the other.
                        Object obj = ReflectionCache.methodCache.get(-526705692);
                        if (obj == null) {
                            int i8 = TextUtils.lastIndexOf("", '0', 0) + 4;
                            char c3 = (char) (40748 - TextUtils.getOffsetBefore("", 0));
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class cls = (Class) ReflectionCache.loadClass(i8, c3, 1564 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            byte b = (byte) 0;
                            byte b2 = b;
                            Object[] objArr3 = new Object[1];
                            decodeBytes(b, b2, b2, objArr3);
                            // getMethod finds only public methods, so the target must be public
                            // with four int parameters; its name comes from decodeBytes.
                            obj = cls.getMethod((String) objArr3[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, obj);
                        }
                        // The receiver is null, so the target must be static; its boxed Character
                        // result is unboxed into charValue.
                        charValue = (Character) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th) {
                        // Method.invoke wraps errors from the target in InvocationTargetException;
                        // rethrowing the cause surfaces the original error rather than the
                        // wrapper.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr3[1] = charValue;
                    char c4 = cArr3[0];
                    // The second half mirrors the first with the roles swapped: it builds its
                    // arguments from the new cArr3[1], and the result replaces cArr3[0].
                    int i9 = cArr3[1] + i4 ^ (cArr3[1] << 4) + (char) (int) (keyMaskB ^ 0xb3fcee75591c3e98L);
                    int i10 = cArr3[1] >>> 5;
                    char c5 = keyMaskC;
                    char charValue2;
                    try {
                        Object[] objArr2 = {(int) c4, i9, i10, (int) c5};
                        Object obj = ReflectionCache.methodCache.get(-526705692);
                        if (obj == null) {
                            int i11 = 51 - AndroidCharacter.getMirror('0');
                            char c6 = (char) (40748 - TextUtils.getOffsetBefore("", 0));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class cls = (Class) ReflectionCache.loadClass(i11, c6, 1565 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            byte b = (byte) 0;
                            byte b2 = b;
                            Object[] objArr3 = new Object[1];
                            decodeBytes(b, b2, b2, objArr3);
                            obj = cls.getMethod((String) objArr3[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, obj);
                        }
                        charValue2 = (Character) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr3[0] = charValue2;
                    i4 -= 40503;
                }
                // After the 16 rounds, the transformed pair is stored at the same positions it was
                // read from.
                cArr2[decodestate.position] = cArr3[0];
                cArr2[decodestate.position + 1] = cArr3[1];
                try {
                    // Nothing else in the loop changes decodestate.position, so the loop moves
                    // forward only through this reflected call, which receives decodestate as both
                    // arguments.
                    Object[] objArr2 = {decodestate, decodestate};
                    Object obj = ReflectionCache.methodCache.get(-935861298);
                    if (obj == null) {
                        int i12 = 70 - AndroidCharacter.getMirror('0');
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class cls = (Class) ReflectionCache.loadClass(i12, (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1), 1602 - TextUtils.indexOf("", '0'));
                        byte b = (byte) 0;
                        byte b2 = b;
                        Object[] objArr3 = new Object[1];
                        decodeBytes(b, b2, (byte) (b2 + 1), objArr3);
                        // Unlike the round method, this one is looked up with two Object
                        // parameters and cached under a separate key.
                        obj = cls.getMethod((String) objArr3[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-935861298, obj);
                    }
                    ((Method) obj).invoke(null, objArr2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Only the first i chars become the string, so i must not exceed cArr.length, or the
            // String constructor throws.
            String str = new String(cArr2, 0, i);
            int i13 = decodeIndexA + 23;
            decodeIndexB = i13 % 128;
            int i14 = i13 % 2;
            objArr[0] = str;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short string from EMPTY_BYTES, starting at the offsets derived from the arguments
    private static void decodeBytes(int i, int i2, int i3, Object[] objArr) {
        // With a second argument of 0, i4 is 1, so the loop stores only its starting value 115 -
        // i3 and breaks before it reads bArr. For example, decodeBytes(0, 0, 1, out) yields a
        // single char from the byte 114.
        byte[] bArr = EMPTY_BYTES;
        int i4 = i2 * 2 + 1;
        int i5 = 115 - i3;
        int i6 = 3 - i * 2;
        byte[] bArr2 = new byte[i4];
        int length;
        // EMPTY_BYTES is a non-null constant, so the branch that restarts i5 from the offset is
        // not taken for it.
        if (bArr == null) {
            i5 = i6 + i4;
            length = 0;
        } else {
            length = 0;
        }
        while (true) {
            int i7 = length + 1;
            // Each step stores the running value as a byte and then adds the next source byte to
            // it, so later outputs are running sums of the source bytes.
            bArr2[length] = (byte) i5;
            i6++;
            if (i7 == i4) {
                break;
            }
            byte b = bArr[i6];
            length = i7;
            i5 += b;
        }
        // The String(byte[], int) constructor takes each char's high byte from the second
        // argument, here 0, and its low byte from the array.
        objArr[0] = new String(bArr2, 0);
    }

    /**
     * The cast to the type variable T is unchecked and erased, so any Throwable, checked or not,
     * is rethrown unchanged. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
