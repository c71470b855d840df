package o;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Bridge extension of type WIT_SMS. Its state changes are posted to the shared event bus.
 */
public final class SmsBridgeExtension extends RVBridgeCallContextHandleProxyImp {
    private static char[] cipherTable;
    // Counters that drive the opaque branches in the methods below.
    private static int branchIndex = 1;
    private static char cipherKey;
    private static int branchCounter;
    private BridgeInfo bridgeInfo;
    /** Whether the channel is ready (set once it reaches state 2). */
    private volatile Boolean write;

    static {
        // The key and table must be set before any instance is used.
        initKeys();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getLongPressTimeout();
        int i = branchCounter + 77;
        branchIndex = i % 128;
        int i1 = i % 2;
    }

    public SmsBridgeExtension(Context context) {
        super(context);
        this.contextUtil = new BridgeRuleRegistry(this, this.context);
    }

    static void initKeys() {
        cipherKey = '\ub73b';
        cipherTable = new char[]{'\u828a', '\u82fe', '\u8284', '\u82d2', '\u82d0', '\u82eb', '\u82e8',
                '\u82e2', '\u82f4', '\u82d5', '\u82c4', '\u82c5', '\u82cb', '\u82e0', '\u82ef', '\u82d1', '\u8283',
                '\u82ce', '\u8285', '\u82c8', '\u82f1', '\u8288', '\u82df', '\u82cf', '\u829b', '\u82d4', '\u82cd',
                '\u8282', '\u82d3', '\u8286', '\u8287', '\u82c7', '\u82d6', '\u82e5', '\u828b', '\u82dc', '\u82c1',
                '\u8281', '\u82c0', '\u82fd', '\u82c9', '\u82c3', '\u8280', '\u829c', '\u82c2', '\u82d7', '\u82ca',
                '\u82f5', '\u82fc'};
    }

    public final BridgeInfo getBridgeInfo() {
        boolean z;
        int i = branchCounter + 43;
        branchIndex = i % 128;
        if (i % 2 != 0) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            return this.bridgeInfo;
        }
        BridgeInfo info = this.bridgeInfo;
        ((SmsBridgeExtension) null).hashCode();
        return info;
    }

    @Override
    public final void read(Context context, BindBridgeExtensionInvoker bindBridgeExtensionInvoker) {
        boolean z;
        int i = branchCounter + 63;
        branchIndex = i % 128;
        if (i % 2 != 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            if (this.state == 0) {
                return;
            }
        } else if (this.state == 1) {
            return;
        }
        setState(1);
        super.read(context, bindBridgeExtensionInvoker);
        int i2 = branchIndex + 15;
        branchCounter = i2 % 128;
        if (!(i2 % 2 == 0)) {
            ((SmsBridgeExtension) null).hashCode();
        }
    }

    @Override
    public final int getState() {
        int i;
        int i2 = branchIndex + 43;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            i = 0;
        } else {
            i = 1;
        }
        if (i != 1) {
            int i3 = this.state;
            ((SmsBridgeExtension) null).hashCode();
            return i3;
        } else {
            return this.state;
        }
    }

    @Override
    public final void setState(int i) {
        int i2 = branchIndex + 119;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        Integer.valueOf(i);
        TextUtils.indexOf("", "", 0);
        Color.red(0);
        TextUtils.indexOf("", "");
        if (i3 != 0) {
            View.resolveSizeAndState(0, 0, 1);
            if (i == 4) {
                this.write = true;
            }
        } else {
            View.resolveSizeAndState(0, 0, 0);
            if (i == 2) {
                this.write = true;
            }
        }
        // The field is assigned before posting, so a listener reading getState sees the new value.
        this.state = i;
        EventBus.getDefault().post(new RVEApiExtensionInvoker(ExtensionContext.WIT_SMS, this.state));
        int i4 = branchIndex + 49;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public final ExtensionContext write() {
        int i = branchCounter + 69;
        branchIndex = i % 128;
        int i1 = i % 2;
        ExtensionContext type = ExtensionContext.WIT_SMS;
        int i2 = branchIndex + 45;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return type;
    }

    @Override
    public final boolean exchangeKeys() {
        String str;
        synchronized (this) {
            BridgeStore.ensureInitialized();
            str = BridgeStore.settings().getSavedBridgeInfo();
            if (!TextUtils.isEmpty(str)) {
                this.bridgeInfo = BridgeInfo.parse(str);
                Pair read = ((BridgeRuleRegistry) this.contextUtil).read(this.bridgeInfo);
                // Only a result whose first element is -1 passes. A null result or any other code
                // goes to the result handler and moves the state to 5.
                if (read == null || ((Integer) read.first).intValue() != -1) {
                    RuleResultHandler.read(read);
                    View.MeasureSpec.getMode(0);
                    ViewConfiguration.getKeyRepeatDelay();
                    ViewConfiguration.getMinimumFlingVelocity();
                    KeyEvent.getDeadChar(0, 0);
                    setState(5);
                    return false;
                } else {
                    return true;
                }
            }
            ViewConfiguration.getLongPressTimeout();
            android.os.Process.getGidForName("");
            ViewConfiguration.getTapTimeout();
            ExpandableListView.getPackedPositionChild(0L);
        }
        return false;
    }

    /**
     * Ignores requests with no target. Otherwise it records the target id as the active session id
     * and marks the request handled before the registry dispatches it.
     */
    public final void handle(BridgeRequest request, RemoteReplyHandler handler) {
        boolean z;
        int i = branchCounter + 53;
        branchIndex = i % 128;
        int i2 = i % 2;
        View.combineMeasuredStates(0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getScrollBarSize();
        KeyEvent.keyCodeFromString("");
        if (request.getTarget() == null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            int i3 = branchCounter + 45;
            branchIndex = i3 % 128;
            if (i3 % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
                return;
            }
            return;
        }
        String s = String.valueOf(request.getTarget().getId());
        android.os.Process.myTid();
        KeyEvent.getDeadChar(0, 0);
        android.os.Process.getElapsedCpuTime();
        AndroidCharacter.getMirror('0');
        BridgeStore.ensureInitialized();
        BridgeStore.session().setActiveId(s);
        request.setHandled(true);
        contextUtil.read(request, handler);
    }

    @Override
    public final Pair<? extends DefaultBridgeCallback, String> write(String str) {
        int i = branchCounter + 55;
        branchIndex = i % 128;
        int i1 = i % 2;
        Color.argb(0, 0, 0, 0);
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getFadingEdgeLength();
        android.os.Process.myTid();
        int i2 = branchIndex + 121;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 18 / 0;
            return null;
        }
        return null;
    }
}
