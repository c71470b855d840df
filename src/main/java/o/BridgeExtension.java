/*
 * Sends SDK-method requests to the native invoker. insert and dispatch build a request from an
 * event type with createRequest, while invokeNative takes a ready-made one from a BridgeGuard.
 * Both paths wrap the request in a single-set store through buildStore, bind it to the context
 * with toConfig and pass it, with content values, to NativePermissionExtensionInvoker.invoke.
 * buildRequest returns a request without sending it. The static counters are shared across the
 * methods and rewritten on each call without locking.
 */
package o;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.EventCatalog;
import kotlin.jvm.internal.Intrinsics;

import com.calmetra.configurationmanager.entities.ConfigAction;
import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.util.HashMap;

public final class BridgeExtension {
    // Counters stepped on each call; their parity picks the branches below.
    private static int stateA = -253327916;
    private static int stateB;
    private static int stateC = 1;
    private static long seed = 7062362222223181835L;
    private static int stateD = 221318332;
    private static byte[] data = {-51, -127, -105, 54, -80, -80, -57, -128, -119, -45, -113, -105, -46, 117, 27, -33, -118, -43, 126, -114, -6, -64, -93, -11, -11, -90, 83, -6, 73, -11, -58, 5, 72, 114, 15, 15, 94, 74, 25, 93, 67, 106, -91, -96, 2, -31, -44, 14, -89, -101, -9, -28, 6, -22, -30, -103, 11, 49, -23, -17, 58, -29, 59, -90, -90, -90, -90};
    private static int key = 2107644547;

    /** Sends a request with its values, no extras and no wait for a reply (o/CustomActionResultReader.kt, o.RequestSender). */
    public static void dispatch(Context context, EventCatalog.Type actionKind, ContentValues contentValues) {
        insert(context, actionKind, contentValues, null, false, 24);
    }

