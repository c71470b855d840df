/*
 * Keeps per-view sets of PoolingContainerListener in a MacAddressUtil holder stored as a view tag;
 * the holder is created on first use. isInPoolingContainer walks the sequence produced from the
 * view's parent and reports whether any ancestor View carries a true pooling-container tag.
 */
package o;

import android.view.View;
import android.view.ViewParent;

import java.util.Iterator;

import androidx.customview.poolingcontainer.PoolingContainerListener;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.internal.Intrinsics;
public final class OnAttributionChangedListener {
    /**
     * Tag keys from the androidx poolingcontainer resources: one stores the listener holder and
     * the other marks a container view with a Boolean.
     */
    private static final int POOLING_LISTENER_TAG = androidx.customview.poolingcontainer.R.id.pooling_container_listener_holder_tag;

    private static final int IS_POOLING_CONTAINER_TAG = androidx.customview.poolingcontainer.R.id.is_pooling_container_tag;

    public static final void addListener(View view, PoolingContainerListener listener) {
        Intrinsics.checkNotNull(view, "");
        Intrinsics.checkNotNull(listener, "");
        MacAddressUtil holder = getOrCreateHolder(view);
        Intrinsics.checkNotNull(listener, "");
        holder.listeners.add(listener);
    }

    /**
     * Goes through getOrCreateHolder, so removing from a view with no holder still attaches an
     * empty one.
     */
    public static final void removeListener(View view, PoolingContainerListener listener) {
        Intrinsics.checkNotNull(view, "");
        Intrinsics.checkNotNull(listener, "");
        MacAddressUtil holder = getOrCreateHolder(view);
        Intrinsics.checkNotNull(listener, "");
        holder.listeners.remove(listener);
    }

    public static final boolean isInPoolingContainer(View view) {
        Intrinsics.checkNotNull(view, "");
        Intrinsics.checkNotNull(view, "");
        // Starts at the parent, so the view's own tag is never checked; non-View parents and
        // absent or non-Boolean tags are skipped, and the first true tag ends the walk.
        Iterator it = SequencesKt.generateSequence(view.getParent(),
                (Function1) setLogLevelString$ParentFunction.INSTANCE).iterator();
        while (it.hasNext()) {
            ViewParent viewParent = (ViewParent) it.next();
            if (viewParent instanceof View) {
                View parentView = (View) viewParent;
                Intrinsics.checkNotNull(parentView, "");
                Object tag = parentView.getTag(IS_POOLING_CONTAINER_TAG);
                Boolean bool = tag instanceof Boolean ? (Boolean) tag : null;
                if (bool != null && bool.booleanValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    private static final MacAddressUtil getOrCreateHolder(View view) {
        int tagKey = POOLING_LISTENER_TAG;
        // The tag is cast directly, so any non-MacAddressUtil value stored under this key would
        // throw ClassCastException here.
        MacAddressUtil holder = (MacAddressUtil) view.getTag(tagKey);
        if (holder == null) {
            holder = new MacAddressUtil();
            view.setTag(tagKey, holder);
        }
        return holder;
    }
}
