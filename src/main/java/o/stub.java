package o;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * The outer class that the tree's compiled code names as `stub.X` (DEVELOPERS.md step 3): only the nested types that
 * built callers use are written here.
 */
public final class stub {
    private stub() {
    }

    /**
     * What holds a clickable link for its lifecycle (o/LifecycleClickListener.java): a screen (a Fragment or an
     * activity implements it as it is), whose context opens the link.
     */
    public interface LifecycleHolder extends LifecycleOwner {
        Context getContext();
    }

    /**
     * The panel that shows a switch (o/resetCookie.java): told the switch's new state once its service took it
     * (o.rpcV2.CustomActionResultReceiver).
     */
    public interface onPanelClosed {
        void update(boolean checked);
    }
}
