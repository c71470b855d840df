/*
 * Abstract base that wires a context to an optional SMS bridge extension and a manifest, then
 * turns configured actions into runnable tasks. The constructor creates the bridge extension only
 * when RequestChecks.read passes, always creates a BaseManifest, and registers the new object with
 * the TaskContext singleton. initBridge later hands this invoker to the bridge extension once the
 * request check and two permission checks succeed, while release hands it to the manifest when
 * phone permission is held. createAction maps an action type to a task built from the manifest and
 * bridge. Subclasses supply the query and write operations, each returning a callback paired with
 * its result.
 */
package o;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigAction;
import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.util.List;

public abstract class BindBridgeExtensionInvoker {
    /**
     * Set once by initDecodeTables during class loading, together with the two fields below.
     */
    private static int decodeKey;
    private static char[] encodedChars;
    private static char decodeChar;
    // Rolling counters, updated on every call.
    private static int mask;
    private static int counter = 1;
    public Context context;
    /**
     * Stays null when RequestChecks.read was false at construction, so getBridgeExtensionsInstance
     * and createAction can pass null along.
     */
    private SmsBridgeExtension bridgeExtensions;
    /**
     * Created exactly once in the constructor and never reassigned; release, applyManifestMode,
     * getManifest and createAction all share this one instance.
     */
    private final BaseManifest manifest;

