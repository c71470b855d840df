/*
 * Static helpers for an Android app: runtime-permission checks, receiver unregistering, resource
 * lookups by name, network and telephony queries, device and OS description strings, and
 * signing-certificate checks. Literals such as system-service names, resource types, the digest
 * algorithm and package-name fragments are built at run time by decodeString. decodeString reads a
 * slice of the encodedChars table and runs each char through reflective methods cached in
 * ReflectionCache. The static initializer must finish before any helper runs, because it fills
 * encodedChars and the six hash lists that getSignatureHash, matchesSignature and isKnownSignature
 * compare against. The shared counters tickA and tickB are rewritten modulo 128 by many helpers,
 * and their parity picks between paired branches.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

/**
 * Abstract and used only through its static members, so it serves as a namespace for helpers.
 */
public abstract class PermissionUtils {
    /**
     * Set once by initEncodedChars and passed unchanged to the per-character decoding step in
     * decodeString, so every decoded literal depends on it.
     */
    private static long cipherKey;
    /**
     * Filled with 1557 chars by initEncodedChars; each decodeString call reads length chars
     * starting at its offset, so offset plus length must stay within 1557 or the array access
     * throws.
     */
    private static char[] encodedChars;
    /**
     * Source of the byte increments that decodeMethodName adds when it builds a name longer than
     * one character.
     */
    public static final byte[] cipherBytes = {};
    /**
     * Assigned 212 in the static initializer; none of the methods here read it.
     */
    public static final int cipherSeed;
    // Counters that drive the branches inside the string decoder.
    private static int sequenceIndexA;
    /**
     * Starts at 1 while sequenceIndexA starts at 0; decodeString rewrites each from the other
     * modulo 128, so both stay in 0 to 127.
     */
    private static int sequenceIndexB;
    // Counters that drive the branches of the public helpers.
    private static int tickA;
    /**
     * Like tickA, kept in 0 to 127 by the modulo-128 updates in the helpers below.
     */
    private static int tickB;
    // Known signature hashes, one list per package group.
    private static final List<String> hashesA;
    /**
     * Like hashesA, holds two Base64 digests and is consulted only when the package name contains
     * its own decoded fragment.
     */
    private static final List<String> hashesB;
    private static final List<String> hashesC;
    private static final List<String> hashesD;
    private static final List<String> hashesE;
    /**
     * Holds five digests, unlike the two in each other list, and is the only list checked by
     * isKnownSignature, without any package-name condition.
     */
    private static final List<String> hashesF;

    static {
        // Fields are set before initEncodedChars, and initEncodedChars runs before any
        // decodeString call below, because decoding reads encodedChars and cipherKey.
        cipherSeed = 212;
        sequenceIndexA = 0;
        sequenceIndexB = 1;
        tickA = 0;
        tickB = 1;
        initEncodedChars();
        // The calls from here to the hash-list setup discard their return values; the fields below
        // don't depend on them.
        Color.red(0);
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getTapTimeout();
        View.MeasureSpec.getMode(0);
        TextUtils.indexOf("", "", 0);
        Color.red(0);
        android.os.Process.getElapsedCpuTime();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getLongPressTimeout();
        SystemClock.uptimeMillis();
        TextUtils.lastIndexOf("", '0');
        TextUtils.getTrimmedLength("");
        TextUtils.getOffsetBefore("", 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        Color.red(0);
        MotionEvent.axisFromString("");
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.indexOf("", '0');
        ViewConfiguration.getJumpTapTimeout();
        AudioTrack.getMaxVolume();
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.indexOf("", '0', 0, 0);
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        Color.rgb(0, 0, 0);
        Color.red(0);
        ImageFormat.getBitsPerPixel(0);
        SystemClock.currentThreadTimeMillis();
        TextUtils.getOffsetBefore("", 0);
        TextUtils.indexOf("", "");
        ViewConfiguration.getWindowTouchSlop();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        TextUtils.lastIndexOf("", '0');
        TextUtils.lastIndexOf("", '0');

        // Each list is built the same way: decodeString writes one string into a one-slot Object
        // array, the string is interned and stored in the array, and Arrays.asList wraps the
        // array.
        String[] valuesA = new String[2];
        Object[] decodedA0 = new Object[1];
        // The first argument is the number of chars to decode, the second the start offset in
        // encodedChars and the third the per-string key passed to each decoding step.
        decodeString(TextUtils.getTrimmedLength("") + 44, 12 - Color.alpha(0), (char) (Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) - 1), decodedA0);
        valuesA[0] = ((String) decodedA0[0]).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] decodedA1 = new Object[1];
        decodeString(44 - KeyEvent.keyCodeFromString(""), ExpandableListView.getPackedPositionGroup(0L) + 251, (char) (55094 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), decodedA1);
        valuesA[1] = ((String) decodedA1[0]).intern();
        // Arrays.asList returns a fixed-size view over valuesA, so add or remove would throw; the
        // lists are only read through contains.
        hashesA = Arrays.asList(valuesA);

