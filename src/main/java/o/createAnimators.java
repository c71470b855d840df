/*
 * Declares a broad interface of accessors and commands. Most operations are overloads that take an
 * addViewValues, optionally with flags or a long. One read overload returns a createAnimator, the
 * type declared alongside. A nested single-method callback is passed into one overload. A nested
 * singleton class is exposed through a constant field on the interface.
 */
package o;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
public interface createAnimators {
    /**
     * Interface fields are implicitly public static final, so every implementer and caller shares
     * this one singleton instance.
     */
    CustomActionResultReceiver IconCompatParcelizer = CustomActionResultReceiver.read;

    dispatchNestedPreFling IconCompatParcelizer();

    void IconCompatParcelizer(Function0<Unit> fieldInfo);

    void IconCompatParcelizer(addViewValues trackEquatable);

    void IconCompatParcelizer(addViewValues addUseBaseKey, boolean hashCode, boolean isLaunchedFromHistory);

    long MediaBrowserCompat$CustomActionResultReceiver(long whileDying);

    getTargetTypes MediaBrowserCompat$CustomActionResultReceiver();

    void MediaBrowserCompat$CustomActionResultReceiver(addViewValues canvasTransition);

    void MediaBrowserCompat$CustomActionResultReceiver(addViewValues addUseBaseKey, long trackEquatable);

    getDecoratedRight MediaBrowserCompat$ItemReceiver();

    sendInstallReferrerI.write MediaBrowserCompat$MediaItem();

    setAskingAttributionI.write MediaBrowserCompat$SearchResultReceiver();

    setOfflineMode MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();

    getCompatAccessibilityDelegate MediaDescriptionCompat();

    getLayoutDirection MediaMetadataCompat();

    layoutDecoratedWithMargins MediaSessionCompat$QueueItem();

    getCallbackParameters MediaSessionCompat$ResultReceiverWrapper();

    setShadowResource MediaSessionCompat$Token();

    run ParcelableVolumeInfo();

    getItemPosition PlaybackStateCompat();

    getEpicenterCallback PlaybackStateCompat$CustomAction();

    getRunningAnimators RatingCompat();

    dispatchOnScrollStateChanged RemoteActionCompatParcelizer();

    void RemoteActionCompatParcelizer(addViewValues updateViewValues);

    void RemoteActionCompatParcelizer(addViewValues trackEquatable, boolean hashCode, boolean isLaunchedFromHistory);

    /**
     * The parameter type resolves to the nested callback interface below, because a member type
     * shadows any top-level type of the same name in package o.
     */
    void RemoteActionCompatParcelizer(IconCompatParcelizer onCanvasReady);

    void RemoteActionCompatParcelizer(boolean enabled);

    setRootAlpha ResultReceiver();

    boolean _access$001();

    startUpdate addContentView();

    void addMenuProvider();

    void addOnConfigurationChangedListener();

    long read(long whileDying);

    /**
     * Shares the same parameter list as createAnimator.read. The returned object is typed as
     * createAnimator.
     */
    createAnimator read(Function1<? super removeAnimatingView, Unit> layoutDirection, Function0<Unit> ledPanel);

    getFillColor read();

    void read(addViewValues canvasTransition);

    boolean requestFocus();

    void setShowLayoutBounds(boolean onDestroy);

    isNotFirstLaunch write();

    void write(addViewValues canvasTransition);

    /**
     * It has a single abstract method, so callers can supply a lambda or method reference.
     */
    public interface IconCompatParcelizer {
        void onDone();
    }

    /**
     * A class nested in an interface is implicitly public and static, so it needs no enclosing
     * instance.
     */
    final class CustomActionResultReceiver {
        static final CustomActionResultReceiver read = new CustomActionResultReceiver();

        /**
         * The private constructor keeps the eager instance above as the only one.
         */
        private CustomActionResultReceiver() {
        }

        public static boolean MediaBrowserCompat$CustomActionResultReceiver() {
            // Always returns false, whatever the state of the singleton.
            return false;
        }
    }
}
