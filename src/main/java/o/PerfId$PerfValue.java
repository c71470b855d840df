/*
 * An Android InputFilter whose filter hands the incoming source text to
 * DataNode.MediaBrowserCompat$CustomActionResultReceiver and returns that result as the
 * replacement; span bounds and destination are ignored.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

public final class PerfId$PerfValue implements InputFilter {
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int destStart, int destEnd) {
        // Starting from primaryCounter 1, the first call sets secondaryCounter to 86 and
        // primaryCounter to 161 % 128 = 33.
        int next = primaryCounter + 85;
        secondaryCounter = next % 128;
        int parity = next % 2;
        CharSequence result = DataNode.MediaBrowserCompat$CustomActionResultReceiver(charSequence);
        int after = secondaryCounter + 75;
        primaryCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }
}
