/*
 * Answers the boolean queries declared by RVByteBufferPool. The methods from
 * MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() down to
 * write() pass each query to a method on RVByteBufferPool.write, often handing it this instance,
 * and return that answer. getSavedStateRegistry() asks putLong instead, and PlaybackStateCompat()
 * reuses this class's own addMenuProvider(). The remaining methods return either a constant or a
 * value taken from the parity of two static counters. Every method advances at least one counter
 * from the other, so parity-based answers depend on the order of all earlier calls on any
 * instance.
 */
package o;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
/**
 * Instances hold no fields of their own. Two instances therefore give the same parity-based
 * answers for the same counter values, because cursor and slot are shared by the class.
 */
public final class FlagDelegate implements RVByteBufferPool {

    // Both counters are stepped on every call; their parity selects the branch taken.
    private static int cursor;
    /**
     * The counters start at cursor 0 and slot 1. Each update adds a positive odd constant to one
     * counter and stores the sum mod 128 in the other, so both stay within 0..127 and no sum can
     * overflow an int.
     */
    private static int slot = 1;

    @Override
    public final boolean MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() {
        // The step reads cursor and writes slot, so the next method that reads slot sees this
        // call's value. The answer from RVByteBufferPool.write, which receives this instance, is
        // returned unchanged.
        int i = cursor + 31;
        slot = i % 128;
        boolean result = RVByteBufferPool.write.IconCompatParcelizer(this);
        if ((i % 2 == 0 ? 'P' : 'Q') == 'P') {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final boolean MediaDescriptionCompat() {
        // The sum is reduced mod 128 before the parity test. Because 128 is even, the reduced
        // value has the same parity as cursor + 59, so the test means the same as the unreduced
        // tests elsewhere. With cursor 0, i is 59, which is odd, so read()'s result is returned.
        int i = (cursor + 59) % 128;
        slot = i;
        if (!(i % 2 == 0)) {
            return RVByteBufferPool.write.read();
        }
        RVByteBufferPool.write.read();
        throw null;
    }

    @Override
    public final boolean MediaMetadataCompat() {
        // Only cursor is written here, and it is derived from slot. With the starting slot 1, i is
        // 26 and cursor becomes 26.
        int i = slot + 25;
        cursor = i % 128;
        boolean result = RVByteBufferPool.write.IconCompatParcelizer();
        if (i % 2 != 0) {
            int i2 = 74 / 0;
        }
        return result;
    }

    @Override
    public final boolean MediaSessionCompat$QueueItem() {
        // cursor is set twice and slot is never written, so after this method cursor depends only
        // on slot. With slot 1, cursor goes to 116 and then to 14.
        int i = slot + 115;
        cursor = i % 128;
        int i2 = i % 2;
        boolean result = RVByteBufferPool.write.RemoteActionCompatParcelizer(this);
        int i3 = slot + 13;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final boolean MediaSessionCompat$Token() {
        // Both steps read cursor and neither writes it, so slot ends at (cursor + 81) % 128. With
        // cursor 0, slot becomes 31 and then 81.
        int i = cursor + 31;
        slot = i % 128;
        int i2 = i % 2;
        boolean read = RVByteBufferPool.write.read(this);
        int i3 = cursor + 81;
        slot = i3 % 128;
        int i4 = i3 % 2;
        return read;
    }

    @Override
    public final boolean addMenuProvider() {
        // PlaybackStateCompat() returns whatever this method returns, because it calls this method
        // directly.
        int i = slot + 25;
        cursor = i % 128;
        int i2 = i % 2;
        boolean result = RVByteBufferPool.write.MediaBrowserCompat$ItemReceiver(this);
        int i3 = slot + 55;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final boolean addOnConfigurationChangedListener() {
        int i = cursor + 109;
        slot = i % 128;
        int i2 = i % 2;
        // Like most forwarding methods here, the receiving method on RVByteBufferPool.write has a
        // different name from this one.
        boolean result = RVByteBufferPool.write.MediaMetadataCompat(this);
        int i3 = cursor + 121;
        slot = i3 % 128;
        if ((i3 % 2 == 0 ? (char) 14 : '\\') == 14) {
            int i4 = 98 / 0;
        }
        return result;
    }

    @Override
    public final boolean addOnContextAvailableListener() {
        int i = cursor + 15;
        slot = i % 128;
        int i2 = i % 2;
        boolean result = RVByteBufferPool.write.RatingCompat(this);
        int i3 = slot + 55;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final boolean addOnPictureInPictureModeChangedListener() {
        int i = cursor + 119;
        slot = i % 128;
        int i2 = i % 2;
        boolean result = RVByteBufferPool.write.MediaBrowserCompat$MediaItem(this);
        int i3 = slot + 55;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final boolean addOnTrimMemoryListener() {
        int i = slot + 53;
        cursor = i % 128;
        int i2 = i % 2;
        boolean result = RVByteBufferPool.write.MediaSessionCompat$ResultReceiverWrapper(this);
        int i3 = slot + 63;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final boolean createFullyDrawnExecutor() {
        int i = slot + 3;
        cursor = i % 128;
        int i2 = i % 2;
        boolean result = RVByteBufferPool.write.MediaBrowserCompat$SearchResultReceiver(this);
        int i3 = slot + 43;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final boolean getActivityResultRegistry() {
        // The parity of cursor + 51 selects the path. The odd case returns the answer from
        // MediaSessionCompat$Token(this) directly.
        int i = cursor + 51;
        slot = i % 128;
        if ((i % 2 == 0 ? '.' : 'A') != 'A') {
            RVByteBufferPool.write.MediaSessionCompat$Token(this);
            int length = ((Object[]) null).length;
            return false;
        }
        return RVByteBufferPool.write.MediaSessionCompat$Token(this);
    }

    @Override
    public final boolean getFullyDrawnReporter() {
        int i = slot + 115;
        cursor = i % 128;
        int i2 = i % 2;
        boolean result = RVByteBufferPool.write.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(this);
        int i3 = cursor + 9;
        slot = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final boolean getLastCustomNonConfigurationInstance() {
        // c records the parity of i before the forwarded call runs: '3' for odd and '-' for even.
        int i = slot + 123;
        cursor = i % 128;
        char c = i % 2 != 0 ? '3' : '-';
        boolean result = RVByteBufferPool.write.PlaybackStateCompat(this);
        if (c != '-') {
            int length = ((Object[]) null).length;
        }
        int i3 = cursor + 107;
        slot = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final boolean getLifecycle() {
        // This method and invalidateMenu() forward to no-argument methods of
        // RVByteBufferPool.write rather than passing this.
        int i = cursor + 79;
        slot = i % 128;
        int i2 = i % 2;
        boolean write = RVByteBufferPool.write.write();
        int i3 = cursor + 91;
        slot = i3 % 128;
        if (i3 % 2 != 0) {
            return write;
        }
        int i4 = 17 / 0;
        return write;
    }

    @Override
    public final boolean invalidateMenu() {
        int i = slot + 79;
        cursor = i % 128;
        int i2 = i % 2;
        // The result is taken before the second counter step, so that step cannot affect the value
        // returned.
        boolean result = RVByteBufferPool.write.RemoteActionCompatParcelizer();
        int i3 = cursor + 29;
        slot = i3 % 128;
        if (i3 % 2 != 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    @Override
    public final boolean _lambda$new$1$androidx_activity_ComponentActivity() {
        // The odd case ('%') returns MediaDescriptionCompat()'s answer unchanged.
        int i = cursor + 71;
        slot = i % 128;
        if ((i % 2 == 0 ? '`' : '%') != '%') {
            RVByteBufferPool.write.MediaDescriptionCompat();
            int length = ((Object[]) null).length;
            return true;
        }
        return RVByteBufferPool.write.MediaDescriptionCompat();
    }

    @Override
    public final boolean _lambda$new$2$androidx_activity_ComponentActivity() {
        int i = slot + 123;
        cursor = i % 128;
        if ((i % 2 != 0 ? 'A' : (char) 6) == 'A') {
            RVByteBufferPool.write.MediaBrowserCompat$MediaItem();
            int length = ((Object[]) null).length;
            return true;
        }
        return RVByteBufferPool.write.MediaBrowserCompat$MediaItem();
    }

    @Override
    public final boolean onBackPressed() {
        int i = slot + 25;
        cursor = i % 128;
        // z is captured before the parity check, so the value returned is always the one from
        // RVByteBufferPool.write.
        boolean z = RVByteBufferPool.write.MediaMetadataCompat();
        if ((i % 2 == 0 ? (char) 2 : 'b') == 'b') {
            int i2 = 47 / 0;
        }
        int i3 = slot + 33;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    @Override
    public final boolean onMenuItemSelected() {
        int i = slot + 79;
        cursor = i % 128;
        int i2 = i % 2;
        boolean result = RVByteBufferPool.write.MediaSessionCompat$ResultReceiverWrapper();
        int i3 = slot + 103;
        cursor = i3 % 128;
        if ((i3 % 2 == 0 ? '>' : '\"') == '>') {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    @Override
    public final boolean onMultiWindowModeChanged() {
        int i = slot + 83;
        cursor = i % 128;
        int i2 = i % 2;
        boolean result = RVByteBufferPool.write.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        int i3 = cursor + 5;
        slot = i3 % 128;
        if (i3 % 2 != 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    @Override
    public final boolean onPictureInPictureModeChanged() {
        // Two parity checks follow the forwarded call: one on cursor + 55 and one on slot + 73.
        // Neither check changes the value of result.
        int i = cursor + 55;
        slot = i % 128;
        boolean result = RVByteBufferPool.write.MediaSessionCompat$QueueItem();
        if ((i % 2 == 0 ? '#' : '^') != '^') {
            int i1 = 91 / 0;
        }
        int i2 = slot + 73;
        cursor = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    @Override
    public final boolean onPreparePanel() {
        int i = slot + 89;
        cursor = i % 128;
        int i2 = i % 2;
        // The no-argument MediaSessionCompat$Token() is called here, unlike
        // getActivityResultRegistry(), which passes this.
        boolean result = RVByteBufferPool.write.MediaSessionCompat$Token();
        int i3 = cursor + 67;
        slot = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final boolean onRequestPermissionsResult() {
        int i = cursor + 43;
        slot = i % 128;
        boolean result = RVByteBufferPool.write.ResultReceiver();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final boolean onSaveInstanceState() {
        int i = cursor + 67;
        slot = i % 128;
        int i2 = i % 2;
        boolean result = RVByteBufferPool.write._access$001();
        int i3 = cursor + 101;
        slot = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final boolean onTrimMemory() {
        int i = cursor + 41;
        slot = i % 128;
        int i2 = i % 2;
        boolean result = RVByteBufferPool.write.PlaybackStateCompat();
        int i3 = cursor + 107;
        slot = i3 % 128;
        if (i3 % 2 != 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    @Override
    public final boolean peekAvailableContext() {
        // The odd case ('*') returns addContentView()'s answer from RVByteBufferPool.write.
        int i = cursor + 83;
        slot = i % 128;
        if ((i % 2 == 0 ? '!' : '*') != '*') {
            RVByteBufferPool.write.addContentView();
            int length = ((Object[]) null).length;
            return false;
        }
        return RVByteBufferPool.write.addContentView();
    }

    @Override
    public final boolean registerForActivityResult() {
        // This method reads slot but writes cursor first, and then writes slot from the new
        // cursor. With slot 1, cursor becomes 66 and slot becomes 5.
        int i = slot + 65;
        cursor = i % 128;
        int i2 = i % 2;
        boolean result = RVByteBufferPool.write.PlaybackStateCompat$CustomAction();
        int i3 = cursor + 67;
        slot = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final boolean removeOnContextAvailableListener() {
        int i = slot + 117;
        cursor = i % 128;
        int i2 = i % 2;
        boolean result = RVByteBufferPool.write.initViewTreeOwners();
        int i3 = cursor + 33;
        slot = i3 % 128;
        if ((i3 % 2 != 0 ? '9' : '\b') == '\b') {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final boolean reportFullyDrawn() {
        int i = cursor + 109;
        slot = i % 128;
        boolean result = RVByteBufferPool.write.createFullyDrawnExecutor();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final boolean write() {
        // write() has the same name as the field it calls through, but it forwards to
        // MediaBrowserCompat$CustomActionResultReceiver(this) on RVByteBufferPool.write.
        int i = cursor + 77;
        slot = i % 128;
        boolean z = RVByteBufferPool.write.MediaBrowserCompat$CustomActionResultReceiver(this);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = slot + 23;
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            return z;
        }
        int i3 = 80 / 0;
        return z;
    }

    @Override
    public final boolean getSavedStateRegistry() {
        // This is the only query answered by putLong rather than by RVByteBufferPool.write. Its
        // counter step reads slot and writes cursor.
        int i = slot + 55;
        cursor = i % 128;
        boolean z = putLong.IconCompatParcelizer();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return z;
    }

    @Override
    public final boolean PlaybackStateCompat() {
        int i = cursor + 115;
        slot = i % 128;
        int i2 = i % 2;
        // A call here moves the counters through nested steps. From cursor 0 and slot 1, slot
        // becomes 115. addMenuProvider then sets cursor to 12 and then to 42. Unless
        // RVByteBufferPool.write calls back into this object, the step below then sets cursor to
        // 124.
        boolean addMenuProvider = addMenuProvider();
        int i3 = slot + 9;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return addMenuProvider;
    }

    @Override
    public final boolean IconCompatParcelizer() {
        // The result is true exactly when cursor is odd. Cursor 0 gives i = 53 and returns false;
        // cursor 1 gives 54 and returns true.
        int i = cursor + 53;
        slot = i % 128;
        return i % 2 == 0;
    }

    @Override
    public final boolean IconCompatParcelizer(String str) {
        // The result comes only from the counters: it is true when cursor is even. Cursor 0 gives
        // i = 85, which is odd, so z is true.
        int i = cursor + 85;
        slot = i % 128;
        boolean z = i % 2 != 0;
        int i2 = slot + 77;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        return z;
    }

    @Override
    public final boolean MediaBrowserCompat$CustomActionResultReceiver() {
        // The result is true when slot is odd. With slot 1, i is 42, so the method returns true
        // and leaves cursor at 42.
        int i = slot + 41;
        cursor = i % 128;
        return !(i % 2 != 0);
    }

    @Override
    public final boolean MediaBrowserCompat$CustomActionResultReceiver(Context context) {
        // The result is true when cursor + 41 is odd, i.e. when cursor is even. The parity is
        // captured before Intrinsics.write runs, so that call does not change
        // the result.
        int i = cursor + 41;
        // The parity is fixed in z before checkNotNullParameter runs.
        slot = i % 128;
        boolean z = i % 2 == 0;
        Intrinsics.checkNotNullParameter(context, "");
        if (z) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean MediaBrowserCompat$ItemReceiver() {
        // i is never negative, so i % 2 is 0 or 1, and the test is true exactly when i is even,
        // which means cursor is odd. Cursor 0 gives 115, so the result is false.
        int i = cursor + 115;
        slot = i % 128;
        boolean z2 = i % 2 != 1;
        int i2 = cursor + 109;
        slot = i2 % 128;
        int i3 = i2 % 2;
        return z2;
    }

    @Override
    public final boolean MediaBrowserCompat$MediaItem() {
        // The value returned is the constant true. The two steps only move slot and then cursor.
        int i = cursor + 19;
        slot = i % 128;
        int i2 = i % 2;
        int i3 = slot + 57;
        cursor = i3 % 128;
        char c = i3 % 2 == 0 ? 'X' : (char) 6;
        if (c == 'X') {
            return true;
        }
        int i4 = 95 / 0;
        return true;
    }

    @Override
    public final boolean MediaBrowserCompat$SearchResultReceiver() {
        // The result is true when slot is odd. With slot 1, i is 92, so the method returns true
        // and sets cursor to 92.
        int i = slot + 91;
        cursor = i % 128;
        return i % 2 == 0;
    }

    @Override
    public final boolean MediaSessionCompat$ResultReceiverWrapper() {
        // The result is false on both parities. Only the counters change.
        int i = slot + 23;
        cursor = i % 128;
        int i2 = i % 2;
        int i3 = cursor + 121;
        slot = i3 % 128;
        if (!((i3 % 2 == 0 ? 'R' : '2') != '2')) {
            return false;
        }
        int length = ((Object[]) null).length;
        return false;
    }

    @Override
    public final boolean ParcelableVolumeInfo() {
        // The result is the constant true after a single step from cursor to slot.
        int i = cursor + 33;
        slot = i % 128;
        int i2 = i % 2;
        return true;
    }

    @Override
    public final boolean PlaybackStateCompat$CustomAction() {
        int i = cursor + 91;
        slot = i % 128;
        int i2 = i % 2;
        int i3 = cursor + 119;
        slot = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    @Override
    public final boolean RatingCompat() {
        int i = cursor + 101;
        slot = i % 128;
        int i2 = i % 2;
        int i3 = slot + 93;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    @Override
    public final boolean RemoteActionCompatParcelizer() {
        // Both steps read slot, so the second one overwrites cursor. With slot 1, cursor ends at
        // 20.
        int i = slot + 29;
        cursor = i % 128;
        int i2 = i % 2;
        int i3 = slot + 19;
        cursor = i3 % 128;
        if ((i3 % 2 == 0 ? (char) 14 : (char) 7) == 14) {
            return true;
        }
        int length = ((Object[]) null).length;
        return true;
    }

    @Override
    public final boolean ResultReceiver() {
        int i = cursor + 93;
        slot = i % 128;
        int i2 = i % 2;
        int i3 = slot + 7;
        cursor = i3 % 128;
        if ((i3 % 2 != 0 ? 'R' : '1') != 'R') {
            return false;
        }
        int length = ((Object[]) null).length;
        return false;
    }

    @Override
    public final boolean _access$001() {
        int i = cursor + 17;
        slot = i % 128;
        int i1 = i % 2;
        int i2 = cursor + 79;
        slot = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
            return true;
        }
        return true;
    }

    @Override
    public final boolean addContentView() {
        int i = cursor + 49;
        slot = i % 128;
        int i2 = i % 2;
        int i3 = slot + 61;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    @Override
    public final boolean addOnMultiWindowModeChangedListener() {
        // 'X' is chosen when i is even, so z is true exactly when slot is odd. With slot 1, i is
        // 44, so the method returns true.
        int i = slot + 43;
        cursor = i % 128;
        boolean z = (i % 2 != 0 ? 'Z' : 'X') == 'X';
        int i2 = slot + 11;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        return z;
    }

    @Override
    public final boolean addOnNewIntentListener() {
        // z starts as true and is cleared when cursor + 39 is odd. The result is therefore true
        // exactly when cursor is odd; cursor 0 gives 39, so the result is false.
        boolean z = true;
        int i = cursor + 39;
        slot = i % 128;
        if (i % 2 != 0) {
            z = false;
        }
        return z;
    }

    @Override
    public final boolean ensureViewModelStore() {
        int i = slot + 123;
        cursor = i % 128;
        int i2 = i % 2;
        int i3 = slot + 13;
        cursor = i3 % 128;
        if ((i3 % 2 != 0 ? '=' : (char) 0) != 0) {
            int length = ((Object[]) null).length;
            return true;
        }
        return true;
    }

    @Override
    public final boolean getDefaultViewModelCreationExtras() {
        // The result is the constant true. After the steps, slot is (cursor + 123) % 128 and
        // cursor is (slot + 83) % 128.
        int i = cursor + 123;
        slot = i % 128;
        int i2 = i % 2;
        int i3 = slot + 83;
        cursor = i3 % 128;
        if ((i3 % 2 != 0 ? 'a' : '@') != 'a') {
            return true;
        }
        int i4 = 84 / 0;
        return true;
    }

    @Override
    public final boolean getDefaultViewModelProviderFactory() {
        // The char 28 is chosen when i is odd, so z is true when cursor is even. Cursor 0 gives
        // 57, so the result is true.
        int i = cursor + 57;
        slot = i % 128;
        boolean z = (i % 2 == 0 ? '5' : (char) 28) == 28;
        int i2 = cursor + 119;
        slot = i2 % 128;
        int i3 = i2 % 2;
        return z;
    }

    @Override
    public final boolean getOnBackPressedDispatcher() {
        int i = cursor + 121;
        slot = i % 128;
        int i2 = i % 2;
        int i3 = cursor + 119;
        slot = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    @Override
    public final boolean getViewModelStore() {
        int i = cursor + 1;
        slot = i % 128;
        int i1 = i % 2;
        int i2 = cursor + 79;
        slot = i2 % 128;
        if (i2 % 2 != 0) {
            return false;
        }
        int length = ((Object[]) null).length;
        return false;
    }

    @Override
    public final boolean initViewTreeOwners() {
        // cursor is written and then read straight away. From slot 1, cursor becomes 14 and then
        // slot becomes 103.
        int i = slot + 13;
        cursor = i % 128;
        int i2 = cursor + 89;
        slot = i2 % 128;
        if ((i2 % 2 == 0 ? '9' : (char) 28) != 28) {
            int length = ((Object[]) null).length;
        }
        return true;
    }

    @Override
    public final boolean _lambda$new$0$androidx_activity_ComponentActivity() {
        int i = cursor + 69;
        slot = i % 128;
        int i1 = i % 2;
        int i2 = slot + 103;
        cursor = i2 % 128;
        if ((i2 % 2 != 0 ? '^' : 'A') == 'A') {
            return true;
        }
        int length = ((Object[]) null).length;
        return true;
    }

    @Override
    public final boolean onActivityResult() {
        int i = slot + 45;
        cursor = i % 128;
        int i2 = i % 2;
        int i3 = cursor + 13;
        slot = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return false;
        }
        int length = ((Object[]) null).length;
        return false;
    }

    @Override
    public final boolean onConfigurationChanged() {
        int i = cursor + 81;
        slot = i % 128;
        int i1 = i % 2;
        int i2 = cursor + 13;
        slot = i2 % 128;
        if ((i2 % 2 == 0 ? '_' : (char) 1) == 1) {
            return true;
        }
        int length = ((Object[]) null).length;
        return true;
    }

    @Override
    public final boolean onCreate() {
        // The result is true when slot is odd. Slot 1 gives i = 38, so the method returns true.
        int i = slot + 37;
        cursor = i % 128;
        return i % 2 == 0;
    }

    @Override
    public final boolean onCreatePanelMenu() {
        // 'J' is picked for odd i, so the result is true exactly when cursor + 97 is odd, that is,
        // when cursor is even.
        int i = cursor + 97;
        slot = i % 128;
        return (i % 2 != 0 ? 'J' : '5') != '5';
    }

    @Override
    public final boolean onNewIntent() {
        int i = slot + 85;
        cursor = i % 128;
        int i2 = i % 2;
        return true;
    }

    @Override
    public final boolean onPanelClosed() {
        int i = cursor + 89;
        slot = i % 128;
        int i2 = i % 2;
        int i3 = cursor + 73;
        slot = i3 % 128;
        if ((i3 % 2 != 0 ? false : true) != true) {
            return true;
        }
        int i4 = 22 / 0;
        return true;
    }

    @Override
    public final boolean onRetainNonConfigurationInstance() {
        int i = cursor + 93;
        slot = i % 128;
        // z is fixed by the first step and is true when cursor is even. The later check on cursor
        // + 3 does not change it.
        boolean z = i % 2 != 0;
        int i2 = cursor + 3;
        slot = i2 % 128;
        if ((i2 % 2 == 0 ? 'N' : (char) 19) == 19) {
            return z;
        }
        int length = ((Object[]) null).length;
        return z;
    }

    @Override
    public final boolean read() {
        int i = cursor + 5;
        slot = i % 128;
        int i2 = i % 2;
        int i3 = cursor + 79;
        slot = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    @Override
    public final boolean read(Interruptor interruptor) {
        // The answer depends only on the counters and is true when cursor is even. Cursor 0 gives
        // 15, so the result is true.
        int i = cursor + 15;
        slot = i % 128;
        boolean z = i % 2 != 0;
        int i2 = cursor + 103;
        slot = i2 % 128;
        int i3 = i2 % 2;
        return z;
    }

    @Override
    public final boolean removeMenuProvider() {
        // The result is the constant false. Both steps read cursor, so slot ends at (cursor + 27)
        // % 128.
        int i = cursor + 89;
        slot = i % 128;
        int i2 = i % 2;
        int i3 = cursor + 27;
        slot = i3 % 128;
        int i4 = i3 % 2;
        return false;
    }

    @Override
    public final boolean removeOnConfigurationChangedListener() {
        // The result is the constant false. Both steps read slot, so cursor ends at (slot + 13) %
        // 128.
        int i = slot + 37;
        cursor = i % 128;
        int i1 = i % 2;
        int i2 = slot + 13;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }

    @Override
    public final boolean removeOnMultiWindowModeChangedListener() {
        int i = slot + 101;
        cursor = i % 128;
        int i1 = i % 2;
        int i2 = cursor + 71;
        slot = i2 % 128;
        if (i2 % 2 != 0) {
            return true;
        }
        int length = ((Object[]) null).length;
        return true;
    }

    @Override
    public final boolean write(Interruptor interruptor) {
        // The value returned is the constant true. Both steps read slot, so cursor ends at (slot +
        // 81) % 128, which is 82 for slot 1.
        int i = slot + 35;
        cursor = i % 128;
        int i2 = i % 2;
        int i3 = slot + 81;
        cursor = i3 % 128;
        if (i3 % 2 == 0) {
            return true;
        }
        int length = ((Object[]) null).length;
        return true;
    }
}
