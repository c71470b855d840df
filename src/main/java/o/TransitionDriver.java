/*
 * Implements onItemRangeChanged by forwarding sizes, unit conversions and drawing calls to one
 * onViewDetachedFromWindow held in state. write(view, size, values, node) installs a view, a size,
 * a values object and its parameters into state.RemoteActionCompatParcelizer_3. It records node as
 * currentNode, lets the node draw through this driver, and then puts the earlier values back.
 * While that call runs, the getters that read RemoteActionCompatParcelizer_3 see the installed
 * values. MediaBrowserCompat$SearchResultReceiver uses currentNode to find the next node to give
 * the same view to, so calls nest and each inner write restores the outer context.
 */
package o;


import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
public final class TransitionDriver implements onItemRangeChanged {
    /**
     * Created with the driver and never replaced; the forwarding methods and the save and restore
     * steps in write(...) all work on this one object.
     */
    private final onViewDetachedFromWindow state;

    /**
     * Non-null only while write(view, size, values, node) runs, and reset to the previous node
     * when it returns, so MediaBrowserCompat$SearchResultReceiver fails its null check when called
     * outside such a call.
     */
    private setLegacyRequestDisallowInterceptTouchEventEnabled currentNode;

    private TransitionDriver(onViewDetachedFromWindow state) {
        Intrinsics.checkNotNullParameter(state, "");
        this.state = state;
    }

    /**
     * The byte argument is not read; this constructor builds a fresh onViewDetachedFromWindow for
     * the driver.
     */
    public TransitionDriver(byte b) {
        this(new onViewDetachedFromWindow());
    }

    public TransitionDriver() {
        this((byte) 0);
    }

    @Override // o.onItemRangeChanged
    public final long IconCompatParcelizer() {
        return onChanged.write(state);
    }

    @Override // o.onItemRangeChanged
    public final float write() {
        // Reads from the values object installed by write(...), so the result depends on which
        // node is drawing at the moment.
        return this.state.RemoteActionCompatParcelizer_3.IconCompatParcelizer.write();
    }

    @Override // o.onItemRangeChanged
    public final unregisterAdapterDataObserver read() {
        // Unlike the getters that go through RemoteActionCompatParcelizer_3, this reads a field of
        // state itself, which write(...) does not change.
        return this.state.MediaBrowserCompat$CustomActionResultReceiver;
    }

    @Override // o.onItemRangeChanged
    public final float RemoteActionCompatParcelizer() {
        return this.state.RemoteActionCompatParcelizer_3.IconCompatParcelizer.RemoteActionCompatParcelizer();
    }

    @Override // o.onItemRangeChanged
    public final getCallbackParameters MediaBrowserCompat$CustomActionResultReceiver() {
        // Returns the parameters taken from values.ResultReceiver.RatingCompat during the current
        // write(...) call.
        return this.state.RemoteActionCompatParcelizer_3.MediaBrowserCompat$CustomActionResultReceiver;
    }

    @Override // o.onItemRangeChanged
    public final long MediaDescriptionCompat() {
        return onChanged.IconCompatParcelizer(this.state);
    }

    @Override // o.onItemRangeChanged
    public final float IconCompatParcelizer(float f) {
        // Dividing by state.write() undoes RemoteActionCompatParcelizer(float): with a factor of
        // 2, 10f becomes 5f here and 5f becomes 10f there. A factor of 0 gives infinity or NaN
        // under float rules, not an exception.
        return (f / this.state.write());
    }

    @Override // o.onItemRangeChanged
    public final float IconCompatParcelizer(int i) {
        // The int is promoted to float before the division, so 3 with a factor of 2 gives 1.5, not
        // 1.
        return (i / this.state.write());
    }

    @Override // o.onItemRangeChanged
    public final long write(long j) {
        return isOnline.read(this.state, j);
    }

    @Override // o.onItemRangeChanged
    public final float a_(long j) {
        return isOnline.write(this.state, j);
    }

    @Override // o.onItemRangeChanged
    public final float RemoteActionCompatParcelizer(float f) {
        return this.state.write() * f;
    }

    @Override // o.onItemRangeChanged
    public final long b_(long j) {
        return isOnline.RemoteActionCompatParcelizer(this.state, j);
    }

    @Override // o.onItemRangeChanged
    public final void IconCompatParcelizer(long j, long j2, long j3, long j4, getItemOffsets offsets, float f, removeOnChildAttachStateChangeListener listener, int i) {
        // Each drawing overload checks its non-null object arguments and passes every argument
        // through unchanged; listener is not checked, so this class lets it be null.
        Intrinsics.checkNotNullParameter(offsets, "");
        this.state.IconCompatParcelizer(j, j2, j3, j4, offsets, f, listener, i);
    }

