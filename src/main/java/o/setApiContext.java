/*
 * Wraps one non-null string in an abstract base and returns it through a single final getter, with
 * a long run of final nested subclasses that add nothing but their own runtime type. Each subclass
 * constructor passes its argument unchanged to the base constructor, which null-checks and stores
 * it, and then checks the same argument again. The only shared state is a pair of static counters
 * that getValue rewrites on each call, whichever instance of whichever subclass it runs on. A
 * caller picks a subclass to tag a string and reads the string back through getValue.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
/**
 * Abstract, so objects exist only as instances of the nested subclasses below; the base supplies
 * the stored string and the getter, and none of the shown subclasses overrides or adds to either.
 */
public abstract class setApiContext {
    /**
     * Static, so one copy is shared by instances of every subclass. getValue writes it before
     * reading it, and each value it writes lies in 0 to 127 because the sum being reduced is never
     * negative.
     */
    private static int currentIndex = 1;
    /**
     * Also static and shared by all subclasses; it starts at 0 by Java's default for an int field,
     * and each getValue call replaces it with a value in 0 to 127 that the next call adds 59 to.
     */
    private static int nextIndex;
    /**
     * Assigned once in the constructor and final, so an instance holds the same string for its
     * whole life; the null check that runs before the assignment means the field is never null.
     */
    private final String value;

    /**
     * Reached only through the super calls of the nested subclasses, since the class is abstract.
     * Only null is refused here: an empty string passes the check and is stored unchanged.
     */
    public setApiContext(String str) {
        // Runs before the assignment, so a null argument makes the constructor throw and no object
        // is built; nothing can then observe the field holding null.
        Intrinsics.checkNotNullParameter((Object) str, "");
        this.value = str;
    }

    /**
     * Final, so no subclass can change the result: it is the string given to the constructor, read
     * from the field, while the call also rewrites both shared counters. From a freshly loaded
     * class the first call computes 59, stores 59 in currentIndex, then stores 80 in nextIndex.
     */
    public final String getValue() {
        // Advances both counters; fails with a NullPointerException when the first sum is even
        int i = nextIndex + 59;
        // The remainder keeps currentIndex in 0 to 127. Continuing the example, with nextIndex at
        // 80 after the first call, the second call computes 139 here and stores 11.
        currentIndex = i % 128;
        // The field is copied into a local before the counter updates finish, and this local is
        // what the method returns, so the counters never affect the result.
        String obj = this.value;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // Uses the currentIndex value stored just above, so the two updates must stay in this
        // order. In the example, the second call adds 21 to 11 and gets 32, which becomes
        // nextIndex for the third call.
        int i2 = currentIndex + 21;
        // The sum is at most 127 plus 21, which is 148, so the remainder lands in 0 to 127 again
        // and the next call's first sum stays small and cannot overflow.
        nextIndex = i2 % 128;
        // Returns the same String reference on each call for a given instance, whatever values the
        // counters hold.
        return obj;
    }

