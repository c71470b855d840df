package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The root view of the layout that o/BundleTagHolder.java binds (its root is this view, kept twice:
 * as the binding's root and as its one child reference). The tree shows no member of it, so it is
 * a plain frame. Written from that caller (DEVELOPERS.md step 3).
 */
public class RootContainer extends FrameLayout {
    public RootContainer(Context context) {
        super(context);
    }

    public RootContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
