/*
 * Shows a dialog for editing a preference's text value in an EditText, keeping the unsaved text
 * across recreation and handing it back to the preference on confirmation. The text flows in one
 * direction: onCreate loads it from saved state or the preference, setupDialogView places it in
 * the EditText, and onDialogResult writes it back. requestSoftInput starts a one-second window in
 * which showKeyboard keeps retrying every 50 ms until the input method accepts the request. The
 * static counters are updated throughout. decodeString and decodeName build strings at run time
 * from character tables and reflectively looked-up helper methods.
 */
package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;
import o.DecodeState2;
import o.ReflectionCache;

/**
 * The keyboard state is startTime (-1 when idle), and the text state is pendingText, which is held
 * until editText exists.
 */
public class EditTextDialogFragment extends PreferenceDialogBase {

    /**
     * Step table read by decodeName; each entry is added to the running byte value.
     */
    public static final byte[] EMPTY_BYTES = {};

    /**
     * Mixed into the byte arguments that decodeName receives when a method name is built.
     */
    public static final int NAME_KEY;

    /**
     * callIndexA and callIndexB are updated only inside decodeString, each from the other, modulo
     * 128.
     */
    private static int callIndexA = 0;

    private static int callIndexB = 1;

    /**
     * counterA and counterB are updated across the instance methods, each computed from the other
     * plus a constant, modulo 128. Both start below 128, so each sum stays small and never
     * overflows.
     */
    private static int counterA = 0;

    private static int counterB = 1;

    /**
     * Source characters for decodeString, which copies a slice out of them.
     */
    private static char[] encodedChars;
    /**
     * Posted to editText for retries, so a later showKeyboard call runs on the view's thread after
     * the delay.
     */
    private final Runnable focusRunnable = new Runnable() {
        @Override
        public void run() {
            showKeyboard();
        }
    };
    private EditText editText;
    /**
     * Holds the text until the view exists and between a save and a restore.
     */
    private CharSequence pendingText;
    /**
     * Thread-time stamp of the last keyboard request, or -1 when none is pending.
     */
    private long startTime = -1;

    static {
        NAME_KEY = 59;
        encodedChars = new char[]{};
    }

    public EditTextDialogFragment() {
    }

