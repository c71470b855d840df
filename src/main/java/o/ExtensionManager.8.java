/*
 * Implements the two media-reading operations of ExceptionAction so that each ends by throwing
 * ExtensionException instead of returning a Flow. Each method first hands its priority to
 * Validator.write, then builds the exception message from two read calls whose int arguments are
 * computed from Android platform queries, appending both results in call order.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import kotlinx.coroutines.flow.Flow;

public final class ExtensionManager extends BaseExtensions implements ExceptionAction {
    private static int read;

    // Not supported here: always throws with a decoded message.
    @Override
    public final Flow<Wrapper<TransferRecord>> readMediaMetadata(Priority priority) {
        // Runs before the message is built, so whatever Validator.write does with priority happens
        // ahead of the throw.
        Validator.write(priority, "");
        StringBuilder sb = new StringBuilder();
        char[] chars = {};
        int shift = 19 - Color.red(0);
        int start = TextUtils.indexOf("", '0') + 171;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // Subtracts the sign of the packed position from 32, so length is 31, 32 or 33.
        int length = 32 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        // A one-slot array serves as an out-parameter: read fills slot 0, which the next line
        // casts to String and interns.
        Object[] result = new Object[1];
        read(true, chars, shift, start, length, result);
        StringBuilder append = sb.append(((String) result[0]).intern());
        char[] chars2 = {};
        float minVolume = AudioTrack.getMinVolume();
        // The comparison chain maps the minimum volume to its sign, with NaN falling to -1, and
        // adds 11, so shift2 is 10, 11 or 12.
        int shift2 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11;
        int start2 = 174 - TextUtils.lastIndexOf("", '0', 0);
        int length2 = 19 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] result2 = new Object[1];
        read(true, chars2, shift2, start2, length2, result2);
        StringBuilder append2 = append.append(((String) result2[0]).intern());
        // The method never returns normally, so callers only ever get ExtensionException carrying
        // both pieces joined in call order.
        throw new ExtensionException(append2.toString());
    }

    // Not supported here: always throws with a decoded message.
    @Override
    public final Flow<Wrapper<TransferRecord>> readMediaItem(Priority priority) {
        Validator.write(priority, "");
        StringBuilder sb = new StringBuilder();
        char[] chars = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Adds the sign of the packed group position to 19, giving 18, 19 or 20.
        int shift = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 19;
        int start = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 170;
        int length = 32 - ImageFormat.getBitsPerPixel(0);
        Object[] result = new Object[1];
        read(true, chars, shift, start, length, result);
        StringBuilder append = sb.append(((String) result[0]).intern());
        char[] chars2 = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Subtracts the sign of the zoom timeout from 12, so shift2 is 11, 12 or 13.
        int shift2 = 12 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int start2 = 175 - Gravity.getAbsoluteGravity(0, 0);
        int length2 = 19 - TextUtils.indexOf("", "", 0);
        Object[] result2 = new Object[1];
        read(true, chars2, shift2, start2, length2, result2);
        StringBuilder append2 = append.append(((String) result2[0]).intern());
        // As in readMediaMetadata, the message is the first read result followed by the second,
        // and the exception is thrown every time.
        throw new ExtensionException(append2.toString());
    }
}
