/*
 * Key-handling node that wraps each raw KeyEvent in a KeyInputEvent and asks a predicate whether
 * to report it as handled, one predicate for key down and one for key up. A null predicate makes
 * that direction return false. Both predicates are public and mutable, so they can be replaced
 * after construction.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;
public final class KeyEventFilter extends ModifierChain.Node implements KeyEventHandler {
    public Function1<? super KeyInputEvent, Boolean> keyDownPredicate;
    public Function1<? super KeyInputEvent, Boolean> keyUpPredicate;

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        Intrinsics.checkNotNull(keyEvent, "");
        if (this.keyDownPredicate != null) {
            // A new KeyInputEvent is made per event; a predicate returning a null Boolean would
            // fail at booleanValue.
            return this.keyDownPredicate.invoke(new KeyInputEvent(keyEvent)).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onKeyUp(KeyEvent keyEvent) {
        Intrinsics.checkNotNull(keyEvent, "");
        if (this.keyUpPredicate != null) {
            return this.keyUpPredicate.invoke(new KeyInputEvent(keyEvent)).booleanValue();
        }
        return false;
    }

    public KeyEventFilter(Function1<? super KeyInputEvent, Boolean> keyDown, Function1<? super KeyInputEvent, Boolean> keyUp) {
        this.keyDownPredicate = keyDown;
        this.keyUpPredicate = keyUp;
    }
}
