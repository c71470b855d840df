/*
 * Reads the device's SIM subscriptions through the platform telephony and subscription services,
 * turns each active one into a SimInfo record, and answers questions about that list.
 * loadSubscriptions is the hub: it gets a TelephonyManager, passes the permission gate in
 * canReadPhoneState, gets a SubscriptionManager, and for each active SubscriptionInfo gathers
 * subscriber id, ICC id, MCC/MNC and SIM state through helpers that switch on the API level.
 * Public queries then filter that list (activeSubscriptions, filterSubscriptions), test its size,
 * match carrier labels against a pattern, or reconcile a stored subscription id in a SettingsStore
 * through applyLookup. Service names, keys, patterns and format strings are built at run time by
 * decodeChars from charTable, which the static initializer fills through initTables before any
 * method can run. The static counters are shared state that most methods update, and their parity
 * selects several of the branches.
 */
package o;

import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import android.preference.PreferenceManager;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
/**
 * All members are static and the class is final, so it is used only through its static methods,
 * which share the tables and counters declared below.
 */
public final class SimUtils {
    public static final byte[] keyBytes = {};
    public static final int keyOffset = 94;
    /**
     * Packed source characters for every run-time string: decodeChars reads charTable[offset + i]
     * for each of its length positions, so offset + length must stay within the 1118 entries
     * initTables allocates.
     */
    private static char[] charTable;
    /**
     * Set once by initTables and then passed unchanged to the per-character transform inside
     * decodeChars, together with the position and key.
     */
    private static long seedValue;
    private static int guardA = 0;
    /**
     * guardA is only read and guardB only written, both inside decodeChars, where (guardA + 23) %
     * 128 and (guardA + 27) % 128 choose branches by their parity.
     */
    private static int guardB = 1;
    // Rolling counters whose parity selects between the branch variants below.
    private static int counter = 0;
    private static int counterAlt = 1;

