/*
 * Implements ResolveExtensionInvoker by forwarding each String getter to a differently named
 * method on the shared ResolveExtensionInvoker.write instance, while the single-flag variants pass
 * this instance and the flag along. Every call also steps the static counters slotA and slotB,
 * which only pick between branches that fetch the same delegate string. The two-flag methods
 * either return the delegate's no-argument RemoteActionCompatParcelizer value through
 * delegateValue or build a string with decode. decode turns characters of encodedChars into output
 * characters through static methods found by reflection and cached in ReflectionCache.methodCache
 * under fixed integer keys, with write assembling method names from encodedBytes.
 */
package o;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class isError implements ResolveExtensionInvoker {

    /**
     * Step counter written as (slotB + constant) % 128 by the methods that read slotB. Both
     * counters start below 128 and each added constant is at most 119, so the sum stays positive
     * and every stored value is in 0..127.
     */
    private static int slotA = 0;
    /**
     * Partner counter to slotA, written as (slotA + constant) % 128. For example, if slotA is 70,
     * IconCompatParcelizer() stores (70 + 65) % 128 = 7 here.
     */
    private static int slotB = 1;
    /**
     * Read by decode but never assigned in this class, so it keeps its initial 0 and cursorNext
     * becomes 59 after the first pass setup and 119 after the second.
     */
    private static int cursor = 0;
    private static int cursorNext = 1;
    public static final int encodedLength = 186;

    /**
     * Passed unchanged as the third argument of the per-character mixing call in decode, so every
     * decoded character depends on it.
     */
    private static long keySeed = -8932267566746807694L;
    /**
     * Source characters for decode, which reads offset + position for each output position in
     * 0..length-1.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * Source bytes for write; each byte read from here is subtracted from the running value that
     * forms the next name byte.
     */
    public static final byte[] encodedBytes = {};

    /**
     * Returns the delegate's no-argument RemoteActionCompatParcelizer() result. Both two-flag
     * methods use it for their non-decoding branch. With slotB at 1, it stores 58 in slotA before
     * the call.
     */
    private static String delegateValue() {
        int i = slotB + 57;
        slotA = i % 128;
        int i1 = i % 2;
        String s = ResolveExtensionInvoker.write.RemoteActionCompatParcelizer();
        int i2 = slotA + 47;
        slotB = i2 % 128;
        if ((i2 % 2 == 0 ? 85 : 86) != 86) {
            int length = ((Object[]) null).length;
        }
        return s;
    }

    /**
     * Returns the delegate's read() value as is, so callers get exactly what the delegate
     * produces.
     */
    @Override
    public final String IconCompatParcelizer() {
        int i = slotA + 65;
        slotB = i % 128;
        int i1 = i % 2;
        String s = ResolveExtensionInvoker.write.read();
        int i2 = slotA + 17;
        slotB = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    /**
     * Takes a flag but calls the delegate's no-argument PlaybackStateCompat$CustomAction(), so the
     * flag does not change the result.
     */
    @Override
    public final String IconCompatParcelizer(boolean flag) {
        int i = slotB + 103;
        slotA = i % 128;
        int i1 = i % 2;
        String s = ResolveExtensionInvoker.write.PlaybackStateCompat$CustomAction();
        int i2 = slotA + 33;
        slotB = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    @Override
    public final String MediaBrowserCompat$CustomActionResultReceiver() {
        int i = slotA + 53;
        slotB = i % 128;
        int i1 = i % 2;
        String s = ResolveExtensionInvoker.write.MediaDescriptionCompat();
        int i2 = slotA + 101;
        slotB = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    /**
     * Passes this instance and the flag to the delegate's two-argument
     * RemoteActionCompatParcelizer. The delegate can then call back into this object, so these
     * methods must stay consistent with each other.
     */
    @Override
    public final String MediaBrowserCompat$CustomActionResultReceiver(boolean flag) {
        int i = slotB + 33;
        slotA = i % 128;
        String s;
        // Both branches get s from the same delegate call. The parity of the updated counter only
        // chooses which branch runs.
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            s = ResolveExtensionInvoker.write.RemoteActionCompatParcelizer(this, flag);
        } else {
            s = ResolveExtensionInvoker.write.RemoteActionCompatParcelizer(this, flag);
            ((isError) null).superHashCode();
        }
        int i2 = slotA + 41;
        slotB = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    /**
     * Maps to the delegate's MediaSessionCompat$QueueItem(). The counter step after the call reads
     * slotB and writes slotA, the reverse of the first step.
     */
    @Override
    public final String MediaBrowserCompat$ItemReceiver() {
        int i = slotA + 85;
        slotB = i % 128;
        int i1 = i % 2;
        String s = ResolveExtensionInvoker.write.MediaSessionCompat$QueueItem();
        int i2 = slotB + 9;
        slotA = i2 % 128;
        if ((i2 % 2 != 0 ? 27 : 99) != 99) {
            ((isError) null).superHashCode();
        }
        return s;
    }

    /**
     * Hands this instance and the flag to the delegate's write(Object-like, boolean) overload and
     * returns its string.
     */
    @Override
    public final String MediaBrowserCompat$ItemReceiver(boolean flag) {
        int i = slotB + 115;
        slotA = i % 128;
        int i1 = i % 2;
        String s = ResolveExtensionInvoker.write.write(this, flag);
        int i2 = slotA + 57;
        slotB = i2 % 128;
        if ((i2 % 2 == 0 ? 3 : 43) != 43) {
            int length = ((Object[]) null).length;
        }
        return s;
    }

    /**
     * Forwards to the delegate's MediaBrowserCompat$SearchResultReceiver(). This is one of several
     * methods whose delegate target has a different name from the method itself.
     */
    @Override
    public final String MediaBrowserCompat$MediaItem() {
        int i = slotA + 11;
        slotB = i % 128;
        String s;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            s = ResolveExtensionInvoker.write.MediaBrowserCompat$SearchResultReceiver();
        } else {
            s = ResolveExtensionInvoker.write.MediaBrowserCompat$SearchResultReceiver();
            int length = ((Object[]) null).length;
        }
        return s;
    }

    /**
     * Returns the delegate's MediaBrowserCompat$ItemReceiver(), so this method and
     * MediaBrowserCompat$ItemReceiver() on this class resolve to different delegate methods.
     */
    @Override
    public final String MediaBrowserCompat$SearchResultReceiver() {
        int i = slotB + 41;
        slotA = i % 128;
        int i1 = i % 2;
        String s = ResolveExtensionInvoker.write.MediaBrowserCompat$ItemReceiver();
        int i2 = slotB + 61;
        slotA = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    /**
     * Forwards to the delegate's RatingCompat().
     */
    @Override
    public final String MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() {
        int i = slotB + 45;
        slotA = i % 128;
        String s;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            s = ResolveExtensionInvoker.write.RatingCompat();
        } else {
            s = ResolveExtensionInvoker.write.RatingCompat();
            int length = ((Object[]) null).length;
        }
        return s;
    }

    /**
     * Forwards to the delegate's MediaMetadataCompat(). It steps slotB from slotA, then slotA from
     * the new slotB.
     */
    @Override
    public final String MediaDescriptionCompat() {
        int i = slotA + 49;
        slotB = i % 128;
        int i1 = i % 2;
        String s = ResolveExtensionInvoker.write.MediaMetadataCompat();
        int i2 = slotB + 21;
        slotA = i2 % 128;
        if ((i2 % 2 != 0 ? 82 : 19) != 19) {
            ((isError) null).superHashCode();
        }
        return s;
    }

    /**
     * Forwards to the delegate's MediaSessionCompat$ResultReceiverWrapper().
     */
    @Override
    public final String MediaMetadataCompat() {
        int i = slotB + 7;
        slotA = i % 128;
        int i1 = i % 2;
        String s = ResolveExtensionInvoker.write.MediaSessionCompat$ResultReceiverWrapper();
        int i2 = slotB + 91;
        slotA = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return s;
        }
        ((isError) null).superHashCode();
        return s;
    }

    /**
     * Forwards to the delegate's ParcelableVolumeInfo(). Starting from slotB = 1, the first step
     * stores 32 in slotA.
     */
    @Override
    public final String MediaSessionCompat$QueueItem() {
        int i = slotB + 31;
        slotA = i % 128;
        int i1 = i % 2;
        String s = ResolveExtensionInvoker.write.ParcelableVolumeInfo();
        int i2 = slotA + 109;
        slotB = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    /**
     * Forwards to the delegate's MediaSessionCompat$Token().
     */
    @Override
    public final String MediaSessionCompat$ResultReceiverWrapper() {
        int i = slotB + 9;
        slotA = i % 128;
        String s;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            s = ResolveExtensionInvoker.write.MediaSessionCompat$Token();
            int i1 = 44 / 0;
        } else {
            s = ResolveExtensionInvoker.write.MediaSessionCompat$Token();
        }
        return s;
    }

    /**
     * Forwards to the delegate's
     * MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver().
     */
    @Override
    public final String MediaSessionCompat$Token() {
        int i = slotB + 61;
        slotA = i % 128;
        int i1 = i % 2;
        String s = ResolveExtensionInvoker.write.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        int i2 = slotA + 69;
        slotB = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) == 0) {
            return s;
        }
        int length = ((Object[]) null).length;
        return s;
    }

    /**
     * Forwards to the delegate's PlaybackStateCompat().
     */
    @Override
    public final String ParcelableVolumeInfo() {
        int i = slotA + 65;
        slotB = i % 128;
        int i1 = i % 2;
        String s = ResolveExtensionInvoker.write.PlaybackStateCompat();
        int i2 = slotA + 115;
        slotB = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    /**
     * Forwards to the delegate's addMenuProvider().
     */
    @Override
    public final String PlaybackStateCompat() {
        int i = slotB + 85;
        slotA = i % 128;
        int i1 = i % 2;
        String s = ResolveExtensionInvoker.write.addMenuProvider();
        int i2 = slotB + 35;
        slotA = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    /**
     * Forwards to the delegate's ResultReceiver().
     */
    @Override
    public final String PlaybackStateCompat$CustomAction() {
        int i = slotA + 13;
        slotB = i % 128;
        String s;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            s = ResolveExtensionInvoker.write.ResultReceiver();
            int i1 = 89 / 0;
        } else {
            s = ResolveExtensionInvoker.write.ResultReceiver();
        }
        int i2 = slotA + 65;
        slotB = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    /**
     * Forwards to the delegate's _access$001().
     */
    @Override
    public final String RatingCompat() {
        int i = slotB + 113;
        slotA = i % 128;
        String s;
        if ((i % 2 != 0 ? 20 : 40) != 20) {
            s = ResolveExtensionInvoker.write._access$001();
        } else {
            s = ResolveExtensionInvoker.write._access$001();
            ((isError) null).superHashCode();
        }
        int i2 = slotB + 105;
        slotA = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    /**
     * Forwards to the delegate's MediaBrowserCompat$CustomActionResultReceiver(). The counter
     * parity is tested once before and once after the call.
     */
    @Override
    public final String RemoteActionCompatParcelizer() {
        int i = slotA + 79;
        slotB = i % 128;
        String s;
        if ((i % 2 == 0 ? 47 : 73) != 73) {
            s = ResolveExtensionInvoker.write.MediaBrowserCompat$CustomActionResultReceiver();
            int i1 = 49 / 0;
        } else {
            s = ResolveExtensionInvoker.write.MediaBrowserCompat$CustomActionResultReceiver();
        }
        int i2 = slotA + 55;
        slotB = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            int length = ((Object[]) null).length;
        }
        return s;
    }

    /**
     * Passes this instance and the flag to the delegate's two-argument IconCompatParcelizer.
     */
    @Override
    public final String RemoteActionCompatParcelizer(boolean flag) {
        int i = slotA + 89;
        slotB = i % 128;
        int i1 = i % 2;
        String s = ResolveExtensionInvoker.write.IconCompatParcelizer(this, flag);
        int i2 = slotA + 91;
        slotB = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            ((isError) null).superHashCode();
        }
        return s;
    }

    /**
     * Forwards to the delegate's addContentView().
     */
    @Override
    public final String ResultReceiver() {
        int i = slotA + 119;
        slotB = i % 128;
        String s;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            s = ResolveExtensionInvoker.write.addContentView();
        } else {
            s = ResolveExtensionInvoker.write.addContentView();
            ((isError) null).superHashCode();
        }
        int i2 = slotB + 103;
        slotA = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    /**
     * Forwards to the delegate's initViewTreeOwners().
     */
    @Override
    public final String _access$001() {
        int i = slotA + 105;
        slotB = i % 128;
        int i1 = i % 2;
        String s = ResolveExtensionInvoker.write.initViewTreeOwners();
        int i2 = slotB + 59;
        slotA = i2 % 128;
        if ((i2 % 2 != 0 ? 46 : 89) != 89) {
            int i3 = 60 / 0;
        }
        return s;
    }

    /**
     * Forwards to the delegate's addOnNewIntentListener().
     */
    @Override
    public final String addContentView() {
        int i = slotB + 47;
        slotA = i % 128;
        int i1 = i % 2;
        String s = ResolveExtensionInvoker.write.addOnNewIntentListener();
        int i2 = slotA + 75;
        slotB = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    /**
     * Forwards to the delegate's addOnPictureInPictureModeChangedListener().
     */
    @Override
    public final String addMenuProvider() {
        int i = slotA + 97;
        slotB = i % 128;
        String s;
        if ((i % 2 == 0 ? 5 : 0) != 5) {
            s = ResolveExtensionInvoker.write.addOnPictureInPictureModeChangedListener();
        } else {
            s = ResolveExtensionInvoker.write.addOnPictureInPictureModeChangedListener();
            int length = ((Object[]) null).length;
        }
        return s;
    }

    /**
     * Forwards to the delegate's createFullyDrawnExecutor(). Both steps here read one counter and
     * write the other, first slotB to slotA, then slotA to slotB.
     */
    @Override
    public final String addOnConfigurationChangedListener() {
        int i = slotB + 3;
        slotA = i % 128;
        String s;
        if ((i % 2 != 0 ? 94 : 48) != 48) {
            s = ResolveExtensionInvoker.write.createFullyDrawnExecutor();
            ((isError) null).superHashCode();
        } else {
            s = ResolveExtensionInvoker.write.createFullyDrawnExecutor();
        }
        int i2 = slotA + 71;
        slotB = i2 % 128;
        if ((i2 % 2 == 0 ? 82 : 62) != 82) {
            return s;
        }
        ((isError) null).superHashCode();
        return s;
    }

    /**
     * Forwards to the delegate's addOnMultiWindowModeChangedListener().
     */
    @Override
    public final String createFullyDrawnExecutor() {
        int i = slotA + 115;
        slotB = i % 128;
        int i1 = i % 2;
        String s = ResolveExtensionInvoker.write.addOnMultiWindowModeChangedListener();
        int i2 = slotA + 63;
        slotB = i2 % 128;
        if ((i2 % 2 == 0 ? 74 : 43) != 74) {
            return s;
        }
        int i3 = 83 / 0;
        return s;
    }

    /**
     * Forwards to the delegate's addOnTrimMemoryListener().
     */
    @Override
    public final String initViewTreeOwners() {
        int i = slotA + 73;
        slotB = i % 128;
        String s;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            s = ResolveExtensionInvoker.write.addOnTrimMemoryListener();
            int i1 = 73 / 0;
        } else {
            s = ResolveExtensionInvoker.write.addOnTrimMemoryListener();
        }
        return s;
    }

    /**
     * Forwards to the delegate's no-argument IconCompatParcelizer().
     */
    @Override
    public final String read() {
        int i = slotB + 89;
        slotA = i % 128;
        String s;
        if ((i % 2 != 0 ? 58 : 21) != 58) {
            s = ResolveExtensionInvoker.write.IconCompatParcelizer();
        } else {
            s = ResolveExtensionInvoker.write.IconCompatParcelizer();
            int length = ((Object[]) null).length;
        }
        int i2 = slotA + 15;
        slotB = i2 % 128;
        if ((i2 % 2 == 0 ? 33 : 48) != 33) {
            return s;
        }
        int length2 = ((Object[]) null).length;
        return s;
    }

    /**
     * Passes this instance and the flag to the delegate's two-argument read.
     */
    @Override
    public final String read(boolean flag) {
        int i = slotA + 21;
        slotB = i % 128;
        int i1 = i % 2;
        String s = ResolveExtensionInvoker.write.read(this, flag);
        int i2 = slotA + 119;
        slotB = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return s;
        }
        ((isError) null).superHashCode();
        return s;
    }

    /**
     * Forwards to the delegate's MediaBrowserCompat$MediaItem().
     */
    @Override
    public final String write() {
        int i = slotA + 95;
        slotB = i % 128;
        String s;
        if ((i % 2 == 0 ? 22 : 24) != 22) {
            s = ResolveExtensionInvoker.write.MediaBrowserCompat$MediaItem();
        } else {
            s = ResolveExtensionInvoker.write.MediaBrowserCompat$MediaItem();
            int i1 = 37 / 0;
        }
        return s;
    }

    /**
     * Takes a flag but always calls the delegate's no-argument
     * addOnConfigurationChangedListener(), so the flag does not affect the string.
     */
    @Override
    public final String write(boolean flag) {
        int i = slotA + 21;
        slotB = i % 128;
        String s;
        if ((i % 2 == 0 ? 99 : 11) != 99) {
            s = ResolveExtensionInvoker.write.addOnConfigurationChangedListener();
        } else {
            s = ResolveExtensionInvoker.write.addOnConfigurationChangedListener();
            int length = ((Object[]) null).length;
        }
        return s;
    }

    /**
     * A false flag builds a string with decode, and a true flag returns delegateValue(). The
     * second boolean does not take part in either path.
     */
    @Override
    public final String RemoteActionCompatParcelizer(boolean flag, boolean otherFlag) {
        String s;
        if ((flag ? 0 : 1) != 0) {
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // convertQuartSecToDecDegrees(0) is 0.0, so the three-way sign is 0 and length is 30.
            int length = 30 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            int offset = -1 - TextUtils.lastIndexOf("", '0', 0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos counts time since boot and is positive, so the sign term is 1
            // and the key character is 41056 - 1 = 41055.
            char c = (char) (41056 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            Object[] objArr = new Object[1];
            decode(length, offset, c, objArr);
            // intern() returns the canonical pooled instance, so repeated calls hand back the same
            // String reference for equal contents.
            s = ((String) objArr[0]).intern();
            int i = slotA + 35;
            slotB = i % 128;
            int i1 = i % 2;
        } else {
            int i2 = slotA + 43;
            slotB = i2 % 128;
            int i3 = i2 % 2;
            s = delegateValue();
        }
        return s;
    }

    /**
     * Mirrors the method above with the branches swapped: a true flag returns delegateValue(), and
     * a false flag decodes.
     */
    @Override
    public final String MediaBrowserCompat$CustomActionResultReceiver(boolean flag, boolean otherFlag) {
        String s;
        if (flag) {
            int i = slotB + 17;
            slotA = i % 128;
            if ((i % 2 != 0 ? 46 : 91) != 91) {
                s = delegateValue();
                int i1 = 15 / 0;
            } else {
                s = delegateValue();
            }
        } else {
            // resolveOpacity(0, 0) returns 0 because both opacities are equal, so length is 30.
            // normalizeMetaState(0) is 0 and becomes the offset.
            int length = 30 - Drawable.resolveOpacity(0, 0);
            int normalizeMetaState = KeyEvent.normalizeMetaState(0);
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0.0F, so the sign term is 0 and the key is 41055, the same key
            // the other two-flag method gets on a running device.
            char c = (char) (41055 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            Object[] objArr = new Object[1];
            decode(length, normalizeMetaState, c, objArr);
            s = ((String) objArr[0]).intern();
            int i2 = slotB + 43;
            slotA = i2 % 128;
            int i3 = i2 % 2;
        }
        return s;
    }

    // Decodes a string from encodedChars through reflectively resolved helper methods.
    private static void decode(int length, int offset, char key, Object[] out) {
        try {
            // The shared cursor object carries the current position. It is handed to the
            // reflective step method, which is the only thing that changes position in the loops
            // below.
            DecodeCursor position = new DecodeCursor();
            long[] values = new long[length];
            position.position = 0;
            int i = cursor + 59;
            cursorNext = i % 128;
            int i1 = i % 2;
            while (position.position < length) {
                // Captures the index before the step call, so the mixed value is stored at the
                // position it was computed for even after position moves.
                int slot = position.position;
                char encoded = encodedChars[offset + position.position];
                long converted;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methodCache.get(45042844);
                    // Method lookups happen once per cache key. Later calls reuse the Method
                    // stored in ReflectionCache.methodCache, so the Class lookup and the name
                    // building with write run only on a miss.
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read(3
                                - (KeyEvent.getMaxKeyCode() >> 16), (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1571);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        write(b, b1, (byte) -b1, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(45042844, method);
                    }
                    // The reflected method is static, hence the null receiver. It takes the
                    // character as an int and returns a boxed Long that is unboxed here.
                    converted = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException.
                    // Rethrowing the cause surfaces the target's own exception, and the wrapper
                    // itself is thrown only when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = position.position;
                long seed = keySeed;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    // The mixing call receives the converted value, the position index, keySeed
                    // and the key character, in that order. This order matches the long, long,
                    // long, int signature requested below.
                    args[0] = converted;
                    Object method = ReflectionCache.methodCache.get(1271561666);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read(TextUtils.getOffsetBefore("", 0)
                                + 3, (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 10171),
                                1271 - ImageFormat.getBitsPerPixel(0));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        write(b, b1, (byte) (b1 + 1), name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[slot] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = position;
                    // The same cursor object is passed as both arguments. The loop relies on this
                    // call to advance position.position, otherwise the while condition would never
                    // become false.
                    args[0] = position;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.read(27
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                + 26878),
                                1813 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Second pass: each mixed long is narrowed to a char, which keeps only its low 16
            // bits, and the same reflective step method advances the cursor.
            char[] chars = new char[length];
            // The position is reset to 0 so the second pass walks all length entries again from
            // the start.
            position.position = 0;
            int i2 = cursor + 119;
            cursorNext = i2 % 128;
            int i3 = i2 % 2;
            while (position.position < length) {
                chars[position.position] = (char) (int) values[position.position];
                try {
                    Object[] args = new Object[2];
                    args[1] = position;
                    args[0] = position;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        int touchSlopBase = 26 - (ViewConfiguration.getTouchSlop() >> 8);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.read(touchSlopBase,
                                (char) (26878 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                View.MeasureSpec.getMode(0) + 1812)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The resulting string has exactly length characters, one per mixed value.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure in either pass, including checked exceptions from reflection, leaves
            // through sneakyThrow without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from encodedBytes.
    private static void write(int sizeSeed, short start, int valueSeed, Object[] out) {
        // The first byte is 121 - 2 * valueSeed, and each later byte subtracts the next
        // encodedBytes entry from the running value.
        int value = 121 - valueSeed * 2;
        int index = start + 4;
        // The output length is 1 - 2 * sizeSeed, so sizeSeed 0 yields one byte and sizeSeed -1
        // yields three.
        int size = 1 - sizeSeed * 2;
        byte[] source = encodedBytes;
        byte[] result = new byte[size];
        int last = size - 1;
        int pos = 0;
        if (source == null) {
            value = last + -index;
        }
        while (true) {
            // index starts at start + 4 and is incremented before each read, so the first byte
            // read from source is at start + 5.
            index++;
            result[pos] = (byte) value;
            // The loop ends right after writing position last, so exactly size bytes are written
            // and source is read size - 1 times.
            if (pos == last) {
                // The (byte[], int) String constructor with high byte 0 maps each byte to the char
                // with the same unsigned value 0..255.
                out[0] = new String(result, 0);
                return;
            }
            byte b = source[index];
            pos++;
            value += -b;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The superclass is Object, so this returns the identity-based hash rather than any
     * value-based one.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
