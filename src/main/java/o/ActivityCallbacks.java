/*
 * Answers the yes-or-no queries declared by RVByteBufferPool. Each answer is either a fixed value,
 * a value read from the parity of the shared call counters, or the result of a matching query on
 * RVByteBufferPool.write. Every method first advances one or both static counters by a fixed odd
 * step taken modulo 128, and these counters are the only state the class keeps. Because every
 * instance shares them, the counter-based answers depend on the order of all earlier calls. The
 * two Interruptor overloads look up a case number in the nested WhenMappings table, which is
 * filled once when that class loads.
 */
package o;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
/**
 * There are no instance fields, so every instance behaves the same; everything that varies lives
 * in the two static counters.
 */
public final class ActivityCallbacks implements RVByteBufferPool {
    // Call counters; their parity picks which of the equivalent branches runs.
    private static int position = 1;
    /**
     * counter starts at 0 and position at 1. Every update is a non-negative sum reduced modulo
     * 128, so both stay within 0..127 and the additions cannot overflow.
     */
    private static int counter;

    @Override // o.RVByteBufferPool
    public final boolean MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() {
        // Trace for the first call the class receives: counter is 0, so i is 11 and position
        // becomes 11. Then i3 is 11 + 73 = 84, counter becomes 84, and because 84 is even the
        // delegate's result is returned unchanged.
        int i = counter + 11;
        position = i % 128;
        int i2 = i % 2;
        // Passes this instance to the delegate's one-argument IconCompatParcelizer, and the
        // boolean it returns becomes this method's answer.
        boolean result = RVByteBufferPool.write.IconCompatParcelizer(this);
        int i3 = position + 73;
        counter = i3 % 128;
        // The character pair only tests the parity of i3: an even i3 selects '3', and that path
        // returns the delegate's result.
        return (!(i3 % 2 == 0) ? '*' : '3') != '3' ? ((Object[]) null).length != 0 : result;
    }

    @Override // o.RVByteBufferPool
    public final boolean MediaDescriptionCompat() {
        int i = counter + 103;
        position = i % 128;
        int i2 = i % 2;
        // Calls the delegate's no-argument read, so nothing about this instance is passed along.
        boolean result = RVByteBufferPool.write.read();
        int i3 = position + 45;
        counter = i3 % 128;
        // Since 45 is odd, i3 is even exactly when position is odd, and only then does the
        // character test pick '1' and return result.
        return (i3 % 2 != 0 ? (char) 21 : '1') == 21 ? ((ActivityCallbacks) null).hashCode() != 0 : result;
    }