    /**
     * Stores the preference key in a one-entry Bundle under a name that decodeString builds, so
     * the base class can locate the preference from the fragment arguments.
     */
    public static EditTextDialogFragment newInstance(String key) {
        EditTextDialogFragment fragment = new EditTextDialogFragment();
        Bundle bundle = new Bundle(1);
        int[] iArr2 = {};
        byte[] bArr2 = {};
        Object[] objArr3 = new Object[1];
        decodeString(true, iArr2, bArr2, objArr3);
        bundle.putString(((String) objArr3[0]).intern(), key);
        fragment.setArguments(bundle);
        int i = counterB + 99;
        counterA = i % 128;
        if (i % 2 != 0) {
            // deliberately throws a NullPointerException
            ((Object) null).hashCode();
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = counterA + 49;
        counterB = i % 128;
        boolean z2 = i % 2 == 0;
        super.onCreate(savedInstanceState);
        if (z2) {
            int i2 = 11 / 0;
        }
        if (savedInstanceState != null) {
            // The key must match the one written in onSaveInstanceState, or restored text is lost
            // and the preference value is reloaded.
            this.pendingText = savedInstanceState.getCharSequence("EditTextPreferenceDialogFragment.text");
            return;
        }
        // With no saved state, the text starts from the preference's current value.
        this.pendingText = getPreference().MediaBrowserCompat$ItemReceiver;
        int i3 = counterA + 51;
        counterB = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        counterA = (counterB + 11) % 128;
        super.onSaveInstanceState(bundle);
        // Saves pendingText rather than the EditText content; onCreate restores it from this
        // entry.
        bundle.putCharSequence("EditTextPreferenceDialogFragment.text", this.pendingText);
        counterB = (counterA + 63) % 128;
    }

    @Override
    protected void setupDialogView(View view) {
        counterB = (counterA + 11) % 128;
        super.setupDialogView(view);
        // Throws below if the layout lacks this id, since every later step dereferences editText.
        EditText findViewById = view.findViewById(android.R.id.edit);
        this.editText = findViewById;
        if (findViewById == null) {
            throw new IllegalStateException("Dialog view must contain an EditText with id @android:id/edit");
        }
        findViewById.requestFocus();
        this.editText.setText(this.pendingText);
        EditText editText2 = this.editText;
        // Places the cursor after the last character, so typing appends to the existing value.
        editText2.setSelection(editText2.getText().length());
        // Returns early when the preference has no MediaMetadataCompat object set.
        if (!(getPreference().MediaMetadataCompat != null)) {
            return;
        }
        int i = counterB + 21;
        counterA = i % 128;
        if (i % 2 != 0) {
            androidx.preference.EditTextPreference.read handler = getPreference().MediaMetadataCompat;
            ((Object) null).hashCode();
            return;
        }
        androidx.preference.EditTextPreference.read handler2 = getPreference().MediaMetadataCompat;
    }

    /**
     * Casts the base class's dialog preference, so this fragment only works with an
     * EditTextPreference.
     */
    private androidx.preference.EditTextPreference getPreference() {
        counterB = (counterA + 51) % 128;
        androidx.preference.EditTextPreference editTextPreference = (androidx.preference.EditTextPreference) getDialogPreference();
        int i = counterA + 25;
        counterB = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return editTextPreference;
    }

    @Override
    protected boolean needsSoftInput() {
        // The result depends only on parity: with counterA at 0, i is 93, which is odd, so it
        // returns true.
        int i = counterA + 93;
        counterB = i % 128;
        return i % 2 != 0;
    }

    // True while a keyboard request made less than a second ago is still pending.
    private boolean isShowPending() {
        int i = counterB + 27;
        counterA = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        // Returns false when no request is recorded, so showKeyboard does nothing until
        // requestSoftInput sets a time.
        if (this.startTime == -1) {
            counterB = (counterA + 109) % 128;
            return false;
        }
        // Uses thread CPU time, not wall time. With startTime 5000 it returns true at 5600 and
        // false at 6000, because 6000 is not less than 6000.
        if (this.startTime + 1000 > SystemClock.currentThreadTimeMillis()) {
            return true;
        }
        counterB = (counterA + 109) % 128;
        return false;
    }

    /**
     * true stamps the current thread time, and false resets startTime to -1, which ends the retry
     * window.
     */
    private void recordTime(boolean z) {
        long j;
        if (!z) {
            j = -1;
            counterB = (counterA + 69) % 128;
        } else {
            counterB = (counterA + 95) % 128;
            j = SystemClock.currentThreadTimeMillis();
            counterB = (counterA + 7) % 128;
        }
        this.startTime = j;
    }

    @Override
    protected void requestSoftInput() {
        counterB = (counterA + 53) % 128;
        // The time must be recorded before showKeyboard runs, or isShowPending reports nothing
        // pending and no request is made.
        recordTime(true);
        showKeyboard();
        int i = counterA + 31;
        counterB = i % 128;
        if (i % 2 == 0) {
            int i2 = 45 / 0;
        }
    }

    /**
     * Runs only inside the pending window. If the EditText is focused but showSoftInput returns
     * false, it queues one retry after 50 ms. In every other case, including a null or unfocused
     * editText, it clears the window.
     */
    void showKeyboard() {
        if (isShowPending()) {
            if (this.editText != null && this.editText.isFocused()) {
                if (!((InputMethodManager) this.editText.getContext().getSystemService("input_method")).showSoftInput(this.editText, 0)) {
                    // keyboard not shown yet, try again shortly
                    int i = counterA + 111;
                    counterB = i % 128;
                    // Removing before posting keeps at most one retry queued, even when several
                    // calls fail in a row.
                    this.editText.removeCallbacks(this.focusRunnable);
                    this.editText.postDelayed(this.focusRunnable, 50);
                    if (i % 2 == 0) {
                        int i2 = 81 / 0;
                    }
                    return;
                }
            }
            // Reached on success or when there is no focused EditText, so later retries stop.
            recordTime(false);
            counterA = (counterB + 123) % 128;
        }
    }

    @Override
    public void onDialogResult(boolean z2) {
        counterA = (counterB + 121) % 128;
        // A negative result discards the edit, and the preference keeps its old value.
        if (z2) {
            String obj = this.editText.getText().toString();
            androidx.preference.EditTextPreference preference = getPreference();
            // The value is applied through RemoteActionCompatParcelizer only if
            // MediaBrowserCompat$CustomActionResultReceiver accepts it.
            if (preference.MediaBrowserCompat$CustomActionResultReceiver((Object) obj)) {
                preference.RemoteActionCompatParcelizer(obj);
            }
        }
        counterB = (counterA + 43) % 128;
    }

    /**
     * iArr supplies four values: the start offset, the length, the amount to subtract from each
     * char, and a rotation count. bArr marks which per-char helper to use. z requests a reversal.
     * The result goes to objArr[0].
     */
    private static void decodeString(boolean z, int[] iArr, byte[] bArr, Object[] objArr) {
        try {
            // Holds the loop index that the second loop shares with the reflective helper invoked
            // at the end of each pass.
            DecodeState2 decodeState2 = new DecodeState2();
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] cArr = encodedChars;
            // Maps each source char through a helper looked up by reflection.
            if (cArr != null) {
                int length = cArr.length;
                char[] cArr2 = new char[length];
                for (int i5 = 0; i5 < length; i5++) {
                    callIndexB = (callIndexA + 113) % 128;
                    char c = cArr[i5];
                    try {
                        Object[] objArr3 = {(int) c};
                        // Looked-up Method objects are cached under fixed integer keys, so
                        // reflection runs only on the first use.
                        Object obj = ReflectionCache.methodCache.get(-147554735);
                        if (obj == null) {
                            int classId = TextUtils.lastIndexOf("", '0', 0, 0) + 42;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            obj = ((Class) ReflectionCache.loadClass(classId,
                                    (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    1707 - (android.os.Process.myPid() >> 22))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-147554735, obj);
                        }
                        c = ((Character) ((Method) obj).invoke(null, objArr3)).charValue();
                    } catch (Throwable th) {
                        // An invoked helper's exception arrives wrapped. Rethrowing the cause
                        // surfaces the original exception, and the wrapper itself is rethrown only
                        // when it has no cause.
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    cArr2[i5] = c;
                }
                cArr = cArr2;
            }
            char[] cArr3 = new char[i2];
            // Takes i2 chars starting at offset i. The range must lie inside cArr, or arraycopy
            // throws.
            System.arraycopy(cArr, i, cArr3, 0, i2);
            if (bArr != null) {
                char[] cArr4 = new char[i2];
                decodeState2.index = 0;
                char c2 = 0;
                // The loop body never advances the index itself; progress depends on the helper
                // invoked with decodeState2 after each char.
                while (decodeState2.index < i2) {
                    boolean marked = bArr[decodeState2.index] == 1;
                    int target = decodeState2.index;
                    char c3 = cArr3[decodeState2.index];
                    try {
                        // Each helper gets the current char and the previously produced char (c2,
                        // initially 0), so every output depends on the one before it.
                        Object[] objArr4 = {(int) c3, (int) c2};
                        Object obj2;
                        // A byte equal to 1 selects the first helper, and any other value selects
                        // the second. bArr must be at least i2 long.
                        if (marked) {
                            obj2 = ReflectionCache.methodCache.get(-95519441);
                            if (obj2 == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class cls = (Class) ReflectionCache.loadClass(4
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) Color.blue(0), ImageFormat.getBitsPerPixel(0) + 866);
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                Object[] objArr5 = new Object[1];
                                decodeName(b, b2, (byte) (b2 - 1), objArr5);
                                obj2 = cls.getMethod((String) objArr5[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-95519441, obj2);
                            }
                        } else {
                            obj2 = ReflectionCache.methodCache.get(1704763257);
                            if (obj2 == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class cls = (Class) ReflectionCache.loadClass((maxVolume > 0.0F
                                        ? 1 : maxVolume == 0.0F ? 0 : -1) + 2,
                                        (char) (10171 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                        1272 - TextUtils.getOffsetAfter("", 0));
                                byte b = (byte) (NAME_KEY & 5);
                                byte b2 = (byte) (b - 1);
                                Object[] objArr5 = new Object[1];
                                decodeName(b, b2, (byte) (b2 - 1), objArr5);
                                obj2 = cls.getMethod((String) objArr5[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1704763257, obj2);
                            }
                        }
                        cArr4[target] = ((Character) ((Method) obj2).invoke(null, objArr4)).charValue();
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 == null) {
                            throw th2;
                        }
                        throw cause2;
                    }
                    c2 = cArr4[decodeState2.index];
                    try {
                        Object[] objArr6 = {decodeState2, decodeState2};
                        Object obj3 = ReflectionCache.methodCache.get(-599858753);
                        if (obj3 == null) {
                            Class cls = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 4,
                                    (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 17998),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1415);
                            byte b3 = (byte) 5;
                            byte b4 = (byte) (b3 - 5);
                            Object[] objArr7 = new Object[1];
                            decodeName(b3, b4, (byte) (b4 - 1), objArr7);
                            obj3 = cls.getMethod((String) objArr7[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-599858753, obj3);
                        }
                        ((Method) obj3).invoke(null, objArr6);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 == null) {
                            throw th3;
                        }
                        throw cause3;
                    }
                }
                cArr3 = cArr4;
            }
            // Rotates left by i4. With i2 = 5 and i4 = 2, "abcde" becomes "cdeab": i7 is 3, the
            // last 3 slots get the first 2 chars, and the first 3 slots get the rest.
            if (i4 > 0) {
                char[] cArr5 = new char[i2];
                System.arraycopy(cArr3, 0, cArr5, 0, i2);
                int i7 = i2 - i4;
                System.arraycopy(cArr5, 0, cArr3, i7, i4);
                System.arraycopy(cArr5, i4, cArr3, 0, i7);
            }
            // Reverses the chars, so "cdeab" becomes "baedc".
            if (z) {
                callIndexA = (callIndexB + 125) % 128;
                char[] cArr6 = new char[i2];
                decodeState2.index = 0;
                while (decodeState2.index < i2) {
                    cArr6[decodeState2.index] = cArr3[(i2 - decodeState2.index) - 1];
                    decodeState2.index++;
                }
                cArr3 = cArr6;
            }
            // Checks i3 but subtracts iArr[2], which is the same value, from each char code.
            if (i3 > 0) {
                decodeState2.index = 0;
                while (decodeState2.index < i2) {
                    cArr3[decodeState2.index] = (char) (cArr3[decodeState2.index] - iArr[2]);
                    decodeState2.index++;
                }
            }
            objArr[0] = new String(cArr3);
        } catch (Throwable th) {
            // Passes any failure, including checked exceptions from reflection, to the caller
            // unchanged.
            throw rethrow(th);
        }
    }

    /**
     * Builds a byte array of length 1 - 4*s2. The first byte is s + 112, and each later byte adds
     * the next bArr entry, reading from index s3 + 5 onward. A length of 1 returns before any
     * table read.
     */
    private static void decodeName(short s, short s2, short s3, Object[] objArr) {
        int i = s3 + 4;
        byte[] bArr = EMPTY_BYTES;
        int i2 = 1 - s2 * 4;
        int i3 = s + 112;
        byte[] bArr2 = new byte[i2];
        int i4 = i2 - 1;
        int i5 = 0;
        // When bArr is null, the starting byte is shifted by the last index.
        if (bArr == null) {
            i3 += i4;
        }
        while (true) {
            i++;
            bArr2[i5] = (byte) i3;
            if (i5 == i4) {
                // The deprecated String(byte[], int) constructor forms each char from a byte with
                // high byte 0.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i5++;
            i3 += bArr[i];
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast does not check the type at run time, so any throwable
        // propagates as is. The RuntimeException return type lets callers write throw rethrow(th)
        // and satisfy the compiler.
        throw (T) thrown;
    }
}
