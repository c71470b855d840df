/*
 * Input filter that decides whether a string is acceptable in a pattern-checked field. It builds
 * on PatternFilter, passing it the field map, a localized "incomplete field" message and a timeout
 * from resources. isValid first accepts anything when the filter has no items. It then rejects
 * empty input and accepts a full or partial match, in that order. The static counter and slot are
 * stepped by fixed offsets on each branch. The static initializer fills the seeds and the byte
 * table before any instance exists.
 */
package common;

import core.LocalizedStrings;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Map;
import o.ListUtils;
import o.PatternFilter;

public final class ParsedPatternFilter extends PatternFilter {
    /**
     * Assigned only in initConstants; seedB, seedC and encodedBytes are set in the same place.
     */
    private static int seedA;
    /**
     * Starts at 1 and is only read afterwards, so every offset below is added to 1.
     */
    private static int counter = 1;
    private static int seedB;
    private static int seedC;
    private static byte[] encodedBytes;
    /**
     * Overwritten with (counter + offset) % 128 at several points; for example, offset 51 gives
     * 52.
     */
    private static int slot;

    static {
        // Runs before the other static steps so the constants exist before anything else in the
        // class is used.
        initConstants();
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getFadingEdgeLength();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        TextUtils.lastIndexOf("", '0', 0);
        // With counter at 1, next is 6, slot becomes 6, and the odd-value branch below is skipped.
        int next = counter + 5;
        slot = next % 128;
        if (next % 2 != 0) {
            int failure = 36 / 0;
        }
    }

    /**
     * The message string and the timeout come from app resources, so a missing resource fails here
     * at construction. The map and both Integers go to PatternFilter unchanged.
     */
    public ParsedPatternFilter(Context context, Map<String, String> map, Integer num, Integer num2) {
        super(context, map, LocalizedStrings.getString(context, com.ixvoza.mpesa.R.string.ds_incomplete_field), num, num2,
                context.getResources().getInteger(com.ixvoza.mpesa.R.integer.input_warn_msg_incomplete_timeout));
    }

    @Override
    public final boolean isValid(String str) {
        // With counter fixed at 1, direction is 116, which is even. The first branch therefore
        // computes hasItems, and slot becomes 116.
        int direction = counter + 115;
        slot = direction % 128;
        boolean hasItems;
        if (direction % 2 == 0) {
            hasItems = ListUtils.size(items) > 0;
        } else {
            int size = ListUtils.size(items);
            ParsedPatternFilter parsedPatternFilter = null;
            parsedPatternFilter.hashCode();
            hasItems = size > 0;
        }
        // An empty item list means there is nothing to check against, so any input, even empty, is
        // accepted.
        if (!hasItems) {
            TextUtils.getOffsetBefore("", 0);
            ViewConfiguration.getTouchSlop();
            ViewConfiguration.getJumpTapTimeout();
            KeyEvent.getMaxKeyCode();
            ViewConfiguration.getScrollBarSize();
            ViewConfiguration.getTapTimeout();
            android.os.Process.getThreadPriority(0);
            ViewConfiguration.getLongPressTimeout();
            View.combineMeasuredStates(0, 0);
            ViewConfiguration.getMaximumFlingVelocity();
            return true;
        }
        // This check runs only when items exist; null and "" are both rejected.
        if (TextUtils.isEmpty(str)) {
            SystemClock.currentThreadTimeMillis();
            ViewConfiguration.getDoubleTapTimeout();
            ViewConfiguration.getScrollBarSize();
            Drawable.resolveOpacity(0, 0);
            TextUtils.getOffsetBefore("", 0);
            View.MeasureSpec.getMode(0);
            View.MeasureSpec.getSize(0);
            SystemClock.uptimeMillis();
            View.getDefaultSize(0, 0);
            ViewConfiguration.getPressedStateDuration();
            return false;
        }
        // A full match is tested before a partial match. Both return true, so the order changes
        // only which slot offset is applied: 51 or 65.
        if (isFullMatch(str)) {
            AndroidCharacter.getMirror('0');
            ViewConfiguration.getMaximumDrawingCacheSize();
            TextUtils.lastIndexOf("", '0');
            Color.argb(0, 0, 0, 0);
            ViewConfiguration.getTouchSlop();
            ExpandableListView.getPackedPositionForGroup(0);
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ViewConfiguration.getKeyRepeatDelay();
            SystemClock.currentThreadTimeMillis();
            TextUtils.lastIndexOf("", '0', 0, 0);
            int next = counter + 51;
            slot = next % 128;
            return true;
        }
        if (isPartialMatch(str)) {
            int next = counter + 65;
            slot = next % 128;
            TextUtils.lastIndexOf("", '0', 0, 0);
            Color.blue(0);
            TextUtils.getOffsetAfter("", 0);
            ViewConfiguration.getMaximumFlingVelocity();
            ViewConfiguration.getMinimumFlingVelocity();
            SystemClock.uptimeMillis();
            View.resolveSize(0, 0);
            AudioTrack.getMaxVolume();
            Drawable.resolveOpacity(0, 0);
            android.os.Process.getThreadPriority(0);
            return true;
        }
        // The input is non-empty but matches neither fully nor partially.
        return false;
    }

    /**
     * Called once from the static initializer. It fills the three seed fields and the byte table;
     * nothing in this class decodes the table.
     */
    static void initConstants() {
        seedB = 221318378;
        seedC = -43066508;
        encodedBytes = new byte[]{-120, -128, -104, -114, -128, -114, -112, -112, -69, -123, -108, -127, -24, 91, -116, -106,
                -117, -10, -95, -113, -128, -118, -113, -5, 34, 32, -88, -48, -74, -88, -74, -40, -72, 29, 114, 34, 101,
                104, -80, -46, 98, 104, -80, 38, -74, -65, 31, 104, -79, -75, -33, -75, -75, 32, 97, 104, -77, 32, -75,
                31, 106, -86, 46, -88, -73, -74, 34, 36, -80, 17, 119, -88, -74, -40, -40, -127, -76, 46, 33, -50, -99,
                -39, -128, -125, -126, -65, -64, 24, -67, -4, 27, -74, -128, -123, -128, -4, 106, -75, -87, -109, -87,
                -87, -126, -59, 106, -75, -114, -70, -86, -63, 108, -84, -128, -86, -85, -88, -124, -122, -78, -43, 107,
                -86, -88, -70, -70, -91, -74, -128, -123, -32, 81, -67, -27, -113, -109, -78, 45, 71, -21, -19, 33, 127,
                33, 77, -24, 41, 74, -65, -27, -32, -27, 41, 123, -80, -68, -110, -68, -68, -29, 32, 123, -66, -29, -68,
                -46, 121, -71, -27, -69, -70, -67, -31, -17, -77, -48, 122, -69, -67, -21, -21, -128, -65, -27, -32,
                -59, 84, -24, 111, -119, 117, -98, 55, -34, 98, 109, 35, -39, 35, -41, 108, 43, -42, -103, 111, 100,
                111, 43, -35, -108, -104, 126, -104, -104, 101, 36, -35, -110, 101, -104, 62, -37, -101, 111, -99, -26,
                -25, 99, 105, -107, 52, 38, -99, -25, 109, 109, -124, -103, 111, 100, 79, -80, 108, -90, -90, -90, -90,
                -90};
        seedA = 27184902;
    }
}
