/*
 * Click listener that passes its stored action and argument to empty.handler.handleClick on each
 * click. Around that call it updates the static branchSeed and branchCounter mod 128, and the
 * parity of the second update decides whether onClick returns at once or takes the marked path.
 */
package o;

import android.view.View;

public final class V8Utils implements View.OnClickListener {
    private static int branchCounter;
    private static int branchSeed = 1;
    private empty action;
    private copyNumber argument;

    public V8Utils(empty empty, copyNumber copynumber) {
        try {
            this.action = empty;
            this.argument = copynumber;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onClick(View view) {
        // With branchSeed 1, branchCounter becomes 48; then next2 is 48 + 29 = 77, which is odd,
        // so onClick returns right after the handler call.
        int next = branchSeed + 47;
        branchCounter = next % 128;
        int parity = next % 2;
        empty.handler.handleClick(this.action, this.argument);
        int next2 = branchCounter + 29;
        branchSeed = next2 % 128;
        if ((next2 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            // Throws a NullPointerException on this path.
            ((V8Utils) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
