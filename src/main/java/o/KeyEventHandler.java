/*
 * Node delegate that receives key-down and key-up events, each answered with a boolean.
 */
package o;

import android.view.KeyEvent;

public interface KeyEventHandler extends NodeDelegate {
    boolean onKeyDown(KeyEvent keyEvent);

    boolean onKeyUp(KeyEvent keyEvent);
}