    /**
     * Final and without state of its own, so its runtime class is the only thing that sets it
     * apart from the other nested subclasses; code can tell them apart with instanceof or
     * getClass.
     */
    public static final class RemoteActionCompatParcelizer extends setApiContext {
        /**
         * Java requires super(str) as the first statement, so the base constructor's null check
         * runs before the check on the next line; a null argument therefore throws inside the base
         * constructor.
         */
        public RemoteActionCompatParcelizer(String str) {
            super(str);
            // By the time this line runs, the base constructor has already accepted str, so this
            // check sees a non-null value and returns normally.
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Static rather than inner, so an instance holds no reference to an enclosing object. Because
     * the constructor is public, any package can create one with new
     * setApiContext.CustomActionResultReceiver(str).
     */
    public static final class CustomActionResultReceiver extends setApiContext {
        public CustomActionResultReceiver(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * A class named read does not clash with any method name: Java keeps type names and method
     * names in separate namespaces, so a class can share its name with a method.
     */
    public static final class read extends setApiContext {
        public read(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Adds no methods, so getValue on an instance is the base's final getter, and calling it moves
     * the same static counters as a call on any sibling.
     */
    public static final class write extends setApiContext {
        public write(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Neither the base nor this class overrides equals or hashCode, so two instances built from
     * equal strings compare equal only when they are the same object.
     */
    public static final class IconCompatParcelizer extends setApiContext {
        public IconCompatParcelizer(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Inside setApiContext the simple name MediaItem means this nested class, so code in this file
     * that needs a library type with the same simple name has to use its fully qualified name.
     */
    public static final class MediaItem extends setApiContext {
        public MediaItem(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Same shape as its siblings: one public constructor taking a String and no other members, so
     * all of its behaviour comes from the base.
     */
    public static final class ItemReceiver extends setApiContext {
        public ItemReceiver(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Its instances cannot be assigned to MediaMetadataCompat or any other sibling type; the
     * subclasses are related only through their common base.
     */
    public static final class MediaDescriptionCompat extends setApiContext {
        public MediaDescriptionCompat(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Immutable once built: the only field is the inherited final string, and neither the base nor
     * this class has a setter.
     */
    public static final class MediaMetadataCompat extends setApiContext {
        public MediaMetadataCompat(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * A reference typed as setApiContext can hold an instance of this class, and getValue called
     * through that reference returns the string passed to this constructor.
     */
    public static final class SearchResultReceiver extends setApiContext {
        public SearchResultReceiver(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * The constructor declares no checked exceptions, so creating an instance needs no try block;
     * the only failure is the runtime exception thrown by the null check.
     */
    public static final class ExtraBinderRequestResultReceiver extends setApiContext {
        public ExtraBinderRequestResultReceiver(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Within setApiContext the simple name Token resolves to this nested class even if a type
     * named Token is imported, because member types shadow single-type imports inside the class
     * body.
     */
    public static final class Token extends setApiContext {
        public Token(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Holds only the string passed to it; the constructor takes no other parameters, so nothing
     * else about an instance can vary.
     */
    public static final class QueueItem extends setApiContext {
        public QueueItem(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Inherits the base's only field and getter; declaring a field here would add state that
     * getValue, being final in the base, could not return.
     */
    public static final class RatingCompat extends setApiContext {
        public RatingCompat(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Like the other subclasses, it does not override toString, so printing an instance shows the
     * class name and hash code rather than the stored string.
     */
    public static final class ResultReceiverWrapper extends setApiContext {
        public ResultReceiverWrapper(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Built the same way as the other subclasses: the argument reaches the base unchanged and is
     * checked again afterwards.
     */
    public static final class Variant001 extends setApiContext {
        public Variant001(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Being final, it cannot itself be subclassed, so an instanceof test against this class
     * matches only objects created by this constructor.
     */
    public static final class ParcelableVolumeInfo extends setApiContext {
        public ParcelableVolumeInfo(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Shares its simple name with the platform's ResultReceiver; inside setApiContext the name
     * refers to this class, so the two types cannot be used interchangeably here.
     */
    public static final class ResultReceiver extends setApiContext {
        public ResultReceiver(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Its constructor body matches every sibling's, so a change to how strings are validated or
     * stored belongs in the base constructor, where one edit reaches all subclasses.
     */
    public static final class CustomAction extends setApiContext {
        public CustomAction(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Creating an instance does not touch the static counters; only getValue reads or writes them.
     */
    public static final class PlaybackStateCompat extends setApiContext {
        public PlaybackStateCompat(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * No static members of its own, so loading or instantiating this class leaves the base's
     * counters where they were.
     */
    public static final class createFullyDrawnExecutor extends setApiContext {
        public createFullyDrawnExecutor(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Holds no listener or callback of any kind; like its siblings, its only content is the
     * inherited string.
     */
    public static final class addOnConfigurationChangedListener extends setApiContext {
        public addOnConfigurationChangedListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Accepts any non-null string; no format, length or content of the argument is checked
     * anywhere in the shown constructors.
     */
    public static final class initViewTreeOwners extends setApiContext {
        public initViewTreeOwners(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class addContentView extends setApiContext {
        public addContentView(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Two instances of this class created from the same string are separate objects, and each
     * returns its own stored reference from getValue.
     */
    public static final class addMenuProvider extends setApiContext {
        public addMenuProvider(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class addOnNewIntentListener extends setApiContext {
        public addOnNewIntentListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Callers that need to distinguish this type from the other subclasses must test its class,
     * since getValue alone cannot tell which subclass produced a string.
     */
    public static final class addOnContextAvailableListener extends setApiContext {
        public addOnContextAvailableListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class addOnPictureInPictureModeChangedListener extends setApiContext {
        public addOnPictureInPictureModeChangedListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class addOnMultiWindowModeChangedListener extends setApiContext {
        public addOnMultiWindowModeChangedListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * The shared counters give no per-instance state: a call on this class's instance and a call
     * on any other subclass's instance advance the same pair of values.
     */
    public static final class addOnTrimMemoryListener extends setApiContext {
        public addOnTrimMemoryListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class getActivityResultRegistry extends setApiContext {
        public getActivityResultRegistry(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Like its siblings, it keeps the reference it was given rather than building a new string, so
     * getValue returns that same object.
     */
    public static final class getDefaultViewModelCreationExtras extends setApiContext {
        public getDefaultViewModelCreationExtras(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class ensureViewModelStore extends setApiContext {
        public ensureViewModelStore(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Has a single public constructor and no factory method, so new with a string argument is the
     * only way to create one.
     */
    public static final class getFullyDrawnReporter extends setApiContext {
        public getFullyDrawnReporter(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class getDefaultViewModelProviderFactory extends setApiContext {
        public getDefaultViewModelProviderFactory(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * A null argument fails in the base constructor before this class's own check runs, so this
     * constructor body is never entered with null.
     */
    public static final class getViewModelStore extends setApiContext {
        public getViewModelStore(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class getSavedStateRegistry extends setApiContext {
        public getSavedStateRegistry(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Calling getValue on an instance advances the same static counters as a call on any sibling,
     * because the counters belong to setApiContext rather than to each subclass.
     */
    public static final class getLifecycle extends setApiContext {
        public getLifecycle(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class getOnBackPressedDispatcher extends setApiContext {
        public getOnBackPressedDispatcher(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Has no fields of its own, so its instances hold exactly the one inherited string field.
     */
    public static final class getLastCustomNonConfigurationInstance extends setApiContext {
        public getLastCustomNonConfigurationInstance(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class invalidateMenu extends setApiContext {
        public invalidateMenu(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * The underscores are part of the identifier; the class behaves exactly like the others and
     * keeps no extra state.
     */
    public static final class androidx_activity_ComponentActivity extends setApiContext {
        public androidx_activity_ComponentActivity(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * A separate class from androidx_activity_ComponentActivity despite the shared prefix, so an
     * instanceof test for one does not match instances of the other.
     */
    public static final class androidx_activity_ComponentActivity_2 extends setApiContext {
        public androidx_activity_ComponentActivity_2(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onActivityResult extends setApiContext {
        public onActivityResult(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Also distinct from the two similarly named classes above; all three extend setApiContext
     * directly rather than one another.
     */
    public static final class androidx_activity_ComponentActivity_3 extends setApiContext {
        public androidx_activity_ComponentActivity_3(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onCreate extends setApiContext {
        public onCreate(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Declares no methods named after its class, so the name gives it no behaviour; calls on it
     * reach only the inherited getter and Object's methods.
     */
    public static final class onBackPressed extends setApiContext {
        public onBackPressed(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onConfigurationChanged extends setApiContext {
        public onConfigurationChanged(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onMenuItemSelected extends setApiContext {
        public onMenuItemSelected(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onCreatePanelMenu extends setApiContext {
        public onCreatePanelMenu(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onMultiWindowModeChanged extends setApiContext {
        public onMultiWindowModeChanged(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Instances can be kept in collections keyed by their class, since the class is the only
     * property that separates them from their siblings.
     */
    public static final class onNewIntent extends setApiContext {
        public onNewIntent(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onPreparePanel extends setApiContext {
        public onPreparePanel(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onPanelClosed extends setApiContext {
        public onPanelClosed(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onPictureInPictureModeChanged extends setApiContext {
        public onPictureInPictureModeChanged(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * The stored string is passed through without copying or trimming, so any whitespace in the
     * argument is returned by getValue unchanged.
     */
    public static final class onRequestPermissionsResult extends setApiContext {
        public onRequestPermissionsResult(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onTrimMemory extends setApiContext {
        public onTrimMemory(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onSaveInstanceState extends setApiContext {
        public onSaveInstanceState(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onRetainNonConfigurationInstance extends setApiContext {
        public onRetainNonConfigurationInstance(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Final like all siblings, so the set of subclasses cannot grow outside this file, although
     * setApiContext itself is not sealed.
     */
    public static final class onRetainCustomNonConfigurationInstance extends setApiContext {
        public onRetainCustomNonConfigurationInstance(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class peekAvailableContext extends setApiContext {
        public peekAvailableContext(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class registerForActivityResult extends setApiContext {
        public registerForActivityResult(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class removeOnContextAvailableListener extends setApiContext {
        public removeOnContextAvailableListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Constructor code is identical to that of the other subclasses, and it performs no
     * registration or removal of anything despite its name.
     */
    public static final class removeOnConfigurationChangedListener extends setApiContext {
        public removeOnConfigurationChangedListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class removeMenuProvider extends setApiContext {
        public removeMenuProvider(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class removeOnNewIntentListener extends setApiContext {
        public removeOnNewIntentListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class removeOnMultiWindowModeChangedListener extends setApiContext {
        public removeOnMultiWindowModeChangedListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Its getValue is the base method, so the returned string is exactly what the constructor
     * received.
     */
    public static final class removeOnTrimMemoryListener extends setApiContext {
        public removeOnTrimMemoryListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class reportFullyDrawn extends setApiContext {
        public reportFullyDrawn(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class removeOnPictureInPictureModeChangedListener extends setApiContext {
        public removeOnPictureInPictureModeChangedListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class startActivityForResult extends setApiContext {
        public startActivityForResult(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * The Variant classes are unrelated apart from their shared base, so a Variant4 instance is
     * not an instance of Variant3 or Variant5.
     */
    public static final class Variant4 extends setApiContext {
        public Variant4(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setContentView extends setApiContext {
        public setContentView(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class startIntentSenderForResult extends setApiContext {
        public startIntentSenderForResult(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Has no ordering or numeric link to Variant4 or Variant5; each is a separate final subclass
     * with the same constructor.
     */
    public static final class Variant3 extends setApiContext {
        public Variant3(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class getLifecycleRegistry extends setApiContext {
        public getLifecycleRegistry(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class annotations extends setApiContext {
        public annotations(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Same structure as the other Variant classes: a final subclass with one public String
     * constructor.
     */
    public static final class Variant5 extends setApiContext {
        public Variant5(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Extends setApiContext only; nothing in this file refers to the ApiContext class in
     * com.alibaba.ariver.engine.api.bridge.model, so the similar name gives the two types no link.
     */
    public static final class ApiContextImpl extends setApiContext {
        public ApiContextImpl(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Unrelated to Variant1 by type: neither extends the other, so instanceof Variant1 is false
     * for instances of this class.
     */
    public static final class Variant1_2 extends setApiContext {
        public Variant1_2(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onStop extends setApiContext {
        public onStop(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Holds no lifecycle or back-press state; its only content is the string given to the
     * constructor.
     */
    public static final class LifecycleOnBackPressedCancellable extends setApiContext {
        public LifecycleOnBackPressedCancellable(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Declared as a nested type, so inside setApiContext the name refers to this class, not to any
     * other class with the same simple name.
     */
    public static final class R extends setApiContext {
        /**
         * Same constructor shape as every sibling: the base stores the string, then this
         * constructor checks the same argument again.
         */
        public R(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Its constructor neither releases nor clears anything; it only forwards the string and checks
     * it.
     */
    public static final class ImmLeaksCleaner extends setApiContext {
        public ImmLeaksCleaner(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onStart extends setApiContext {
        public onStart(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Its instances are not instances of Variant1_2 or Variant001; the three share only their
     * base.
     */
    public static final class Variant1 extends setApiContext {
        public Variant1(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Shares its simple name with the library's ActivityResult type; within setApiContext that
     * name means this nested class.
     */
    public static final class ActivityResult extends setApiContext {
        public ActivityResult(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class Keep extends setApiContext {
        public Keep(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Its lowercase name looks like a field, but it is a type; setApiContext.id names this class,
     * and an instance still needs new with a string argument.
     */
    public static final class id extends setApiContext {
        public id(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Has no builder; the public constructor with one String is the only way to create an
     * instance.
     */
    public static final class IntentSenderRequest extends setApiContext {
        public IntentSenderRequest(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class anim extends setApiContext {
        public anim(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Like anim and the other lowercase classes nearby, it is a plain final subclass and holds no
     * integer identifiers.
     */
    public static final class color extends setApiContext {
        public color(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class dimen extends setApiContext {
        public dimen(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Its name does not conflict with the boolean keyword or with java.lang.Boolean, since Java
     * names are case-sensitive and bool is not reserved.
     */
    public static final class bool extends setApiContext {
        public bool(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class attr extends setApiContext {
        public attr(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class layout extends setApiContext {
        public layout(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Differs in case from java.lang.Integer, so references to Integer and boxing of int values in
     * this file are unaffected.
     */
    public static final class integer extends setApiContext {
        public integer(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class interpolator extends setApiContext {
        public interpolator(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Java names are case-sensitive, so this class named string does not hide java.lang.String;
     * the String parameter in every constructor here still means java.lang.String.
     */
    public static final class string extends setApiContext {
        public string(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class drawable extends setApiContext {
        public drawable(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setHasDecor extends setApiContext {
        public setHasDecor(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class getContext extends setApiContext {
        public getContext(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * A class named create is not a factory: it has no static methods, and instances are made only
     * with new.
     */
    public static final class create extends setApiContext {
        public create(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class style extends setApiContext {
        public style(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Stores a single string, not an array; getValue returns that one value.
     */
    public static final class styleable extends setApiContext {
        public styleable(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setAdapter extends setApiContext {
        public setAdapter(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setCustomTitle extends setApiContext {
        public setCustomTitle(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setCursor extends setApiContext {
        public setCursor(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setCancelable extends setApiContext {
        public setCancelable(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Holds no icon or image data; the inherited string is its only content.
     */
    public static final class setIcon extends setApiContext {
        public setIcon(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setMessage extends setApiContext {
        public setMessage(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setInverseBackgroundForced extends setApiContext {
        public setInverseBackgroundForced(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setMultiChoiceItems extends setApiContext {
        public setMultiChoiceItems(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setItems extends setApiContext {
        public setItems(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setIconAttribute extends setApiContext {
        public setIconAttribute(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Separate from setNeutralButtonIcon below; the two classes share no code besides the base.
     */
    public static final class setNeutralButton extends setApiContext {
        public setNeutralButton(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setNeutralButtonIcon extends setApiContext {
        public setNeutralButtonIcon(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setNegativeButton extends setApiContext {
        public setNegativeButton(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setNegativeButtonIcon extends setApiContext {
        public setNegativeButtonIcon(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setOnCancelListener extends setApiContext {
        public setOnCancelListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setOnDismissListener extends setApiContext {
        public setOnDismissListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setOnKeyListener extends setApiContext {
        public setOnKeyListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Like the other dialog-named classes around it, it builds nothing and shows nothing; the
     * constructor only stores and checks the string.
     */
    public static final class setPositiveButton extends setApiContext {
        public setPositiveButton(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setPositiveButtonIcon extends setApiContext {
        public setPositiveButtonIcon(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setOnItemSelectedListener extends setApiContext {
        public setOnItemSelectedListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setTitle extends setApiContext {
        public setTitle(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Constructing an instance has no side effect beyond the null checks and the field assignment.
     */
    public static final class show extends setApiContext {
        public show(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setRecycleOnMeasureEnabled extends setApiContext {
        public setRecycleOnMeasureEnabled(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setSingleChoiceItems extends setApiContext {
        public setSingleChoiceItems(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setView extends setApiContext {
        public setView(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Returns a string, not an int, through getValue; the class adds no accessor of its own.
     */
    public static final class getThemeResId extends setApiContext {
        public getThemeResId(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class dismiss extends setApiContext {
        public dismiss(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class dispatchKeyEvent extends setApiContext {
        public dispatchKeyEvent(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setBackgroundResource extends setApiContext {
        public setBackgroundResource(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Within setApiContext the simple name SavedState means this class, hiding any imported type
     * with that name.
     */
    public static final class SavedState extends setApiContext {
        public SavedState(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class findViewById extends setApiContext {
        public findViewById(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class invalidateOptionsMenu extends setApiContext {
        public invalidateOptionsMenu(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class getSupportActionBar extends setApiContext {
        public getSupportActionBar(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onSupportActionModeFinished extends setApiContext {
        public onSupportActionModeFinished(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Has no delegate field; calls on an instance go to the inherited getter or to Object's
     * methods.
     */
    public static final class getDelegate extends setApiContext {
        public getDelegate(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class superDispatchKeyEvent extends setApiContext {
        public superDispatchKeyEvent(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class supportRequestWindowFeature extends setApiContext {
        public supportRequestWindowFeature(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onWindowStartingSupportActionMode extends setApiContext {
        public onWindowStartingSupportActionMode(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onCreateDialog extends setApiContext {
        public onCreateDialog(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class onSupportActionModeStarted extends setApiContext {
        public onSupportActionModeStarted(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createViewByPrefix extends setApiContext {
        public createViewByPrefix(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Its constructor does no inflation or parsing; the tag-like name has no effect on what it
     * stores.
     */
    public static final class createViewFromTag extends setApiContext {
        public createViewFromTag(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class checkOnClickListener extends setApiContext {
        public checkOnClickListener(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class backportAccessibilityAttributes extends setApiContext {
        public backportAccessibilityAttributes(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setupDialog extends setApiContext {
        public setupDialog(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Adds no validation of its own: the only checks are the null checks in the base constructor
     * and here, so any non-null string, including an empty one, is accepted.
     */
    public static final class verifyNotNull extends setApiContext {
        public verifyNotNull(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createCheckBox extends setApiContext {
        public createCheckBox(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class themifyContext extends setApiContext {
        public themifyContext(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createButton extends setApiContext {
        public createButton(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createAutoCompleteTextView extends setApiContext {
        public createAutoCompleteTextView(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Separate from createAutoCompleteTextView above; an instance of one is never an instance of
     * the other.
     */
    public static final class createMultiAutoCompleteTextView extends setApiContext {
        public createMultiAutoCompleteTextView(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createEditText extends setApiContext {
        public createEditText(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createImageButton extends setApiContext {
        public createImageButton(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createImageView extends setApiContext {
        public createImageView(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createCheckedTextView extends setApiContext {
        public createCheckedTextView(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createRadioButton extends setApiContext {
        public createRadioButton(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Creates no text view; new createTextView(str) only yields an object whose getValue returns
     * str.
     */
    public static final class createTextView extends setApiContext {
        public createTextView(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createSeekBar extends setApiContext {
        public createSeekBar(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createSpinner extends setApiContext {
        public createSpinner(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createRatingBar extends setApiContext {
        public createRatingBar(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setCheckable extends setApiContext {
        public setCheckable(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createToggleButton extends setApiContext {
        public createToggleButton(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * No formatting is applied to the argument; getValue returns the string exactly as passed in.
     */
    public static final class setExpandedFormat extends setApiContext {
        public setExpandedFormat(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createView extends setApiContext {
        public createView(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setChecked extends setApiContext {
        public setChecked(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setPadding extends setApiContext {
        public setPadding(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setPopupCallback extends setApiContext {
        public setPopupCallback(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setForceShowIcon extends setApiContext {
        public setForceShowIcon(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Holds no key or modifier values; like its siblings, it carries only the inherited string.
     */
    public static final class setShortcut extends setApiContext {
        public setShortcut(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setItemInvoker extends setApiContext {
        public setItemInvoker(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class dispatchSaveInstanceState extends setApiContext {
        public dispatchSaveInstanceState(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class createNewMenuItem extends setApiContext {
        public createNewMenuItem(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class dispatchRestoreInstanceState extends setApiContext {
        public dispatchRestoreInstanceState(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setGroupDividerEnabled extends setApiContext {
        public setGroupDividerEnabled(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class dispatchPresenterUpdate extends setApiContext {
        public dispatchPresenterUpdate(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class dispatchSubMenuSelected extends setApiContext {
        public dispatchSubMenuSelected(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Despite the Int in its name, it stores and returns a String; no parsing to a number takes
     * place anywhere in the shown code.
     */
    public static final class removeItemAtInt extends setApiContext {
        public removeItemAtInt(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class getOrdering extends setApiContext {
        public getOrdering(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class findInsertIndex extends setApiContext {
        public findInsertIndex(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setHeaderInternal extends setApiContext {
        public setHeaderInternal(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class addMenuPresenter extends setApiContext {
        public addMenuPresenter(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class setShortcutsVisibleInner extends setApiContext {
        public setShortcutsVisibleInner(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * A class named add does not clash with any add method elsewhere, because types and methods
     * are looked up in separate namespaces.
     */
    public static final class add extends setApiContext {
        public add(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class addInternal extends setApiContext {
        public addInternal(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class addIntentOptions extends setApiContext {
        public addIntentOptions(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class addSubMenu extends setApiContext {
        public addSubMenu(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class clearAll extends setApiContext {
        public clearAll(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class clearHeader extends setApiContext {
        public clearHeader(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Creating an instance clears nothing; the shared counters and any other instances are left as
     * they are.
     */
    public static final class clear extends setApiContext {
        public clear(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class changeMenuMode extends setApiContext {
        public changeMenuMode(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Although named close, the class implements neither AutoCloseable nor Closeable, so it cannot
     * be used as a resource in a try-with-resources statement.
     */
    public static final class close extends setApiContext {
        public close(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class dispatchMenuItemSelected extends setApiContext {
        public dispatchMenuItemSelected(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class findGroupIndex extends setApiContext {
        public findGroupIndex(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class expandItemActionView extends setApiContext {
        public expandItemActionView(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class collapseItemActionView extends setApiContext {
        public collapseItemActionView(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class flagActionItems extends setApiContext {
        public flagActionItems(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Performs no lookup; the only code it runs is the base constructor and the null check.
     */
    public static final class findItemWithShortcutForKey extends setApiContext {
        public findItemWithShortcutForKey(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class findItemIndex extends setApiContext {
        public findItemIndex(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class findItem extends setApiContext {
        public findItem(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    public static final class findItemsWithShortcutForKey extends setApiContext {
        public findItemsWithShortcutForKey(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }

    /**
     * Like all the subclasses above, it only forwards its string to the base, and the value is
     * read back through the inherited getValue.
     */
    public static final class getHeaderTitle extends setApiContext {
        public getHeaderTitle(String str) {
            super(str);
            Intrinsics.checkNotNullParameter((Object) str, "");
        }
    }
}
