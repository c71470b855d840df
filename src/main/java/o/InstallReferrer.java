/*
 * Adapts a platform AccessibilityNodeProvider to hooks that work with compat nodes. The no-arg
 * constructor picks a provider subclass by SDK level. Each provider forwards framework callbacks
 * to the owning instance's overridable methods and unwraps the compat nodes they return into
 * platform nodes. The nested providers form a chain, each level adding the callbacks its API level
 * introduced, and getProvider hands the chosen object to the framework.
 */
package o;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Bridges a platform AccessibilityNodeProvider to overridable hooks that work with
 * AccessibilityNodeInfoCompat. The default hooks report nothing.
 */
public class InstallReferrer {

    /**
     * Holds the Api16, Api19 or Api26 provider built for the running SDK, null below API 16, or
     * whatever object the one-arg constructor received.
     */
    private final Object provider;

    public InstallReferrer() {
        // The highest level is checked first so the most capable subclass wins: SDK 28 gets
        // Api26Provider, SDK 21 gets Api19Provider, SDK 17 gets Api16Provider.
        if (Build.VERSION.SDK_INT >= 26) {
            provider = new Api26Provider(this);
        } else
        if (Build.VERSION.SDK_INT >= 19) {
            provider = new Api19Provider(this);
        } else
        if (Build.VERSION.SDK_INT >= 16) {
            provider = new Api16Provider(this);
        } else {
            // Below API 16 no platform provider is created, so getProvider returns null.
            provider = null;
        }
    }

    /**
     * Stores the given object as is, with no type check; no nested adapter is built, so the hooks
     * below are not wired to it.
     */
    public InstallReferrer(Object provider) {
        this.provider = provider;
    }

    public Object getProvider() {
        return provider;
    }

    public AccessibilityNodeInfoCompat getFocusedNode(int virtualViewId) {
        return null;
    }

    public boolean performAction(int virtualViewId, int keyboardKeyview, Bundle arguments) {
        return false;
    }

    public List<AccessibilityNodeInfoCompat> findNodesByText(String text, int virtualViewId) {
        return null;
    }

    public AccessibilityNodeInfoCompat createNode(int virtualViewId) {
        return null;
    }

    public void addExtraData(int virtualViewId, AccessibilityNodeInfoCompat nodeCompat,
                             String extraDataKey, Bundle arguments) {
        /* no-op */
    }

    static class Api16Provider extends AccessibilityNodeProvider {

        final InstallReferrer referrer;

        Api16Provider(InstallReferrer referrer) {
            this.referrer = referrer;
        }

        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            final AccessibilityNodeInfoCompat compat = referrer.createNode(virtualViewId);
            // A null compat node maps to null, so the framework sees no node for that id.
            return compat == null ? null : compat.unwrap();
        }

        @Override
        public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text,
                                                                            int virtualViewId) {
            final List<AccessibilityNodeInfoCompat> compats = referrer.findNodesByText(text, virtualViewId);
            // A null hook result passes through as null rather than as an empty list.
            if (compats == null) {
                return null;
            }
            final List<AccessibilityNodeInfo> nodes = new ArrayList<>();
            // Unwraps each compat entry into a new list, keeping the hook's order.
            for (int i = 0, count = compats.size(); i < count; i++) {
                nodes.add(compats.get(i).unwrap());
            }
            return nodes;
        }

        @Override
        public boolean performAction(int virtualViewId, int monthDownKeyview, Bundle arguments) {
            // Forwards the id, action and arguments unchanged; the hook's boolean is what the
            // framework receives.
            return referrer.performAction(virtualViewId, monthDownKeyview, arguments);
        }
    }

    static class Api19Provider extends Api16Provider {

        Api19Provider(InstallReferrer referrer) {
            super(referrer);
        }

        @Override
        public AccessibilityNodeInfo findFocus(int focus) {
            // Passes the requested focus type to getFocusedNode; a null result stays null,
            // otherwise the node is unwrapped.
            final AccessibilityNodeInfoCompat compat = referrer.getFocusedNode(focus);
            return compat == null ? null : compat.unwrap();
        }
    }

    static class Api26Provider extends Api19Provider {

        Api26Provider(InstallReferrer referrer) {
            super(referrer);
        }

        @Override
        public void addExtraDataToAccessibilityNodeInfo(int virtualViewId,
                                                        AccessibilityNodeInfo info,
                                                        String extraDataKey,
                                                        Bundle arguments) {
            // Wraps the node the framework passed in, so anything the hook adds lands on that same
            // platform node.
            referrer.addExtraData(virtualViewId, AccessibilityNodeInfoCompat.wrap(info),
                    extraDataKey, arguments);
        }
    }
}