    @Override // o.onItemRangeChanged
    public final void IconCompatParcelizer(setHasFixedSize size, onGenericMotionEvent event, float f, getItemOffsets offsets, removeOnChildAttachStateChangeListener listener, int i) {
        Intrinsics.checkNotNullParameter(size, "");
        Intrinsics.checkNotNullParameter(event, "");
        Intrinsics.checkNotNullParameter(offsets, "");
        this.state.IconCompatParcelizer(size, event, f, offsets, listener, i);
    }

    @Override // o.onItemRangeChanged
    public final void MediaBrowserCompat$CustomActionResultReceiver(setHasFixedSize size, long j, float f, getItemOffsets offsets, removeOnChildAttachStateChangeListener listener, int i) {
        Intrinsics.checkNotNullParameter(size, "");
        Intrinsics.checkNotNullParameter(offsets, "");
        this.state.MediaBrowserCompat$CustomActionResultReceiver(size, j, f, offsets, listener, i);
    }

    @Override // o.onItemRangeChanged
    public final void RemoteActionCompatParcelizer(long j, float f, float f2, boolean z, long j2, long j3, float f3, getItemOffsets offsets, removeOnChildAttachStateChangeListener listener, int i) {
        Intrinsics.checkNotNullParameter(offsets, "");
        this.state.RemoteActionCompatParcelizer(j, f, f2, z, j2, j3, f3, offsets, listener, i);
    }

    @Override // o.onItemRangeChanged
    public final void RemoteActionCompatParcelizer(long j, float f, long j2, float f2, getItemOffsets offsets, removeOnChildAttachStateChangeListener listener, int i) {
        Intrinsics.checkNotNullParameter(offsets, "");
        this.state.RemoteActionCompatParcelizer(j, f, j2, f2, offsets, listener, i);
    }

    @Override // o.onItemRangeChanged
    public final void RemoteActionCompatParcelizer(onGenericMotionEvent event, long j, long j2, float f, getItemOffsets offsets, removeOnChildAttachStateChangeListener listener, int i) {
        Intrinsics.checkNotNullParameter(event, "");
        Intrinsics.checkNotNullParameter(offsets, "");
        this.state.RemoteActionCompatParcelizer(event, j, j2, f, offsets, listener, i);
    }

    @Override // o.onItemRangeChanged
    public final void RemoteActionCompatParcelizer(setChildDrawingOrderCallback callback, long j, float f, getItemOffsets offsets, removeOnChildAttachStateChangeListener listener, int i) {
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullParameter(offsets, "");
        this.state.RemoteActionCompatParcelizer(callback, j, f, offsets, listener, i);
    }

    @Override // o.onItemRangeChanged
    public final void RemoteActionCompatParcelizer(setChildDrawingOrderCallback callback, long j, long j2, long j3, long j4, float f, getItemOffsets offsets, removeOnChildAttachStateChangeListener listener, int i, int i2) {
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullParameter(offsets, "");
        this.state.RemoteActionCompatParcelizer(callback, j, j2, j3, j4, f, offsets, listener, i, i2);
    }

    @Override // o.onItemRangeChanged
    public final void read(onGenericMotionEvent event, long j, long j2, long j3, float f, getItemOffsets offsets, removeOnChildAttachStateChangeListener listener, int i) {
        Intrinsics.checkNotNullParameter(event, "");
        Intrinsics.checkNotNullParameter(offsets, "");
        this.state.read(event, j, j2, j3, f, offsets, listener, i);
    }

    @Override // o.onItemRangeChanged
    public final void write(long j, long j2, long j3, float f, getItemOffsets offsets, removeOnChildAttachStateChangeListener listener, int i) {
        Intrinsics.checkNotNullParameter(offsets, "");
        this.state.write(j, j2, j3, f, offsets, listener, i);
    }

    @Override // o.onItemRangeChanged
    public final void write(onGenericMotionEvent event, long j, long j2, float f, int i, setPreserveFocusAfterLayout layout, float f2, removeOnChildAttachStateChangeListener listener, int i2) {
        Intrinsics.checkNotNullParameter(event, "");
        // This overload takes a setPreserveFocusAfterLayout in place of getItemOffsets and checks
        // only event.
        this.state.write(event, j, j2, f, i, layout, f2, listener, i2);
    }

    @Override // o.onItemRangeChanged
    public final int write(float f) {
        return this.state.write(f);
    }

