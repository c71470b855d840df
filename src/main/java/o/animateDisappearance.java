/*
 * Acts as a nested view over a parent getChildViewHolderInt, or over the instance from
 * initChildrenHelper.RemoteActionCompatParcelizer().get() when no parent is given, and passes its
 * lookups and operations to that target. Its callback is the constructor's callback merged with
 * the parent's at construction, and making a further nested instance merges again with that
 * result. The four setter-like overrides end in an exception instead of delegating.
 * IconCompatParcelizer() handles this object and, only when propagateToChild was requested, the
 * parent afterwards.
 */
package o;

import kotlin.KotlinNothingValueException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class animateDisappearance extends getChildViewHolderInt {
    /**
     * The constructor's callback merged with the parent's callback, or with the fallback
     * instance's IconCompatParcelizer field when there is no parent; MediaDescriptionCompat()
     * returns it.
     */
    private final Function1<Object, Unit> mergedCallback;
    private Function1<Object, Unit> secondaryCallback;
    /**
     * Set to false in the constructor, so MediaBrowserCompat$CustomActionResultReceiver(Function1)
     * takes its first branch.
     */
    private final boolean useDirect;
    private final getChildViewHolderInt child;
    /**
     * When true, IconCompatParcelizer() also calls the parent's IconCompatParcelizer(); a null
     * parent is skipped.
     */
    private final boolean propagateToChild;
    private final getChildViewHolderInt self;

    @Override
    public final void IconCompatParcelizer(getChildViewHolderInt gcvhi) {
        Intrinsics.checkNotNullParameter(gcvhi, "");
        // A KotlinNothingValueException after a call marks that call as declared never to return
        // normally, so this operation is refused rather than delegated; write,
        // MediaBrowserCompat$CustomActionResultReceiver(int) and
        // IconCompatParcelizer(initAutofill) follow the same pattern.
        resetScroll.MediaBrowserCompat$CustomActionResultReceiver();
        throw new KotlinNothingValueException();
    }

    @Override
    public final Function1<Object, Unit> MediaDescriptionCompat() {
        return mergedCallback;
    }

    @Override
    public final void write(getChildViewHolderInt gcvhi) {
        Intrinsics.checkNotNullParameter(gcvhi, "");
        resetScroll.MediaBrowserCompat$CustomActionResultReceiver();
        throw new KotlinNothingValueException();
    }

    @Override
    public final Function1<Object, Unit> MediaSessionCompat$ResultReceiverWrapper() {
        return secondaryCallback;
    }

    public animateDisappearance(getChildViewHolderInt child, Function1<Object, Unit> callback, boolean z) {
        super(0, initAutofill.write.write(), 
                null);
        this.child = child;
        useDirect = false;
        propagateToChild = z;
        Function1<Object, Unit> parentCallback;
        // Uses the parent's callback; when there is no parent or its callback is null, it falls
        // back to the IconCompatParcelizer field of the instance from
        // initChildrenHelper.RemoteActionCompatParcelizer().get(), cast to findNestedRecyclerView.
        if (child == null || (parentCallback = child.MediaDescriptionCompat()) == null) {
            parentCallback = ((findNestedRecyclerView) initChildrenHelper.RemoteActionCompatParcelizer().get()).IconCompatParcelizer;
        }
        mergedCallback = initChildrenHelper.write(callback, parentCallback, false);
        self = (getChildViewHolderInt) this;
    }

    @Override
    public final void IconCompatParcelizer() {
        // This object is handled first and the parent second, and the parent is touched only when
        // propagateToChild was set.
        PlaybackStateCompat();
        if (propagateToChild) {
            getChildViewHolderInt gcvhi = child;
            if (gcvhi != null) {
                gcvhi.IconCompatParcelizer();
            }
        }
    }

    @Override
    public final int MediaSessionCompat$QueueItem() {
        // With no parent, the instance from
        // initChildrenHelper.RemoteActionCompatParcelizer().get() answers instead, after a Kotlin
        // null check that throws if that lookup yields null; each delegating method below uses
        // this same fallback.
        getChildViewHolderInt gcvhi = child;
        if (gcvhi == null) {
            Object obj = initChildrenHelper.RemoteActionCompatParcelizer().get();
            Intrinsics.checkNotNullExpressionValue(obj, "");
            gcvhi = (getChildViewHolderInt) obj;
        }
        return gcvhi.MediaSessionCompat$QueueItem();
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(int i) {
        resetScroll.MediaBrowserCompat$CustomActionResultReceiver();
        throw new KotlinNothingValueException();
    }

    @Override
    public final initAutofill _access$001() {
        getChildViewHolderInt gcvhi = child;
        if (gcvhi == null) {
            Object obj = initChildrenHelper.RemoteActionCompatParcelizer().get();
            Intrinsics.checkNotNullExpressionValue(obj, "");
            gcvhi = (getChildViewHolderInt) obj;
        }
        return gcvhi._access$001();
    }

    @Override
    public final void IconCompatParcelizer(initAutofill ia) {
        Intrinsics.checkNotNullParameter(ia, "");
        resetScroll.MediaBrowserCompat$CustomActionResultReceiver();
        throw new KotlinNothingValueException();
    }

    @Override
    public final boolean MediaBrowserCompat$MediaItem() {
        getChildViewHolderInt gcvhi = child;
        if (gcvhi == null) {
            Object obj = initChildrenHelper.RemoteActionCompatParcelizer().get();
            Intrinsics.checkNotNullExpressionValue(obj, "");
            gcvhi = (getChildViewHolderInt) obj;
        }
        return gcvhi.MediaBrowserCompat$MediaItem();
    }

    @Override
    public final void IconCompatParcelizer(addFocusables af) {
        Intrinsics.checkNotNullParameter(af, "");
        getChildViewHolderInt gcvhi = child;
        if (gcvhi == null) {
            Object obj = initChildrenHelper.RemoteActionCompatParcelizer().get();
            Intrinsics.checkNotNullExpressionValue(obj, "");
            gcvhi = (getChildViewHolderInt) obj;
        }
        gcvhi.IconCompatParcelizer(af);
    }

    @Override
    public final getChildViewHolderInt MediaBrowserCompat$CustomActionResultReceiver(Function1<Object, Unit> callback) {
        // The new callback is merged with mergedCallback first, so a nested instance carries both
        // this object's callbacks and its own.
        Function1<Object, Unit> context = initChildrenHelper.access$13900(callback, mergedCallback);
        getChildViewHolderInt gcvhi;
        // With useDirect false, the parent or fallback creates a nested instance with no callback,
        // and initChildrenHelper.RemoteActionCompatParcelizer attaches the merged callback to it;
        // the else branch passes the merged callback to the parent directly.
        if (!useDirect) {
            getChildViewHolderInt gcvhi2 = child;
            if (gcvhi2 == null) {
                Object obj = initChildrenHelper.RemoteActionCompatParcelizer().get();
                Intrinsics.checkNotNullExpressionValue(obj, "");
                gcvhi2 = (getChildViewHolderInt) obj;
            }
            gcvhi = initChildrenHelper.RemoteActionCompatParcelizer(gcvhi2.MediaBrowserCompat$CustomActionResultReceiver((Function1<Object, Unit>) null), context);
        } else {
            getChildViewHolderInt gcvhi2 = child;
            if (gcvhi2 == null) {
                Object obj = initChildrenHelper.RemoteActionCompatParcelizer().get();
                Intrinsics.checkNotNullExpressionValue(obj, "");
                gcvhi2 = (getChildViewHolderInt) obj;
            }
            gcvhi = gcvhi2.MediaBrowserCompat$CustomActionResultReceiver(context);
        }
        return gcvhi;
    }

    @Override
    public final void read() {
        getChildViewHolderInt gcvhi = child;
        if (gcvhi == null) {
            Object obj = initChildrenHelper.RemoteActionCompatParcelizer().get();
            Intrinsics.checkNotNullExpressionValue(obj, "");
            gcvhi = (getChildViewHolderInt) obj;
        }
        gcvhi.read();
    }
}
