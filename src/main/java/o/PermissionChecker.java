/*
 * Answers Android runtime-permission questions and carries the state of one permission check. An
 * instance holds a check's type, its listener and a count of trace() steps. The static helpers
 * query grants through ContextCompat.checkSelfPermission, NotificationManagerCompat and
 * ActivityCompat's rationale flag. Several helpers first build the permission name with decode or
 * decodeKey, which pass characters through methods found by reflection and cached in
 * ReflectionCache.methodCache, with decodeName supplying those method names; the name then goes to
 * isPermissionGranted(Context, String). The static counters callCounter and callState are updated
 * by many helpers, and their parity picks between alternative paths, so the path a call takes
 * depends on the calls made before it.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PermissionChecker {
    /**
     * Byte deltas that decodeName adds one by one after the first byte. It reads them only when a
     * name has more than one byte, and every call shown passes length 0, so no call here indexes
     * into it.
     */
    public static final byte[] NAME_DATA = {};
    public static final int NAME_SEED;
    /**
     * decodeState and decodeCounter are advanced by decode and decodeKey. Each update stores a sum
     * modulo 128, so both stay in 0..127 while they start non-negative.
     */
    private static int decodeState;
    private static int decodeCounter;
    /**
     * callCounter and callState are shared by the permission helpers. A helper adds a constant to
     * one of them and stores the remainder mod 128 in the other, and the parity of that sum
     * chooses the branch.
     */
    private static int callCounter;
    private static int callState;
    /**
     * Passed as the second int argument to the per-character reflective transform in decode.
     */
    private static int shiftKey;
    /**
     * Round keys for decodeKey. cipherKey0 and cipherKey2 are XORed with a long constant and cut
     * to 16 bits by a char cast; cipherKey1 and cipherKey3 are passed as the fourth argument of
     * the reflective round method.
     */
    private static char cipherKey0;
    private static char cipherKey2;
    private static char cipherKey3;
    private static char cipherKey1;

    static {
        // These starting values fix the first branch choices. For example, with callState 1, the
        // first hasCameraPermission call computes 1 + 69 = 70, which is even.
        NAME_SEED = 156;
        decodeState = 0;
        decodeCounter = 1;
        callCounter = 0;
        callState = 1;
        shiftKey = 1972952891;
        cipherKey0 = '\u69db';
        cipherKey2 = '\u9fce';
        cipherKey3 = '\uef33';
        cipherKey1 = '\u6750';
    }

    /* One permission check of an API call (o/MediaResultCollector.kt): its type, the listener told of the outcome, and
       the steps it went through (each `trace()`). */
    private final String type;
    private final Listener listener;
    /**
     * Counts trace() calls. It starts at 0 and is never reset, so steps() reports the total since
     * construction.
     */
    private int steps;

    /**
     * Stores both values as given, with no null checks. The type is read back only through the
     * static typeOf.
     */
    public PermissionChecker(String type, Listener listener) {
        this.type = type;
        this.listener = listener;
    }

    /** Told whether the permission was granted, or the failure's code. */
    public interface Listener {
        void onSuccess();

        void onFailure(int code);
    }

    /** Marks one more step of the check. */
    public void trace() {
        steps++;
    }

    public int steps() {
        return steps;
    }

    public Listener listener() {
        return listener;
    }

    /**
     * A null checker throws NullPointerException when the field is read.
     */
    public static String typeOf(PermissionChecker checker) {
        return checker.type;
    }

    /** Whether the app's notifications may be shown (the push service hands a new token on only then). */
    public static boolean isPermitted(Context context) {
        return androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Whether the app may send SMS (o.BindBridgeExtensionInvoker binds the SMS channel only then). */
    public static boolean write(Context context) {
        // checkSelfPermission returns either PERMISSION_GRANTED or PERMISSION_DENIED, so only an
        // exact match reads as true.
        return ContextCompat.checkSelfPermission(context, android.Manifest.permission.SEND_SMS)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the app may receive SMS, the SMS channel's replies (o.BindBridgeExtensionInvoker). */
    public static boolean isGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, android.Manifest.permission.RECEIVE_SMS)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the camera may be used (the form fields offer a QR scan only then). */
    public static boolean check(Context context) {
        return ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    public static final boolean isPermissionGranted(Context context, String permission) {
        // On the very first call, callCounter is 0, so step is 71 and callState becomes 71. That
        // is odd, so the else path at 132 runs.
        int step = callCounter + 71;
        callState = step % 128;
        int parity = step % 2;
        int one = 1;
        boolean granted;
        if (parity == 0) {
            // Kotlin's Intrinsics.checkNotNull throws NullPointerException for null arguments.
            // Both paths check before calling ContextCompat.
            Intrinsics.checkNotNull(context, "");
            Intrinsics.checkNotNull((Object) permission, "");
            int checkSelfPermission = ContextCompat.checkSelfPermission(context, permission);
            int result;
            try {
                int trap = 54 / 0;
                result = checkSelfPermission == 0 ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (result == 0) {
                granted = false;
            } else {
                granted = true;
            }
        } else {
            int result;
            try {
                Intrinsics.checkNotNull(context, "");
                Intrinsics.checkNotNull((Object) permission, "");
                // PERMISSION_GRANTED equals 0. A grant maps to 66 and a denial to 6, so below,
                // only 6 reads as denied.
                result = ContextCompat.checkSelfPermission(context, permission) == 0 ? 66 : 6;
            } catch (Exception e) {
                throw e;
            }
            if (result == 6) {
                granted = false;
            } else {
                granted = true;
            }
        }
        // Continuing the first call: 71 + 91 = 162, so callCounter becomes 34. The sum is even, so
        // the method returns granted at 156.
        int next = callState + 91;
        callCounter = next % 128;
        if ((next % 2 == 0 ? 0 : one) != 0) {
            try {
                int trap = 51 / 0;
                return granted;
            } catch (Throwable e) {
                throw e;
            }
        }
        return granted;
    }

    /**
     * The decoded name goes to isPermissionGranted. intern() returns the pooled String with the
     * same contents, so the check is unchanged.
     */
    public static final boolean hasCameraPermission(Context context) {
        // For the first call, 1 + 69 = 70 is even. The test (step % 2 != 0 ? 0 : 1) yields 1, so
        // the else path at 175 runs with reverse set to true.
        int step = callState + 69;
        callCounter = step % 128;
        Object decoded;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            Intrinsics.checkNotNull(context, "");
            char[] chars = {};
            float minVolume = AudioTrack.getMinVolume();
            int rotation = 102 % (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1);
            int base = AndroidCharacter.getMirror('q') + 116;
            int length = 107 >>> ViewConfiguration.getFadingEdgeLength() * 33;
            Object[] result;
            Object[] resultHolder = result = new Object[1];
            decode(false, chars, rotation, base, length, result);
            decoded = resultHolder[0];
        } else {
            Intrinsics.checkNotNull(context, "");
            char[] chars = {};
            float minVolume = AudioTrack.getMinVolume();
            // The rotation is 16 plus the sign of the minimum volume, so it is 15, 16 or 17. It
            // must not exceed the length passed to decode.
            int rotation = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16;
            int base = AndroidCharacter.getMirror('0') + 65;
            // Shifting right by 16 turns any fading-edge length below 65536 into 0, which gives
            // length 25.
            int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 25;
            Object[] result = new Object[1];
            decode(true, chars, rotation, base, length, result);
            decoded = result[0];
        }
        return isPermissionGranted(context, ((String) decoded).intern());
    }

    public static final boolean hasLocationPermission(Context context) {
        int step = callState + 69;
        callCounter = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNull(context, "");
        char[] chars = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The rotation is 16 minus the sign of the packed position, so it is 15, 16 or 17.
        int rotation = 16 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int base = (ViewConfiguration.getEdgeSlop() >> 16) + 110;
        // TextUtils.lastIndexOf finds nothing in an empty string and returns -1, so length is 32.
        int length = 31 - TextUtils.lastIndexOf("", '0');
        Object[] result;
        Object[] resultHolder = result = new Object[1];
        decode(false, chars, rotation, base, length, result);
        boolean granted = isPermissionGranted(context, ((String) resultHolder[0]).intern());
        int next = callCounter + 57;
        callState = next % 128;
        // An odd sum gives 1 here, and the method returns the check's result directly.
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return granted;
        }
        try {
            int trap = 7 / 0;
            return granted;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static final boolean hasContactsPermission(Context context) {
        int step = callCounter + 49;
        callState = step % 128;
        Object decoded;
        // An even step gives 90, which differs from 26, so the first branch runs. An odd step
        // takes the second branch.
        if ((step % 2 == 0 ? 90 : 26) != 26) {
            Intrinsics.checkNotNull(context, "");
            int length = 24 << KeyEvent.getDeadChar(1, 1);
            char[] chars = {};
            Object[] result = new Object[1];
            decodeKey(length, chars, result);
            decoded = result[0];
        } else {
            Intrinsics.checkNotNull(context, "");
            int length = 35 - KeyEvent.getDeadChar(0, 0);
            char[] chars = {};
            Object[] result = new Object[1];
            decodeKey(length, chars, result);
            decoded = result[0];
        }
        return isPermissionGranted(context, ((String) decoded).intern());
    }

    public static final boolean hasStoragePermission(Context context) {
        int step = callCounter + 87;
        callState = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNull(context, "");
        // Addition binds tighter than the shift, so this is (priority + 20) >> 6. Thread
        // priorities lie in -20..19, so the shift gives 0 and length is 30.
        int length = 30 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char[] chars = {};
        Object[] result = new Object[1];
        decodeKey(length, chars, result);
        boolean granted = isPermissionGranted(context, ((String) result[0]).intern());
        int next = callCounter + 31;
        callState = next % 128;
        // An odd sum gives 61, which differs from 89, so the method returns the result here.
        if ((next % 2 == 0 ? 89 : 61) != 89) {
            return granted;
        }
        try {
            ((PermissionChecker) null).baseHashCode();
            return granted;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static final boolean hasPhonePermission(Context context) {
        int step = callState + 11;
        callCounter = step % 128;
        Object decoded;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            Intrinsics.checkNotNull(context, "");
            int length = 84 % TextUtils.indexOf("", '\u0016', 0);
            char[] chars = {};
            Object[] result = new Object[1];
            decodeKey(length, chars, result);
            decoded = result[0];
        } else {
            Intrinsics.checkNotNull(context, "");
            // TextUtils.indexOf returns -1 on an empty string, so length is 27.
            int length = TextUtils.indexOf("", '0', 0) + 28;
            char[] chars = {};
            Object[] result = new Object[1];
            decodeKey(length, chars, result);
            decoded = result[0];
        }
        return isPermissionGranted(context, ((String) decoded).intern());
    }

    public static final boolean hasBackgroundPermission(Context context) {
        // On the first call, 1 + 45 = 46 is even, so branch is 67 and the first block runs. On API
        // 30 or higher it returns true without a permission check. Below that, the result depends
        // on the decoded permission at 300 onward.
        int step = callState + 45;
        callCounter = step % 128;
        int branch = step % 2 != 0 ? 35 : 67;
        boolean granted = true;
        if (branch != 35) {
            Intrinsics.checkNotNull(context, "");
            if (Build.VERSION.SDK_INT >= 30) {
                return granted;
            }
            granted = true;
        } else {
            Intrinsics.checkNotNull(context, "");
            if (Build.VERSION.SDK_INT >= 121) {
                return false;
            }
            granted = false;
        }
        int next = callState + 53;
        callCounter = next % 128;
        // Parity chooses which length is used for decodeKey. In both cases a denied permission
        // makes the method return false.
        if (next % 2 != 0) {
            int length = TextUtils.indexOf("", "") * 6;
            char[] chars = {};
            Object[] result = new Object[1];
            decodeKey(length, chars, result);
            if ((!isPermissionGranted(context, ((String) result[0]).intern()) ? 77 : 5) == 77) {
                return false;
            }
        } else {
            // indexOf with an empty needle contributes its result plus 41 to the length handed to
            // decodeKey.
            int length = TextUtils.indexOf("", "") + 41;
            char[] chars = {};
            Object[] result = new Object[1];
            decodeKey(length, chars, result);
            if ((!isPermissionGranted(context, ((String) result[0]).intern()) ? 43 : 92) == 43) {
                return false;
            }
        }
        return granted;
    }

    // Returns the permissions from the list that are not granted yet.
    public static final List<String> filterGrantedPermissions(Context context, String... permissions) {
        try {
            Intrinsics.checkNotNull(context, "");
            Intrinsics.checkNotNull(permissions, "");
            // A new list is made on each call. It keeps the input order and any duplicates, and an
            // empty argument array yields an empty list.
            Collection<String> missing = (Collection) new ArrayList<>();
            int length = permissions.length;
            int i;
            Exception e;
            try {
                int step = callCounter + 117;
                callState = step % 128;
                int parity = step % 2;
                i = 0;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            while (true) {
                body: {
                    int counter;
                    try {
                        // When i reaches the array length, break body leaves the labelled block
                        // and reaches the return at 372.
                        if ((i < length ? 1 : 0) == 0) {
                            break body;
                        }
                        counter = callCounter;
                    } catch (Exception caught) {
                        // An exception here breaks out of the while loop, so control reaches throw
                        // e at 377.
                        e = caught;
                        break;
                    }
                    int step = counter + 47;
                    int state = step % 128;
                    try {
                        callState = state;
                        int parity = step % 2;
                    } catch (Exception caught) {
                        e = caught;
                        break;
                    }
                    String permission = permissions[i];
                    // A denied permission gives 4, which differs from 1, so only permissions that
                    // are not granted are added.
                    if ((!isPermissionGranted(context, permission) ? 4 : 1) != 1) {
                        int next = callCounter + 57;
                        callState = next % 128;
                        int parity = next % 2;
                        missing.add(permission);
                    }
                    i++;
                    continue;
                }
                try {
                    return (List) missing;
                } catch (Exception caught) {
                    throw caught;
                }
            }
            throw e;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught throwable unchanged, so callers see the original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Returns true when the permission is not granted and no rationale should be shown for it.
    public static final boolean isPermissionGranted(Activity activity, String permission) {
        try {
            int step = callState + 13;
            callCounter = step % 128;
            int parity = step % 2;
            Intrinsics.checkNotNull(activity, "");
            Intrinsics.checkNotNull((Object) permission, "");
            // The Context overload does the actual grant check, and it also advances the shared
            // counters.
            boolean granted = isPermissionGranted((Context) activity, permission);
            boolean denied = false;
            if ((!granted ? 1 : 0) == 1) {
                int showRationale;
                try {
                    // shouldShowRequestPermissionRationale returns false both before any request
                    // and after the user has chosen not to be asked again. So true from this
                    // method covers either case.
                    showRationale = !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) ? 0 : 1;
                } catch (Exception e) {
                    throw e;
                }
                if (showRationale != 1) {
                    int next = callCounter + 71;
                    callState = next % 128;
                    int nextParity = next % 2;
                    return true;
                }
            }
            int counter;
            Exception e;
            try {
                counter = callCounter;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int next = counter + 37;
            int state = next % 128;
            try {
                callState = state;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int nextParity = next % 2;
            // Reached when the permission is granted or a rationale is wanted. Both cases yield
            // false.
            return denied;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of length chars. Each char is base plus the source char, mapped through a
     * reflective call; the array is then left-rotated when rotation is positive and reversed when
     * reverse is true. The source must hold at least length chars.
     */
    private static void decode(boolean reverse, char[] source, int rotation, int base, int length, Object[] out) {
        try {
            // The loop index lives in this object so that the reflective calls, which receive it,
            // can read and move it.
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            while (true) {
                body: {
                    try {
                        // The loop ends only when state.index reaches length. This body never
                        // changes the index itself; only the reflective call at 492 that receives
                        // state can move it.
                        if (state.index >= length) {
                            break body;
                        }
                        int tick = decodeCounter + 93;
                        decodeState = tick % 128;
                        int tickParity = tick % 2;
                    } catch (Exception e) {
                        throw e;
                    }
                    state.current = source[state.index];
                    // The sum is computed as an int and wrapped to 16 bits by the char cast. For
                    // example, 200 + 65500 = 65700 becomes 164.
                    decoded[state.index] = (char) (base + state.current);
                    int position = state.index;
                    char value = decoded[position];
                    int key = shiftKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) value;
                        // Each Method is looked up once per key and cached in
                        // ReflectionCache.methodCache. Later characters reuse it, skipping
                        // loadClass and getMethod.
                        Object method = ReflectionCache.methodCache.get(1275234762);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(14
                                    - android.os.Process.getGidForName(""),
                                    (char) (android.os.Process.getGidForName("") + 1),
                                    1838 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(1275234762, method);
                        }
                        // A null receiver means a static invocation. The returned Character is
                        // unboxed, so a null result would throw NullPointerException.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException.
                        // Throwing getCause() surfaces the original; a reflective failure without
                        // a cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-682232408);
                        if (method == null) {
                            int nameLength = TextUtils.lastIndexOf("", '0', 0, 0) + 4;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class owner = (Class) ReflectionCache.loadClass(nameLength,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 1248);
                            byte zero = (byte) 0;
                            Object[] nameHolder = new Object[1];
                            // With length 0, decodeName builds a one-byte method name.
                            decodeName(zero, (byte) (zero | 0x11), zero, nameHolder);
                            method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-682232408, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int tick = decodeCounter + 63;
                    decodeState = tick % 128;
                    int tickParity = tick % 2;
                    continue;
                }
                // Rotation moves the first chars to the end. With length 5 and rotation 2, "abcde"
                // becomes "cdeab": copy[2..5) goes to the front and copy[0..2) to the end. A
                // rotation above length makes length - rotation negative, and arraycopy throws
                // IndexOutOfBoundsException.
                if (rotation > 0) {
                    state.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                    System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
                    int tick = decodeState + 51;
                    decodeCounter = tick % 128;
                    int tickParity = tick % 2;
                }
                // reverse true gives 0, which differs from 1, so the reversal runs only when
                // reverse is true.
                if ((reverse ? 0 : 1) != 1) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    try {
                        int tick = decodeCounter + 3;
                        decodeState = tick % 128;
                        int tickParity = tick % 2;
                    } catch (Exception e) {
                        throw e;
                    }
                    while (state.index < length) {
                        int tick = decodeCounter + 47;
                        decodeState = tick % 128;
                        if (tick % 2 != 0) {
                            reversed[state.index] = decoded[(length >>> state.index) % 0];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-682232408);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class owner = (Class) ReflectionCache.loadClass(3
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1248);
                                    byte zero = (byte) 0;
                                    Object[] nameHolder = new Object[1];
                                    decodeName(zero, (byte) (zero | 0x11), zero, nameHolder);
                                    method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-682232408,
                                            method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Mirrors the array. With length 4, index 0 reads decoded[3] and index 3
                        // reads decoded[0].
                        reversed[state.index] = decoded[length - state.index - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-682232408);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(3
                                        - View.MeasureSpec.getSize(0),
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        android.os.Process.getGidForName("") + 1249);
                                byte zero = (byte) 0;
                                Object[] nameHolder = new Object[1];
                                decodeName(zero, (byte) (zero | 0x11), zero, nameHolder);
                                method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-682232408,
                                        method);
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
                    // The pre-reversal array is dropped, and only the reversed chars go into the
                    // result.
                    decoded = reversed;
                }
                out[0] = new String(decoded);
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes source two chars at a time, with 16 rounds per pair, and returns the first length
     * chars. source.length must be even because index + 1 is read, and length must not exceed
     * source.length.
     */
    private static void decodeKey(int length, char[] source, Object[] out) {
        try {
            PairDecodeState state = new PairDecodeState();
            char[] decoded = new char[source.length];
            state.index = 0;
            char[] pair = new char[2];
            while (true) {
                // The loop stops once state.index reaches source.length. That index moves only
                // through the reflective call at 706.
                if ((state.index < source.length ? 0 : 1) != 0) {
                    // A length shorter than the source drops trailing chars. A longer one makes
                    // the String constructor throw an index exception.
                    String text = new String(decoded, 0, length);
                    int tick = decodeCounter + 29;
                    decodeState = tick % 128;
                    int tickParity = tick % 2;
                    out[0] = text;
                    return;
                }
                pair[0] = source[state.index];
                pair[1] = source[state.index + 1];
                // sum starts at 58224 and drops by 40503 each round: 17721 after one round, -22782
                // after two, and -589824 after all 16, which stays within int range.
                int sum = 58224;
                for (int round = 0; (round < 16 ? 35 : 15) != 15; round++) {
                    int tick = decodeState + 65;
                    decodeCounter = tick % 128;
                    int tickParity = tick % 2;
                    char right = pair[1];
                    // Addition binds tighter than XOR, so this is (left + sum) XOR ((left << 4) +
                    // k). Here k keeps only the low 16 bits of cipherKey0 XOR the constant.
                    int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (cipherKey0 ^ 0xb3fcee75591c3e98L);
                    int shifted = pair[0] >>> 5;
                    char key1 = cipherKey1;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key1;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            int nameLength = 3 - (android.os.Process.myTid() >> 22);
                            char nameKey = (char) (40748 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class owner = (Class) ReflectionCache.loadClass(nameLength, nameKey,
                                    1566 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            Object[] nameHolder = new Object[1];
                            decodeName(zero, start, (byte) start, nameHolder);
                            method = owner.getMethod((String) nameHolder[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        // The right half, the two mixing terms and cipherKey1 go to the cached
                        // four-int method. The Character it returns becomes the new right half.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = charValue;
                    char left = pair[0];
                    // This uses the right half already updated in this round, so the two updates
                    // must keep this order.
                    int mixedRight = pair[1] + sum
                            ^ (pair[1] << 4) + (char) (int) (cipherKey2 ^ 0xb3fcee75591c3e98L);
                    int shiftedRight = pair[1] >>> 5;
                    char key3 = cipherKey3;
                    char leftValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key3;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16) + 3, (char) (View.resolveSizeAndState(0, 0, 0) + 40748),
                                    AndroidCharacter.getMirror('0') + 1517);
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            Object[] nameHolder = new Object[1];
                            decodeName(zero, start, (byte) start, nameHolder);
                            method = owner.getMethod((String) nameHolder[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        leftValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Both halves change before sum is lowered, so the next round sees the new
                    // pair with the next sum.
                    pair[0] = leftValue;
                    sum -= 40503;
                }
                // The decoded pair is stored back at the same two positions it was read from.
                decoded[state.index] = pair[0];
                decoded[state.index + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        int nameLength = 22 - (ViewConfiguration.getEdgeSlop() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class owner = (Class) ReflectionCache.loadClass(nameLength,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                1603 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte zero = (byte) 0;
                        byte start = (byte) (zero + 1);
                        Object[] nameHolder = new Object[1];
                        decodeName(zero, start, (byte) (start - 1), nameHolder);
                        method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-935861298, method);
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
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a name whose first byte is 115 - start, each later byte adding the next delta from
     * NAME_DATA. The name has length * 4 + 1 bytes and reads deltas from index 4 - offset * 2.
     */
    private static void decodeName(int length, int start, int offset, Object[] out) {
        byte[] data = NAME_DATA;
        int value = 115 - start;
        // With length 0, size is 1 and last is 0, so the loop stores one byte and returns before
        // reading data. With length 1, it reads four deltas.
        int size = length * 4 + 1;
        int index = 4 - offset * 2;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (data == null) {
            index++;
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            // The byte cast keeps the low 8 bits. value may grow past 255 as an int, but only
            // those bits are stored.
            bytes[position] = (byte) value;
            if (position == last) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte, taken as unsigned
                // 0..255, into one char with no charset.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = data[index];
            index++;
            value = delta + value;
        }
    }

    /**
     * The cast to T is erased at runtime, so any throwable, checked or not, is rethrown as it is
     * without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(t); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash for this instance.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
