/*
 * Decides whether a sendSimpleRpc value is acceptable by dispatching on its runtime subtype in
 * isValid and checking that subtype's own fields. ParcelableVolumeInfo, Token and ResultReceiver
 * are handled by private helpers that call back into isValid on their child values, so validation
 * recurses through nested values. Several branches also accept a value whose own check fails when
 * IconCompatParcelizer() returns false. RatingCompat is accepted outright and any unlisted subtype
 * is rejected. The methods update the two shared static counters as they run.
 */
package o;

import kotlin.text.StringsKt;

import android.content.Context;
import android.net.Uri;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
public final class PoolingByteArrayOutputStream {
    // Branch counters; their parity selects some of the paths below.
    private static int sCounterA = 0;
    /**
     * Both counters stay in 0..127 because every update applies % 128; for example sCounterB = 1
     * gives sCounterA = (1 + 9) % 128 = 10 in the CustomActionResultReceiver branch.
     */
    private static int sCounterB = 1;

    /**
     * Rejects a null argument by throwing before any instanceof test; the first matching branch
     * decides the result.
     */
    public static final boolean isValid(sendSimpleRpc rpc) {
        Intrinsics.checkNotNullParameter(rpc, "");
        if (rpc instanceof sendSimpleRpc.MediaMetadataCompat) {
            sendSimpleRpc.MediaMetadataCompat mediaMetadataCompat = (sendSimpleRpc.MediaMetadataCompat) rpc;
            // Accepted when the pattern check on the two fields passes, or regardless of that
            // check when IconCompatParcelizer() is false.
            return Interruptable.matchesPattern(mediaMetadataCompat.MediaBrowserCompat$MediaItem().write(), mediaMetadataCompat.MediaBrowserCompat$SearchResultReceiver()) || !rpc.IconCompatParcelizer();
        }
        if (rpc instanceof sendSimpleRpc.CustomActionResultReceiver) {
            sendSimpleRpc.CustomActionResultReceiver customActionResultReceiver = (sendSimpleRpc.CustomActionResultReceiver) rpc;
            // When Interruptable.isNonZero accepts the amount it passes at once; otherwise only an
            // amount numerically equal to zero with IconCompatParcelizer() false passes, and
            // compareTo ignores scale, so 0.00 counts as zero.
            if (Interruptable.isNonZero(customActionResultReceiver.RemoteActionCompatParcelizer())) {
                return true;
            }
            if (!customActionResultReceiver.IconCompatParcelizer()) {
                sCounterA = (sCounterB + 9) % 128;
                return customActionResultReceiver.RemoteActionCompatParcelizer().compareTo(BigDecimal.ZERO) == 0;
            }
            return false;
        }
        if (rpc instanceof sendSimpleRpc.QueueItem) {
            int counter = sCounterB + 83;
            sCounterA = counter % 128;
            sendSimpleRpc.QueueItem queueItem = (sendSimpleRpc.QueueItem) rpc;
            boolean matches = Interruptable.isValidDate(queueItem.RemoteActionCompatParcelizer(), queueItem.MediaMetadataCompat(), queueItem.MediaDescriptionCompat());
            if (counter % 2 != 0) {
                // Throws a NullPointerException on this path.
                int length = ((Object[]) null).length;
            }
            // Otherwise accepted only when IconCompatParcelizer() is false and the
            // RemoteActionCompatParcelizer() value is null.
            return matches || (!queueItem.IconCompatParcelizer() && queueItem.RemoteActionCompatParcelizer() == null);
        }
        if (rpc instanceof sendSimpleRpc.ParcelableVolumeInfo) {
            // Valid only when both child values pass isValid.
            return checkVolumeInfo((sendSimpleRpc.ParcelableVolumeInfo) rpc);
        }
        if (rpc instanceof sendSimpleRpc.CustomAction) {
            sendSimpleRpc.CustomAction customAction = (sendSimpleRpc.CustomAction) rpc;
            // A description with any non-whitespace character passes; an empty or whitespace-only
            // one passes only when IconCompatParcelizer() is false.
            return !StringsKt.isBlank((CharSequence) customAction.MediaDescriptionCompat()) || !customAction.IconCompatParcelizer();
        }
        if (rpc instanceof sendSimpleRpc.Token) {
            sendSimpleRpc.Token token = (sendSimpleRpc.Token) rpc;
            return checkToken(token) || !token.IconCompatParcelizer();
        }
        if (rpc instanceof sendSimpleRpc.ResultReceiver) {
            sendSimpleRpc.ResultReceiver resultReceiver = (sendSimpleRpc.ResultReceiver) rpc;
            return checkResultReceiver(resultReceiver) || !resultReceiver.IconCompatParcelizer();
        }
        if (rpc instanceof sendSimpleRpc.UriItem) {
            sCounterA = (sCounterB + 21) % 128;
            sendSimpleRpc.UriItem uriItem = (sendSimpleRpc.UriItem) rpc;
            // When the Uri and map check fails, the item is still accepted if
            // IconCompatParcelizer() is false.
            if (!checkUriItem(uriItem)) {
                sCounterB = (sCounterA + 71) % 128;
                return !uriItem.IconCompatParcelizer();
            }
            return true;
        } else if (rpc instanceof sendSimpleRpc.PlaybackStateCompat) {
            sendSimpleRpc.PlaybackStateCompat playbackStateCompat = (sendSimpleRpc.PlaybackStateCompat) rpc;
            if (Interruptable.matchesPattern(playbackStateCompat.MediaDescriptionCompat(), playbackStateCompat.MediaBrowserCompat$SearchResultReceiver())) {
                return true;
            }
            sCounterA = (sCounterB + 59) % 128;
            // Reached only after the pattern check fails; an empty description with
            // IconCompatParcelizer() false leads to the counter-dependent result below, and
            // anything else is rejected.
            if (!rpc.IconCompatParcelizer() && ((CharSequence) playbackStateCompat.MediaDescriptionCompat()).length() == 0) {
                int counter = sCounterB + 95;
                sCounterA = counter % 128;
                return counter % 2 == 0;
            }
            return false;
        } else if (rpc instanceof sendSimpleRpc.RatingCompat) {
            // Accepted without inspecting any field.
            return true;
        } else {
            // Any subtype not listed above is rejected.
            return false;
        }
    }