    static {
        // initTables has to run first in this block, because every lookup in the class goes
        // through decodeChars, which needs charTable and seedValue already filled.
        initTables();
        TextUtils.indexOf("", "", 0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        TextUtils.indexOf("", "", 0, 0);
        View.resolveSizeAndState(0, 0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getDoubleTapTimeout();
        View.getDefaultSize(0, 0);
        SystemClock.elapsedRealtimeNanos();
        PointF.length(0.0F, 0.0F);
        TextUtils.indexOf("", '0', 0);
        TypedValue.complexToFloat(0);
        ExpandableListView.getPackedPositionType(0L);
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getKeyRepeatTimeout();
        counter = (counterAlt + 45) % 128;
    }

    /**
     * Returns null instead of throwing when the service is missing or of another type;
     * canReadPhoneState treats that null as no access. The service name is not a literal but comes
     * out of decodeChars.
     */
    public static final TelephonyManager telephonyManager(Context context) {
        counterAlt = (counter + 29) % 128;
        Intrinsics.checkNotNullParameter(context, "");
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Each decode argument is a constant adjusted by a platform call; for instance the sign of
        // elapsedRealtimeNanos is 1 on a running device, which turns 6 into a length of 5.
        int length = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int offset = TextUtils.indexOf("", '0', 0, 0) + 679;
        char key = (char) (34746 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        Object[] decoded = new Object[1];
        decodeChars(length, offset, key, decoded);
        // intern() returns the canonical String instance with the same content, which is all
        // getSystemService looks at.
        Object systemService = context.getSystemService(((String) decoded[0]).intern());
        TelephonyManager telephonyManager = null;
        if (systemService instanceof TelephonyManager) {
            telephonyManager = (TelephonyManager) systemService;
            counter = (counterAlt + 87) % 128;
        }
        return telephonyManager;
    }

    /**
     * Steps run in a fixed order: telephony manager, permission gate, subscription manager, then
     * one SimInfo per active SubscriptionInfo. A missing permission or a missing
     * SubscriptionManager ends the call early with an empty list, never null.
     */
    public static final List<SimInfo> loadSubscriptions(Context context) {
        counter = (counterAlt + 93) % 128;
        Intrinsics.checkNotNullParameter(context, "");
        TelephonyManager telephonyManager = telephonyManager(context);
        // granted is true only when telephonyManager is non-null and DevicePermissions reports the
        // permission, which is what lets the checkNotNull inside the loop pass.
        boolean granted = canReadPhoneState(context, telephonyManager);
        if (counter % 2 != 0) {
            // Deliberately throws on this variant.
            int trap = 47 / 0;
        }
        if (!granted) {
            AudioTrack.getMinVolume();
            KeyEvent.getMaxKeyCode();
            SystemClock.elapsedRealtime();
            ViewConfiguration.getMaximumFlingVelocity();
            ViewConfiguration.getLongPressTimeout();
            TextUtils.indexOf("", "", 0);
            // The empty list from CollectionsKt is immutable, so callers may iterate and size it
            // but not add to it.
            return (List) CollectionsKt.emptyList();
        }
        // The subscription manager is consulted only after the permission gate, so a denied caller
        // never reaches the platform subscription list through this method.
        SubscriptionManager subscriptionManager = subscriptionManager(context);
        if (subscriptionManager == null) {
            ViewConfiguration.getTouchSlop();
            ExpandableListView.getPackedPositionChild(0L);
            ExpandableListView.getPackedPositionForGroup(0);
            TextUtils.getOffsetBefore("", 0);
            ExpandableListView.getPackedPositionGroup(0L);
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            List empty = (List) CollectionsKt.emptyList();
            counterAlt = (counter + 7) % 128;
            return empty;
        }
        // getActiveInfos turns a null platform list into an empty one, so the loop simply runs
        // zero times when nothing is active.
        Iterable<SubscriptionInfo> infos = getActiveInfos(subscriptionManager);
        Intrinsics.checkNotNullParameter(infos, "");
        // Presizes the output: a Collection gives its exact size, any other Iterable falls back to
        // 10 slots, and the ArrayList still grows beyond that if needed.
        int capacity = infos instanceof Collection ? ((Collection) infos).size() : 10;
        Collection arrayList = new ArrayList<>(capacity);
        for (SubscriptionInfo next : infos) {
            ExpandableListView.getPackedPositionChild(0L);
            Color.red(0);
            ViewConfiguration.getPressedStateDuration();
            ViewConfiguration.getTouchSlop();
            ViewConfiguration.getDoubleTapTimeout();
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Intrinsics.checkNotNullExpressionValue(next, "");
            // first holds the MCC and second the MNC; on API 29 and up both are non-null strings,
            // empty when the platform had no value.
            parseExtra mccMnc = parseMccMnc(next);
            int subscriptionId = next.getSubscriptionId();
            // Cannot fail here: reaching the loop requires canReadPhoneState to have returned
            // true, and that demands a non-null telephonyManager.
            Intrinsics.checkNotNull(telephonyManager);
            String subscriberId = subscriberIdOf(telephonyManager, next);
            String iccId = iccIdOf(next);
            String mcc = (String) mccMnc.first;
            String mnc = (String) mccMnc.second;
            int simState = simStateOf(telephonyManager, next);
            int simSlotIndex = next.getSimSlotIndex();
            // The SimInfo constructor takes subscription id, subscriber id, ICC id, MCC, MNC, SIM
            // state and slot index in this order.
            arrayList.add(new SimInfo(subscriptionId, subscriberId, iccId, mcc, mnc, simState, simSlotIndex));
        }
        // The records keep the platform list's order, one per active subscription, with no
        // filtering at this stage.
        List list = (List) arrayList;
        android.os.Process.getElapsedCpuTime();
        Color.blue(0);
        Color.red(0);
        ViewConfiguration.getScrollBarFadeDuration();
        Color.green(0);
        AndroidCharacter.getMirror('0');
        return list;
    }

    /**
     * Keeps only records whose isUsable() is true, in load order, in a fresh mutable list; an
     * empty load or no usable SIM yields an empty list.
     */
    public static final List<SimInfo> activeSubscriptions(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        ExpandableListView.getPackedPositionForGroup(0);
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getMaximumDrawingCacheSize();
        TextUtils.lastIndexOf("", '0');
        View.MeasureSpec.makeMeasureSpec(0, 0);
        Iterable<SimInfo> subscriptions = loadSubscriptions(context);
        Collection arrayList = new ArrayList<>();
        Iterator<SimInfo> iterator = subscriptions.iterator();
        while (iterator.hasNext()) {
            counterAlt = (counter + 105) % 128;
            Object next = iterator.next();
            SimInfo simInfo = (SimInfo) next;
            ExpandableListView.getPackedPositionGroup(0L);
            Drawable.resolveOpacity(0, 0);
            android.os.Process.getThreadPriority(0);
            View.MeasureSpec.makeMeasureSpec(0, 0);
            Drawable.resolveOpacity(0, 0);
            ExpandableListView.getPackedPositionForChild(0, 0);
            if (simInfo.isUsable()) {
                arrayList.add(next);
            }
        }
        List list = (List) arrayList;
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getDoubleTapTimeout();
        Color.blue(0);
        KeyEvent.keyCodeFromString("");
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getMaximumFlingVelocity();
        counter = (counterAlt + 107) % 128;
        return list;
    }

    /**
     * Counts every loaded record, usable or not, so a SIM that activeSubscriptions would drop
     * still makes this true; a missing permission gives false.
     */
    public static final boolean hasSubscriptions(Context context) {
        counterAlt = (counter + 57) % 128;
        Intrinsics.checkNotNullParameter(context, "");
        boolean empty = ((Collection) loadSubscriptions(context)).isEmpty();
        return !empty;
    }

    /**
     * The threshold depends on counter's parity after the update: an even value asks for more than
     * one record, an odd value for at least one. Both branches load the full list, so a missing
     * permission gives false either way.
     */
    public static final boolean hasMultipleSubscriptions(Context context) {
        counter = (counterAlt + 51) % 128;
        boolean result = false;
        if (counter % 2 == 0) {
            Intrinsics.checkNotNullParameter(context, "");
            if (loadSubscriptions(context).size() > 1) {
                result = true;
            }
        } else {
            Intrinsics.checkNotNullParameter(context, "");
            if (loadSubscriptions(context).size() > 0) {
                result = true;
            }
        }
        counter = (counterAlt + 121) % 128;
        return result;
    }

    /**
     * Unlike hasSubscriptions, only records passing isUsable count here, so unusable SIMs alone
     * give false.
     */
    public static final boolean hasAnySubscription(Context context) {
        counterAlt = (counter + 65) % 128;
        Intrinsics.checkNotNullParameter(context, "");
        boolean result = !((Collection) activeSubscriptions(context)).isEmpty();
        counter = (counterAlt + 21) % 128;
        return result;
    }

    /**
     * Builds one label per active subscription: the carrier name when non-empty, otherwise the
     * display name, otherwise an empty string. Only the presence of a SubscriptionManager is
     * checked, not the permission gate used by loadSubscriptions.
     */
    public static final List<String> carrierNames(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.indexOf("", "");
        ViewConfiguration.getKeyRepeatTimeout();
        KeyEvent.getDeadChar(0, 0);
        View.MeasureSpec.getSize(0);
        Gravity.getAbsoluteGravity(0, 0);
        // Owned by this call and returned from both exits, so a failure partway through still
        // hands back the labels added before it.
        List<String> arrayList = new ArrayList<>();
        // Set right before the one failure that is not swallowed below.
        boolean escaping = false;
        try {
            SubscriptionManager subscriptionManager = subscriptionManager(context);
            if (subscriptionManager != null) {
                counterAlt = (counter + 89) % 128;
                // getActiveInfos never yields null, so the iterator can be taken without a null
                // test.
                Iterator iterator = ((Iterable) getActiveInfos(subscriptionManager)).iterator();
                if (counterAlt % 2 == 0) {
                    int trap = 95 / 0;
                }
                while (iterator.hasNext()) {
                    SubscriptionInfo next = (SubscriptionInfo) iterator.next();
                    CharSequence carrierName = next.getCarrierName();
                    // A null or zero-length carrier name falls through to the display name; for
                    // example an empty carrier name with display name "X" produces "X".
                    if (carrierName != null && carrierName.length() != 0) {
                        carrierName = next.getCarrierName();
                    } else {
                        counter = (counterAlt + 109) % 128;
                        carrierName = next.getDisplayName();
                        if (counter % 2 != 0) {
                            escaping = true;
                            int trap = 3 / 0;
                        }
                        // A missing display name becomes "" so each subscription still adds
                        // exactly one entry, keeping positions aligned with the active list when
                        // no exception occurs.
                        if (carrierName == null) {
                            counter = (counterAlt + 5) % 128;
                            carrierName = "";
                            if (counter % 2 != 0) {
                                int trap = 79 / 0;
                            }
                        } else {
                            Intrinsics.checkNotNullExpressionValue(carrierName, "");
                        }
                    }
                    arrayList.add(carrierName.toString());
                    TextUtils.lastIndexOf("", '0', 0, 0);
                    ViewConfiguration.getScrollDefaultDelay();
                    ViewConfiguration.getWindowTouchSlop();
                    View.getDefaultSize(0, 0);
                    TextUtils.indexOf("", "", 0, 0);
                    ViewConfiguration.getJumpTapTimeout();
                }
            }
            View.MeasureSpec.getSize(0);
            PointF.length(0.0F, 0.0F);
            KeyEvent.getMaxKeyCode();
            AudioTrack.getMaxVolume();
            TextUtils.lastIndexOf("", '0');
            View.resolveSizeAndState(0, 0, 0);
            return arrayList;
        } catch (Exception e) {
            // Any other Exception, from the platform calls or elsewhere, ends the scan early and
            // returns what was collected so far; Throwables that are not Exceptions are not caught
            // at all.
            if (escaping) {
                throw e;
            }
            android.os.Process.myPid();
            View.resolveSize(0, 0);
            android.os.Process.getElapsedCpuTime();
            ViewConfiguration.getKeyRepeatDelay();
            Color.rgb(0, 0, 0);
            ViewConfiguration.getLongPressTimeout();
            return arrayList;
        }
    }

    /**
     * Reads the default shared preferences under the key named by the key_mocked_msisdn string
     * resource, with "" as default. Returns true when the stored value is null or empty and false
     * when it holds any text, so callers read a false result as an override value being present.
     */
    public static final boolean hasMockedMsisdn(Context context) {
        counterAlt = (counter + 93) % 128;
        Intrinsics.checkNotNullParameter(context, "");
        CharSequence mockedMsisdn = (CharSequence) PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(com.calmetra.network.R.string.key_mocked_msisdn), "");
        boolean result = true;
        // A null value keeps the initial true, exactly like an empty one.
        if (mockedMsisdn != null) {
            counterAlt = (counter + 93) % 128;
            if (counterAlt % 2 == 0) {
                int length = mockedMsisdn.length();
                int trap = 76 / 0;
                if (length != 0) {
                    result = false;
                }
            } else if (mockedMsisdn.length() != 0) {
                result = false;
            }
        }
        Color.alpha(0);
        SystemClock.elapsedRealtime();
        ViewConfiguration.getKeyRepeatDelay();
        View.MeasureSpec.getMode(0);
        KeyEvent.getModifierMetaStateMask();
        View.resolveSizeAndState(0, 0, 0);
        return result;
    }

    /**
     * Returns true straight away when a non-empty override is stored (hasMockedMsisdn false).
     * Otherwise it scans carrierNames with a pattern from decodeChars and returns true on the
     * first label containing a match, false when none match or there are no labels.
     */
    public static final boolean matchesMsisdn(Context context) {
        counter = (counterAlt + 13) % 128;
        Intrinsics.checkNotNullParameter(context, "");
        if (!hasMockedMsisdn(context)) {
            counter = (counterAlt + 55) % 128;
            if (counter % 2 != 0) {
                int trap = 27 / 0;
            }
            return true;
        }
        int length = 15 - TextUtils.indexOf("", "", 0, 0);
        int offset = KeyEvent.keyCodeFromString("") + 859;
        char key = (char) TextUtils.getOffsetAfter("", 0);
        Object[] decoded = new Object[1];
        decodeChars(length, offset, key, decoded);
        String pattern = ((String) decoded[0]).intern();
        // The Regex is built once per call, before the loop, and reused for every label.
        Regex regex = new Regex(pattern);
        Iterator iterator = ((Iterable) carrierNames(context)).iterator();
        while (iterator.hasNext()) {
            counter = (counterAlt + 101) % 128;
            CharSequence carrierName = (String) iterator.next();
            Intrinsics.checkNotNullParameter(carrierName, "");
            // find() looks for the pattern anywhere in the label, not a whole-string match, so
            // only anchors inside the pattern itself decide whether partial labels count.
            if (regex.toPattern().matcher(carrierName).find()) {
                TextUtils.indexOf("", '0', 0);
                TextUtils.getOffsetAfter("", 0);
                Color.rgb(0, 0, 0);
                android.os.Process.getThreadPriority(0);
                View.resolveSizeAndState(0, 0, 0);
                SystemClock.elapsedRealtimeNanos();
                return true;
            }
        }
        TextUtils.getOffsetBefore("", 0);
        KeyEvent.keyCodeFromString("");
        android.os.Process.getThreadPriority(0);
        SystemClock.currentThreadTimeMillis();
        TextUtils.lastIndexOf("", '0');
        TextUtils.lastIndexOf("", '0', 0);
        return false;
    }

    /**
     * As in matchesMsisdn, a stored override short-circuits to true. Otherwise the first usable
     * record ends the scan, with the result taken from counterAlt's parity at that moment; with no
     * usable record the result is false.
     */
    public static final boolean hasMockedSubscription(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        if (!hasMockedMsisdn(context)) {
            counter = (counterAlt + 119) % 128;
            return true;
        }
        Iterator iterator = ((Iterable) loadSubscriptions(context)).iterator();
        while (iterator.hasNext()) {
            if (((SimInfo) iterator.next()).isUsable()) {
                counterAlt = (counter + 113) % 128;
                // The parity is read before counterAlt is overwritten on the next line, so
                // swapping the two assignments would change what is returned.
                boolean result = counterAlt % 2 != 0;
                counterAlt = (counter + 85) % 128;
                return result;
            }
        }
        Color.alpha(0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getEdgeSlop();
        TextUtils.lastIndexOf("", '0', 0);
        TypedValue.complexToFloat(0);
        return false;
    }

    /**
     * Reads a setting from the store returned by SettingsStoreProvider under a key from
     * decodeChars. The result is true only when that value is non-empty and does not contain a
     * second decoded string, compared case-sensitively because ignoreCase is false.
     */
    public static final boolean isEnabledFlag() {
        counterAlt = (counter + 115) % 128;
        SettingsStore store = SettingsStoreProvider.getStore();
        int length = 53 - AndroidCharacter.getMirror('0');
        boolean result = false;
        int offset = TextUtils.getOffsetAfter("", 0) + 986;
        char key = (char) ExpandableListView.getPackedPositionGroup(0L);
        Object[] decoded = new Object[1];
        decodeChars(length, offset, key, decoded);
        String value = store.getString(((String) decoded[0]).intern());
        Drawable.resolveOpacity(0, 0);
        TextUtils.getTrimmedLength("");
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getLongPressTimeout();
        View.resolveSize(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        CharSequence sequence = (CharSequence) value;
        // An empty value skips the substring test entirely and leaves result false.
        if (sequence.length() > 0) {
            int length2 = ExpandableListView.getPackedPositionGroup(0L) + 5;
            int offset2 = 1028 - MotionEvent.axisFromString("");
            char key2 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] decoded2 = new Object[1];
            decodeChars(length2, offset2, key2, decoded2);
            if (!StringsKt.contains(sequence,
                    (CharSequence) ((String) decoded2[0]).intern(), false)) {
                counterAlt = (counter + 45) % 128;
                result = true;
            }
        }
        counter = (counterAlt + 33) % 128;
        return result;
    }

    /**
     * Produces nothing unless no override is stored, that is, hasMockedMsisdn returns true. Each
     * record is tested twice independently: added when filter is set and isOptional holds, and
     * added again when isUsable holds, so a record passing both appears twice, optional entry
     * first.
     */
    public static final List<SimInfo> filterSubscriptions(Context context, boolean filter) {
        Intrinsics.checkNotNullParameter(context, "");
        List<SimInfo> arrayList = new ArrayList<>();
        if (hasMockedMsisdn(context)) {
            Iterator iterator = ((Iterable) loadSubscriptions(context)).iterator();
            counterAlt = (counter + 59) % 128;
            while (iterator.hasNext()) {
                SimInfo simInfo = (SimInfo) iterator.next();
                if (filter && simInfo.isOptional()) {
                    Drawable.resolveOpacity(0, 0);
                    ExpandableListView.getPackedPositionForGroup(0);
                    TextUtils.indexOf("", '0', 0, 0);
                    SystemClock.elapsedRealtimeNanos();
                    TextUtils.lastIndexOf("", '0', 0, 0);
                    View.resolveSize(0, 0);
                    arrayList.add(simInfo);
                    counter = (counterAlt + 27) % 128;
                }
                if (simInfo.isUsable()) {
                    counter = (counterAlt + 117) % 128;
                    android.os.Process.getGidForName("");
                    ViewConfiguration.getMaximumDrawingCacheSize();
                    View.resolveSize(0, 0);
                    ImageFormat.getBitsPerPixel(0);
                    TextUtils.indexOf("", "");
                    TextUtils.getTrimmedLength("");
                    AndroidCharacter.getMirror('0');
                    KeyEvent.getModifierMetaStateMask();
                    SystemClock.elapsedRealtime();
                    arrayList.add(simInfo);
                }
            }
        }
        return arrayList;
    }

    /**
     * Accepts a non-null string of 18 to 22 characters inclusive that starts with a prefix from
     * decodeChars, compared case-sensitively. Example: a 20-character id passes the length test
     * and goes on to the prefix check, while 17 or 23 characters give false without decoding
     * anything.
     */
    public static final boolean isValidIccId(String str) {
        counterAlt = (counter + 81) % 128;
        boolean result = false;
        if (str != null) {
            counter = (counterAlt + 97) % 128;
            int length = str.length();
            boolean inRange;
            if (18 <= length && length < 23) {
                inRange = true;
            } else {
                counter = (counterAlt + 63) % 128;
                inRange = false;
            }
            if (inRange) {
                int decodeLength = 1 - ExpandableListView.getPackedPositionChild(0L);
                float complexToFloat = TypedValue.complexToFloat(0);
                // TypedValue.complexToFloat(0) is 0, so the sign term is 0 and the offset stays
                // 1034.
                int offset = 1034 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                char key = (char) (Gravity.getAbsoluteGravity(0, 0) + 7642);
                Object[] decoded = new Object[1];
                decodeChars(decodeLength, offset, key, decoded);
                result = StringsKt.startsWith(str,
                        ((String) decoded[0]).intern(), false);
            }
        }
        if (!result) {
            counter = (counterAlt + 61) % 128;
        }
        Drawable.resolveOpacity(0, 0);
        Color.argb(0, 0, 0, 0);
        Color.alpha(0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        Color.green(0);
        ViewConfiguration.getEdgeSlop();
        return result;
    }

    /**
     * Same shape as telephonyManager: a service name from decodeChars, null when the result is not
     * a SubscriptionManager. No permission check happens here, and carrierNames and activeCount
     * call it directly.
     */
    public static final SubscriptionManager subscriptionManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        int length = 29 - MotionEvent.axisFromString("");
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset = 648 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeChars(length, offset, key, decoded);
        Object systemService = context.getSystemService(((String) decoded[0]).intern());
        SubscriptionManager subscriptionManager;
        if (systemService instanceof SubscriptionManager) {
            counterAlt = (counter + 43) % 128;
            subscriptionManager = (SubscriptionManager) systemService;
        } else {
            subscriptionManager = null;
            counterAlt = (counter + 15) % 128;
        }
        counter = (counterAlt + 7) % 128;
        return subscriptionManager;
    }

    /**
     * Turns a null answer from getActiveSubscriptionInfoList into an immutable empty list, so
     * callers may iterate the result without a null check but must not modify it.
     */
    private static final List<SubscriptionInfo> getActiveInfos(SubscriptionManager subscriptionManager) {
        counter = (counterAlt + 59) % 128;
        List activeSubscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
        if (counter % 2 != 0) {
            ((SimUtils) null).hashCode();
            if (activeSubscriptionInfoList != null) {
                return activeSubscriptionInfoList;
            }
        } else if (activeSubscriptionInfoList != null) {
            return activeSubscriptionInfoList;
        }
        counter = (counterAlt + 111) % 128;
        activeSubscriptionInfoList = (List) CollectionsKt.emptyList();
        counterAlt = (counter + 113) % 128;
        return activeSubscriptionInfoList;
    }

    /**
     * The only gate loadSubscriptions uses: true needs both a non-null telephonyManager and
     * DevicePermissions.isGranted(context). isGranted is called even when telephonyManager is
     * null.
     */
    private static final boolean canReadPhoneState(Context context, TelephonyManager telephonyManager) {
        counterAlt = (counter + 113) % 128;
        boolean granted = DevicePermissions.isGranted(context);
        boolean result = false;
        TextUtils.lastIndexOf("", '0', 0, 0);
        Color.green(0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        android.os.Process.myTid();
        TextUtils.indexOf("", '0');
        View.getDefaultSize(0, 0);
        TextUtils.indexOf("", '0');
        ViewConfiguration.getDoubleTapTimeout();
        AudioTrack.getMinVolume();
        if (telephonyManager != null && granted) {
            counter = (counterAlt + 95) % 128;
            result = true;
        }
        return result;
    }

    /**
     * Returns 0 when no SubscriptionManager is available, otherwise the platform's
     * active-subscription count; it bypasses both the permission gate of loadSubscriptions and the
     * isUsable filter of activeSubscriptions.
     */
    public static final int activeCount(Context context) {
        counterAlt = (counter + 99) % 128;
        int count = 0;
        Intrinsics.checkNotNullParameter(context, "");
        SubscriptionManager subscriptionManager = subscriptionManager(context);
        if (counterAlt % 2 == 0) {
            int trap = 25 / 0;
        }
        if (subscriptionManager != null) {
            count = subscriptionManager.getActiveSubscriptionInfoCount();
        }
        counterAlt = (counter + 19) % 128;
        return count;
    }

    /**
     * Calls applyLookup with the usable records only when the API level is at or below a cutoff
     * chosen by counter's parity, 29 when even and 53 when odd; above that cutoff the store is
     * left untouched. Both branches reject a null context or store first.
     */
    public static final void registerSubscriptions(Context context, SettingsStore store) {
        counter = (counterAlt + 97) % 128;
        if (counter % 2 != 0) {
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(store, "");
            if (Build.VERSION.SDK_INT <= 53) {
                applyLookup(store, activeSubscriptions(context));
                return;
            }
        } else {
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(store, "");
            if (Build.VERSION.SDK_INT <= 29) {
                applyLookup(store, activeSubscriptions(context));
                return;
            }
        }
        counter = (counterAlt + 47) % 128;
    }

    /**
     * Reconciles the stored subscription id with the device's SIMs. Nothing happens unless the
     * store already holds an id; then a stored string is read under a decoded key, and each record
     * whose valid ICC id equals that string has its subscription id written back whenever it
     * differs from the id read at the start.
     */
    public static final void applyLookup(SettingsStore store, List<SimInfo> list) {
        counter = (counterAlt + 71) % 128;
        Intrinsics.checkNotNullParameter(store, "");
        Intrinsics.checkNotNullParameter(list, "");
        KeyEvent.getDeadChar(0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        SystemClock.elapsedRealtime();
        ViewConfiguration.getScrollFriction();
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getDoubleTapTimeout();
        Number storedId = store.getStoredSubscriptionId();
        // A null stored id means there is nothing to reconcile, so the list is never read.
        if (storedId != null) {
            int intValue = storedId.intValue();
            int length = TextUtils.lastIndexOf("", '0', 0) + 7;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset = 97 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            char key = (char) (51539 - Color.argb(0, 0, 0, 0));
            Object[] decoded = new Object[1];
            decodeChars(length, offset, key, decoded);
            String value = store.getString(((String) decoded[0]).intern());
            Iterator iterator = ((Iterable) list).iterator();
            counter = (counterAlt + 35) % 128;
            while (iterator.hasNext()) {
                SimInfo simInfo = (SimInfo) iterator.next();
                // Records whose ICC id fails isValidIccId are skipped before any comparison;
                // areEqual treats a null stored string as unequal to any non-null id.
                if (isValidIccId(simInfo.getIccId())) {
                    counter = (counterAlt + 45) % 128;
                    if (counter % 2 != 0) {
                        boolean same = Intrinsics.areEqual((Object) value,
                                (Object) simInfo.getIccId());
                        int trap = ((Object[]) null).length;
                        if (!same) {
                            continue;
                        }
                    } else if (!Intrinsics.areEqual((Object) value,
                            (Object) simInfo.getIccId())) {
                        continue;
                    }
                    // intValue is read once before the loop and never refreshed, so when several
                    // records match, each differing one is written in turn and the last match's id
                    // is what stays stored.
                    if (intValue != simInfo.getSubscriptionId()) {
                        ViewConfiguration.getGlobalActionKeyTimeout();
                        ExpandableListView.getPackedPositionChild(0L);
                        ViewConfiguration.getTapTimeout();
                        android.os.Process.getElapsedCpuTime();
                        TextUtils.indexOf("", "", 0);
                        PointF.length(0.0F, 0.0F);
                        store.storeSubscriptionId(Integer.valueOf(simInfo.getSubscriptionId()));
                        counterAlt = (counter + 89) % 128;
                    }
                }
            }
        }
    }

    /**
     * Picks the source by API level: below 24, the device-wide getSubscriberId, ignoring which
     * subscription was passed; 24 to 28, getSubscriberId on a TelephonyManager bound to this
     * subscription; 29 and up, the SIM operator code padded to 15 characters. A null platform
     * value leaves the default "".
     */
    private static final String subscriberIdOf(TelephonyManager telephonyManager, SubscriptionInfo subscriptionInfo) {
        String str = "";
        if (Build.VERSION.SDK_INT < 24) {
            counter = (counterAlt + 73) % 128;
            String subscriberId = telephonyManager.getSubscriberId();
            if (counter % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            if (subscriberId != null) {
                str = subscriberId;
            }
        } else {
            TelephonyManager createForSubscriptionId = telephonyManager.createForSubscriptionId(subscriptionInfo.getSubscriptionId());
            if (Build.VERSION.SDK_INT >= 29) {
                String simOperator = createForSubscriptionId.getSimOperator();
                Intrinsics.checkNotNullExpressionValue(simOperator, "");
                Intrinsics.checkNotNullParameter((Object) simOperator, "");
                CharSequence sequence = (CharSequence) simOperator;
                Intrinsics.checkNotNullParameter(sequence, "");
                CharSequence padded;
                // Example: a 5-character operator code "12345" gives the inclusive range 1..10, so
                // ten '0' characters are appended for 15 in total; codes of 15 or more characters
                // are returned unchanged through subSequence.
                if (sequence.length() < 15) {
                    // Pad the operator code with trailing zeros up to 15 characters.
                    StringBuilder sb = new StringBuilder(15);
                    sb.append(sequence);
                    IntProgression range = new IntRange(1, 15 - sequence.length());
                    IntIterator iterator = (IntIterator) new IntProgressionIterator(range.getFirst(), range.getLast(),
                            range.getStep());
                    while (iterator.hasNext()) {
                        iterator.nextInt();
                        sb.append('0');
                    }
                    padded = (CharSequence) sb;
                } else {
                    counterAlt = (counter + 71) % 128;
                    padded = sequence.subSequence(0, sequence.length());
                }
                str = padded.toString();
            } else {
                String subscriberId = createForSubscriptionId.getSubscriberId();
                if (subscriberId == null) {
                    counterAlt = (counter + 109) % 128;
                } else {
                    str = subscriberId;
                }
            }
        }
        counter = (counterAlt + 81) % 128;
        if (counter % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return str;
    }

    /**
     * Below API 24 the device-wide SIM state is returned whichever subscription is passed; from 24
     * on the state comes from a TelephonyManager bound to this subscription's id, and 0 is
     * returned if none was created.
     */
    private static final int simStateOf(TelephonyManager telephonyManager, SubscriptionInfo subscriptionInfo) {
        if (Build.VERSION.SDK_INT < 24) {
            counterAlt = (counter + 55) % 128;
            return telephonyManager.getSimState();
        }
        TelephonyManager createForSubscriptionId = telephonyManager.createForSubscriptionId(subscriptionInfo.getSubscriptionId());
        if (createForSubscriptionId == null) {
            return 0;
        }
        counter = (counterAlt + 5) % 128;
        return createForSubscriptionId.getSimState();
    }

    /**
     * From API 29 MCC and MNC come as strings, with null turned into "". Earlier levels expose
     * them as ints, which are formatted into strings using format patterns from decodeChars.
     */
    private static final parseExtra<String, String> parseMccMnc(SubscriptionInfo subscriptionInfo) {
        parseExtra pair;
        if (Build.VERSION.SDK_INT >= 29) {
            String mccString = subscriptionInfo.getMccString();
            String mcc = mccString == null ? "" : mccString;
            String mncString = subscriptionInfo.getMncString();
            String mnc = mncString != null ? mncString : "";
            pair = new parseExtra<>(mcc, mnc);
        } else {
            Object[] mccArgs = {subscriptionInfo.getMcc()};
            int length = 4 - TextUtils.getOffsetAfter("", 0);
            int offset = 329 - AndroidCharacter.getMirror('0');
            char key = (char) View.MeasureSpec.getSize(0);
            Object[] decoded = new Object[1];
            decodeChars(length, offset, key, decoded);
            // Arrays.copyOf(args, 1) passes the single boxed MCC as the only varargs element of
            // String.format.
            String mcc = String.format(((String) decoded[0]).intern(), Arrays.copyOf(mccArgs, 1));
            Intrinsics.checkNotNullExpressionValue(mcc, "");
            Object[] mncArgs = {subscriptionInfo.getMnc()};
            int length2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 4;
            int offset2 = Gravity.getAbsoluteGravity(0, 0) + 285;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char key2 = (char) (37422 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            Object[] decoded2 = new Object[1];
            decodeChars(length2, offset2, key2, decoded2);
            String mnc = String.format(((String) decoded2[0]).intern(), Arrays.copyOf(mncArgs, 1));
            Intrinsics.checkNotNullExpressionValue(mnc, "");
            pair = new parseExtra<>(mcc, mnc);
            counterAlt = (counter + 89) % 128;
        }
        counterAlt = (counter + 81) % 128;
        return pair;
    }

    /**
     * Above API 29 the result is the subscription id in decimal, at most 11 characters for an int,
     * so it never meets isValidIccId's 18-character minimum. At or below 29, a null or empty ICC
     * id yields a constant from decodeChars whose arguments depend on counterAlt's parity, and a
     * present one is passed through plainIccId.
     */
    private static final String iccIdOf(SubscriptionInfo subscriptionInfo) {
        String result;
        if (Build.VERSION.SDK_INT > 29) {
            result = String.valueOf(subscriptionInfo.getSubscriptionId());
            counterAlt = (counter + 77) % 128;
        } else {
            CharSequence iccId = (CharSequence) subscriptionInfo.getIccId();
            boolean empty = true;
            if (iccId != null) {
                counterAlt = (counter + 81) % 128;
                empty = iccId.length() == 0;
            }
            if (empty) {
                counterAlt = (counter + 23) % 128;
                counterAlt = (counter + 105) % 128;
                Object[] decoded = new Object[1];
                if (counterAlt % 2 != 0) {
                    int length = 11 - TextUtils.indexOf("", "", 0);
                    int offset = (ViewConfiguration.getTapTimeout() >> 16) + 179;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 41317);
                    decodeChars(length, offset, key, decoded);
                } else {
                    int length = 101 >>> TextUtils.indexOf("", "", 0);
                    int offset = 31032 >> ViewConfiguration.getTapTimeout() / 103;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 41317);
                    decodeChars(length, offset, key, decoded);
                }
                result = ((String) decoded[0]).intern();
            } else {
                String rawIccId = subscriptionInfo.getIccId();
                Intrinsics.checkNotNullExpressionValue(rawIccId, "");
                result = plainIccId(rawIccId);
            }
        }
        return result;
    }

    /**
     * Regex.replace removes every match of a pattern from decodeChars anywhere in the id and
     * returns the rest; an id with no match comes back with the same content.
     */
    private static final String plainIccId(String str) {
        CharSequence sequence = (CharSequence) str;
        int length = TextUtils.getOffsetBefore("", 0) + 7;
        int offset = 1111 - (android.os.Process.myTid() >> 22);
        char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 4656);
        Object[] decoded = new Object[1];
        decodeChars(length, offset, key, decoded);
        String pattern = ((String) decoded[0]).intern();
        String result = new Regex(pattern).replace(sequence, "");
        counterAlt = (counter + 63) % 128;
        return result;
    }

    // Decodes a string of the given length from the packed character table, starting at offset.
    private static void decodeChars(int length, int offset, char key, Object[] out) {
        try {
            // cursor.index is the position shared by both loops; nothing else in them changes it,
            // so the reflective call that receives the cursor is what moves it to the next
            // position.
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int index = cursor.index;
                // Precondition: offset + length must not exceed charTable's length, or this read
                // throws ArrayIndexOutOfBoundsException, which leaves through rethrow. Example:
                // offset 100 and length 4 read entries 100 through 103.
                char packed = charTable[offset + cursor.index];
                long mixed;
                try {
                    Object[] args = {(int) packed};
                    // Each reflective target is resolved once and cached in
                    // ReflectionCache.methods under a fixed int key, so later characters and later
                    // decodes reuse the same Method.
                    Object method = ReflectionCache.methods.get(45042844);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(Color.blue(0) + 3,
                                (char) Color.blue(0), Drawable.resolveOpacity(0, 0) + 1571);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        unpackBytes(first, second, (byte) (second + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // unwrapping the cause lets the caller see the original exception type instead
                    // of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = cursor.index;
                long seed = seedValue;
                long value;
                try {
                    // The arguments are filled to match the looked-up parameter list (long, long,
                    // long, int): transformed character, position, seedValue, key.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(1271561666);
                    if (method == null) {
                        int classLength = TextUtils.indexOf("", '0', 0) + 4;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(classLength,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10170),
                                MotionEvent.axisFromString("") + 1273);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        unpackBytes(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1271561666, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The first pass keeps the full 64-bit result per position; the second pass below
                // narrows each one to a char.
                values[index] = value;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        int classLength = 26 - Color.red(0);
                        char classKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 26879);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.loadClass(classLength, classKey,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1811))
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
            char[] chars = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int step = guardA + 23;
                guardB = step % 128;
                // The double cast keeps only the low 16 bits of the long as the character value.
                chars[cursor.index] = (char) (int) values[cursor.index];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        if (step % 2 == 0) {
                            method = ((Class) ReflectionCache.loadClass(26 - Color.green(0),
                                    (char) (26878 - TextUtils.getTrimmedLength("")), Color.blue(0) + 1812))
                                    .getMethod("", Object.class, Object.class);
                        } else {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16) + 26, (char) (26878 - ExpandableListView.getPackedPositionType(0L)),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 1812))
                                    .getMethod("", Object.class, Object.class);
                        }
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
                if (step % 2 == 0) {
                    int trap = ((Object[]) null).length;
                }
            }
            String decoded = new String(chars);
            int step = guardA + 27;
            guardB = step % 128;
            if (step % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            // The result goes back through out[0] rather than a return value; every caller reads
            // it from there and casts it to String.
            out[0] = decoded;
        } catch (Throwable thrown) {
            // Every failure, checked or unchecked, leaves as the original Throwable through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds 1 - 2*s bytes: the first is 121 - 2*i, and each later byte adds keyBytes at a
     * position starting from b + 5 to the previous value. With s = 0, as both calls in decodeChars
     * pass, one byte is produced and the loop returns before keyBytes is read.
     */
    private static void unpackBytes(byte b, short s, int i, Object[] out) {
        int position = b + 4;
        byte[] source = keyBytes;
        int value = 121 - (i * 2);
        int size = 1 - (s * 2);
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            value = position + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte's low 8
                // bits to a char from 0 to 255, with no charset involved.
                out[0] = new String(bytes, 0);
                return;
            }
            value += source[position];
            index = next;
        }
    }

    /**
     * Sets seedValue, then fills charTable: the literal's ISO-8859-1 bytes are read as big-endian
     * 16-bit chars, ByteBuffer's default order, and exactly 1118 of them are copied. Any failure
     * escapes unchecked through rethrow, which makes the static initializer fail.
     */
    static void initTables() {
        try {
            seedValue = -1880433853208075627L;
            char[] table = new char[1118];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1118);
            charTable = table;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The same under core/SimStateMonitor.java's names, its SIMs as core.SimSlot (ICC id and state).
    public static TelephonyManager getTelephonyManager(Context context) {
        // Can return null, exactly as telephonyManager does.
        return telephonyManager(context);
    }

    /** The usable SIMs. */
    public static List<core.SimSlot> getSubscriptions(Context context) {
        // Wraps only records passing isUsable; an empty list results when permission is missing.
        return slotsOf(activeSubscriptions(context));
    }

    /** Every SIM the device lists. */
    public static List<core.SimSlot> getAllSubscriptions(Context context) {
        // Includes unusable records too, which is the only difference from getSubscriptions.
        return slotsOf(loadSubscriptions(context));
    }

    public static boolean isValidId(String id) {
        // Same rules as isValidIccId: null gives false, otherwise 18 to 22 characters and the
        // decoded prefix.
        return isValidIccId(id);
    }

    /** The SIMs told to a state callback: every one listed. */
    public static List<core.SimSlot> getSimInfo(Context context) {
        // Returns the same result as getAllSubscriptions, built by the same call.
        return getAllSubscriptions(context);
    }

    /**
     * Builds a fresh list, presized to the input, with one core.SimSlot per SimInfo in the same
     * order; an empty input gives an empty list.
     */
    private static List<core.SimSlot> slotsOf(List<SimInfo> infos) {
        List<core.SimSlot> slots = new ArrayList<>(infos.size());
        for (SimInfo info : infos) {
            slots.add(new core.SimSlot(info));
        }
        return slots;
    }
}
