/*
 * Implements RVByteBufferPool as a set of argument-free boolean queries, plus a few that take a
 * String, Context or Interruptor. Most queries pass straight through to a static method of
 * `write`, sometimes handing over this instance. A few pass through to `getInt` or
 * `setAction.IconCompatParcelizer`. The rest return a fixed value or the parity of a running
 * counter. Two static ints, counter and cursor, are rewritten modulo 128 on nearly every call and
 * are shared by all instances. So the parity-based answers depend on the order of calls made
 * before, across the whole process.
 */
package o;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
/**
 * The class has no instance fields, so every instance behaves the same. Answers differ only
 * through the call history recorded in the two static counters.
 */
public final class ByteBufferPoolDelegate implements RVByteBufferPool {

    /**
     * Starts at 0. Every store is a non-negative sum reduced modulo 128, so it stays within 0..127
     * and the additions never overflow.
     */
    private static int counter = 0;
    /**
     * Starts at 1, and like counter stays within 0..127. Parity-based answers read this field
     * first, so with no prior calls they see an odd value.
     */
    private static int cursor = 1;

    @Override
    public final boolean MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() {
        cursor = (counter + 73) % 128;
        // Passes this instance, so the callee receives the same object whose methods it may query.
        boolean result = write.IconCompatParcelizer(this);
        cursor = (counter + 13) % 128;
        return result;
    }
    @Override
    public final boolean MediaDescriptionCompat() {
        cursor = (counter + 35) % 128;
        // Uses the no-argument write.read(), unlike MediaSessionCompat$Token, which calls the
        // overload taking this instance.
        boolean read = write.read();
        cursor = (counter + 103) % 128;
        return read;
    }
    @Override
    public final boolean MediaMetadataCompat() {
        cursor = (counter + 73) % 128;
        boolean result = write.IconCompatParcelizer();
        counter = (cursor + 117) % 128;
        return result;
    }
    @Override
    public final boolean MediaSessionCompat$QueueItem() {
        counter = (cursor + 29) % 128;
        boolean result = write.RemoteActionCompatParcelizer(this);
        // The sum is tested before reduction. Since 128 is even, i and i % 128 always share
        // parity, so the test agrees with the value stored in cursor.
        int i = counter + 47;
        cursor = i % 128;
        if (i % 2 == 0) {
            ((ByteBufferPoolDelegate) null).superHashCode();
        }
        return result;
    }
    @Override
    public final boolean MediaSessionCompat$Token() {
        cursor = (counter + 41) % 128;
        boolean read = write.read(this);
        cursor = (counter + 99) % 128;
        return read;
    }
    @Override
    public final boolean PlaybackStateCompat() {
        counter = (cursor + 87) % 128;
        // The result comes only from write.write(this). The later counter arithmetic cannot change
        // what is returned.
        boolean result = write.write(this);
        int i = cursor + 47;
        counter = i % 128;
        if (i % 2 != 0) {
            int i2 = 17 / 0;
        }
        return result;
    }
    @Override
    public final boolean PlaybackStateCompat$CustomAction() {
        cursor = (counter + 69) % 128;
        boolean result = write.MediaDescriptionCompat(this);
        cursor = (counter + 15) % 128;
        return result;
    }
    @Override
    public final boolean addMenuProvider() {
        // i is computed from counter before the call, so the branch depends on the state at entry,
        // not on anything the forwarded call changes.
        int i = counter + 77;
        cursor = i % 128;
        boolean result = write.MediaBrowserCompat$ItemReceiver(this);
        if (i % 2 == 0) {
            ((ByteBufferPoolDelegate) null).superHashCode();
        }
        return result;
    }
    @Override
    public final boolean addOnConfigurationChangedListener() {
        counter = (cursor + 121) % 128;
        // Forwards to write.MediaMetadataCompat(this), which is the overload taking this instance,
        // not the no-argument one used by onBackPressed.
        boolean result = write.MediaMetadataCompat(this);
        int i = cursor + 11;
        counter = i % 128;
        if (i % 2 != 0) {
            int i2 = 5 / 0;
        }
        return result;
    }
    @Override
    public final boolean addOnContextAvailableListener() {
        counter = (cursor + 117) % 128;
        boolean result = write.RatingCompat(this);
        int i = counter + 61;
        cursor = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }
    @Override
    public final boolean createFullyDrawnExecutor() {
        counter = (cursor + 7) % 128;
        boolean result = write.MediaBrowserCompat$SearchResultReceiver(this);
        int i = cursor + 45;
        counter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }
    @Override
    public final boolean getActivityResultRegistry() {
        counter = (cursor + 43) % 128;
        // The no-argument write.MediaSessionCompat$Token() is used instead by onPreparePanel, so
        // these two methods may answer differently.
        boolean result = write.MediaSessionCompat$Token(this);
        int i = counter + 1;
        cursor = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }
    @Override
    public final boolean getFullyDrawnReporter() {
        counter = (cursor + 25) % 128;
        // The callee has the same name as this class's first override, but this forwards to the
        // overload that takes this instance.
        boolean result = write.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(this);
        int i = counter + 13;
        cursor = i % 128;
        if (i % 2 == 0) {
            int i2 = 76 / 0;
        }
        return result;
    }
    @Override
    public final boolean getLastCustomNonConfigurationInstance() {
        // Like addMenuProvider, the parity is fixed before the forwarded call, while the update to
        // cursor after the call reads counter afresh.
        int i = counter + 41;
        cursor = i % 128;
        boolean result = write.PlaybackStateCompat(this);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // counter is read after the call. If the callee calls back into this object, counter may
        // have moved, and cursor will reflect that.
        cursor = (counter + 75) % 128;
        return result;
    }
    @Override
    public final boolean invalidateMenu() {
        counter = (cursor + 53) % 128;
        // Forwards to the no-argument write.RemoteActionCompatParcelizer(), not to this class's
        // own parity-based method of the same name.
        boolean result = write.RemoteActionCompatParcelizer();
        int i = cursor + 73;
        counter = i % 128;
        if (i % 2 != 0) {
            ((ByteBufferPoolDelegate) null).superHashCode();
        }
        return result;
    }
    @Override
    public final boolean _lambda$new$1$androidx_activity_ComponentActivity() {
        counter = (cursor + 97) % 128;
        boolean result = write.MediaDescriptionCompat();
        int i = cursor + 57;
        counter = i % 128;
        if (i % 2 != 0) {
            ((ByteBufferPoolDelegate) null).superHashCode();
        }
        return result;
    }
    @Override
    public final boolean _lambda$new$2$androidx_activity_ComponentActivity() {
        cursor = (counter + 95) % 128;
        // The callee name matches this class's MediaBrowserCompat$MediaItem, which always returns
        // false, but the answer here is whatever `write` returns.
        boolean result = write.MediaBrowserCompat$MediaItem();
        cursor = (counter + 91) % 128;
        return result;
    }
    @Override
    public final boolean onBackPressed() {
        int i = counter + 83;
        cursor = i % 128;
        boolean result = write.MediaMetadataCompat();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        cursor = (counter + 91) % 128;
        return result;
    }
    @Override
    public final boolean onMenuItemSelected() {
        counter = (cursor + 47) % 128;
        boolean result = write.MediaSessionCompat$ResultReceiverWrapper();
        int i = counter + 125;
        cursor = i % 128;
        if (i % 2 == 0) {
            int i2 = 58 / 0;
        }
        return result;
    }
    @Override
    public final boolean onMultiWindowModeChanged() {
        cursor = (counter + 41) % 128;
        // Pairs with getFullyDrawnReporter: the same callee name, called here without an argument.
        boolean result = write.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        cursor = (counter + 107) % 128;
        return result;
    }
    @Override
    public final boolean onNewIntent() {
        int i = cursor + 107;
        counter = i % 128;
        boolean result = write.RatingCompat();
        if (i % 2 != 0) {
            int i2 = 9 / 0;
        }
        return result;
    }
    @Override
    public final boolean onPictureInPictureModeChanged() {
        // The call sits between two parity checks. The first uses cursor at entry, and the second
        // uses counter as it stands after the call returns.
        int i = cursor + 97;
        counter = i % 128;
        boolean result = write.MediaSessionCompat$QueueItem();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = counter + 63;
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }
    @Override
    public final boolean onPreparePanel() {
        counter = (cursor + 3) % 128;
        boolean result = write.MediaSessionCompat$Token();
        counter = (cursor + 123) % 128;
        return result;
    }
    @Override
    public final boolean onRequestPermissionsResult() {
        cursor = (counter + 105) % 128;
        boolean result = write.ResultReceiver();
        counter = (cursor + 11) % 128;
        return result;
    }
    @Override
    public final boolean onTrimMemory() {
        counter = (cursor + 63) % 128;
        // The no-argument overload; getLastCustomNonConfigurationInstance uses the one that takes
        // this instance.
        boolean result = write.PlaybackStateCompat();
        cursor = (counter + 3) % 128;
        return result;
    }
    @Override
    public final boolean peekAvailableContext() {
        counter = (cursor + 23) % 128;
        // The callee's answer is returned unchanged. Only counter is touched, and it is written
        // twice.
        boolean addContentView = write.addContentView();
        counter = (cursor + 31) % 128;
        return addContentView;
    }
    @Override
    public final boolean registerForActivityResult() {
        cursor = (counter + 103) % 128;
        boolean result = write.PlaybackStateCompat$CustomAction();
        int i = counter + 123;
        cursor = i % 128;
        if (i % 2 == 0) {
            int i2 = 73 / 0;
        }
        return result;
    }
    @Override
    public final boolean removeMenuProvider() {
        cursor = (counter + 101) % 128;
        // Forwards to write.ParcelableVolumeInfo(), while this class's own ParcelableVolumeInfo
        // goes to setAction instead.
        boolean result = write.ParcelableVolumeInfo();
        int i = counter + 43;
        cursor = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }
    @Override
    public final boolean removeOnContextAvailableListener() {
        // Both parity checks here read cursor, which this method never writes, so they always
        // agree with each other.
        int i = cursor + 99;
        counter = i % 128;
        boolean initViewTreeOwners = write.initViewTreeOwners();
        if (i % 2 != 0) {
            ((ByteBufferPoolDelegate) null).superHashCode();
        }
        int i2 = cursor + 83;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return initViewTreeOwners;
    }
    @Override
    public final boolean removeOnMultiWindowModeChangedListener() {
        int i = cursor + 93;
        counter = i % 128;
        // Returns write.addOnConfigurationChangedListener() unchanged. The cursor update afterward
        // uses counter as set at the start of this method.
        boolean addOnConfigurationChangedListener = write.addOnConfigurationChangedListener();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        cursor = (counter + 33) % 128;
        return addOnConfigurationChangedListener;
    }
    @Override
    public final boolean reportFullyDrawn() {
        int i = counter + 31;
        cursor = i % 128;
        // Returns the no-argument write.createFullyDrawnExecutor(), unlike
        // createFullyDrawnExecutor, which forwards to a different `write` method with this
        // instance.
        boolean createFullyDrawnExecutor = write.createFullyDrawnExecutor();
        if (i % 2 == 0) {
            int i2 = 18 / 0;
        }
        counter = (cursor + 17) % 128;
        return createFullyDrawnExecutor;
    }
    @Override
    public final boolean write() {
        int i = counter + 93;
        cursor = i % 128;
        // Hands this instance to write.MediaBrowserCompat$CustomActionResultReceiver, the same
        // name as this class's two own overloads.
        boolean result = write.MediaBrowserCompat$CustomActionResultReceiver(this);
        if (i % 2 == 0) {
            int i2 = 21 / 0;
        }
        return result;
    }
    @Override
    public final boolean onRetainNonConfigurationInstance() {
        int i = counter + 51;
        cursor = i % 128;
        // Acts as a short-circuit OR of two getInt queries. If the first is true, the method
        // returns at once and the second query is never made.
        boolean first = getInt.MediaDescriptionCompat();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (first) {
            return true;
        }
        cursor = (counter + 121) % 128;
        // Reached only when getInt.MediaDescriptionCompat() returned false. False is returned only
        // when both queries are false.
        if (getInt.MediaSessionCompat$Token()) {
            return true;
        }
        counter = (cursor + 39) % 128;
        return false;
    }
    @Override
    public final boolean addOnTrimMemoryListener() {
        counter = (cursor + 101) % 128;
        // Reads from the IconCompatParcelizer member of setAction rather than from `write`.
        boolean result = setAction.IconCompatParcelizer.ComponentActivity$5();
        counter = (cursor + 105) % 128;
        return result;
    }
    @Override
    public final boolean _access$001() {
        cursor = (counter + 29) % 128;
        // Gives the same answer as ParcelableVolumeInfo, since both return
        // setAction.IconCompatParcelizer.ComponentActivity$4(). Only their counter updates differ.
        boolean result = setAction.IconCompatParcelizer.ComponentActivity$4();
        int i = counter + 101;
        cursor = i % 128;
        if (i % 2 == 0) {
            ((ByteBufferPoolDelegate) null).superHashCode();
        }
        return result;
    }
    @Override
    public final boolean ParcelableVolumeInfo() {
        int i = counter + 43;
        cursor = i % 128;
        boolean result = setAction.IconCompatParcelizer.ComponentActivity$4();
        if (i % 2 == 0) {
            int i2 = 45 / 0;
        }
        return result;
    }
    @Override
    public final boolean IconCompatParcelizer() {
        // Always true. The counter update does not feed into the result.
        cursor = (counter + 85) % 128;
        return true;
    }
    @Override
    public final boolean IconCompatParcelizer(String str) {
        // The string argument is not read. The answer is true for any value, including null.
        cursor = (counter + 77) % 128;
        return true;
    }
    @Override
    public final boolean MediaBrowserCompat$CustomActionResultReceiver() {
        cursor = (counter + 9) % 128;
        counter = (cursor + 45) % 128;
        return true;
    }
    @Override
    public final boolean MediaBrowserCompat$CustomActionResultReceiver(Context context) {
        // Returns true exactly when cursor is odd, because cursor + 3 is then even. With the
        // starting cursor of 1, i is 4, so the result is true and counter becomes 4.
        int i = cursor + 3;
        counter = i % 128;
        // The Kotlin intrinsic throws a NullPointerException for a null context before any result
        // is returned, after counter has already been updated.
        Intrinsics.checkNotNullParameter(context, "");
        return i % 2 == 0;
    }
    @Override
    public final boolean MediaBrowserCompat$ItemReceiver() {
        cursor = (counter + 81) % 128;
        int i = counter + 13;
        cursor = i % 128;
        if (i % 2 == 0) {
            int i2 = 51 / 0;
        }
        return true;
    }
    @Override
    public final boolean MediaBrowserCompat$MediaItem() {
        // Always false, whatever the counters hold.
        cursor = (counter + 9) % 128;
        counter = (cursor + 67) % 128;
        return false;
    }
    @Override
    public final boolean MediaBrowserCompat$SearchResultReceiver() {
        cursor = (counter + 29) % 128;
        int i = counter + 111;
        cursor = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return true;
    }
    @Override
    public final boolean MediaSessionCompat$ResultReceiverWrapper() {
        counter = (cursor + 53) % 128;
        int i = cursor + 45;
        counter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return false;
    }
    @Override
    public final boolean RatingCompat() {
        cursor = (counter + 41) % 128;
        int i = counter + 35;
        cursor = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return false;
    }
    @Override
    public final boolean RemoteActionCompatParcelizer() {
        // Parity answer: cursor 1 gives 62, so true. Cursor 2 gives 63, so false. Only counter is
        // written, so repeated calls with no other call in between keep returning the same answer.
        int i = cursor + 61;
        counter = i % 128;
        return i % 2 == 0;
    }
    @Override
    public final boolean ResultReceiver() {
        cursor = (counter + 45) % 128;
        int i = cursor + 21;
        counter = i % 128;
        if (i % 2 == 0) {
            return true;
        }
        ((ByteBufferPoolDelegate) null).superHashCode();
        return true;
    }
    @Override
    public final boolean addContentView() {
        // Always true. This sets counter from cursor and then cursor from the new counter.
        counter = (cursor + 97) % 128;
        cursor = (counter + 67) % 128;
        return true;
    }
    @Override
    public final boolean addOnMultiWindowModeChangedListener() {
        counter = (cursor + 109) % 128;
        cursor = (counter + 17) % 128;
        return true;
    }
    @Override
    public final boolean addOnNewIntentListener() {
        // Adding an odd 5 flips parity, so this is true exactly when cursor is odd. The starting
        // cursor of 1 gives 6, so true.
        int i = cursor + 5;
        counter = i % 128;
        return i % 2 == 0;
    }
    @Override
    public final boolean addOnPictureInPictureModeChangedListener() {
        counter = (cursor + 31) % 128;
        int i = cursor + 81;
        counter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return false;
    }
    @Override
    public final boolean ensureViewModelStore() {
        // Same rule as addOnNewIntentListener with a different offset. Cursor 1 gives 40, so true,
        // and counter becomes 40.
        int i = cursor + 39;
        counter = i % 128;
        return i % 2 == 0;
    }
    @Override
    public final boolean getDefaultViewModelCreationExtras() {
        // Always true. Like addContentView, it chains counter into cursor.
        counter = (cursor + 43) % 128;
        cursor = (counter + 65) % 128;
        return true;
    }
    @Override
    public final boolean getDefaultViewModelProviderFactory() {
        counter = (cursor + 83) % 128;
        int i = cursor + 93;
        counter = i % 128;
        if (i % 2 != 0) {
            int i2 = 94 / 0;
        }
        return true;
    }
    @Override
    public final boolean getLifecycle() {
        // Always true. The counter arithmetic does not affect the result.
        counter = (cursor + 83) % 128;
        int i = counter + 13;
        cursor = i % 128;
        if (i % 2 == 0) {
            ((ByteBufferPoolDelegate) null).superHashCode();
        }
        return true;
    }
    @Override
    public final boolean getOnBackPressedDispatcher() {
        counter = (cursor + 93) % 128;
        counter = (cursor + 1) % 128;
        return true;
    }
    @Override
    public final boolean getSavedStateRegistry() {
        // Always false, regardless of the counters.
        cursor = (counter + 89) % 128;
        counter = (cursor + 65) % 128;
        return false;
    }
    @Override
    public final boolean getViewModelStore() {
        // Always false. This is the counterpart of getSavedStateRegistry with different offsets.
        cursor = (counter + 105) % 128;
        counter = (cursor + 31) % 128;
        return false;
    }
    @Override
    public final boolean initViewTreeOwners() {
        counter = (cursor + 77) % 128;
        int i = cursor + 97;
        counter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return false;
    }
    @Override
    public final boolean _lambda$new$0$androidx_activity_ComponentActivity() {
        // Always true.
        cursor = (counter + 95) % 128;
        counter = (cursor + 67) % 128;
        return true;
    }
    @Override
    public final boolean onActivityResult() {
        cursor = (counter + 33) % 128;
        cursor = (counter + 97) % 128;
        return true;
    }
    @Override
    public final boolean onConfigurationChanged() {
        // Also true exactly when cursor is odd. Cursor 1 gives 64, so true. Cursor 0 gives 63, so
        // false.
        int i = cursor + 63;
        counter = i % 128;
        return i % 2 == 0;
    }
    @Override
    public final boolean onCreate() {
        // Both stores go to cursor and are computed from the same counter, so only the second one
        // (counter + 103) remains.
        cursor = (counter + 105) % 128;
        cursor = (counter + 103) % 128;
        return true;
    }
    @Override
    public final boolean onCreatePanelMenu() {
        // Always returns false on the path that completes.
        cursor = (counter + 109) % 128;
        int i = cursor + 35;
        counter = i % 128;
        if (i % 2 != 0) {
            int i2 = 76 / 0;
        }
        return false;
    }
    @Override
    public final boolean onPanelClosed() {
        counter = (cursor + 77) % 128;
        cursor = (counter + 109) % 128;
        return true;
    }
    @Override
    public final boolean onSaveInstanceState() {
        // Always true. Only cursor is updated.
        cursor = (counter + 23) % 128;
        return true;
    }
    @Override
    public final boolean read() {
        // True when cursor is odd. Cursor 1 gives 38, so true, and counter becomes 38.
        int i = cursor + 37;
        counter = i % 128;
        return i % 2 == 0;
    }
    @Override
    public final boolean read(Interruptor interruptor) {
        // Returns false on every path that completes. The interruptor argument is not read.
        cursor = (counter + 67) % 128;
        int i = cursor + 11;
        counter = i % 128;
        if (i % 2 == 0) {
            return false;
        }
        int length = ((Object[]) null).length;
        return false;
    }
    @Override
    public final boolean removeOnConfigurationChangedListener() {
        // Always true.
        cursor = (counter + 43) % 128;
        counter = (cursor + 13) % 128;
        return true;
    }
    @Override
    public final boolean write(Interruptor interruptor) {
        // The opposite rule to the other parity methods: the result is true when i is odd, which
        // means cursor is even. Cursor 1 gives 42, so false, and cursor 2 gives 43, so true.
        int i = cursor + 41;
        counter = i % 128;
        boolean result = i % 2 != 0;
        int i2 = counter + 23;
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            ((ByteBufferPoolDelegate) null).superHashCode();
        }
        return result;
    }

    // Called on a null reference above, so it always throws there.
    private int superHashCode() {
        // No hashCode override is shown in this class, so this returns Object's identity-based
        // hash of the receiver.
        return super.hashCode();
    }
}