        String[] valuesB = new String[2];
        Object[] decodedB0 = new Object[1];
        decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44, Long.compare(android.os.Process.getElapsedCpuTime(), 0L) + 55, (char) (Long.compare(SystemClock.uptimeMillis(), 0L) + 35270), decodedB0);
        valuesB[0] = ((String) decodedB0[0]).intern();
        Object[] decodedB1 = new Object[1];
        decodeString(44 - KeyEvent.normalizeMetaState(0), TextUtils.indexOf("", '0', 0, 0) + 296, (char) (ViewConfiguration.getLongPressTimeout() >> 16), decodedB1);
        valuesB[1] = ((String) decodedB1[0]).intern();
        hashesB = Arrays.asList(valuesB);

        String[] valuesC = new String[2];
        Object[] decodedC0 = new Object[1];
        decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 44, 100 - (ViewConfiguration.getTapTimeout() >> 16), (char) View.combineMeasuredStates(0, 0), decodedC0);
        valuesC[0] = ((String) decodedC0[0]).intern();
        Object[] decodedC1 = new Object[1];
        decodeString(ExpandableListView.getPackedPositionGroup(0L) + 44, 339 - TextUtils.indexOf("", "", 0), (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 34251), decodedC1);
        valuesC[1] = ((String) decodedC1[0]).intern();
        hashesC = Arrays.asList(valuesC);

        String[] valuesD = new String[2];
        Object[] decodedD0 = new Object[1];
        decodeString(View.MeasureSpec.getSize(0) + 44, AndroidCharacter.getMirror('0') + 140, (char) (33326 - TextUtils.indexOf("", "")), decodedD0);
        valuesD[0] = ((String) decodedD0[0]).intern();
        Object[] decodedD1 = new Object[1];
        decodeString(TextUtils.indexOf("", '0', 0, 0) + 45, 475 - AndroidCharacter.getMirror('0'), (char) (1 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L)), decodedD1);
        valuesD[1] = ((String) decodedD1[0]).intern();
        hashesD = Arrays.asList(valuesD);

        String[] valuesE = new String[2];
        double degreesE = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] decodedE0 = new Object[1];
        decodeString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44, (degreesE > 0.0 ? 1 : degreesE == 0.0 ? 0 : -1) + 144, (char) TextUtils.getOffsetAfter("", 0), decodedE0);
        valuesE[0] = ((String) decodedE0[0]).intern();
        Object[] decodedE1 = new Object[1];
        decodeString(43 - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 383, (char) Color.red(0), decodedE1);
        valuesE[1] = ((String) decodedE1[0]).intern();
        hashesE = Arrays.asList(valuesE);

        // The F group has five slots, so five decodeString calls fill it in index order 0 to 4.
        String[] valuesF = new String[5];
        Object[] decodedF0 = new Object[1];
        decodeString(44 - KeyEvent.normalizeMetaState(0), (ViewConfiguration.getEdgeSlop() >> 16) + 12, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), decodedF0);
        valuesF[0] = ((String) decodedF0[0]).intern();
        Object[] decodedF1 = new Object[1];
        decodeString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44, KeyEvent.getDeadChar(0, 0) + 56, (char) (TextUtils.indexOf("", "", 0) + 35271), decodedF1);
        valuesF[1] = ((String) decodedF1[0]).intern();
        Object[] decodedF2 = new Object[1];
        decodeString(KeyEvent.normalizeMetaState(0) + 44, (ViewConfiguration.getScrollBarSize() >> 8) + 100, (char) (TextUtils.indexOf("", '0', 0, 0) + 1), decodedF2);
        valuesF[2] = ((String) decodedF2[0]).intern();
        double degreesF = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] decodedF3 = new Object[1];
        decodeString(45 - Long.compare(SystemClock.elapsedRealtimeNanos(), 0L), (degreesF > 0.0 ? 1 : degreesF == 0.0 ? 0 : -1) + 188, (char) (33327 - Long.compare(SystemClock.elapsedRealtimeNanos(), 0L)), decodedF3);
        valuesF[3] = ((String) decodedF3[0]).intern();
        Object[] decodedF4 = new Object[1];
        decodeString(43 - MotionEvent.axisFromString(""), Long.compare(SystemClock.uptimeMillis(), 0L) + 143, (char) (ViewConfiguration.getTapTimeout() >> 16), decodedF4);
        valuesF[4] = ((String) decodedF4[0]).intern();
        hashesF = Arrays.asList(valuesF);
        // Final counter update of the initializer; from here on the helpers keep rewriting tickA
        // and tickB.
        tickA = (tickB + 5) % 128;
    }

    /** Whether the app holds the runtime permission [permission]. */
    public static boolean isGranted(Context context, String permission) {
        // Anything other than PERMISSION_GRANTED, including PERMISSION_DENIED, counts as not
        // granted.
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether runtime permissions don't apply: before Android 6 they are granted at install (o/ExtraStringHolder.kt). */
    public static boolean isExempt(Context context) {
        // Reads only the platform level, so context is not used and the result is the same for
        // every context.
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M;
    }

    /** The permissions of {@code permissions} that the app doesn't hold yet, in their order (o/ExtraStringHolder.kt). */
    public static java.util.List<String> missingPermissions(Context context, String... permissions) {
        // A new list on every call; with no permissions passed it stays empty, and a permission
        // passed twice and not held appears twice.
        java.util.List<String> missing = new java.util.ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /** After a refusal: whether the system will no longer ask (only the settings can grant it). */
    public static boolean isPermanentlyDenied(android.app.Activity activity, String permission) {
        // shouldShowRequestPermissionRationale is also false before the first request, so a
        // permission never asked for yet also returns true here; the result only means a permanent
        // refusal right after the user refused.
        return !isGranted(activity, permission)
                && !androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * Unregisters broadcastReceiver from context when both are non-null; an exception from
     * unregisterReceiver, such as IllegalArgumentException for a receiver that isn't registered,
     * is caught and dropped.
     */
    public static void unregisterSafely(Context context, BroadcastReceiver broadcastReceiver) {
        tickA = (tickB + 111) % 128;
        // A null context or a null receiver skips the unregister call entirely and the method only
        // updates the counters.
        if (context != null && broadcastReceiver != null) {
            tickA = (tickB + 87) % 128;
            try {
                if ((tickB + 87) % 2 == 0) {
                    context.unregisterReceiver(broadcastReceiver);
                    return;
                }
                context.unregisterReceiver(broadcastReceiver);
                int unused = 89 / 0;
                return;
            } catch (Exception e) {
                // ignored
            }
            // Reached only after the try block threw; these calls discard their results and the
            // method then falls through to the final counter update.
            ViewConfiguration.getMaximumFlingVelocity();
            ViewConfiguration.getScrollFriction();
            ViewConfiguration.getScrollDefaultDelay();
            TextUtils.lastIndexOf("", '0', 0, 0);
            Color.red(0);
            TextUtils.getTrimmedLength("");
        }
        tickB = (tickA + 109) % 128;
        if ((tickA + 109) % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns the SIM operator name from the manager the decoded service name resolves to, or null
     * when that manager is missing or anything in the lookup throws.
     */
    public static String getSimOperator(Context context) {
        tickA = (tickB + 109) % 128;
        String simOperator = null;
        try {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] service = new Object[1];
            // The decoded service name is passed to getSystemService and the result is cast to
            // TelephonyManager; a cast failure is caught below.
            decodeString(4 - TextUtils.indexOf("", '0'), 939 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (char) (64551 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), service);
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(((String) service[0]).intern());
            if (telephonyManager != null) {
                // String.valueOf on a null operator name gives the four-letter text null, not a
                // null reference, so callers can't use a null check to detect that case.
                simOperator = String.valueOf((Object) telephonyManager.getSimOperatorName());
                ViewConfiguration.getFadingEdgeLength();
                View.MeasureSpec.getMode(0);
                ViewConfiguration.getWindowTouchSlop();
                TextUtils.lastIndexOf("", '0', 0, 0);
                ViewConfiguration.getPressedStateDuration();
                Color.alpha(0);
                return simOperator;
            }
            SystemClock.currentThreadTimeMillis();
            TextUtils.getOffsetAfter("", 0);
            View.MeasureSpec.getSize(0);
            View.resolveSize(0, 0);
            KeyEvent.getModifierMetaStateMask();
            android.os.Process.getElapsedCpuTime();
        } catch (Exception e) {
            android.os.Process.getGidForName("");
            ViewConfiguration.getLongPressTimeout();
            TypedValue.complexToFloat(0);
            ViewConfiguration.getEdgeSlop();
            android.os.Process.myTid();
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            return simOperator;
        }
        // Reached only when getSystemService returned null.
        tickA = (tickB + 67) % 128;
        if ((tickB + 67) % 2 == 0) {
            return null;
        }
        int unused = 8 / 0;
        return null;
    }

    /**
     * Starts intent from context and returns a boolean; str is only tested for emptiness and
     * doesn't change which value the odd-parity path returns.
     */
    public static boolean startActivitySafely(Intent intent, Context context, String str) {
        tickB = (tickA + 33) % 128;
        try {
            // Any exception in this try block, such as ActivityNotFoundException when no activity
            // handles the intent, makes the method return false.
            if ((tickA + 33) % 2 != 0) {
                context.startActivity(intent);
                // TextUtils.isEmpty is true for null or empty str, which returns right away;
                // otherwise control reaches the counter update below, which also returns true.
                if (TextUtils.isEmpty(str)) {
                    return true;
                }
            } else {
                context.startActivity(intent);
                boolean empty = TextUtils.isEmpty(str);
                int unused = 55 / 0;
                if (empty) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        tickA = (tickB + 117) % 128;
        return true;
    }

    /**
     * Looks up name as a resource of the decoded type in the app's own package and returns its
     * text, or null when no such resource exists.
     */
    public static String getStringResource(String name, Context context) {
        tickB = (tickA + 39) % 128;
        String packageName = context.getPackageName();
        Resources resources = context.getResources();
        Object[] resourceType = new Object[1];
        decodeString(6 - View.MeasureSpec.getMode(0), 1301 - android.os.Process.getGidForName(""), (char) (2032 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), resourceType);
        // getIdentifier takes a bare name, a type and a package and returns 0 when nothing
        // matches, so a name that exists only under another type is not found.
        int identifier = resources.getIdentifier(name, ((String) resourceType[0]).intern(), packageName);
        if (identifier != 0) {
            // context.getString resolves against the current configuration, so the text follows
            // the device locale.
            String string = context.getString(identifier);
            tickB = (tickA + 97) % 128;
            return string;
        }
        tickB = (tickA + 97) % 128;
        return null;
    }

    /**
     * Looks up name as a resource of a decoded type and returns its integer, or 0 when none is
     * found.
     */
    public static int getIntegerResource(String name, Context context) {
        tickB = (tickA + 79) % 128;
        String packageName = context.getPackageName();
        Resources resources = context.getResources();
        Object[] resourceType = new Object[1];
        decodeString(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 6, 1068 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (18010 - TextUtils.indexOf("", '0', 0, 0)), resourceType);
        int identifier = resources.getIdentifier(name, ((String) resourceType[0]).intern(), packageName);
        // A missing resource returns 0, which callers can't tell apart from a resource whose value
        // is 0.
        if (identifier == 0) {
            KeyEvent.getMaxKeyCode();
            TextUtils.indexOf("", "", 0, 0);
            PointF.length(0.0F, 0.0F);
            ImageFormat.getBitsPerPixel(0);
            TypedValue.complexToFloat(0);
            SystemClock.currentThreadTimeMillis();
            tickA = (tickB + 41) % 128;
            return 0;
        }
        // Reads through a fresh getResources call; the result is the same Resources object used
        // for the lookup.
        int integer = context.getResources().getInteger(identifier);
        tickB = (tickA + 71) % 128;
        if ((tickA + 71) % 2 == 0) {
            ((PermissionUtils) null).superHashCode();
        }
        return integer;
    }

    /**
     * Returns the boxed boolean value of resource name, or null for a null name, a null context or
     * a missing resource.
     */
    public static Boolean getBooleanResource(String name, Context context) {
        tickB = (tickA + 21) % 128;
        // The null checks come first, so neither getPackageName nor getIdentifier is reached with
        // null input.
        if (name != null && context != null) {
            tickB = (tickA + 125) % 128;
            String packageName = context.getPackageName();
            Resources resources = context.getResources();
            Object[] resourceType = new Object[1];
            decodeString(4 - (ViewConfiguration.getJumpTapTimeout() >> 16), (ViewConfiguration.getPressedStateDuration() >> 16) + 852, (char) (11210 - android.os.Process.getGidForName("")), resourceType);
            int identifier = resources.getIdentifier(name, ((String) resourceType[0]).intern(), packageName);
            if (identifier == 0) {
                tickA = (tickB + 85) % 128;
                if ((tickB + 85) % 2 == 0) {
                    android.os.Process.getThreadPriority(0);
                    View.MeasureSpec.getSize(0);
                    KeyEvent.normalizeMetaState(0);
                    ViewConfiguration.getKeyRepeatDelay();
                    AudioTrack.getMaxVolume();
                    ViewConfiguration.getLongPressTimeout();
                } else {
                    android.os.Process.getThreadPriority(0);
                    View.MeasureSpec.getSize(1);
                    KeyEvent.normalizeMetaState(1);
                    ViewConfiguration.getKeyRepeatDelay();
                    AudioTrack.getMaxVolume();
                    ViewConfiguration.getLongPressTimeout();
                }
                return null;
            }
            // getBoolean's primitive result is autoboxed; a resource of a different kind under the
            // found id makes getBoolean throw Resources.NotFoundException.
            return context.getResources().getBoolean(identifier);
        }
        return null;
    }

    /**
     * Unlike getBooleanResource, null input isn't checked here: a null context throws
     * NullPointerException at getPackageName.
     */
    public static String[] getStringArrayResource(String name, Context context) {
        String packageName = context.getPackageName();
        Resources resources = context.getResources();
        Object[] resourceType = new Object[1];
        decodeString((android.os.Process.myTid() >> 22) + 5, 1297 - Gravity.getAbsoluteGravity(0, 0), (char) (AndroidCharacter.getMirror('0') + 7983), resourceType);
        int identifier = resources.getIdentifier(name, ((String) resourceType[0]).intern(), packageName);
        // Missing resource: the counters are updated and the method returns null rather than an
        // empty array.
        if (identifier == 0) {
            tickB = (tickA + 31) % 128;
            tickA = (tickB + 57) % 128;
            if ((tickB + 57) % 2 == 0) {
                return null;
            }
            int length = ((Object[]) null).length;
            return null;
        }
        // getStringArray returns the array resource's items in their declared order.
        return context.getResources().getStringArray(identifier);
    }

    /**
     * Joins Build.MANUFACTURER, Build.MODEL and Build.DEVICE, in that order, with a decoded
     * separator between each pair.
     */
    public static String getDeviceModel() {
        StringBuilder builder = new StringBuilder().append(Build.MANUFACTURER);
        Object[] manufacturerSeparator = new Object[1];
        // The first separator is decoded here; the second is decoded separately below.
        decodeString(Color.green(0) + 1, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1067, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), manufacturerSeparator);
        builder.append(((String) manufacturerSeparator[0]).intern()).append(Build.MODEL);
        Object[] modelSeparator = new Object[1];
        decodeString(Long.compare(android.os.Process.getElapsedCpuTime(), 0L), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1067, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), modelSeparator);
        // Build fields are fixed for the process lifetime, so repeated calls return equal strings.
        String model = builder.append(((String) modelSeparator[0]).intern()).append(Build.DEVICE).toString();
        tickA = (tickB + 1) % 128;
        return model;
    }

    /**
     * Builds decoded prefix, Build.VERSION.RELEASE, decoded separator, SDK_INT and decoded suffix
     * in that order; for example RELEASE 10 and SDK_INT 29 put 10 then 29 between the decoded
     * pieces.
     */
    public static String getOsVersion() {
        String release = Build.VERSION.RELEASE;
        int sdkInt = Build.VERSION.SDK_INT;
        StringBuilder builder = new StringBuilder();
        Object[] prefix = new Object[1];
        decodeString((android.os.Process.getThreadPriority(0) + 20 >> 6) + 8, TextUtils.indexOf("", '0') + 762, (char) (ViewConfiguration.getFadingEdgeLength() >> 16), prefix);
        builder.append(((String) prefix[0]).intern()).append(release);
        Object[] separator = new Object[1];
        decodeString(14 - (ViewConfiguration.getLongPressTimeout() >> 16), 768 - TextUtils.indexOf("", '0', 0), (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), separator);
        // SDK_INT is appended as its decimal digits through StringBuilder.append(int).
        builder.append(((String) separator[0]).intern()).append(sdkInt);
        Object[] suffix = new Object[1];
        decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 1, Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 783, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 34052), suffix);
        String version = builder.append(((String) suffix[0]).intern()).toString();
        tickA = (tickB + 87) % 128;
        return version;
    }

    /**
     * Uses the capabilities of the active network from getNetworkCapabilities; with none it
     * returns false.
     */
    public static boolean isOnCellular(Context context) {
        tickA = (tickB + 19) % 128;
        NetworkCapabilities networkCapabilities = getNetworkCapabilities(context);
        if (networkCapabilities != null) {
            // When NetworkCapabilityUtils.isUsable accepts the capabilities, the answer is whether
            // transport 0, TRANSPORT_CELLULAR, is present, so Wi-Fi or Ethernet alone gives false.
            if (NetworkCapabilityUtils.isUsable(networkCapabilities)) {
                return networkCapabilities.hasTransport(0);
            }
            tickA = (tickB + 95) % 128;
            if ((tickB + 95) % 2 == 0) {
                TypedValue.complexToFraction(0, 0.0F, 0.0F);
                android.os.Process.myPid();
                TextUtils.lastIndexOf("", '0', 0);
                ExpandableListView.getPackedPositionType(0L);
                ExpandableListView.getPackedPositionForGroup(0);
                View.MeasureSpec.makeMeasureSpec(0, 0);
                return false;
            }
            TypedValue.complexToFraction(0, 0.0F, 1.0F);
            android.os.Process.myPid();
            TextUtils.lastIndexOf("", 'd', 0);
            ExpandableListView.getPackedPositionType(1L);
            ExpandableListView.getPackedPositionForGroup(0);
            View.MeasureSpec.makeMeasureSpec(0, 1);
            return true;
        }
        // Reached when there is no manager or no active network; these calls discard their results
        // before returning false.
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.indexOf("", "");
        View.MeasureSpec.getSize(0);
        android.os.Process.myPid();
        ViewConfiguration.getScrollBarFadeDuration();
        return false;
    }

    /**
     * Returns the active NetworkInfo, or null when the decoded service name yields no
     * ConnectivityManager.
     */
    public static NetworkInfo getActiveNetworkInfo(Context context) {
        tickA = (tickB + 69) % 128;
        Object[] service = new Object[1];
        // The decoded name goes to getSystemService and the result is cast to ConnectivityManager;
        // unlike getSimOperator there is no try block, so a failed cast reaches the caller.
        decodeString(Color.argb(0, 0, 0, 0) + 12, Long.compare(SystemClock.elapsedRealtimeNanos(), 0L) + 572, (char) (63212 - View.resolveSizeAndState(0, 0, 0)), service);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(((String) service[0]).intern());
        if (connectivityManager != null) {
            tickB = (tickA + 117) % 128;
            NetworkInfo activeNetworkInfo;
            if ((tickA + 117) % 2 == 0) {
                // getActiveNetworkInfo itself returns null when no network is active, so a null
                // result doesn't always mean the manager was missing.
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                ((PermissionUtils) null).superHashCode();
            } else {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            }
            return activeNetworkInfo;
        }
        return null;
    }

    /**
     * Resolves the ConnectivityManager, then the active Network, then that network's capabilities;
     * a missing manager or no active network each returns null.
     */
    public static NetworkCapabilities getNetworkCapabilities(Context context) {
        Object[] service = new Object[1];
        decodeString(TextUtils.lastIndexOf("", '0', 0) + 13, 572 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (63212 - (ViewConfiguration.getPressedStateDuration() >> 16)), service);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(((String) service[0]).intern());
        if (connectivityManager != null) {
            // getActiveNetwork is available from API level 23, so this method needs that level.
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                // getNetworkCapabilities can itself return null for a network that has just gone
                // away, and that null is returned as is.
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                ViewConfiguration.getScrollBarSize();
                Color.green(0);
                ViewConfiguration.getScrollDefaultDelay();
                KeyEvent.getMaxKeyCode();
                ExpandableListView.getPackedPositionForGroup(0);
                ExpandableListView.getPackedPositionForGroup(0);
                return networkCapabilities;
            }
            Color.alpha(0);
            TextUtils.lastIndexOf("", '0', 0, 0);
            ViewConfiguration.getWindowTouchSlop();
            TextUtils.getOffsetAfter("", 0);
            TextUtils.lastIndexOf("", '0', 0, 0);
            ViewConfiguration.getZoomControlsTimeout();
            tickB = (tickA + 69) % 128;
            return null;
        }
        tickA = (tickB + 121) % 128;
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.getOffsetAfter("", 0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getKeyRepeatDelay();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getScrollBarSize();
        return null;
    }

    /**
     * Returns null for a null context; otherwise the result depends on
     * DevicePermissions.isGranted, the returned manager and the API level.
     */
    public static String getDeviceId(Context context) {
        String deviceId = null;
        if (context == null) {
            tickA = (tickB + 101) % 128;
            if ((tickB + 101) % 2 != 0) {
                Color.red(1);
                ExpandableListView.getPackedPositionForChild(1, 0);
                TextUtils.indexOf("", '7');
                TypedValue.complexToFloat(0);
                PointF.length(0.0F, 2.0F);
                ViewConfiguration.getJumpTapTimeout();
                return null;
            }
            Color.red(0);
            ExpandableListView.getPackedPositionForChild(0, 0);
            TextUtils.indexOf("", '0');
            TypedValue.complexToFloat(0);
            PointF.length(0.0F, 0.0F);
            ViewConfiguration.getJumpTapTimeout();
            return null;
        }
        Object[] service = new Object[1];
        // The decoded service name is passed to getSystemService and the result is cast to
        // TelephonyManager; no try block surrounds this lookup.
        decodeString(Long.compare(android.os.Process.getElapsedCpuTime(), 0L) + 4, 938 - (ViewConfiguration.getTouchSlop() >> 8), (char) (64551 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), service);
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(((String) service[0]).intern());
        // The grant check runs once and its result gates both the counter update and the branch
        // below.
        boolean granted = DevicePermissions.isGranted(context);
        if (granted) {
            tickA = (tickB + 59) % 128;
            if ((tickB + 59) % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        // Both a grant and a manager are needed before any identifier is read.
        if (granted && telephonyManager != null) {
            // From API 29 the telephony identifier is not read; the result is a decoded prefix
            // followed by the SDK level, for example the prefix then 29 on level 29.
            if (Build.VERSION.SDK_INT >= 29) {
                StringBuilder builder = new StringBuilder();
                Object[] prefix = new Object[1];
                decodeString(8 - Color.alpha(0), TextUtils.indexOf("", '0', 0, 0) + 944, (char) (12919 - TextUtils.getOffsetAfter("", 0)), prefix);
                deviceId = builder.append(((String) prefix[0]).intern()).append(Build.VERSION.SDK_INT).toString();
            } else if (Build.VERSION.SDK_INT < 26) {
                deviceId = telephonyManager.getDeviceId();
            } else {
                // Levels 26 to 28 use getImei; it can return null, which is passed through.
                tickA = (tickB + 53) % 128;
                if ((tickB + 53) % 2 != 0) {
                    deviceId = telephonyManager.getImei();
                    ((PermissionUtils) null).superHashCode();
                } else {
                    deviceId = telephonyManager.getImei();
                }
                tickB = (tickA + 95) % 128;
            }
        } else {
            // Reached without the grant or without a manager, leaving deviceId null; these calls
            // discard their results.
            Boolean.valueOf(granted);
            TypedValue.complexToFloat(0);
            ViewConfiguration.getScrollBarFadeDuration();
            ViewConfiguration.getEdgeSlop();
            View.combineMeasuredStates(0, 0);
            android.os.Process.myPid();
            ViewConfiguration.getTapTimeout();
        }
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getMaximumDrawingCacheSize();
        AudioTrack.getMinVolume();
        ViewConfiguration.getTouchSlop();
        KeyEvent.getMaxKeyCode();
        android.os.Process.getElapsedCpuTime();
        // Returns whatever the chosen branch stored, which is null on every path that didn't set
        // it.
        return deviceId;
    }

    /**
     * Unlike matchesSignature, this ignores the package name and looks up the digest from
     * getSignatureHash only in hashesF; the fallback value from a failed lookup is tested like any
     * other string.
     */
    public static Boolean isKnownSignature(Context context) {
        tickA = (tickB + 61) % 128;
        Boolean known = hashesF.contains(getSignatureHash(context));
        tickB = (tickA + 39) % 128;
        if ((tickA + 39) % 2 == 0) {
            ((PermissionUtils) null).superHashCode();
        }
        return known;
    }

    /**
     * Returns the Base64 digest of the first signing certificate whose package group and hash match,
     * otherwise the last digest computed (empty if none or on failure).
     */
    public static String getSignatureHash(Context context) {
        String hash = "";
        tickB = (tickA + 111) % 128;
        try {
            String packageName = context.getPackageName();
            Signature[] signatures;
            // Below API 28, flag 64 (GET_SIGNATURES) fills signatures; from 28, flag 134217728
            // (GET_SIGNING_CERTIFICATES) fills signingInfo, and getApkContentsSigners returns the
            // current signers.
            if (Build.VERSION.SDK_INT < 28) {
                signatures = context.getPackageManager().getPackageInfo(packageName, 64).signatures;
            } else {
                tickA = (tickB + 119) % 128;
                if ((tickB + 119) % 2 == 0) {
                    signatures = context.getPackageManager().getPackageInfo(packageName, 134217728).signingInfo
                            .getApkContentsSigners();
                } else {
                    signatures = context.getPackageManager().getPackageInfo(packageName, 134217728).signingInfo
                            .getApkContentsSigners();
                    ((PermissionUtils) null).superHashCode();
                }
            }
            // Each certificate is hashed in turn and hash is overwritten each time, so without a
            // match the last certificate's digest is returned.
            for (Signature signature : signatures) {
                tickB = (tickA + 115) % 128;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] algorithm = new Object[1];
                decodeString(8 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 471 - View.MeasureSpec.getSize(0), (char) (47024 - (ViewConfiguration.getTapTimeout() >> 16)), algorithm);
                // The digest algorithm name is decoded on each pass; an unknown name throws
                // NoSuchAlgorithmException, which the catch below turns into returning the digest
                // computed so far.
                MessageDigest digest = MessageDigest.getInstance(((String) algorithm[0]).intern());
                digest.update(signature.toByteArray());
                // Flag 2 is Base64.NO_WRAP, so the string carries no trailing newline and compares
                // exactly with the stored list entries.
                hash = Base64.encodeToString(digest.digest(), 2);
                Object[] packageA = new Object[1];
                decodeString(8 - KeyEvent.keyCodeFromString(""), TextUtils.getOffsetBefore("", 0) + 478, (char) (-1 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L)), packageA);
                // Each group pairs a decoded package-name fragment with its hash list. contains is
                // a substring test, so one package name can fall into several groups, and groups
                // are tried A to E, so the first match wins.
                if (packageName.contains(((String) packageA[0]).intern()) && hashesA.contains(hash)) {
                    return hash;
                }
                float scrollFrictionB = ViewConfiguration.getScrollFriction();
                Object[] packageB = new Object[1];
                decodeString(10 - View.resolveSize(0, 0), 486 - View.resolveSizeAndState(0, 0, 0), (char) ((scrollFrictionB > 0.0F ? 1 : scrollFrictionB == 0.0F ? 0 : -1) - 1), packageB);
                // Group B is tried only when group A didn't already return for this certificate.
                if (packageName.contains(((String) packageB[0]).intern())) {
                    tickA = (tickB + 65) % 128;
                    if (hashesB.contains(hash)) {
                        return hash;
                    }
                }
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object[] packageC = new Object[1];
                decodeString(2 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), 496 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (58665 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), packageC);
                // Group C uses the same test as the groups before it: the name fragment first,
                // then hashesC.
                if (packageName.contains(((String) packageC[0]).intern())) {
                    tickA = (tickB + 11) % 128;
                    if ((tickB + 11) % 2 == 0) {
                        if (hashesC.contains(hash)) {
                            return hash;
                        }
                    } else {
                        boolean contains = hashesC.contains(hash);
                        int unused = 94 / 0;
                        if (contains) {
                            return hash;
                        }
                    }
                }
                float minVolume = AudioTrack.getMinVolume();
                Object[] packageD = new Object[1];
                decodeString(3 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 498, (char) Color.green(0), packageD);
                // Group D checks hashesD only when the package name holds the D fragment.
                if (packageName.contains(((String) packageD[0]).intern())) {
                    tickB = (tickA + 23) % 128;
                    if ((tickA + 23) % 2 != 0) {
                        if (hashesD.contains(hash)) {
                            return hash;
                        }
                    } else {
                        boolean contains = hashesD.contains(hash);
                        int length = ((Object[]) null).length;
                        if (contains) {
                            return hash;
                        }
                    }
                }
                Object[] packageE = new Object[1];
                decodeString((byte) KeyEvent.getModifierMetaStateMask() + 3, (ViewConfiguration.getTouchSlop() >> 8) + 501, (char) ExpandableListView.getPackedPositionType(0L), packageE);
                // Group E is the last group; if it fails, the loop moves on to the next
                // certificate with hash still holding this digest.
                if (packageName.contains(((String) packageE[0]).intern())) {
                    tickB = (tickA + 115) % 128;
                    if (hashesE.contains(hash)) {
                        tickA = (tickB + 97) % 128;
                        return hash;
                    }
                }
            }
            // Reached after all certificates were tried without a group match; with an empty
            // signer array hash keeps its initial empty value.
            return hash;
        } catch (Exception e) {
            ViewConfiguration.getWindowTouchSlop();
            ExpandableListView.getPackedPositionType(0L);
            View.MeasureSpec.getSize(0);
            ExpandableListView.getPackedPositionForChild(0, 0);
            ViewConfiguration.getLongPressTimeout();
            Color.red(0);
            return hash;
        }
    }

    /**
     * Same per-certificate hashing and group tests as getSignatureHash, but returns true on the
     * first group match and false when no certificate matches or anything throws.
     */
    private static boolean matchesSignature(Context context) {
        try {
            String packageName = context.getPackageName();
            Signature[] signatures;
            if (Build.VERSION.SDK_INT < 28) {
                signatures = context.getPackageManager().getPackageInfo(packageName, 64).signatures;
            } else {
                // From API 28 the signers come from signingInfo, as in getSignatureHash; a null
                // signingInfo throws and lands in the catch, giving false.
                signatures = context.getPackageManager().getPackageInfo(packageName, 134217728).signingInfo
                        .getApkContentsSigners();
                tickB = (tickA + 65) % 128;
            }
            for (Signature signature : signatures) {
                tickB = (tickA + 115) % 128;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] algorithm = new Object[1];
                decodeString(8 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), 471 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), (char) ((android.os.Process.myTid() >> 22) + 47024), algorithm);
                MessageDigest digest = MessageDigest.getInstance(((String) algorithm[0]).intern());
                digest.update(signature.toByteArray());
                // The digest is local here; only the boolean outcome leaves the method.
                String hash = Base64.encodeToString(digest.digest(), 2);
                Object[] packageA = new Object[1];
                decodeString((byte) KeyEvent.getModifierMetaStateMask() + 9, Color.red(0) + 478, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), packageA);
                // The package-name fragment is tested before the hash list, so a known hash under
                // a package outside every group never matches.
                if (packageName.contains(((String) packageA[0]).intern())) {
                    tickB = (tickA + 123) % 128;
                    if (hashesA.contains(hash)) {
                        return true;
                    }
                }
                Object[] packageB = new Object[1];
                decodeString(11 - Long.compare(SystemClock.elapsedRealtime(), 0L), Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 485, (char) View.MeasureSpec.makeMeasureSpec(0, 0), packageB);
                if (packageName.contains(((String) packageB[0]).intern()) && hashesB.contains(hash)) {
                    return true;
                }
                Object[] packageC = new Object[1];
                decodeString(2 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 496 - Color.blue(0), (char) (View.MeasureSpec.getMode(0) + 58665), packageC);
                if (packageName.contains(((String) packageC[0]).intern())) {
                    tickB = (tickA + 59) % 128;
                    if ((tickA + 59) % 2 != 0) {
                        if (hashesC.contains(hash)) {
                            return true;
                        }
                    } else {
                        boolean contains = hashesC.contains(hash);
                        int length = ((Object[]) null).length;
                        if (contains) {
                            return true;
                        }
                    }
                }
                Object[] packageD = new Object[1];
                decodeString(TextUtils.getTrimmedLength("") + 3, 498 - (ViewConfiguration.getTapTimeout() >> 16), (char) View.resolveSize(0, 0), packageD);
                if (packageName.contains(((String) packageD[0]).intern()) && hashesD.contains(hash)) {
                    tickA = (tickB + 13) % 128;
                    return true;
                }
                Object[] packageE = new Object[1];
                decodeString(2 - KeyEvent.keyCodeFromString(""), (ViewConfiguration.getEdgeSlop() >> 16) + 501, (char) (-1 - TextUtils.indexOf("", '0', 0)), packageE);
                if (packageName.contains(((String) packageE[0]).intern()) && hashesE.contains(hash)) {
                    return true;
                }
                // No group matched this certificate, so the loop moves on to the next one.
                tickA = (tickB + 69) % 128;
            }
            // No certificate matched any group; an empty signer array also ends here.
            return false;
        } catch (Exception e) {
            KeyEvent.getDeadChar(0, 0);
            ViewConfiguration.getTapTimeout();
            ViewConfiguration.getMaximumFlingVelocity();
            TextUtils.lastIndexOf("", '0', 0, 0);
            TextUtils.lastIndexOf("", '0', 0);
            Color.argb(0, 0, 0, 0);
            return false;
        }
    }

    /**
     * True only when the recorded installer package name is non-null and starts with a decoded
     * prefix.
     */
    private static boolean isFromStore(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        // getInstallerPackageName returns null when no installer was recorded for the package,
        // which leads straight to false.
        String installerPackageName = packageManager.getInstallerPackageName(packageName);
        if (installerPackageName != null) {
            tickA = (tickB + 121) % 128;
            Object[] prefix = new Object[1];
            decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 19, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 232, (char) (TextUtils.lastIndexOf("", '0', 0) + 29581), prefix);
            // startsWith is case-sensitive and anchored at the start, so the prefix must match the
            // installer name exactly from its first char.
            if (installerPackageName.startsWith(((String) prefix[0]).intern())) {
                tickB = (tickA + 115) % 128;
                return true;
            }
        }
        return false;
    }

    /** Returns true unless the signature matches and the installer check passes. */
    public static boolean isTrusted(Context context) {
        // Both checks run before any branch, so each is evaluated on every call. Traced:
        // matchesSignature false gives true whatever the installer; matchesSignature true with
        // isFromStore false gives true.
        boolean matchesSignature = matchesSignature(context);
        boolean isFromStore = isFromStore(context);
        Boolean.valueOf(matchesSignature);
        Boolean.valueOf(isFromStore);
        SystemClock.currentThreadTimeMillis();
        MotionEvent.axisFromString("");
        SystemClock.elapsedRealtimeNanos();
        ViewConfiguration.getScrollBarSize();
        // Stays false only on the path where the signature matched and isFromStore is true.
        boolean result = false;
        TextUtils.indexOf("", "", 0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        if (matchesSignature) {
            tickB = (tickA + 65) % 128;
            if ((tickA + 65) % 2 == 0) {
                ((PermissionUtils) null).superHashCode();
            }
            if (!isFromStore) {
                result = true;
            } else {
                tickA = (tickB + 71) % 128;
            }
        } else {
            result = true;
        }
        tickB = (tickA + 49) % 128;
        return result;
    }

    /** Decodes {@code length} characters of the encoded table starting at {@code offset} into {@code out[0]}. */
    private static void decodeString(int length, int offset, char key, Object[] out) {
        // Any Throwable, including one unwrapped from a reflective call, is rethrown unchanged
        // through sneakyThrow, so callers get the original exception type without a throws clause.
        try {
            // cursor.index is the loop position; nothing in either loop body assigns it except the
            // reflective advance step, which receives the cursor object, so each loop moves
            // forward only through that call.
            DecodeCursor cursor = new DecodeCursor();
            // Holds one decoded long per output char; a length of 0 skips both loops.
            long[] values = new long[length];
            cursor.index = 0;
            while (cursor.index < length) {
                sequenceIndexB = (sequenceIndexA + 3) % 128;
                if ((sequenceIndexA + 3) % 2 != 0) {
                    int index = cursor.index;
                    // Reads the table char at offset plus the current position; the first
                    // reflective step maps it to a long.
                    char encoded = encodedChars[offset + cursor.index];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        // Each reflective Method is resolved once: looked up in
                        // ReflectionCache.methods under a fixed integer key, and on a miss loaded
                        // by class, found by its decoded name and parameter types, and stored, so
                        // later chars reuse it.
                        Object method = ReflectionCache.methods.get(45042844);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 3, (char) Color.red(0), 1571 - Color.blue(0));
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(45042844, method);
                        }
                        // The static method is invoked with a null receiver and its boxed Long
                        // result is unboxed; a null result would throw NullPointerException here.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exception in InvocationTargetException,
                        // so rethrowing getCause surfaces the real failure; a reflection error
                        // with no cause is rethrown itself.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long position = cursor.index;
                    long cipher = cipherKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        // Slots are filled last to first but end up as mixed, position, cipherKey
                        // and key, matching the long, long, long, int parameter list looked up
                        // below.
                        args[3] = (int) key;
                        args[2] = cipher;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = ReflectionCache.methods.get(1271561666);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(3 - TextUtils.getCapsMode("", 0, 0), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 10172), 1272 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, (byte) 1, (byte) 0, name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(1271561666, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stored at the index captured before the advance step, so each result lands
                    // in the slot of the char it came from.
                    values[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        // The same cursor is passed as both arguments; the loop condition then
                        // rereads cursor.index.
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-214946341);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int classKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 26;
                            char classChar = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 26878);
                            method = ((Class) ReflectionCache.loadClass(classKey, classChar, Long.compare(android.os.Process.getElapsedCpuTime(), 0L) + 1811))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the alternate path below so each position is handled once per
                        // pass.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int index = cursor.index;
                char encoded = encodedChars[offset / cursor.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methods.get(45042844);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.loadClass(3 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                1571 - TextUtils.getOffsetBefore("", 0));
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = cursor.index;
                long cipher = cipherKey;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = cipher;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(1271561666);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(3 - View.getDefaultSize(0, 0),
                                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 10171),
                                1272 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 0, (byte) 1, (byte) 0, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1271561666, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 26,
                                (char) (26878 - KeyEvent.getDeadChar(0, 0)),
                                1812 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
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
            // Second pass narrows each long to a char by keeping its low 16 bits, for example
            // 65601 becomes 65, since 65601 is 65536 plus 65.
            char[] chars = new char[length];
            // Reset needed because the first loop left cursor.index at length, which would skip
            // this loop.
            cursor.index = 0;
            while (cursor.index < length) {
                sequenceIndexA = (sequenceIndexB + 43) % 128;
                // Written at cursor.index before the advance step moves it.
                chars[cursor.index] = (char) (int) values[cursor.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(26 - Color.argb(0, 0, 0, 0),
                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 26878),
                                1812 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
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
            // new String copies chars, so later changes to the array don't affect the result.
            String result = new String(chars);
            sequenceIndexA = (sequenceIndexB + 41) % 128;
            if ((sequenceIndexB + 41) % 2 != 0) {
                int unused = 52 / 0;
            }
            // The result goes through out[0] because the method returns void; every caller casts
            // it to String and interns it.
            out[0] = result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Builds a reflective method name from {@link #cipherBytes} into {@code out[0]}. */
    private static void decodeMethodName(int lengthKey, short startKey, byte offsetKey, Object[] out) {
        // index starts at 4 minus 3 times offsetKey and length is 1 minus 3 times lengthKey; with
        // lengthKey 0 the length is 1, so only the first byte is written.
        int index = 4 - offsetKey * 3;
        int length = 1 - lengthKey * 3;
        byte[] source = cipherBytes;
        // The first byte is 119 plus twice startKey, so startKey 1 gives 121 and startKey 0 gives
        // 119.
        int value = startKey * 2 + 119;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        // When source is null, index is added to value and advanced first, for example 119 plus 4
        // gives 123; cipherBytes is a final array, so the else path runs here.
        if (source == null) {
            value += index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            // Returns once the last slot is written, so a one-byte name never reads source.
            if (position == last) {
                // new String(bytes, 0) uses high byte 0, so each char equals the unsigned byte
                // value, for example byte -1 becomes char 255.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte adds the next source byte to the running value, so source stores
            // differences between consecutive chars, wrapping through the byte cast.
            byte next = source[index];
            position++;
            index++;
            value = next + value;
        }
    }

    /**
     * Called once from the static initializer; sets cipherKey and fills encodedChars, which every
     * decodeString call then reads.
     */
    static void initEncodedChars() {
        try {
            cipherKey = -1545985611819613052L;
            char[] chars = new char[1557];
            // asCharBuffer reads big-endian byte pairs, so 1557 chars need 3114 ISO-8859-1 bytes,
            // each byte mapping to a single value from 0 to 255.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1557);
            // The field is assigned only after the copy completes, so it never refers to a
            // half-filled array.
            encodedChars = chars;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so no checked-exception declaration
        // is needed; the RuntimeException return type lets callers write throw sneakyThrow(t) to
        // end a method.
        throw (T) thrown;
    }

    /**
     * Returns Object.hashCode for the instance, bypassing any hashCode override in a subclass.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