    @Override // o.RVByteBufferPool
    public final boolean MediaSessionCompat$QueueItem() {
        // Plain delegation with this as the argument; each counter is written once, first position
        // and then counter.
        int i = counter + 93;
        position = i % 128;
        int i2 = i % 2;
        boolean result = RVByteBufferPool.write.RemoteActionCompatParcelizer(this);
        int i3 = position + 71;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean PlaybackStateCompat() {
        // Both branches make the same delegate call with this; the parity of position + 71 only
        // decides what runs after the call.
        int i = position + 71;
        counter = i % 128;
        boolean result;
        if (i % 2 == 0) {
            result = RVByteBufferPool.write.write(this);
        } else {
            result = RVByteBufferPool.write.write(this);
            ((ActivityCallbacks) null).hashCode();
        }
        int i2 = position + 77;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 85 / 0;
        }
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean PlaybackStateCompat$CustomAction() {
        int i = position + 1;
        counter = i % 128;
        // The marker is computed before the delegate call, so the check after the call uses the
        // parity from entry even if the counters change in the meantime.
        char c = i % 2 == 0 ? '?' : '\f';
        boolean result = RVByteBufferPool.write.MediaDescriptionCompat(this);
        if (c == '\f') {
            int i2 = 37 / 0;
        }
        int i3 = counter + 89;
        position = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean RemoteActionCompatParcelizer() {
        // Each branch returns straight after its delegate call, so this method writes counter only
        // and never position.
        int i = position + 43;
        counter = i % 128;
        boolean result;
        if (i % 2 != 0) {
            result = RVByteBufferPool.write.MediaBrowserCompat$CustomActionResultReceiver();
            ((ActivityCallbacks) null).hashCode();
            return result;
        }
        result = RVByteBufferPool.write.MediaBrowserCompat$CustomActionResultReceiver();
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean addMenuProvider() {
        int i = position + 1;
        counter = i % 128;
        int i2 = i % 2;
        // Delegates with this; the parity of position + 21 is tested only after the result is
        // already held.
        boolean result = RVByteBufferPool.write.MediaBrowserCompat$ItemReceiver(this);
        int i3 = position + 21;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 54 / 0;
        }
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean addOnConfigurationChangedListener() {
        int i = position + 73;
        counter = i % 128;
        boolean result;
        if (i % 2 != 0) {
            // Both branches hand this to the delegate; they differ only in what follows the call.
            result = RVByteBufferPool.write.MediaMetadataCompat(this);
            int length = ((Object[]) null).length;
        } else {
            result = RVByteBufferPool.write.MediaMetadataCompat(this);
        }
        int i2 = position + 89;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 72 / 0;
        }
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean addOnContextAvailableListener() {
        int i = position + 83;
        counter = i % 128;
        boolean result;
        if (i % 2 == 0) {
            // Same call in both branches; counter is advanced again after either branch runs.
            result = RVByteBufferPool.write.RatingCompat(this);
        } else {
            result = RVByteBufferPool.write.RatingCompat(this);
            ((ActivityCallbacks) null).hashCode();
        }
        int i2 = position + 81;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean addOnMultiWindowModeChangedListener() {
        int i = position + 125;
        counter = i % 128;
        int i2 = i % 2;
        boolean result = RVByteBufferPool.write.MediaSessionCompat$QueueItem(this);
        int i3 = position + 23;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean addOnTrimMemoryListener() {
        boolean result;
        char c;
        // An even i selects ';' and an odd i selects '_'. Because 125 is odd, i is odd exactly
        // when counter was even, and that case takes the first branch.
        int i = counter + 125;
        position = i % 128;
        if (i % 2 == 0) {
            c = ';';
        } else {
            c = '_';
        }
        if (c != ';') {
            result = RVByteBufferPool.write.MediaSessionCompat$ResultReceiverWrapper(this);
        } else {
            result = RVByteBufferPool.write.MediaSessionCompat$ResultReceiverWrapper(this);
            ((ActivityCallbacks) null).hashCode();
        }
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean createFullyDrawnExecutor() {
        int i = counter + 25;
        position = i % 128;
        int i2 = i % 2;
        boolean result = RVByteBufferPool.write.MediaBrowserCompat$SearchResultReceiver(this);
        int i3 = position + 19;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean getLastCustomNonConfigurationInstance() {
        int i = counter + 61;
        position = i % 128;
        int i2 = i % 2;
        boolean result = RVByteBufferPool.write.PlaybackStateCompat(this);
        // The second step starts from counter again, not from the freshly written position, so
        // position is overwritten. For example, counter 10 gives position 71, then position 51.
        int i3 = counter + 41;
        position = i3 % 128;
        char c = i3 % 2 != 0 ? 'Z' : (char) 1;
        if (c != 'Z') {
            ((ActivityCallbacks) null).hashCode();
        }
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean getLifecycle() {
        int i = position + 33;
        counter = i % 128;
        int i2 = i % 2;
        // Uses the delegate's no-argument write, an overload distinct from write(this) in
        // PlaybackStateCompat.
        boolean result = RVByteBufferPool.write.write();
        int i3 = counter + 91;
        position = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean invalidateMenu() {
        int i = counter + 3;
        position = i % 128;
        int i2 = i % 2;
        boolean result = RVByteBufferPool.write.RemoteActionCompatParcelizer();
        int i3 = position + 73;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean _lambda$new$1$androidx_activity_ComponentActivity() {
        int i = counter + 27;
        position = i % 128;
        boolean result;
        if (i % 2 != 0) {
            // The same no-argument call runs on both branches; only counter + 27 decides which
            // branch.
            result = RVByteBufferPool.write.MediaDescriptionCompat();
        } else {
            result = RVByteBufferPool.write.MediaDescriptionCompat();
            ((ActivityCallbacks) null).hashCode();
        }
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean _lambda$new$2$androidx_activity_ComponentActivity() {
        int i = counter + 103;
        position = i % 128;
        boolean result;
        if (i % 2 != 0) {
            result = RVByteBufferPool.write.MediaBrowserCompat$MediaItem();
        } else {
            result = RVByteBufferPool.write.MediaBrowserCompat$MediaItem();
            int i2 = 55 / 0;
        }
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean onBackPressed() {
        int i = position + 121;
        counter = i % 128;
        boolean result;
        if (i % 2 != 0) {
            result = RVByteBufferPool.write.MediaMetadataCompat();
            ((ActivityCallbacks) null).hashCode();
        } else {
            result = RVByteBufferPool.write.MediaMetadataCompat();
        }
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean onMenuItemSelected() {
        int i = counter + 21;
        position = i % 128;
        int i2 = i % 2;
        // Both steps read counter, so the second write to position replaces the first one.
        boolean result = RVByteBufferPool.write.MediaSessionCompat$ResultReceiverWrapper();
        int i3 = counter + 111;
        position = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean onMultiWindowModeChanged() {
        int i = counter + 25;
        position = i % 128;
        int i2 = i % 2;
        boolean result = RVByteBufferPool.write.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        int i3 = position + 33;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean onNewIntent() {
        int i = counter + 29;
        position = i % 128;
        boolean result;
        if (i % 2 == 0) {
            // Identical delegate call in each branch, followed by a second position update from
            // counter + 105.
            result = RVByteBufferPool.write.RatingCompat();
            ((ActivityCallbacks) null).hashCode();
        } else {
            result = RVByteBufferPool.write.RatingCompat();
        }
        int i2 = counter + 105;
        position = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean onPreparePanel() {
        int i = position + 89;
        counter = i % 128;
        int i2 = i % 2;
        boolean result = RVByteBufferPool.write.MediaSessionCompat$Token();
        int i3 = position + 81;
        counter = i3 % 128;
        if ((i3 % 2 != 0 ? 'T' : 'E') != 'E') {
            ((ActivityCallbacks) null).hashCode();
        }
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean onRequestPermissionsResult() {
        int i = counter + 63;
        position = i % 128;
        boolean result;
        if (i % 2 == 0) {
            result = RVByteBufferPool.write.ResultReceiver();
            ((ActivityCallbacks) null).hashCode();
        } else {
            result = RVByteBufferPool.write.ResultReceiver();
        }
        int i2 = counter + 1;
        position = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean onTrimMemory() {
        int i = position + 41;
        counter = i % 128;
        int i2 = i % 2;
        // The steps chain, because the second one reads the counter the first one just wrote. From
        // position 0, counter becomes 41 and position becomes 90.
        boolean result = RVByteBufferPool.write.PlaybackStateCompat();
        int i3 = counter + 49;
        position = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean peekAvailableContext() {
        int i = counter + 49;
        position = i % 128;
        boolean result;
        if (i % 2 != 0) {
            result = RVByteBufferPool.write.addContentView();
        } else {
            result = RVByteBufferPool.write.addContentView();
            ((ActivityCallbacks) null).hashCode();
        }
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean registerForActivityResult() {
        int i = counter + 13;
        position = i % 128;
        int i2 = i % 2;
        boolean result = RVByteBufferPool.write.PlaybackStateCompat$CustomAction();
        int i3 = position + 77;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean removeMenuProvider() {
        int i = position + 53;
        counter = i % 128;
        int i2 = i % 2;
        boolean result = RVByteBufferPool.write.ParcelableVolumeInfo();
        int i3 = counter + 97;
        position = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean removeOnMultiWindowModeChangedListener() {
        int i = counter + 5;
        position = i % 128;
        char c = i % 2 == 0 ? 'Z' : 'G';
        // The marker is fixed before the delegate runs. An odd i, which happens when counter is
        // even, returns through the early exit.
        boolean result = RVByteBufferPool.write.addOnConfigurationChangedListener();
        if (c != 'Z') {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean reportFullyDrawn() {
        int i = counter + 27;
        position = i % 128;
        int i2 = i % 2;
        boolean result = RVByteBufferPool.write.createFullyDrawnExecutor();
        int i3 = position + 21;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean write(Interruptor interruptor) {
        // Computes its answer only from the WhenMappings case for the given Interruptor; the
        // counter updates do not affect the result.
        int i = position + 47;
        counter = i % 128;
        int i2 = i % 2;
        // Null maps to -1. A constant listed in the table maps to 1 through 4, and any other
        // constant maps to 0, the array's default.
        int i3 = interruptor == null ? -1 : WhenMappings.INTERRUPTOR_CASES[interruptor.ordinal()];
        // A -1 skips the case test entirely, so a null interruptor yields true.
        if (i3 != -1) {
            int i4 = counter + 15;
            position = i4 % 128;
            int i5 = i4 % 2;
            // Worked cases: PAY_MERCHANT gives 1 and true, WITHDRAW_AGENT gives 3 and true,
            // PAY_PERSON gives 4 and false, and an unlisted constant gives 0 and false.
            if (i3 != 1 && i3 != 2 && i3 != 3) {
                int i6 = position + 45;
                counter = i6 % 128;
                return false;
            }
        }
        return true;
    }

    @Override // o.RVByteBufferPool
    public final boolean _lambda$new$0$androidx_activity_ComponentActivity() {
        int i = counter + 57;
        position = i % 128;
        if (i % 2 != 0) {
            // The only method that asks setAction.IconCompatParcelizer instead of
            // RVByteBufferPool.write. An odd i returns that answer directly.
            return setAction.IconCompatParcelizer.onBackPressedDispatcher$lambda$1();
        }
        boolean result = setAction.IconCompatParcelizer.onBackPressedDispatcher$lambda$1();
        int i2 = 95 / 0;
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean read(Interruptor interruptor) {
        int i = position + 97;
        counter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // True exactly when the case is 4 (PAY_PERSON). For the four listed constants this never
        // agrees with write(Interruptor). An unlisted constant is false in both, and null is false
        // here but true in write.
        if (interruptor != null) {
            return WhenMappings.INTERRUPTOR_CASES[interruptor.ordinal()] == 4;
        }
        // The null path compares -1 with 4 and so always returns false. Only this path advances
        // the counters a second time.
        int mapped = -1;
        int i2 = counter + 45;
        position = i2 % 128;
        int i3 = i2 % 2;
        return mapped == 4;
    }

    @Override // o.RVByteBufferPool
    public final boolean IconCompatParcelizer() {
        // Always answers true; the counter steps are the method's only other effect.
        int i = counter + 9;
        position = i % 128;
        int i2 = i % 2;
        int i3 = position + 29;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return true;
    }

    @Override // o.RVByteBufferPool
    public final boolean IconCompatParcelizer(String str) {
        // Ignores its argument and answers false for any string, including null.
        int i = position + 35;
        counter = i % 128;
        int i2 = i % 2;
        int i3 = position + 83;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return false;
    }

    @Override // o.RVByteBufferPool
    public final boolean MediaBrowserCompat$CustomActionResultReceiver() {
        // Answers with the parity of counter + 29, which is true when counter is even. For
        // example, counter 84 gives 113, which is odd, so the answer is true.
        int i = counter + 29;
        position = i % 128;
        return i % 2 != 0;
    }

    @Override // o.RVByteBufferPool
    public final boolean MediaBrowserCompat$CustomActionResultReceiver(Context context) {
        int i = position + 15;
        counter = i % 128;
        int i2 = i % 2;
        // A null context makes checkNotNullParameter throw a NullPointerException before any
        // answer is given; any non-null context yields true.
        Intrinsics.checkNotNullParameter(context, "");
        int i3 = counter + 53;
        position = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    @Override // o.RVByteBufferPool
    public final boolean MediaBrowserCompat$ItemReceiver() {
        int i = position + 109;
        counter = i % 128;
        int i2 = i % 2;
        int i3 = counter + 43;
        position = i3 % 128;
        int i4 = i3 % 2;
        return false;
    }

    @Override // o.RVByteBufferPool
    public final boolean MediaBrowserCompat$MediaItem() {
        // One position update, then a fixed true.
        int i = counter + 87;
        position = i % 128;
        return true;
    }

    @Override // o.RVByteBufferPool
    public final boolean MediaBrowserCompat$SearchResultReceiver() {
        int i = position + 29;
        counter = i % 128;
        return true;
    }

    @Override // o.RVByteBufferPool
    public final boolean MediaMetadataCompat() {
        int i = counter + 103;
        position = i % 128;
        // Chained update that wraps around: counter 0 makes position 103, then 103 + 97 = 200, and
        // 200 modulo 128 sets counter to 72.
        int i2 = position + 97;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return true;
    }

    @Override // o.RVByteBufferPool
    public final boolean MediaSessionCompat$ResultReceiverWrapper() {
        // Both steps start from counter, so the second write to position replaces the first; the
        // answer is always false.
        int i = counter + 79;
        position = i % 128;
        int i2 = counter + 103;
        position = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }

    @Override // o.RVByteBufferPool
    public final boolean MediaSessionCompat$Token() {
        int i = counter + 71;
        position = i % 128;
        int i2 = i % 2;
        int i3 = counter + 57;
        position = i3 % 128;
        if ((i3 % 2 != 0 ? '\f' : 'O') == 'O') {
            int i4 = 56 / 0;
        }
        return true;
    }

    @Override // o.RVByteBufferPool
    public final boolean ParcelableVolumeInfo() {
        // Both paths end in false, so the parity test does not change the answer.
        int i = counter + 111;
        position = i % 128;
        int i2 = counter + 63;
        position = i2 % 128;
        if ((i2 % 2 == 0 ? '\f' : '#') != '#') {
            int i3 = 0 / 0;
            return false;
        }
        return false;
    }

    @Override // o.RVByteBufferPool
    public final boolean RatingCompat() {
        int i = counter + 61;
        position = i % 128;
        // Always false; it writes position only.
        return false;
    }

    @Override // o.RVByteBufferPool
    public final boolean ResultReceiver() {
        int i = counter + 75;
        position = i % 128;
        return false;
    }

    @Override // o.RVByteBufferPool
    public final boolean _access$001() {
        int i = counter + 69;
        position = i % 128;
        int i2 = i % 2;
        int i3 = counter + 105;
        position = i3 % 128;
        int i4 = i3 % 2;
        return false;
    }

    @Override // o.RVByteBufferPool
    public final boolean addContentView() {
        int i = position + 35;
        counter = i % 128;
        int i2 = i % 2;
        int i3 = counter + 77;
        position = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 1 / 0;
        }
        return true;
    }

    @Override // o.RVByteBufferPool
    public final boolean addOnNewIntentListener() {
        int i = counter + 5;
        position = i % 128;
        int i2 = i % 2;
        int i3 = counter + 43;
        position = i3 % 128;
        if (!(i3 % 2 != 0)) {
            ((ActivityCallbacks) null).hashCode();
        }
        return false;
    }

    @Override // o.RVByteBufferPool
    public final boolean addOnPictureInPictureModeChangedListener() {
        // True when counter + 37 is odd, which happens when counter is even. For example, counter
        // 0 gives 37 and true.
        int i = counter + 37;
        position = i % 128;
        return i % 2 != 0;
    }

    @Override // o.RVByteBufferPool
    public final boolean ensureViewModelStore() {
        int i = counter + 117;
        position = i % 128;
        int i2 = counter + 79;
        position = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }

    @Override // o.RVByteBufferPool
    public final boolean getActivityResultRegistry() {
        int i = position + 39;
        counter = i % 128;
        int i2 = i % 2;
        int i3 = counter + 83;
        position = i3 % 128;
        // Answers true on both parity paths.
        if (i3 % 2 == 0) {
            ((ActivityCallbacks) null).hashCode();
        }
        return true;
    }

    @Override // o.RVByteBufferPool
    public final boolean getDefaultViewModelCreationExtras() {
        int i = position + 11;
        counter = i % 128;
        int i2 = i % 2;
        int i3 = counter + 71;
        position = i3 % 128;
        if (i3 % 2 == 0) {
            ((ActivityCallbacks) null).hashCode();
        }
        return true;
    }

    @Override // o.RVByteBufferPool
    public final boolean getDefaultViewModelProviderFactory() {
        // True when counter + 105 is even, which happens when counter is odd. For example, counter
        // 1 gives 106 and true.
        int i = counter + 105;
        position = i % 128;
        return i % 2 == 0;
    }

    @Override // o.RVByteBufferPool
    public final boolean getFullyDrawnReporter() {
        int i = position + 95;
        counter = i % 128;
        int i2 = i % 2;
        int i3 = counter + 59;
        position = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    @Override // o.RVByteBufferPool
    public final boolean getOnBackPressedDispatcher() {
        int i = counter + 37;
        position = i % 128;
        int i2 = i % 2;
        int i3 = position + 23;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return true;
    }

    @Override // o.RVByteBufferPool
    public final boolean getSavedStateRegistry() {
        int i = position + 21;
        counter = i % 128;
        int i2 = i % 2;
        int i3 = counter + 29;
        position = i3 % 128;
        int i4 = i3 % 2;
        return false;
    }

    @Override // o.RVByteBufferPool
    public final boolean getViewModelStore() {
        int i = position + 23;
        counter = i % 128;
        return false;
    }

    @Override // o.RVByteBufferPool
    public final boolean initViewTreeOwners() {
        int i = position + 47;
        counter = i % 128;
        int i2 = i % 2;
        int i3 = position + 61;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return false;
    }

    @Override // o.RVByteBufferPool
    public final boolean onActivityResult() {
        int i = position + 45;
        counter = i % 128;
        int i2 = position + 81;
        counter = i2 % 128;
        // Both paths return true; the character only records the parity of position + 81.
        char c = i2 % 2 != 0 ? '\n' : 'T';
        if (c != 'T') {
            int i3 = 2 / 0;
            return true;
        }
        return true;
    }

    @Override // o.RVByteBufferPool
    public final boolean onConfigurationChanged() {
        int i = counter + 57;
        position = i % 128;
        return true;
    }

    @Override // o.RVByteBufferPool
    public final boolean onCreate() {
        // The answer is true when position + 59 is even, which happens when position is odd. With
        // position at its starting 1, i is 60, so the answer is true and counter becomes 60. Then
        // 60 + 53 = 113 selects '3', and result is returned.
        int i = position + 59;
        counter = i % 128;
        boolean result = !(i % 2 != 0);
        int i2 = counter + 53;
        position = i2 % 128;
        if ((i2 % 2 == 0 ? '\r' : '3') != '\r') {
            return result;
        }
        int i3 = 60 / 0;
        return result;
    }

    @Override // o.RVByteBufferPool
    public final boolean onCreatePanelMenu() {
        // Always false whichever character the parity of position + 91 selects.
        int i = counter + 3;
        position = i % 128;
        int i2 = i % 2;
        int i3 = position + 91;
        counter = i3 % 128;
        if ((i3 % 2 != 0 ? (char) 25 : '<') != 25) {
            return false;
        }
        ((ActivityCallbacks) null).hashCode();
        return false;
    }

    @Override // o.RVByteBufferPool
    public final boolean onPanelClosed() {
        int i = counter + 113;
        position = i % 128;
        int i2 = i % 2;
        int i3 = counter + 3;
        position = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    @Override // o.RVByteBufferPool
    public final boolean onPictureInPictureModeChanged() {
        int i = position + 3;
        counter = i % 128;
        int i2 = i % 2;
        int i3 = counter + 75;
        position = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    @Override // o.RVByteBufferPool
    public final boolean onRetainNonConfigurationInstance() {
        int i = position + 111;
        counter = i % 128;
        int i2 = position + 63;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return true;
    }

    @Override // o.RVByteBufferPool
    public final boolean onSaveInstanceState() {
        int i = position + 53;
        counter = i % 128;
        int i2 = i % 2;
        int i3 = position + 61;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    @Override // o.RVByteBufferPool
    public final boolean read() {
        // Always true. Unlike read(Interruptor), it takes no input.
        int i = position + 71;
        counter = i % 128;
        return true;
    }

    @Override // o.RVByteBufferPool
    public final boolean removeOnConfigurationChangedListener() {
        int i = position + 85;
        counter = i % 128;
        int i2 = i % 2;
        int i3 = position + 7;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            ((ActivityCallbacks) null).hashCode();
        }
        return true;
    }

    @Override // o.RVByteBufferPool
    public final boolean removeOnContextAvailableListener() {
        int i = counter + 119;
        position = i % 128;
        return true;
    }

    @Override // o.RVByteBufferPool
    public final boolean write() {
        // The no-argument write always answers true; write(Interruptor) is chosen by its argument
        // and depends on the mapped case.
        int i = counter + 113;
        position = i % 128;
        int i2 = i % 2;
        int i3 = position + 125;
        counter = i3 % 128;
        if ((i3 % 2 != 0 ? (char) 15 : 'O') != 'O') {
            int length = ((Object[]) null).length;
        }
        return true;
    }

    // Case numbers for each Interruptor constant, indexed by ordinal; 0 for unmapped constants.
    public static final class WhenMappings {
        /**
         * This counter pair belongs to WhenMappings alone; the outer class reads only
         * INTERRUPTOR_CASES.
         */
        private static int position;
        /**
         * Indexed by Interruptor ordinal and read by both write(Interruptor) and
         * read(Interruptor).
         */
        public static final int[] INTERRUPTOR_CASES;
        private static int counter;

        static {
            // position is set here rather than where it is declared, while counter keeps its
            // default 0.
            position = 1;
            // The array is sized from values(), so every constant has a slot and lookups by
            // ordinal stay in range. Constants that are not listed keep Java's default 0.
            int[] cases = new int[Interruptor.values().length];
            // Each assignment sits in its own try. If one constant is missing at run time
            // (NoSuchFieldError), only its slot stays 0 and the remaining constants are still
            // mapped.
            try {
                cases[Interruptor.PAY_MERCHANT.ordinal()] = 1;
                // Only the first try advances the nested counters. counter is still 0 here, so
                // position becomes 3.
                int i = counter + 3;
                position = i % 128;
                int i2 = i % 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                cases[Interruptor.PAY_BUSINESS.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                cases[Interruptor.WITHDRAW_AGENT.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                cases[Interruptor.PAY_PERSON.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            // The field is assigned only after all four attempts have run.
            INTERRUPTOR_CASES = cases;
            // When the first slot was filled, position is 3, so i is 106 and counter ends at 106.
            // Had that assignment failed, position would still be 1 and counter would end at 104.
            int i = position + 103;
            counter = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
    }
}
