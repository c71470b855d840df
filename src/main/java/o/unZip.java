/*
 * Wraps a few notification tasks for an Android app: checking whether notifications and a given
 * channel are enabled, starting an activity with the app's package details, and posting a
 * notification. Each public method builds its action string, extra keys or system-service name at
 * run time through decodeText. decodeText maps stored bytes through charTable, subtracts a key
 * derived from seedValue, and resolves its helper methods by reflection through ReflectionCache.
 * The static initializer calls loadState first, because decodeText reads charTable, seedValue and
 * both flags. Static counter pairs, kept in 0..127 by modulo 128, choose between branches by their
 * parity.
 */
package o;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
public final class unZip {

    /**
     * Set only by loadState; when true, decodeText decodes from keyModifiers, unless flagB has
     * already returned a result.
     */
    private static boolean flagA;
    /**
     * Input to the reflected method that produces the subtraction key used for every decoded
     * character.
     */
    private static int seedValue;
    /**
     * Set to true by loadState and assigned nowhere else, so decodeText always takes its textBytes
     * branch.
     */
    private static boolean flagB;
    /**
     * Source table for decodeText; each entry is passed through a reflected int-to-char method
     * before it is indexed.
     */
    private static char[] charTable;
    /**
     * Source array for decodeLiteral; callers pass length 0, so decodeLiteral writes one byte and
     * returns before reading from it.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_MASK = 232;
    /**
     * decodeIndexA and decodeIndexB are updated from each other modulo 128; the parity of
     * decodeIndexA's update decides whether decodeText starts converting charTable at index 0 or
     * 1.
     */
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    /**
     * counterC and counterD are updated from each other modulo 128 by the public methods;
     * postNotification branches on the parity of counterD's update.
     */
    private static int counterC = 0;
    private static int counterD = 1;

    static {
        // Must run before anything else here, because every decodeText call reads the state that
        // loadState assigns.
        loadState();
        ViewConfiguration.getLongPressTimeout();
        SystemClock.elapsedRealtimeNanos();
        AudioTrack.getMaxVolume();
        int next = counterD + 15;
        counterC = next % 128;
        int parity = next % 2;
    }

    /**
     * Checks whether notifications are enabled for the app and, from API 26 on,
     * whether the notification channel with the given ID is not blocked.
     *
     * @param context   The Android context.
     * @param channelId The ID of the notification channel.
     * @return True if notifications are enabled (and the channel is not blocked), false otherwise.
     */
    public static final boolean isChannelEnabled(Context context, String channelId) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter((Object) channelId, "");