    @Override // o.onItemRangeChanged
    public final void MediaBrowserCompat$SearchResultReceiver() {
        // The view that is handed on below comes from read().read(), reached through the
        // onItemRangeMoved type.
        removeAnimatingView view = ((onItemRangeMoved) this).read().read();
        setLegacyRequestDisallowInterceptTouchEventEnabled node = this.currentNode;
        // Throws unless this runs during write(...), where currentNode is set.
        Intrinsics.checkNotNull(node);
        setBackgroundColor baseNode = (setBackgroundColor) node;
        Modifier.Node firstChild = baseNode.MediaBrowserCompat$ItemReceiver().g_();
        setLegacyRequestDisallowInterceptTouchEventEnabled nextNode = null;
        // The walk starts only if firstChild's f_() value has bit 4 set; otherwise nextNode stays
        // null and the fallback below is used.
        if (firstChild != null && (firstChild.f_() & 4) != 0) {
            // The search ends at the first child that carries flag 2
            for (Modifier.Node child = firstChild; child != null && (child.MediaMetadataCompat() & 2) == 0; child = child.g_()) {
                // The first child whose flags have bit 4 and not bit 2 is chosen: flags 1, 5, 4
                // pick the second child, while 1, 2, 4 or 1, 6 pick none, because bit 2 ends the
                // walk first.
                if ((child.MediaMetadataCompat() & 4) != 0) {
                    nextNode = (setLegacyRequestDisallowInterceptTouchEventEnabled) child;
                    break;
                }
            }
        }
        if (nextNode != null) {
            Intrinsics.checkNotNullParameter(nextNode, "");
            Intrinsics.checkNotNullParameter(view, "");
            captureStartValues values = setColorSchemeColors.write((setBackgroundColor) nextNode, 4);
            // Packs two floats into one long, with the raw bits of writeObject.write in the high
            // half and those of writeObject.RemoteActionCompatParcelizer in the low half. The mask
            // is needed because -1.0f has negative int bits, which would sign-extend and overwrite
            // the high half in the OR.
            values.ResultReceiver.PlaybackStateCompat().write(view, jumpToPositionForSmoothScroller.write((Float.floatToIntBits(writeObject.RemoteActionCompatParcelizer(values.IconCompatParcelizer_3)) & 4294967295L) | ((long) Float.floatToIntBits(writeObject.write(values.IconCompatParcelizer_3)) << 32)), values, nextNode);
            // Returning here skips the fallback, so the view goes to only one recipient.
            return;
        }
        // The fallback looks up values for baseNode with the same 4 that was used for the found
        // node.
        captureStartValues values = setColorSchemeColors.write(baseNode, 4);
        // When baseNode's values point back to the node now drawing, initViewTreeOwners is used
        // instead; checkNotNull throws if it is null.
        if (values.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == node) {
            values = values.initViewTreeOwners;
            Intrinsics.checkNotNull(values);
        }
        values.write(view);
    }

    /**
     * values must also be an isNotFirstLaunch, because it is cast to one below and installed as
     * the current values object.
     */
    public final void write(removeAnimatingView view, long size, captureStartValues values, setLegacyRequestDisallowInterceptTouchEventEnabled node) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(values, "");
        Intrinsics.checkNotNullParameter(node, "");
        setLegacyRequestDisallowInterceptTouchEventEnabled previousNode = this.currentNode;
        this.currentNode = node;
        onViewDetachedFromWindow drawState = this.state;
        getCallbackParameters parameters = values.ResultReceiver.RatingCompat;

        // Remember the current draw parameters so they can be restored afterwards
        onViewDetachedFromWindow.read saved = drawState.RemoteActionCompatParcelizer_3;
        isNotFirstLaunch savedLaunch = saved.IconCompatParcelizer;
        getCallbackParameters savedParameters = saved.MediaBrowserCompat$CustomActionResultReceiver;
        removeAnimatingView savedView = saved.read;
        long savedSize = saved.write;

        // current is the same object as saved, which is why the four old fields were copied into
        // locals before being overwritten here.
        onViewDetachedFromWindow.read current = drawState.RemoteActionCompatParcelizer_3;
        isNotFirstLaunch launch = (isNotFirstLaunch) values;
        Intrinsics.checkNotNullParameter(launch, "");
        current.IconCompatParcelizer = launch;
        Intrinsics.checkNotNullParameter(parameters, "");
        current.MediaBrowserCompat$CustomActionResultReceiver = parameters;
        Intrinsics.checkNotNullParameter(view, "");
        current.read = view;
        current.write = size;

        // The node draws between these two view calls and receives this driver, so any call it
        // makes back, such as MediaBrowserCompat$SearchResultReceiver, sees node as currentNode
        // and the installed values.
        view.MediaBrowserCompat$CustomActionResultReceiver();
        node.write((onItemRangeChanged) this);
        view.RemoteActionCompatParcelizer();

        // Restores the saved fields and then currentNode, so an outer write sees its own context
        // again; this happens only when node.write returns normally.
        onViewDetachedFromWindow.read restored = drawState.RemoteActionCompatParcelizer_3;
        Intrinsics.checkNotNullParameter(savedLaunch, "");
        restored.IconCompatParcelizer = savedLaunch;
        Intrinsics.checkNotNullParameter(savedParameters, "");
        restored.MediaBrowserCompat$CustomActionResultReceiver = savedParameters;
        Intrinsics.checkNotNullParameter(savedView, "");
        restored.read = savedView;
        restored.write = savedSize;
        this.currentNode = previousNode;
    }
}
