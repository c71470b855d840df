/*
 * Answers a fixed set of yes/no queries for the RVByteBufferPool interface. Most take no argument;
 * the exceptions are the Interruptor, String and Context overloads. Many methods forward to the
 * shared delegate RVByteBufferPool.write, several passing this pool along, and a few forward to
 * putLong or setAction.IconCompatParcelizer. The rest return a constant or the parity of a
 * counter. Every call steps at least one of the two static counters modulo 128, and many methods
 * throw NullPointerException or ArithmeticException depending on that parity, so whether a call
 * returns depends on all earlier calls on any instance.
 */
package o;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
/** One of app/FeatureFlags.kt's flag pools, under a name of its own: its file's name is the flags' super-interface's (o/ComponentActivityDelegate.kt). */
final class DelegatePool implements RVByteBufferPool {
    // Counters stepped on every call; their parity picks the branches that deliberately throw.
    private static int nextSlot = 0;
    /**
     * With nextSlot at 0 and this at 1, a first call of IconCompatParcelizer() computes 1 + 25 =
     * 26, which is even, and returns true. Sums are non-negative and reduced modulo 128, so values
     * stay in 0..127; because 128 is even, each % 2 test on a raw sum matches the parity of the
     * stored value.
     */
    private static int currentSlot = 1;

    @Override
    public final boolean MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() {
        // Worked case: with currentSlot 1, step is 116 and nextSlot becomes 116.
        int step = currentSlot + 115;
        nextSlot = step % 128;
        // The delegate receives this pool as its argument, and its result passes through
        // unchanged. This method adds no throwing branch of its own.
        boolean result = RVByteBufferPool.write.IconCompatParcelizer(this);
        int next = nextSlot + 99;
        currentSlot = next % 128;
        return result;
    }