        // Stays false when app-wide notifications are off, and also when the SDK is 26 or newer
        // and channelId is empty.
        boolean result = false;
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            // Notification channels exist only from API 26; on older releases the app-wide check
            // alone decides, giving true.
            if (Build.VERSION.SDK_INT >= 26) {
                int next = counterD + 49;
                counterC = next % 128;
                int parity = next % 2;
                if (!channelId.isEmpty()) {
                    byte[] serviceBytes = {};
                    // The offset is passed as decodeText's length argument, which is added to each
                    // stored byte before charTable is indexed.
                    int serviceOffset = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] serviceName = new Object[1];
                    decodeText(null, serviceBytes, serviceOffset, null, serviceName);
                    // The decoded service name is interned and used to fetch the system service;
                    // the result is then cast to NotificationManager.
                    Object systemService = context.getSystemService(((String) serviceName[0]).intern());
                    Intrinsics.checkNotNull(systemService);
                    // Importance 0 is NotificationManager.IMPORTANCE_NONE, meaning the user
                    // blocked the channel; any other importance counts as enabled.
                    return ((NotificationManager) systemService).getNotificationChannel(channelId).getImportance() != 0;
                }
            } else {
                int next = counterC + 5;
                counterD = next % 128;
                int parity = next % 2;
                result = true;
            }
        }
        return result;
    }

    /**
     * Starts an activity for an intent that carries the app's package name
     * (and, before API 26, its uid).
     *
     * @param context The Android context.
     */
    public static final void startAppIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "");

        Intent intent = new Intent();
        // Encodes the version test as 98 or 24, so the branch below runs only when the SDK is
        // below 26.
        int sdkBranch = Build.VERSION.SDK_INT >= 26 ? 98 : 24;
        if (sdkBranch != 98) {
            byte[] actionBytes = {};
            // Below API 26 the intent gets an action, a package-name extra and a uid extra, each
            // key decoded at run time.
            int actionOffset = 127 - (android.os.Process.myPid() >> 22);
            Object[] action = new Object[1];
            decodeText(null, actionBytes, actionOffset, null, action);
            intent.setAction(((String) action[0]).intern());

            byte[] packageKeyBytes = {};
            int packageKeyOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
            Object[] packageKey = new Object[1];
            decodeText(null, packageKeyBytes, packageKeyOffset, null, packageKey);
            intent.putExtra(((String) packageKey[0]).intern(), context.getPackageName());

            byte[] uidKeyBytes = {};
            int uidKeyOffset = Color.green(0) + 127;
            Object[] uidKey = new Object[1];
            decodeText(null, uidKeyBytes, uidKeyOffset, null, uidKey);
            // The uid comes from the app's ApplicationInfo and is added only on this pre-26 path.
            intent.putExtra(((String) uidKey[0]).intern(), context.getApplicationInfo().uid);
        } else {
            int next = counterD + 23;
            counterC = next % 128;
            int parity = next % 2;

            byte[] actionBytes = {};
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // The sign of the packed child position (-1, 0 or 1) is added to 128 to form the
            // decode offset.
            int actionOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 128;
            Object[] action = new Object[1];
            decodeText(null, actionBytes, actionOffset, null, action);
            intent.setAction(((String) action[0]).intern());

            byte[] packageKeyBytes = {};
            // From API 26 the intent carries only the action and the package-name extra; no uid is
            // added.
            int packageKeyOffset = 127 - TextUtils.indexOf("", "", 0, 0);
            Object[] packageKey = new Object[1];
            decodeText(null, packageKeyBytes, packageKeyOffset, null, packageKey);
            intent.putExtra(((String) packageKey[0]).intern(), context.getPackageName());
        }
        // Starts the activity with the context as given; the intent gets no extra flags here.
        context.startActivity(intent);

        int next = counterD + 79;
        counterC = next % 128;
        int parity = next % 2;
    }

    /**
     * Posts a notification using the NotificationManager.
     *
     * @param notification    The Notification object.
     * @param context         The Android context.
     * @param notificationId  The ID of the notification.
     */
    public static final void postNotification(Notification notification, Context context, int notificationId) {
        int next = counterC + 93;
        counterD = next % 128;
        int parity = next % 2;
        NotificationManager notificationManager = null;
        Object systemService;

        // The two branches differ only in the offset passed to decodeText when fetching the
        // service name.
        if (parity == 0) {
            Intrinsics.checkNotNullParameter(notification, "");
            Intrinsics.checkNotNullParameter(context, "");

            byte[] serviceBytes = {};
            int serviceOffset = ExpandableListView.getPackedPositionType(0L) + 106;
            Object[] serviceName = new Object[1];
            decodeText(null, serviceBytes, serviceOffset, null, serviceName);
            systemService = context.getSystemService(((String) serviceName[0]).intern());
            // instanceof is also false for a null service, so in that case notificationManager
            // stays null and nothing is posted, with no error.
            if (!(systemService instanceof NotificationManager)) {
                int step = counterD + 123;
                counterC = step % 128;
                int stepParity = step % 2;
            } else {
                notificationManager = (NotificationManager) systemService;
            }
        } else {
            Intrinsics.checkNotNullParameter(notification, "");
            Intrinsics.checkNotNullParameter(context, "");

            byte[] serviceBytes = {};
            int serviceOffset = 127 - ExpandableListView.getPackedPositionType(0L);
            Object[] serviceName = new Object[1];
            decodeText(null, serviceBytes, serviceOffset, null, serviceName);
            systemService = context.getSystemService(((String) serviceName[0]).intern());
            if (!(systemService instanceof NotificationManager)) {
                int step = counterD + 123;
                counterC = step % 128;
                int stepParity = step % 2;
            } else {
                notificationManager = (NotificationManager) systemService;
            }
        }
        // Posting happens only once a NotificationManager was obtained; notify replaces any shown
        // notification with the same notificationId.
        if (notificationManager != null) {
            int step = counterC + 53;
            counterD = step % 128;
            if (step % 2 == 0) {
                notificationManager.notify(notificationId, notification);
                try {
                    int quotient = 72 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                notificationManager.notify(notificationId, notification);
            }
        }
    }

    // Decodes an obfuscated string and stores it in outputArray[0].
    private static void decodeText(int[] codes, byte[] textBytes, int length, char[] keyModifiers, Object[] outputArray) {
        // The whole body sits in a try block so that checked throwables from reflection can leave
        // through rethrow without a throws clause.
        try {
            DecodeState decodeState = new DecodeState();
            char[] localCharTable = charTable;
            if (localCharTable != null) {
                int next = decodeIndexB + 115;
                decodeIndexA = next % 128;
                int tableLength;
                char[] converted;
                int position;
                // An odd counter sum starts conversion at index 1, so converted[0] stays the char
                // '\0'; an even sum converts every entry.
                if (next % 2 != 0) {
                    tableLength = localCharTable.length;
                    converted = new char[tableLength];
                    position = 1;
                } else {
                    tableLength = localCharTable.length;
                    converted = new char[tableLength];
                    position = 0;
                }
                while (true) {
                    // When the loop ends, localCharTable is replaced by the converted copy, and
                    // all later decoding reads the converted values.
                    if ((position < tableLength ? 1 : 0) != 1) {
                        localCharTable = converted;
                        break;
                    }
                    char tableChar = localCharTable[position];
                    char charValue;
                    try {
                        Object[] args = {(int) tableChar};
                        // Resolved once and cached under this id, so later decodes skip the class
                        // lookup and getMethod.
                        Object method = ReflectionCache.methods.get(898008510);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read((ViewConfiguration.getKeyRepeatDelay() >> 16) + 20,
                                    (char) ExpandableListView.getPackedPositionType(0L),
                                    View.combineMeasuredStates(0, 0) + 1687)).getMethod("", int.class);
                            ReflectionCache.methods.put(898008510, method);
                        }
                        // Invoked as a static method (null receiver), taking the entry as an int
                        // and returning a boxed Character.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // throwable.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[position] = charValue;
                    position++;
                }
            }

            // The key is computed once per call from seedValue and subtracted from every table
            // entry read below.
            int seed = seedValue;
            int key;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.methods.get(-13824172);
                if (method == null) {
                    int classId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3;
                    char classKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 53771);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class loadedClass = (Class) ReflectionCache.read(classId, classKey,
                            1563 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                    byte valueSeed = (byte) 1;
                    byte indexSeed = (byte) (valueSeed - 1);
                    Object[] methodName = new Object[1];
                    // With length 0, decodeLiteral produces a one-character method name, as traced
                    // in decodeLiteral.
                    decodeLiteral(valueSeed, indexSeed, (byte) indexSeed, methodName);
                    method = loadedClass.getMethod((String) methodName[0], int.class);
                    ReflectionCache.methods.put(-13824172, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (flagB) {
                // Output has the same length as textBytes, so an empty input produces an empty
                // result.
                decodeState.length = textBytes.length;
                char[] decodedChars = new char[decodeState.length];
                decodeState.index = 0;
                while (true) {
                    if ((decodeState.index < decodeState.length ? 26 : 54) != 26) {
                        outputArray[0] = new String(decodedChars);
                        return;
                    }
                    // Bytes are read back to front: with three bytes, char 0 comes from byte 2.
                    // The signed byte plus the offset indexes the table, and the key is subtracted
                    // with wraparound to a char. For example, a table entry of 100 with a key of
                    // 30 gives 70.
                    decodedChars[decodeState.index] = (char) (localCharTable[textBytes[decodeState.length - 1 - decodeState.index] + length] - key);
                    // The reflected method advances decodeState.index.
                    try {
                        Object[] args = new Object[2];
                        // Both arguments are the same DecodeState; the reflected method is relied
                        // on to advance index, or this loop would not end.
                        args[1] = decodeState;
                        args[0] = decodeState;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            Class loadedClass = (Class) ReflectionCache.read(2 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 44459),
                                    1268 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte valueSeed = (byte) 0;
                            byte indexSeed = (byte) valueSeed;
                            Object[] methodName = new Object[1];
                            decodeLiteral(valueSeed, indexSeed, (byte) indexSeed, methodName);
                            method = loadedClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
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

            Exception pending;
            if ((flagA ? 95 : 54) != 54) {
                // Same scheme as the textBytes branch, except that the offset is subtracted from
                // each keyModifiers value rather than added.
                decodeState.length = keyModifiers.length;
                char[] decodedChars = new char[decodeState.length];
                decodeState.index = 0;
                while ((decodeState.index < decodeState.length ? 1 : 0) != 0) {
                    try {
                        int next = decodeIndexA + 67;
                        decodeIndexB = next % 128;
                        int parity = next % 2;
                    } catch (Exception caught) {
                        pending = caught;
                        throw pending;
                    }
                    // Reads keyModifiers back to front, like the textBytes branch.
                    decodedChars[decodeState.index] = (char) (localCharTable[keyModifiers[decodeState.length - 1 - decodeState.index] - length] - key);
                    // The reflected method advances decodeState.index.
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            int classId = 3 - Color.green(0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class loadedClass = (Class) ReflectionCache.read(classId,
                                    (char) (44460 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    1269 - ExpandableListView.getPackedPositionGroup(0L));
                            byte valueSeed = (byte) 0;
                            byte indexSeed = (byte) valueSeed;
                            Object[] methodName = new Object[1];
                            decodeLiteral(valueSeed, indexSeed, (byte) indexSeed, methodName);
                            method = loadedClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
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
                outputArray[0] = new String(decodedChars);
                return;
            }

            // Fallback when neither flag is set: the codes values are reversed, each minus the
            // offset, and index is advanced directly here rather than by reflection.
            decodeState.length = codes.length;
            char[] decodedChars = new char[decodeState.length];
            decodeState.index = 0;
            while (true) {
                loopBody: {
                    try {
                        // Once index reaches length, leaving the labeled block stores the result;
                        // an exception caught in this guard instead leaves the outer loop and is
                        // thrown after it.
                        if ((decodeState.index < decodeState.length ? 52 : 64) == 64) {
                            break loopBody;
                        }
                        int next = decodeIndexB + 95;
                        decodeIndexA = next % 128;
                        int parity = next % 2;
                    } catch (Exception caught) {
                        pending = caught;
                        break;
                    }
                    decodedChars[decodeState.index] = (char) (localCharTable[codes[decodeState.length - 1 - decodeState.index] - length] - key);
                    decodeState.index++;
                    continue;
                }
                outputArray[0] = new String(decodedChars);
                return;
            }
            throw pending;
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, propagate unchanged from a method that
            // declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds an array of size 1 - 4*length and writes a running value into it, starting at 73 -
     * 8*valueSeed. After each byte, the next source byte is subtracted from that value.
     */
    private static void decodeLiteral(short valueSeed, short indexSeed, int length, Object[] outputArray) {
        // length 0 gives size 1, so last is 0 and the loop returns right after writing the first
        // byte. A positive length gives a negative size and fails on allocation.
        int size = 1 - length * 4;
        int index = 3 - indexSeed * 2;
        int value = 73 - valueSeed * 8;
        byte[] source = EMPTY_BYTES;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        if (source == null) {
            value = -value + index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor makes each char (hibyte << 8) | (byte
                // & 0xff); with hibyte 0, each byte maps to one char from 0 to 255.
                outputArray[0] = new String(result, 0);
                return;
            }
            position++;
            // Each later byte is the previous value minus the source byte at the advancing index,
            // which starts at 4 - 2*indexSeed.
            value = -source[index] + value;
        }
    }

    /**
     * Sets the shared decode state; it must complete before the first decodeText call, which the
     * static initializer ensures.
     */
    static void loadState() {
        flagB = true;
        seedValue = 1750093859;
        flagA = true;
        charTable = new char[]{};
    }

    /**
     * Type erasure makes the cast to T unchecked, so the original throwable is thrown as is. The
     * RuntimeException return type lets callers write "throw rethrow(x)" so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
