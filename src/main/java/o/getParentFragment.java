/*
 * Finds the character boundary before or after an offset in a string. Each method first asks the
 * shared OnSessionTrackingSucceededListener instance, but only when it is configured and its load
 * state is 1. If there is no provider, or it answers -1, the method falls back to
 * java.text.BreakIterator's character instance.
 */
package o;

import java.text.BreakIterator;

import kotlin.jvm.internal.Intrinsics;
public final class getParentFragment {
    public static final int getPrecedingOffset(String str, int i) {
        Intrinsics.checkNotNullParameter((Object) str, "");
        OnSessionTrackingSucceededListener findBoundsProvider = findBoundsProvider();
        // Passes i - 1, floored at 0, to the provider, while the fallback passes i itself. For
        // example, i = 0 sends 0 to the provider.
        Number valueOf = findBoundsProvider != null ? Integer.valueOf(findBoundsProvider.getPrecedingBoundary((CharSequence) str, Math.max(0, i - 1))) : null;
        if ((valueOf != null ? valueOf.intValue() : -1) == -1) {
            valueOf = null;
        }
        Number number = valueOf;
        if (number != null) {
            return number.intValue();
        }
        // preceding returns BreakIterator.DONE (-1) when there is no earlier boundary, and it
        // throws if i is outside 0..length.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.preceding(i);
    }

    public static final int getFollowingOffset(String str, int i) {
        Intrinsics.checkNotNullParameter((Object) str, "");
        OnSessionTrackingSucceededListener findBoundsProvider = findBoundsProvider();
        Number valueOf = findBoundsProvider != null ? Integer.valueOf(findBoundsProvider.getFollowingBoundary((CharSequence) str, i)) : null;
        if ((valueOf != null ? valueOf.intValue() : -1) == -1) {
            valueOf = null;
        }
        Number number = valueOf;
        if (number != null) {
            return number.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.following(i);
    }

    /**
     * Returns null both when the provider is not configured and when its load state is not 1, so
     * callers use BreakIterator in either case.
     */
    private static final OnSessionTrackingSucceededListener findBoundsProvider() {
        if (!OnSessionTrackingSucceededListener.isConfigured()) {
            return null;
        }
        OnSessionTrackingSucceededListener provider = OnSessionTrackingSucceededListener.getInstance();
        if (provider.getLoadState() == 1) {
            return provider;
        }
        return null;
    }
}
