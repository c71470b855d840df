package o;


import kotlin.jvm.internal.Intrinsics;
/**
 * Base for a large family of string-holding subclasses that differ only by type. Each instance
 * keeps one String, fixed at construction and returned unchanged by getValue.
 */
public abstract class ApiContext {
    /**
     * Shared by every instance and subclass. It is rewritten on each getValue call and stays in
     * 0..127 because it is always set from a value taken modulo 128.
     */
    private static int currentIndex = 1;
    /**
     * Also shared across all instances and kept in 0..127 by the modulo. It starts at 0, so it is
     * even before the first getValue call.
     */
    private static int nextIndex;
    /**
     * Final, so the stored text cannot change after construction. Only getValue reads it.
     */
    private final String value;

    /**
     * Every subclass constructor calls this one first, so this write call always runs before the
     * field is assigned. Any failure it raises for a given str means no instance is created.
     */
    public ApiContext(String str) {
        // Runs before the assignment below. If the call throws, the object is never fully built
        // and value is never set.
        Intrinsics.checkNotNullParameter((Object) str, "");
        this.value = str;
    }

    /**
     * Returns the stored text and updates the two shared counters as a side effect. The counters
     * are static and not synchronized, so concurrent calls from different threads can interleave
     * their updates.
     */
    public final String getValue() {
        // Advances both counters; fails with a NullPointerException when the first sum is even
        int i = nextIndex + 59;
        // Worked numbers: starting from nextIndex = 0 gives i = 59 and currentIndex = 59. The
        // second call, with nextIndex = 80, gives i = 139 and currentIndex = 11.
        currentIndex = i % 128;
        // The field is read into a local before the parity check, so the returned reference is the
        // same whichever branch runs.
        String obj = this.value;
        // On a single thread, nextIndex stays even: it starts at 0, and an odd i modulo 128 plus
        // 21 is even. So i, which is an even number plus 59, is odd on every call.
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // Worked numbers: currentIndex = 59 gives i2 = 80 and nextIndex = 80. currentIndex = 11
        // gives i2 = 32 and nextIndex = 32.
        int i2 = currentIndex + 21;
        // Written last, so the next call starts from the value set here. An odd currentIndex plus
        // 21 keeps nextIndex even.
        nextIndex = i2 % 128;
        return obj;
    }