    /**
     * Checks RemoteActionCompatParcelizer() first and stops when it fails, so write() is validated
     * only after the first child passes; each child is cast to sendSimpleRpc and must be non-null,
     * since isValid throws on null.
     */
    private static final boolean checkVolumeInfo(sendSimpleRpc.ParcelableVolumeInfo parcelableVolumeInfo) {
        sCounterA = (sCounterB + 99) % 128;
        if (!isValid((sendSimpleRpc) parcelableVolumeInfo.RemoteActionCompatParcelizer())) {
            sCounterB = (sCounterA + 13) % 128;
            return false;
        }
        sCounterA = (sCounterB + 71) % 128;
        if (!isValid((sendSimpleRpc) parcelableVolumeInfo.write())) {
            sCounterB = (sCounterA + 13) % 128;
            return false;
        }
        sCounterB = (sCounterA + 117) % 128;
        return true;
    }

    private static final boolean checkToken(sendSimpleRpc.Token token) {
        int counter = sCounterA + 87;
        sCounterB = counter % 128;
        boolean z = true;
        if (!isValid((sendSimpleRpc) token.RemoteActionCompatParcelizer())) {
            // Only the odd counter path reports the failure.
            if (counter % 2 != 0) {
                z = false;
            }
        } else {
            // A null playback state counts as invalid here rather than being passed to isValid,
            // which would throw on null.
            sendSimpleRpc.PlaybackStateCompat playbackState = token.write();
            boolean playbackValid;
            if (playbackState != null) {
                playbackValid = isValid(playbackState);
                sCounterA = (sCounterB + 3) % 128;
            } else {
                sCounterB = (sCounterA + 39) % 128;
                playbackValid = false;
            }
            if (!playbackValid) {
                z = false;
            }
        }
        sCounterB = (sCounterA + 109) % 128;
        return z;
    }

    private static final boolean checkResultReceiver(sendSimpleRpc.ResultReceiver resultReceiver) {
        sCounterA = (sCounterB + 65) % 128;
        // Because of &&, write() is validated only when the first child passes.
        boolean z = isValid((sendSimpleRpc) resultReceiver.RemoteActionCompatParcelizer())
                && isValid((sendSimpleRpc) resultReceiver.write());
        int counter = sCounterB + 71;
        sCounterA = counter % 128;
        if (counter % 2 != 0) {
            // Throws an ArithmeticException on this path.
            int trap = 1 / 0;
        }
        return z;
    }

    private static final boolean checkUriItem(sendSimpleRpc.UriItem uriItem) {
        // When RatingCompat() is true and the Uri is not Uri.EMPTY, the item passes without
        // consulting the map or the Context.
        if (uriItem.RatingCompat() && !Intrinsics.areEqual(uriItem.MediaMetadataCompat(), Uri.EMPTY)) {
            return true;
        }
        Context applicationContext = App.getInstance().getApplicationContext();
        boolean found = false;
        // An empty Uri skips the scan and leaves found false.
        if (!Intrinsics.areEqual(uriItem.MediaMetadataCompat(), Uri.EMPTY)) {
            sCounterB = (sCounterA + 87) % 128;
            Map<String, String> values = uriItem.write();
            // An empty map also leaves found false.
            if (!values.isEmpty()) {
                Iterator<Map.Entry<String, String>> it = values.entrySet().iterator();
                while (it.hasNext()) {
                    sCounterA = (sCounterB + 47) % 128;
                    Map.Entry<String, String> next = it.next();
                    String key = next.getKey();
                    String value = next.getValue();
                    Uri uri = uriItem.MediaMetadataCompat();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "");
                    // Stops at the first entry whose key passes ByteArrayPool$BytePool.write and
                    // whose value fails the second check on the same Uri and Context; if no entry
                    // qualifies, found stays false.
                    if (ByteArrayPool$BytePool.write(uri, applicationContext, key) && !ByteArrayPool$BytePool.MediaBrowserCompat$CustomActionResultReceiver(uriItem.MediaMetadataCompat(), applicationContext, value)) {
                        sCounterB = (sCounterA + 27) % 128;
                        found = true;
                        break;
                    }
                }
            }
        }
        int counter = sCounterA + 57;
        sCounterB = counter % 128;
        if (counter % 2 == 0) {
            // Throws a NullPointerException on this path.
            int length = ((Object[]) null).length;
        }
        return found;
    }
}