    // Fills in defaults for the arguments whose bits are set in the mask.
    public static void insert(Context context, EventCatalog.Type actionKind, ContentValues contentValues, HashMap hashMap, boolean z, int i) {
        try {
            // Each counter update takes the other counter plus a constant modulo 128, so both stay
            // within 0 to 127 once they start non-negative, as stateB (0) and stateC (1) do.
            stateB = (stateC + 77) % 128;
            // Bit 4 replaces contentValues with an empty ContentValues, bit 8 replaces hashMap
            // with an empty map, and bit 16 forces z to false. With dispatch's mask 24 (8|16), 24
            // & 4 is 0, so the caller's values survive, while the map becomes empty and no wait is
            // requested.
            if ((i & 4) != 0) {
                contentValues = new ContentValues();
                stateC = (stateB + 21) % 128;
            }
            if ((i & 8) != 0) {
                hashMap = new HashMap();
            }
            if ((i & 16) != 0) {
                stateB = (stateC + 25) % 128;
                z = false;
            }
            // The five-argument overload rejects a null contentValues or hashMap, so a caller
            // passing null must set bit 4 or bit 8 for that argument.
            insert(context, actionKind, contentValues, hashMap, z);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Turns an event type into an SDK-method request, wraps it in a one-set store, resolves it
     * against the context and hands it, with the content values, to the invoker. Each non-null
     * check throws before any work is done when its argument is null.
     */
    public static final void insert(Context context, EventCatalog.Type actionKind, ContentValues contentValues, HashMap<String, String> hashMap, boolean z) {
        try {
            stateC = (stateB + 83) % 128;
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(actionKind, "");
            Intrinsics.checkNotNullParameter(contentValues, "");
            Intrinsics.checkNotNullParameter(hashMap, "");
            // Results of these calls are unused.
            ViewConfiguration.getScrollBarFadeDuration();
            TextUtils.indexOf("", "");
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            View.resolveSize(0, 0);
            Color.green(0);
            Color.rgb(0, 0, 0);
            SystemClock.uptimeMillis();
            KeyEvent.getMaxKeyCode();
            ViewConfiguration.getMaximumFlingVelocity();
            TextUtils.lastIndexOf("", '0', 0);
            ViewConfiguration.getEdgeSlop();
            ExpandableListView.getPackedPositionChild(0L);
            TextUtils.getOffsetAfter("", 0);
            TextUtils.getOffsetBefore("", 0);
            android.os.Process.myTid();
            View.getDefaultSize(0, 0);
            ViewConfiguration.getPressedStateDuration();
            View.MeasureSpec.makeMeasureSpec(0, 0);
            ViewConfiguration.getDoubleTapTimeout();
            SystemClock.uptimeMillis();
            View.MeasureSpec.getSize(0);
            // The steps run inside out: createRequest, then buildStore, then toConfig with the
            // context, then invoke. The third invoke argument is null here.
            NativePermissionExtensionInvoker.invoke(buildStore(createRequest(actionKind, hashMap, z)).toConfig(context), contentValues, null);
            stateC = (stateB + 85) % 128;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Takes the same invoke path as insert, but the request comes ready-made from the guard's
     * config, and the content values come from the guard instead of the caller. No params or wait
     * flag are set at this point.
     */
    public static final void invokeNative(Context context, BridgeGuard bridgeGuard) {
        try {
            stateB = (stateC + 43) % 128;
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(bridgeGuard, "");
            // Results of these calls are unused.
            View.getDefaultSize(0, 0);
            bridgeGuard.getConfig().getValue();
            ViewConfiguration.getGlobalActionKeyTimeout();
            SystemClock.elapsedRealtime();
            View.resolveSizeAndState(0, 0, 0);
            Gravity.getAbsoluteGravity(0, 0);
            Color.red(0);
            bridgeGuard.getValues();
            android.os.Process.getThreadPriority(0);
            ExpandableListView.getPackedPositionGroup(0L);
            ViewConfiguration.getDoubleTapTimeout();
            AudioTrack.getMinVolume();
            ViewConfiguration.getTapTimeout();
            NativePermissionExtensionInvoker.invoke(buildStore(bridgeGuard.getConfig()).toConfig(context), bridgeGuard.getValues(), null);
            stateC = (stateB + 21) % 128;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Wraps one request in a ConfigActionSet, with a null second argument and
     * ActionSetDefaults.defaultValue(), then builds a store holding just that set. The check on
     * the built store throws if the builder returns null.
     */
    private static ConfigActionStore buildStore(ConfigActionRequest configActionRequest) {
        try {
            Intrinsics.checkNotNullParameter(configActionRequest, "");
            ConfigActionStore build = new ConfigActionStore.Builder().add(new ConfigActionSet(configActionRequest, null, ActionSetDefaults.defaultValue())).build();
            Intrinsics.checkNotNullExpressionValue(build, "");
            stateC = (stateB + 63) % 128;
            return build;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Public shortcut for a request with no params that does not wait, for the given event type.
     * Unlike insert, it neither builds a store nor invokes anything.
     */
    public static ConfigActionRequest buildRequest(EventCatalog.Type actionKind) {
        ConfigActionRequest createRequest = createRequest(actionKind, new HashMap(), false);
        stateC = (stateB + 19) % 128;
        if ((stateC % 2 == 0 ? 'L' : ',') != ',') {
            Object obj = null;
            obj.hashCode();
        }
        return createRequest;
    }

    /**
     * Every request built here has type INVOKE_SDK_METHOD and carries the enum constant name of
     * actionKind as its value, so renaming a constant changes what is sent. z sets whether the
     * request waits for an asynchronous response.
     */
    static ConfigActionRequest createRequest(EventCatalog.Type actionKind, HashMap<String, String> hashMap, boolean z) {
        try {
            Intrinsics.checkNotNullParameter(actionKind, "");
            Intrinsics.checkNotNullParameter(hashMap, "");
            ConfigActionRequest configActionRequest = new ConfigActionRequest();
            configActionRequest.setType(ConfigAction.ActionType.INVOKE_SDK_METHOD);
            configActionRequest.setValue(actionKind.name());
            configActionRequest.setWaitForAsyncResp(z);
            // Params are attached only when the map has entries. An empty map leaves setParams
            // uncalled, so the request keeps the default that ConfigActionRequest itself holds.
            if ((!hashMap.isEmpty() ? 'U' : '\t') == 'U') {
                stateB = (stateC + 67) % 128;
                if (!(stateB % 2 != 0)) {
                    configActionRequest.setParams(hashMap);
                } else {
                    configActionRequest.setParams(hashMap);
                    Object[] objArr = null;
                    int length = objArr.length;
                }
            }
            stateC = (stateB + 29) % 128;
            return configActionRequest;
        } catch (Exception e) {
            throw e;
        }
    }
}