    /**
     * Each nested subclass adds no state or behaviour of its own. Its type is the only thing that
     * tells instances holding the same text apart.
     */
    public static final class RemoteActionCompatParcelizer extends ApiContext {
        /**
         * Passes str to the base constructor, which already calls the same write method. After
         * this line the call has run twice for one object, and both calls finish before the
         * constructor returns.
         */
        public RemoteActionCompatParcelizer(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Same pattern as the other nested subclasses: a final type that only carries the base string.
     */
    public static final class CustomActionResultReceiver extends ApiContext {
        /**
         * The base constructor completes, including its own write call, before this second write
         * call runs.
         */
        public CustomActionResultReceiver(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class read extends ApiContext {
        public read(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class write extends ApiContext {
        public write(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class IconCompatParcelizer extends ApiContext {
        public IconCompatParcelizer(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class MediaItem extends ApiContext {
        public MediaItem(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class ItemReceiver extends ApiContext {
        public ItemReceiver(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class MediaDescriptionCompat extends ApiContext {
        public MediaDescriptionCompat(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class MediaMetadataCompat extends ApiContext {
        public MediaMetadataCompat(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class SearchResultReceiver extends ApiContext {
        public SearchResultReceiver(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class ExtraBinderRequestResultReceiver extends ApiContext {
        public ExtraBinderRequestResultReceiver(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class Token extends ApiContext {
        public Token(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class QueueItem extends ApiContext {
        public QueueItem(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class RatingCompat extends ApiContext {
        public RatingCompat(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class ResultReceiverWrapper extends ApiContext {
        public ResultReceiverWrapper(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Like every sibling type, it is final and cannot be extended further. New kinds of value need
     * a new nested class, not a subclass of this one.
     */
    public static final class Variant001 extends ApiContext {
        public Variant001(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class ParcelableVolumeInfo extends ApiContext {
        public ParcelableVolumeInfo(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class ResultReceiver extends ApiContext {
        public ResultReceiver(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class CustomAction extends ApiContext {
        public CustomAction(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class PlaybackStateCompat extends ApiContext {
        public PlaybackStateCompat(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createFullyDrawnExecutor extends ApiContext {
        public createFullyDrawnExecutor(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class addOnConfigurationChangedListener extends ApiContext {
        public addOnConfigurationChangedListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class initViewTreeOwners extends ApiContext {
        public initViewTreeOwners(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class addContentView extends ApiContext {
        public addContentView(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class addMenuProvider extends ApiContext {
        public addMenuProvider(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class addOnNewIntentListener extends ApiContext {
        public addOnNewIntentListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class addOnContextAvailableListener extends ApiContext {
        public addOnContextAvailableListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class addOnPictureInPictureModeChangedListener extends ApiContext {
        public addOnPictureInPictureModeChangedListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class addOnMultiWindowModeChangedListener extends ApiContext {
        public addOnMultiWindowModeChangedListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class addOnTrimMemoryListener extends ApiContext {
        public addOnTrimMemoryListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class getActivityResultRegistry extends ApiContext {
        public getActivityResultRegistry(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class getDefaultViewModelCreationExtras extends ApiContext {
        public getDefaultViewModelCreationExtras(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class ensureViewModelStore extends ApiContext {
        public ensureViewModelStore(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class getFullyDrawnReporter extends ApiContext {
        public getFullyDrawnReporter(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class getDefaultViewModelProviderFactory extends ApiContext {
        public getDefaultViewModelProviderFactory(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class getViewModelStore extends ApiContext {
        public getViewModelStore(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class getSavedStateRegistry extends ApiContext {
        public getSavedStateRegistry(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class getLifecycle extends ApiContext {
        public getLifecycle(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class getOnBackPressedDispatcher extends ApiContext {
        public getOnBackPressedDispatcher(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class getLastCustomNonConfigurationInstance extends ApiContext {
        public getLastCustomNonConfigurationInstance(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class invalidateMenu extends ApiContext {
        public invalidateMenu(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class androidx_activity_ComponentActivity extends ApiContext {
        public androidx_activity_ComponentActivity(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class androidx_activity_ComponentActivity_2 extends ApiContext {
        public androidx_activity_ComponentActivity_2(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onActivityResult extends ApiContext {
        public onActivityResult(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class androidx_activity_ComponentActivity_3 extends ApiContext {
        public androidx_activity_ComponentActivity_3(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onCreate extends ApiContext {
        public onCreate(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onBackPressed extends ApiContext {
        public onBackPressed(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onConfigurationChanged extends ApiContext {
        public onConfigurationChanged(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onMenuItemSelected extends ApiContext {
        public onMenuItemSelected(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onCreatePanelMenu extends ApiContext {
        public onCreatePanelMenu(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onMultiWindowModeChanged extends ApiContext {
        public onMultiWindowModeChanged(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onNewIntent extends ApiContext {
        public onNewIntent(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onPreparePanel extends ApiContext {
        public onPreparePanel(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onPanelClosed extends ApiContext {
        public onPanelClosed(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onPictureInPictureModeChanged extends ApiContext {
        public onPictureInPictureModeChanged(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onRequestPermissionsResult extends ApiContext {
        public onRequestPermissionsResult(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onTrimMemory extends ApiContext {
        public onTrimMemory(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onSaveInstanceState extends ApiContext {
        public onSaveInstanceState(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onRetainNonConfigurationInstance extends ApiContext {
        public onRetainNonConfigurationInstance(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onRetainCustomNonConfigurationInstance extends ApiContext {
        public onRetainCustomNonConfigurationInstance(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class peekAvailableContext extends ApiContext {
        public peekAvailableContext(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class registerForActivityResult extends ApiContext {
        public registerForActivityResult(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class removeOnContextAvailableListener extends ApiContext {
        public removeOnContextAvailableListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class removeOnConfigurationChangedListener extends ApiContext {
        public removeOnConfigurationChangedListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class removeMenuProvider extends ApiContext {
        public removeMenuProvider(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class removeOnNewIntentListener extends ApiContext {
        public removeOnNewIntentListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class removeOnMultiWindowModeChangedListener extends ApiContext {
        public removeOnMultiWindowModeChangedListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class removeOnTrimMemoryListener extends ApiContext {
        public removeOnTrimMemoryListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class reportFullyDrawn extends ApiContext {
        public reportFullyDrawn(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class removeOnPictureInPictureModeChangedListener extends ApiContext {
        public removeOnPictureInPictureModeChangedListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class startActivityForResult extends ApiContext {
        public startActivityForResult(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class Variant4 extends ApiContext {
        public Variant4(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setContentView extends ApiContext {
        public setContentView(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class startIntentSenderForResult extends ApiContext {
        public startIntentSenderForResult(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class Variant3 extends ApiContext {
        public Variant3(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class getLifecycleRegistry extends ApiContext {
        public getLifecycleRegistry(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class annotations extends ApiContext {
        public annotations(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class Variant5 extends ApiContext {
        public Variant5(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class ApiContextImpl extends ApiContext {
        public ApiContextImpl(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class Variant1_2 extends ApiContext {
        public Variant1_2(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onStop extends ApiContext {
        public onStop(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class LifecycleOnBackPressedCancellable extends ApiContext {
        public LifecycleOnBackPressedCancellable(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Declared as a nested type, so inside ApiContext the name refers to this class, not to any
     * other class with the same simple name.
     */
    public static final class R extends ApiContext {
        public R(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class ImmLeaksCleaner extends ApiContext {
        public ImmLeaksCleaner(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onStart extends ApiContext {
        public onStart(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class Variant1 extends ApiContext {
        public Variant1(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class ActivityResult extends ApiContext {
        public ActivityResult(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class Keep extends ApiContext {
        public Keep(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class id extends ApiContext {
        public id(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class IntentSenderRequest extends ApiContext {
        public IntentSenderRequest(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class anim extends ApiContext {
        public anim(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class color extends ApiContext {
        public color(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class dimen extends ApiContext {
        public dimen(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class bool extends ApiContext {
        public bool(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class attr extends ApiContext {
        public attr(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class layout extends ApiContext {
        public layout(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class integer extends ApiContext {
        public integer(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class interpolator extends ApiContext {
        public interpolator(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class string extends ApiContext {
        public string(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class drawable extends ApiContext {
        public drawable(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setHasDecor extends ApiContext {
        public setHasDecor(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class getContext extends ApiContext {
        public getContext(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class create extends ApiContext {
        public create(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class style extends ApiContext {
        public style(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class styleable extends ApiContext {
        public styleable(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setAdapter extends ApiContext {
        public setAdapter(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setCustomTitle extends ApiContext {
        public setCustomTitle(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setCursor extends ApiContext {
        public setCursor(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setCancelable extends ApiContext {
        public setCancelable(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setIcon extends ApiContext {
        public setIcon(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setMessage extends ApiContext {
        public setMessage(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setInverseBackgroundForced extends ApiContext {
        public setInverseBackgroundForced(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setMultiChoiceItems extends ApiContext {
        public setMultiChoiceItems(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setItems extends ApiContext {
        public setItems(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setIconAttribute extends ApiContext {
        public setIconAttribute(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setNeutralButton extends ApiContext {
        public setNeutralButton(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setNeutralButtonIcon extends ApiContext {
        public setNeutralButtonIcon(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setNegativeButton extends ApiContext {
        public setNegativeButton(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setNegativeButtonIcon extends ApiContext {
        public setNegativeButtonIcon(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setOnCancelListener extends ApiContext {
        public setOnCancelListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setOnDismissListener extends ApiContext {
        public setOnDismissListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setOnKeyListener extends ApiContext {
        public setOnKeyListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setPositiveButton extends ApiContext {
        public setPositiveButton(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setPositiveButtonIcon extends ApiContext {
        public setPositiveButtonIcon(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setOnItemSelectedListener extends ApiContext {
        public setOnItemSelectedListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setTitle extends ApiContext {
        public setTitle(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class show extends ApiContext {
        public show(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setRecycleOnMeasureEnabled extends ApiContext {
        public setRecycleOnMeasureEnabled(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setSingleChoiceItems extends ApiContext {
        public setSingleChoiceItems(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setView extends ApiContext {
        public setView(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class getThemeResId extends ApiContext {
        public getThemeResId(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class dismiss extends ApiContext {
        public dismiss(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class dispatchKeyEvent extends ApiContext {
        public dispatchKeyEvent(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setBackgroundResource extends ApiContext {
        public setBackgroundResource(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class SavedState extends ApiContext {
        public SavedState(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class findViewById extends ApiContext {
        public findViewById(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class invalidateOptionsMenu extends ApiContext {
        public invalidateOptionsMenu(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class getSupportActionBar extends ApiContext {
        public getSupportActionBar(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onSupportActionModeFinished extends ApiContext {
        public onSupportActionModeFinished(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class getDelegate extends ApiContext {
        public getDelegate(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class superDispatchKeyEvent extends ApiContext {
        public superDispatchKeyEvent(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class supportRequestWindowFeature extends ApiContext {
        public supportRequestWindowFeature(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onWindowStartingSupportActionMode extends ApiContext {
        public onWindowStartingSupportActionMode(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onCreateDialog extends ApiContext {
        public onCreateDialog(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onSupportActionModeStarted extends ApiContext {
        public onSupportActionModeStarted(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createViewByPrefix extends ApiContext {
        public createViewByPrefix(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createViewFromTag extends ApiContext {
        public createViewFromTag(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class checkOnClickListener extends ApiContext {
        public checkOnClickListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class backportAccessibilityAttributes extends ApiContext {
        public backportAccessibilityAttributes(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setupDialog extends ApiContext {
        public setupDialog(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class verifyNotNull extends ApiContext {
        public verifyNotNull(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createCheckBox extends ApiContext {
        public createCheckBox(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class themifyContext extends ApiContext {
        public themifyContext(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createButton extends ApiContext {
        public createButton(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createAutoCompleteTextView extends ApiContext {
        public createAutoCompleteTextView(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createMultiAutoCompleteTextView extends ApiContext {
        public createMultiAutoCompleteTextView(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createEditText extends ApiContext {
        public createEditText(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createImageButton extends ApiContext {
        public createImageButton(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createImageView extends ApiContext {
        public createImageView(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createCheckedTextView extends ApiContext {
        public createCheckedTextView(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createRadioButton extends ApiContext {
        public createRadioButton(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createTextView extends ApiContext {
        public createTextView(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createSeekBar extends ApiContext {
        public createSeekBar(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createSpinner extends ApiContext {
        public createSpinner(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createRatingBar extends ApiContext {
        public createRatingBar(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setCheckable extends ApiContext {
        public setCheckable(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createToggleButton extends ApiContext {
        public createToggleButton(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setExpandedFormat extends ApiContext {
        public setExpandedFormat(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createView extends ApiContext {
        public createView(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setChecked extends ApiContext {
        public setChecked(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setPadding extends ApiContext {
        public setPadding(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setPopupCallback extends ApiContext {
        public setPopupCallback(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setForceShowIcon extends ApiContext {
        public setForceShowIcon(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setShortcut extends ApiContext {
        public setShortcut(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setItemInvoker extends ApiContext {
        public setItemInvoker(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class dispatchSaveInstanceState extends ApiContext {
        public dispatchSaveInstanceState(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createNewMenuItem extends ApiContext {
        public createNewMenuItem(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class dispatchRestoreInstanceState extends ApiContext {
        public dispatchRestoreInstanceState(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setGroupDividerEnabled extends ApiContext {
        public setGroupDividerEnabled(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class dispatchPresenterUpdate extends ApiContext {
        public dispatchPresenterUpdate(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class dispatchSubMenuSelected extends ApiContext {
        public dispatchSubMenuSelected(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class removeItemAtInt extends ApiContext {
        public removeItemAtInt(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class getOrdering extends ApiContext {
        public getOrdering(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class findInsertIndex extends ApiContext {
        public findInsertIndex(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setHeaderInternal extends ApiContext {
        public setHeaderInternal(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class addMenuPresenter extends ApiContext {
        public addMenuPresenter(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setShortcutsVisibleInner extends ApiContext {
        public setShortcutsVisibleInner(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class add extends ApiContext {
        public add(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class addInternal extends ApiContext {
        public addInternal(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class addIntentOptions extends ApiContext {
        public addIntentOptions(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class addSubMenu extends ApiContext {
        public addSubMenu(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class clearAll extends ApiContext {
        public clearAll(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class clearHeader extends ApiContext {
        public clearHeader(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class clear extends ApiContext {
        public clear(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class changeMenuMode extends ApiContext {
        public changeMenuMode(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class close extends ApiContext {
        public close(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class dispatchMenuItemSelected extends ApiContext {
        public dispatchMenuItemSelected(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class findGroupIndex extends ApiContext {
        public findGroupIndex(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class expandItemActionView extends ApiContext {
        public expandItemActionView(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class collapseItemActionView extends ApiContext {
        public collapseItemActionView(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class flagActionItems extends ApiContext {
        public flagActionItems(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class findItemWithShortcutForKey extends ApiContext {
        public findItemWithShortcutForKey(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class findItemIndex extends ApiContext {
        public findItemIndex(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class findItem extends ApiContext {
        public findItem(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class findItemsWithShortcutForKey extends ApiContext {
        public findItemsWithShortcutForKey(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Last of the nested subclasses. Like the others, it relies wholly on the base class for
     * storage and for the counter updates in getValue.
     */
    public static final class getHeaderTitle extends ApiContext {
        public getHeaderTitle(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }
}
