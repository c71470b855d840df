/*
 * Forwards clicks on a view to PlatformScreen.handleClick, passing the screen given to the
 * constructor.
 */
package o;

import android.view.View;

public final class PlatformClickListener implements View.OnClickListener {
    /**
     * The screen handed to handleClick; it is assigned only in the constructor.
     */
    private PlatformScreen platform;
    private static int counterSeed = 0;
    private static int counterState = 1;

    public PlatformClickListener(PlatformScreen screen) {
        try {
        	platform = screen;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onClick(View view) {
        // counterSeed is never assigned in this class, so value is 119; since that is odd, the
        // ternary yields 21 and the else branch runs.
        int value = counterSeed + 119;
        counterState = value % 128;
        if ((value % 2 == 0 ? 89 : 21) != 21) {
        	PlatformScreen.handleClick(platform);
            try {
                // always throws NullPointerException
                ((PlatformClickListener) null).baseHashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        } else {
        	PlatformScreen current;
        	try {
        		current = platform;
        	} catch (Exception e) {
        		throw e;
        	}
        	try {
        		PlatformScreen.handleClick(current);
        	} catch (Exception e) {
        		throw e;
        	}
        }
        // The same arithmetic with 13 leaves counterState at 13, and the empty if body does
        // nothing.
        value = counterSeed + 13;
        counterState = value % 128;
        if (value % 2 != 0) {
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