    static {
        // Runs once when the class is loaded, before any constructor or static method can use the
        // decode fields.
        initDecodeTables();
        ViewConfiguration.getScrollFriction();
        ExpandableListView.getPackedPositionForChild(0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        int i = mask + 85;
        counter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Order matters: the bridge extension and manifest are both assigned before this is handed to
     * TaskContext. However, attach runs inside the base constructor, so any subclass constructor
     * body has not yet run at that point.
     */
    public BindBridgeExtensionInvoker(Context context) {
        this.context = context;
        // Same condition that initBridge tests again before it dereferences bridgeExtensions.
        if (RequestChecks.read(context)) {
            this.bridgeExtensions = new SmsBridgeExtension(this.context);
            counter = (mask + 119) % 128;
        }
        this.manifest = new BaseManifest(this.context);
        TaskContext.getInstance().attach(this);
        counter = (mask + 17) % 128;
    }

    /**
     * Registers this invoker with the bridge extension only if three checks pass in turn:
     * RequestChecks.read, PermissionChecker.write and PermissionChecker.isGranted. If any check
     * fails, the method falls through with no registration and no error.
     */
    public final void initBridge() {
        mask = (counter + 51) % 128;
        if (RequestChecks.read(this.context)) {
            counter = (mask + 89) % 128;
            if (PermissionChecker.write(this.context)) {
                int i = counter + 111;
                mask = i % 128;
                boolean granted;
                if (i % 2 != 0) {
                    granted = PermissionChecker.isGranted(this.context);
                    int i2 = 63 / 0;
                } else {
                    granted = PermissionChecker.isGranted(this.context);
                }
                if (granted) {
                    // Passes both the context and this invoker, so the extension receives the same
                    // object that TaskContext holds.
                    this.bridgeExtensions.read(this.context, this);
                    AudioTrack.getMaxVolume();
                    PointF.length(0.0F, 0.0F);
                    TextUtils.getCapsMode("", 0, 0);
                    TextUtils.lastIndexOf("", '0');
                    ViewConfiguration.getScrollDefaultDelay();
                    return;
                }
            }
        }
        TextUtils.getOffsetAfter("", 0);
        SystemClock.uptimeMillis();
        android.os.Process.getGidForName("");
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getScrollDefaultDelay();
        Color.green(0);
        counter = (mask + 25) % 128;
    }

    /**
     * Hands this invoker to the manifest only when PermissionChecker.hasPhonePermission is true.
     * Both branches below make the same manifest.read call; otherwise nothing but the counters
     * change.
     */
    public final void release() {
        counter = (mask + 3) % 128;
        if (PermissionChecker.hasPhonePermission(this.context)) {
            int i = mask + 21;
            counter = i % 128;
            if (i % 2 != 0) {
                // The assignment compiles only because BaseManifest is assignable to
                // RVBridgeCallContextHandleProxyImp, so read here is that type's method.
                RVBridgeCallContextHandleProxyImp proxy = this.manifest;
                proxy.read(this.context, this);
                CdmaCellLocation.convertQuartSecToDecDegrees(0);
                View.MeasureSpec.getMode(0);
                android.os.Process.myTid();
                ViewConfiguration.getScrollFriction();
                android.os.Process.getElapsedCpuTime();
            } else {
                this.manifest.read(this.context, this);
                CdmaCellLocation.convertQuartSecToDecDegrees(1);
                View.MeasureSpec.getMode(0);
                android.os.Process.myTid();
                ViewConfiguration.getScrollFriction();
                android.os.Process.getElapsedCpuTime();
            }
        }
        int i2 = mask + 125;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Static and independent of any instance; it passes readStringArray2.INSTANCE to
     * getIgnorePermissionCheck.write. An IllegalStateException from that call is caught and the
     * method returns normally, so callers never see it.
     */
    public static void writeIgnorePermissionCheck() {
        int i = mask + 81;
        counter = i % 128;
        android.os.Process.getThreadPriority(0);
        android.os.Process.myTid();
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getScrollBarFadeDuration();
        View.combineMeasuredStates(0, 0);
        try {
            getIgnorePermissionCheck.write(readStringArray2.INSTANCE);
        } catch (IllegalStateException e) {
            ViewConfiguration.getMinimumFlingVelocity();
            ViewConfiguration.getFadingEdgeLength();
            SystemClock.currentThreadTimeMillis();
            ViewConfiguration.getScrollFriction();
            ViewConfiguration.getScrollFriction();
            return;
        }
        int i2 = counter + 121;
        mask = i2 % 128;
        if (i2 % 2 != 0) {
            ((BindBridgeExtensionInvoker) null).superHashCode();
        }
    }

    /**
     * Returns null whenever the constructor skipped creating the extension.
     */
    public final SmsBridgeExtension getBridgeExtensionsInstance() {
        mask = (counter + 15) % 128;
        SmsBridgeExtension getbridgeextensions = this.bridgeExtensions;
        counter = (mask + 11) % 128;
        return getbridgeextensions;
    }

    /**
     * Returns the same manifest created in the constructor; it never creates a new one.
     */
    public final BaseManifest getManifest() {
        int i = counter + 57;
        mask = i % 128;
        BaseManifest baseManifest = this.manifest;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = counter + 13;
        mask = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return baseManifest;
    }

    /**
     * Switches the shared manifest to state 2 via setState, which affects later release and
     * createAction calls that use the same manifest.
     */
    public final void applyManifestMode() {
        int i = mask + 113;
        counter = i % 128;
        TextUtils.getOffsetBefore("", 0);
        View.MeasureSpec.getSize(0);
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getScrollDefaultDelay();
        this.manifest.setState(2);
        int i2 = mask + 17;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Static and touches no instance state; the only stored effect is the update to mask.
     */
    public static void pollSystemState() {
        int i = counter + 117;
        mask = i % 128;
        TextUtils.indexOf("", "");
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getJumpTapTimeout();
        android.os.Process.getThreadPriority(0);
    }

    /**
     * Chooses the task class from the action type. For example, INVOKE_SDK_METHOD yields a
     * ByteOrderValues built from the manifest, bridge extension and the given context, and
     * CALL_WEB_SERVICE yields a ConfigActionTask. A null action or any other type returns null
     * before a listener is attached.
     */
    public final BaseActionTask createAction(ConfigActionSet configActionSet, ActionCallbacks.Listener listener, Context context) {
        ConfigAction action = configActionSet.getAction();
        BaseActionTask list;
        if (action != null && ConfigAction.ActionType.INVOKE_SDK_METHOD.equals(action.getType())) {
            list = new ByteOrderValues(this.manifest, this.bridgeExtensions, context);
            TextUtils.indexOf("", '0', 0);
            ViewConfiguration.getEdgeSlop();
            TextUtils.lastIndexOf("", '0');
            View.MeasureSpec.makeMeasureSpec(0, 0);
            ViewConfiguration.getMaximumDrawingCacheSize();
            int i = mask + 55;
            counter = i % 128;
        } else {
            // Stays false for a null action, which routes that case to the null return below.
            boolean callsWebService = false;
            if (action != null) {
                int i = counter + 69;
                mask = i % 128;
                callsWebService = ConfigAction.ActionType.CALL_WEB_SERVICE.equals(action.getType());
                if (i % 2 != 0) {
                    int i2 = 60 / 0;
                }
            }
            if (!callsWebService) {
                ViewConfiguration.getPressedStateDuration();
                SystemClock.elapsedRealtime();
                TextUtils.getCapsMode("", 0, 0);
                ViewConfiguration.getGlobalActionKeyTimeout();
                CdmaCellLocation.convertQuartSecToDecDegrees(0);
                return null;
            }
            Drawable.resolveOpacity(0, 0);
            KeyEvent.keyCodeFromString("");
            ViewConfiguration.getKeyRepeatDelay();
            ViewConfiguration.getScrollBarFadeDuration();
            View.MeasureSpec.getMode(0);
            list = new ConfigActionTask();
            int i = counter + 9;
            mask = i % 128;
        }
        // Both task kinds get the original action set and listener, so the caller receives a task
        // ready to run.
        list.setActionSet(configActionSet);
        list.setListener(listener);
        return list;
    }

    // Fills the lookup tables used for decoding embedded text.
    static void initDecodeTables() {
        decodeKey = 1972952968;
        decodeChar = '\ub73a';
        encodedChars = new char[]{'\u8283', '\u82cd', '\u82e5', '\u82e3', '\u82eb',
                '\u82de', '\u82f2', '\u82c5', '\u82c7', '\u82e0', '\u829b', '\u82cf', '\u8286', '\u82d6', '\u82ee',
                '\u82fc', '\u82f6', '\u82c1', '\u82e7', '\u82c0', '\u82ce', '\u82c9', '\u82c8', '\u82f5', '\u82df',
                '\u82d3', '\u82dc', '\u82d4', '\u82c2', '\u82ca', '\u82f1', '\u82c3', '\u82cb', '\u82d2', '\u82f4',
                '\u82d5'};
    }

    /**
     * The abstract operations below are each implemented by a subclass and return a
     * DefaultBridgeCallback subtype paired with the operation's result.
     */
    public abstract Pair<? extends DefaultBridgeCallback, ResourceSourceType> queryContent(ContentValues contentValues);

    public abstract Pair<? extends DefaultBridgeCallback, setSourceType> queryItem(ContentValues contentValues);

    public abstract Pair<? extends DefaultBridgeCallback, String> queryString(String first, String second);

    public abstract Pair<? extends DefaultBridgeCallback, byte[]> queryBytes(String first, String second, byte[] data,
            ContentValues contentValues, String third);

    public abstract Pair<? extends DefaultBridgeCallback, warpData> queryWarp(String first, String second, String third);

    /**
     * Takes no input; the subclass decides which strings make up the returned list.
     */
    public abstract Pair<? extends DefaultBridgeCallback, List<String>> read();

    public abstract Pair<? extends DefaultBridgeCallback, String> write(String value);

    public abstract Pair<? extends DefaultBridgeCallback, String> write(String first, String second,
            ContentValues contentValues, String third);

    /**
     * Calls Object.hashCode directly, so the result ignores any hashCode override a subclass
     * declares.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
