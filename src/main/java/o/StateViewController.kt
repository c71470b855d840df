/*
 * Handles a click by calling PinResetFragment.write with the fragment and does not consult the
 * clicked view. counter is never assigned and stays 1, so i is 58, which is even. i1 then becomes
 * 0, and the else branch makes the call.
 */
package o

import android.view.View

class StateViewController(
    private val fragment: PinResetFragment
) : View.OnClickListener {
    companion object {
        private var counter = 1
        private var lastWrite = 0
    }
    override fun onClick(view: View) {
        val i = counter + 57;
        lastWrite = i % 128;
        var i1: Int;
        if (i % 2 != 0) {
            i1 = 1;
        } else {
            i1 = 0;
        } ;
        if (i1 == 1) {
            val outerObject = fragment;
            PinResetFragment.write(outerObject);
            // always throws NullPointerException
            (null as StateViewController?)!!.hashCode();
        } else {
            val pinResetFragment = fragment;
            PinResetFragment.write(pinResetFragment);
        }

    }
}