    @Override
    public final boolean MediaDescriptionCompat() {
        int step = nextSlot + 101;
        currentSlot = step % 128;
        boolean result = RVByteBufferPool.write.read();
        // Returns only when nextSlot is even on entry. Then step = nextSlot + 101 is odd, so
        // currentSlot is odd and next = currentSlot + 37 is even, so neither check fires. The
        // delegate call has already run when either check throws.
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int next = currentSlot + 37;
        nextSlot = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final boolean MediaMetadataCompat() {
        int step = nextSlot + 61;
        currentSlot = step % 128;
        boolean result = RVByteBufferPool.write.IconCompatParcelizer();
        // Throws ArithmeticException when nextSlot is odd on entry. When nextSlot is even, next =
        // nextSlot + 53 is odd (nextSlot is unchanged in between), so the second check does not
        // fire either.
        if (step % 2 == 0) {
            int quotient = 24 / 0;
        }
        int next = nextSlot + 53;
        currentSlot = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final boolean MediaSessionCompat$QueueItem() {
        int step = currentSlot + 111;
        nextSlot = step % 128;
        boolean result = RVByteBufferPool.write.RemoteActionCompatParcelizer(this);
        // Fires when step is odd, that is, when currentSlot was even. The counter update below is
        // then skipped.
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int next = nextSlot + 47;
        currentSlot = next % 128;
        return result;
    }

    @Override
    public final boolean MediaSessionCompat$Token() {
        int step = currentSlot + 67;
        nextSlot = step % 128;
        boolean result = RVByteBufferPool.write.read(this);
        // Calling an instance method on a null reference throws NullPointerException before the
        // result is returned.
        if (step % 2 != 0) {
            ((DelegatePool) null).superHashCode();
        }
        return result;
    }

    @Override
    public final boolean PlaybackStateCompat() {
        int step = currentSlot + 47;
        nextSlot = step % 128;
        boolean result = RVByteBufferPool.write.write(this);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final boolean PlaybackStateCompat$CustomAction() {
        int step = nextSlot + 121;
        currentSlot = step % 128;
        boolean result = RVByteBufferPool.write.MediaDescriptionCompat(this);
        int next = currentSlot + 63;
        nextSlot = next % 128;
        return result;
    }

    @Override
    public final boolean addMenuProvider() {
        int step = currentSlot + 69;
        nextSlot = step % 128;
        boolean result = RVByteBufferPool.write.MediaBrowserCompat$ItemReceiver(this);
        int next = nextSlot + 29;
        currentSlot = next % 128;
        return result;
    }

    @Override
    public final boolean addOnConfigurationChangedListener() {
        int step = nextSlot + 29;
        currentSlot = step % 128;
        boolean result = RVByteBufferPool.write.MediaMetadataCompat(this);
        if (step % 2 == 0) {
            int quotient = 17 / 0;
        }
        return result;
    }

    @Override
    public final boolean addOnContextAvailableListener() {
        int step = nextSlot + 97;
        currentSlot = step % 128;
        boolean result = RVByteBufferPool.write.RatingCompat(this);
        int next = nextSlot + 73;
        currentSlot = next % 128;
        // Only next gates the outcome. It throws when nextSlot was odd on entry. For example,
        // nextSlot 0 gives next 73, which is odd, so the call returns.
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final boolean addOnPictureInPictureModeChangedListener() {
        int step = currentSlot + 79;
        nextSlot = step % 128;
        boolean result = RVByteBufferPool.write.MediaBrowserCompat$MediaItem(this);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final boolean addOnTrimMemoryListener() {
        int step = nextSlot + 5;
        currentSlot = step % 128;
        boolean result = RVByteBufferPool.write.MediaSessionCompat$ResultReceiverWrapper(this);
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final boolean createFullyDrawnExecutor() {
        int step = nextSlot + 93;
        currentSlot = step % 128;
        boolean result = RVByteBufferPool.write.MediaBrowserCompat$SearchResultReceiver(this);
        int next = currentSlot + 55;
        nextSlot = next % 128;
        return result;
    }

    @Override
    public final boolean getActivityResultRegistry() {
        int step = currentSlot + 103;
        nextSlot = step % 128;
        boolean result = RVByteBufferPool.write.MediaSessionCompat$Token(this);
        // next is computed from currentSlot, which the step above left unchanged. The call
        // therefore throws exactly when currentSlot is even, after the delegate has already been
        // called.
        int next = currentSlot + 49;
        nextSlot = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final boolean getFullyDrawnReporter() {
        int step = nextSlot + 33;
        currentSlot = step % 128;
        boolean result = RVByteBufferPool.write.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(this);
        int next = nextSlot + 59;
        currentSlot = next % 128;
        return result;
    }

    @Override
    public final boolean getLastCustomNonConfigurationInstance() {
        int step = nextSlot + 93;
        currentSlot = step % 128;
        boolean result = RVByteBufferPool.write.PlaybackStateCompat(this);
        int next = currentSlot + 103;
        nextSlot = next % 128;
        // currentSlot carries the parity of nextSlot + 93, so next = currentSlot + 103 is odd
        // exactly when nextSlot was odd on entry. The call returns only for an even nextSlot.
        if (next % 2 != 0) {
            int quotient = 93 / 0;
        }
        return result;
    }

    @Override
    public final boolean getLifecycle() {
        int step = currentSlot + 77;
        nextSlot = step % 128;
        boolean write = RVByteBufferPool.write.write();
        // Both checks read the same unmodified currentSlot with odd offsets 77 and 39, so they
        // agree. The call throws at the first check when currentSlot is even and returns when it
        // is odd.
        if (step % 2 != 0) {
            ((DelegatePool) null).superHashCode();
        }
        int next = currentSlot + 39;
        nextSlot = next % 128;
        if (next % 2 != 0) {
            ((DelegatePool) null).superHashCode();
        }
        return write;
    }

    @Override
    public final boolean _lambda$new$0$androidx_activity_ComponentActivity() {
        int step = nextSlot + 11;
        currentSlot = step % 128;
        // Calls the delegate's no-argument overload, a different method from the ones that take
        // this pool.
        boolean result = RVByteBufferPool.write.MediaBrowserCompat$ItemReceiver();
        int next = currentSlot + 119;
        nextSlot = next % 128;
        return result;
    }

    @Override
    public final boolean _lambda$new$1$androidx_activity_ComponentActivity() {
        int step = nextSlot + 35;
        currentSlot = step % 128;
        boolean result = RVByteBufferPool.write.MediaDescriptionCompat();
        if (step % 2 == 0) {
            int quotient = 60 / 0;
        }
        return result;
    }

    @Override
    public final boolean onBackPressed() {
        int step = currentSlot + 75;
        nextSlot = step % 128;
        boolean MediaMetadataCompat = RVByteBufferPool.write.MediaMetadataCompat();
        int next = nextSlot + 119;
        currentSlot = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return MediaMetadataCompat;
    }

    @Override
    public final boolean onNewIntent() {
        int step = currentSlot + 29;
        nextSlot = step % 128;
        boolean result = RVByteBufferPool.write.RatingCompat();
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final boolean onRequestPermissionsResult() {
        int step = nextSlot + 91;
        currentSlot = step % 128;
        boolean result = RVByteBufferPool.write.ResultReceiver();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final boolean onSaveInstanceState() {
        int step = currentSlot + 83;
        nextSlot = step % 128;
        // The offsets 83 and 3 are both odd and currentSlot does not change in between. The call
        // returns only when currentSlot is odd on entry, and throws at the first check otherwise.
        boolean _access$001 = RVByteBufferPool.write._access$001();
        if (step % 2 != 0) {
            ((DelegatePool) null).superHashCode();
        }
        int next = currentSlot + 3;
        nextSlot = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return _access$001;
    }

    @Override
    public final boolean onTrimMemory() {
        int step = currentSlot + 45;
        nextSlot = step % 128;
        boolean PlaybackStateCompat = RVByteBufferPool.write.PlaybackStateCompat();
        if (step % 2 != 0) {
            ((DelegatePool) null).superHashCode();
        }
        return PlaybackStateCompat;
    }

    @Override
    public final boolean registerForActivityResult() {
        int step = currentSlot + 81;
        nextSlot = step % 128;
        boolean result = RVByteBufferPool.write.PlaybackStateCompat$CustomAction();
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final boolean removeMenuProvider() {
        int step = nextSlot + 45;
        currentSlot = step % 128;
        boolean ParcelableVolumeInfo = RVByteBufferPool.write.ParcelableVolumeInfo();
        if (step % 2 == 0) {
            ((DelegatePool) null).superHashCode();
        }
        int next = currentSlot + 107;
        nextSlot = next % 128;
        return ParcelableVolumeInfo;
    }

    @Override
    public final boolean removeOnMultiWindowModeChangedListener() {
        int step = nextSlot + 99;
        currentSlot = step % 128;
        boolean result = RVByteBufferPool.write.addOnConfigurationChangedListener();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final boolean reportFullyDrawn() {
        int step = nextSlot + 11;
        currentSlot = step % 128;
        boolean createFullyDrawnExecutor = RVByteBufferPool.write.createFullyDrawnExecutor();
        // Returns only when nextSlot is even. For example, nextSlot 0 gives step 11 and next 61,
        // both odd, so neither the division nor the null call is reached.
        if (step % 2 == 0) {
            int quotient = 8 / 0;
        }
        int next = nextSlot + 61;
        currentSlot = next % 128;
        if (next % 2 == 0) {
            ((DelegatePool) null).superHashCode();
        }
        return createFullyDrawnExecutor;
    }

    @Override
    public final boolean write() {
        int step = nextSlot + 87;
        currentSlot = step % 128;
        boolean MediaBrowserCompat$CustomActionResultReceiver = RVByteBufferPool.write.MediaBrowserCompat$CustomActionResultReceiver(this);
        int next = nextSlot + 85;
        currentSlot = next % 128;
        return MediaBrowserCompat$CustomActionResultReceiver;
    }

    @Override
    public final boolean getSavedStateRegistry() {
        int step = nextSlot + 25;
        currentSlot = step % 128;
        // The result comes from putLong.IconCompatParcelizer() rather than the pool delegate. The
        // call throws afterwards when nextSlot was odd.
        boolean result = putLong.IconCompatParcelizer();
        if (step % 2 == 0) {
            ((DelegatePool) null).superHashCode();
        }
        int next = currentSlot + 43;
        nextSlot = next % 128;
        return result;
    }

    @Override
    public final boolean write(Interruptor interruptor) {
        int step = currentSlot + 11;
        nextSlot = step % 128;
        // A null interruptor becomes -1 without touching the table. Otherwise the constant's
        // ordinal indexes ORDINAL_MAP.
        int i = interruptor == null ? -1 : InterruptorMapping.ORDINAL_MAP[interruptor.ordinal()];
        boolean result = true;
        // There are three outcomes. Null stays true; PAY_MERCHANT (1) and WITHDRAW_AGENT (2) stay
        // true; any other constant maps to 0 and gives false.
        if (i != -1) {
            int next = nextSlot + 63;
            currentSlot = next % 128;
            if (i != 1 && i != 2) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final boolean read(Interruptor interruptor) {
        int step = nextSlot + 3;
        currentSlot = step % 128;
        // When nextSlot is odd, step = nextSlot + 3 is even and the call throws before the
        // interruptor is looked at.
        if (step % 2 == 0) {
            ((DelegatePool) null).superHashCode();
        }
        int i;
        if (interruptor != null) {
            i = InterruptorMapping.ORDINAL_MAP[interruptor.ordinal()];
        } else {
            i = -1;
            int next = nextSlot + 35;
            currentSlot = next % 128;
        }
        // Only PAY_MERCHANT (case 1) gives true. WITHDRAW_AGENT (2), unmapped constants (0) and
        // null (-1) all give false, so null is answered the opposite way from write(Interruptor).
        if (i == 1) {
            return true;
        }
        int last = currentSlot + 33;
        nextSlot = last % 128;
        return false;
    }

    @Override
    public final boolean _lambda$new$2$androidx_activity_ComponentActivity() {
        int step = currentSlot + 31;
        nextSlot = step % 128;
        // The answer comes from setAction.IconCompatParcelizer, a source separate from
        // RVByteBufferPool.write.
        boolean result = setAction.IconCompatParcelizer.getLifecycleRegistry();
        if (step % 2 != 0) {
            int quotient = 91 / 0;
        }
        return result;
    }

    @Override
    public final boolean peekAvailableContext() {
        int step = nextSlot + 89;
        currentSlot = step % 128;
        boolean OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = setAction.IconCompatParcelizer.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable();
        int next = currentSlot + 61;
        nextSlot = next % 128;
        // currentSlot has the parity of nextSlot + 89, so next = currentSlot + 61 is odd, and the
        // call throws, exactly when nextSlot was odd on entry.
        if (next % 2 != 0) {
            int quotient = 63 / 0;
        }
        return OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
    }

    @Override
    public final boolean IconCompatParcelizer() {
        // For example, currentSlot 1 gives 26 and returns true, while currentSlot 2 gives 27 and
        // returns false.
        int step = currentSlot + 25;
        nextSlot = step % 128;
        return step % 2 == 0;
    }

    @Override
    public final boolean IconCompatParcelizer(String str) {
        // str is not read. Whenever this returns, it returns false; it throws when currentSlot is
        // even, because next = currentSlot + 84 is then even.
        int step = currentSlot + 55;
        nextSlot = step % 128;
        int next = nextSlot + 29;
        currentSlot = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return false;
    }

    @Override
    public final boolean MediaBrowserCompat$CustomActionResultReceiver() {
        // Returns true when nextSlot is even, since adding 1 makes step odd.
        int step = nextSlot + 1;
        currentSlot = step % 128;
        return step % 2 != 0;
    }

    @Override
    public final boolean MediaBrowserCompat$CustomActionResultReceiver(Context context) {
        nextSlot = (currentSlot + 37) % 128;
        // A null context is rejected with an exception before the counter step below. Any non-null
        // context gives true.
        Intrinsics.checkNotNullParameter(context, "");
        // This assignment replaces the one above, so nextSlot ends as currentSlot + 79 modulo 128.
        nextSlot = (currentSlot + 79) % 128;
        return true;
    }

    @Override
    public final boolean MediaBrowserCompat$ItemReceiver() {
        int step = currentSlot + 77;
        nextSlot = step % 128;
        int next = nextSlot + 9;
        currentSlot = next % 128;
        if (next % 2 == 0) {
            int quotient = 87 / 0;
        }
        return false;
    }

    @Override
    public final boolean MediaBrowserCompat$MediaItem() {
        // The next line overwrites this value, so currentSlot ends as nextSlot + 111 modulo 128.
        currentSlot = (nextSlot + 1) % 128;
        currentSlot = (nextSlot + 111) % 128;
        return false;
    }

    @Override
    public final boolean MediaBrowserCompat$SearchResultReceiver() {
        nextSlot = (currentSlot + 29) % 128;
        int next = nextSlot + 51;
        currentSlot = next % 128;
        if (next % 2 == 0) {
            int quotient = 80 / 0;
        }
        return true;
    }

    @Override
    public final boolean MediaSessionCompat$ResultReceiverWrapper() {
        int step = currentSlot + 83;
        nextSlot = step % 128;
        return step % 2 == 0;
    }

    @Override
    public final boolean ParcelableVolumeInfo() {
        currentSlot = (nextSlot + 23) % 128;
        int next = nextSlot + 105;
        currentSlot = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return false;
    }

    @Override
    public final boolean RatingCompat() {
        int step = nextSlot + 89;
        currentSlot = step % 128;
        // The result is fixed before nextSlot is updated. It is true when nextSlot was odd,
        // because odd + 89 is even.
        boolean result = step % 2 == 0;
        nextSlot = (currentSlot + 75) % 128;
        return result;
    }

    @Override
    public final boolean RemoteActionCompatParcelizer() {
        nextSlot = (currentSlot + 43) % 128;
        int next = currentSlot + 49;
        nextSlot = next % 128;
        // currentSlot is unchanged at this point, so next is odd, and the call throws, when
        // currentSlot is even.
        if (next % 2 != 0) {
            ((DelegatePool) null).superHashCode();
        }
        return true;
    }

    @Override
    public final boolean ResultReceiver() {
        nextSlot = (currentSlot + 67) % 128;
        int next = nextSlot + 63;
        currentSlot = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return false;
    }

    @Override
    public final boolean _access$001() {
        // This method never throws and only changes nextSlot; it always answers false.
        nextSlot = (currentSlot + 59) % 128;
        return false;
    }

    @Override
    public final boolean addContentView() {
        nextSlot = (currentSlot + 63) % 128;
        currentSlot = (nextSlot + 9) % 128;
        return true;
    }

    @Override
    public final boolean addOnMultiWindowModeChangedListener() {
        currentSlot = (nextSlot + 73) % 128;
        currentSlot = (nextSlot + 75) % 128;
        return false;
    }

    @Override
    public final boolean addOnNewIntentListener() {
        nextSlot = (currentSlot + 109) % 128;
        int next = nextSlot + 111;
        currentSlot = next % 128;
        if (next % 2 == 0) {
            ((DelegatePool) null).superHashCode();
        }
        return false;
    }

    @Override
    public final boolean ensureViewModelStore() {
        int step = nextSlot + 115;
        currentSlot = step % 128;
        // Returns true when nextSlot is odd, because the offset 115 is odd.
        return step % 2 == 0;
    }

    @Override
    public final boolean getDefaultViewModelCreationExtras() {
        nextSlot = (currentSlot + 125) % 128;
        return false;
    }

    @Override
    public final boolean getDefaultViewModelProviderFactory() {
        nextSlot = (currentSlot + 53) % 128;
        int next = currentSlot + 73;
        nextSlot = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return false;
    }

    @Override
    public final boolean getOnBackPressedDispatcher() {
        currentSlot = (nextSlot + 47) % 128;
        currentSlot = (nextSlot + 125) % 128;
        return false;
    }

    @Override
    public final boolean getViewModelStore() {
        int step = nextSlot + 47;
        currentSlot = step % 128;
        // result is true when nextSlot is even. The later check throws when nextSlot is odd, since
        // nextSlot is unchanged in between, so a returned value is always true.
        boolean result = step % 2 != 0;
        int next = nextSlot + 59;
        currentSlot = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final boolean initViewTreeOwners() {
        currentSlot = (nextSlot + 47) % 128;
        int next = currentSlot + 37;
        nextSlot = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return false;
    }

    @Override
    public final boolean invalidateMenu() {
        currentSlot = (nextSlot + 19) % 128;
        int next = nextSlot + 93;
        currentSlot = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return false;
    }

    @Override
    public final boolean onActivityResult() {
        // next works out to nextSlot + 110 modulo 128, so it is odd, and the call throws, exactly
        // when nextSlot is odd.
        currentSlot = (nextSlot + 15) % 128;
        int next = currentSlot + 95;
        nextSlot = next % 128;
        if (next % 2 != 0) {
            ((DelegatePool) null).superHashCode();
        }
        return true;
    }

    @Override
    public final boolean onConfigurationChanged() {
        nextSlot = (currentSlot + 89) % 128;
        currentSlot = (nextSlot + 105) % 128;
        return true;
    }

    /**
     * Always true and never throws. Only currentSlot changes, ending as nextSlot + 69 modulo 128.
     */
    @Override
    public final boolean onCreate() {
        currentSlot = (nextSlot + 83) % 128;
        currentSlot = (nextSlot + 69) % 128;
        return true;
    }

    @Override
    public final boolean onCreatePanelMenu() {
        nextSlot = (currentSlot + 125) % 128;
        int next = nextSlot + 1;
        currentSlot = next % 128;
        if (next % 2 == 0) {
            int quotient = 36 / 0;
        }
        return true;
    }

    @Override
    public final boolean onMenuItemSelected() {
        currentSlot = (nextSlot + 15) % 128;
        return true;
    }

    @Override
    public final boolean onMultiWindowModeChanged() {
        nextSlot = (currentSlot + 91) % 128;
        nextSlot = (currentSlot + 115) % 128;
        return true;
    }

    @Override
    public final boolean onPanelClosed() {
        currentSlot = (nextSlot + 63) % 128;
        currentSlot = (nextSlot + 69) % 128;
        return true;
    }

    @Override
    public final boolean onPictureInPictureModeChanged() {
        nextSlot = (currentSlot + 73) % 128;
        currentSlot = (nextSlot + 63) % 128;
        return true;
    }

    @Override
    public final boolean onPreparePanel() {
        currentSlot = (nextSlot + 79) % 128;
        nextSlot = (currentSlot + 35) % 128;
        return true;
    }

    @Override
    public final boolean onRetainNonConfigurationInstance() {
        nextSlot = (currentSlot + 121) % 128;
        int next = nextSlot + 89;
        currentSlot = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return true;
    }

    @Override
    public final boolean read() {
        nextSlot = (currentSlot + 85) % 128;
        int next = currentSlot + 109;
        nextSlot = next % 128;
        // currentSlot is unchanged here, so next = currentSlot + 109 is odd, and the division
        // throws, when currentSlot is even.
        if (next % 2 != 0) {
            int quotient = 25 / 0;
        }
        return true;
    }

    @Override
    public final boolean removeOnConfigurationChangedListener() {
        // The second step reads the currentSlot written just above. The answer is a constant
        // false.
        currentSlot = (nextSlot + 77) % 128;
        nextSlot = (currentSlot + 117) % 128;
        return false;
    }

    @Override
    public final boolean removeOnContextAvailableListener() {
        nextSlot = (currentSlot + 121) % 128;
        int next = currentSlot + 123;
        nextSlot = next % 128;
        if (next % 2 != 0) {
            ((DelegatePool) null).superHashCode();
        }
        return true;
    }

    /** Maps {@link Interruptor} ordinals to the case numbers used by the checks above. */
    public static final class InterruptorMapping {
        /**
         * These counters are separate from the outer class's nextSlot and currentSlot.
         */
        private static int nextSlot;
        /**
         * Indexed by Interruptor.ordinal(). Slot 1 marks PAY_MERCHANT, slot 2 marks
         * WITHDRAW_AGENT, and every other slot holds 0.
         */
        public static final int[] ORDINAL_MAP;
        private static int currentSlot;

        static {
            currentSlot = 1;
            // Sized to the number of Interruptor constants, with every entry starting at 0.
            int[] map = new int[Interruptor.values().length];
            try {
                // If the constant is absent from Interruptor at run time, NoSuchFieldError leaves
                // its slot at 0 and the initializer continues.
                map[Interruptor.PAY_MERCHANT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                map[Interruptor.WITHDRAW_AGENT.ordinal()] = 2;
                // Runs only if the WITHDRAW_AGENT entry was stored, setting nextSlot to 1 + 87 =
                // 88.
                nextSlot = (currentSlot + 87) % 128;
            } catch (NoSuchFieldError e) {
            }
            ORDINAL_MAP = map;
            int step = nextSlot + 67;
            currentSlot = step % 128;
            // Worked case: nextSlot 88 gives step 155, and a missing WITHDRAW_AGENT gives 0 + 67 =
            // 67. Both are odd, so the initializer completes either way. A throw here would
            // surface as ExceptionInInitializerError when the class is first used.
            if (step % 2 == 0) {
                ((InterruptorMapping) null).superHashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Returns Object's hash code. On the null-receiver calls above, NullPointerException is raised
     * before this body runs.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
