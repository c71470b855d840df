package o;

import android.content.Context;

import app.MoveMoneyMenu;
import kotlin.coroutines.Continuation;

/**
 * The menu loader that o/UnRegisterClientListenerRead.kt calls (DEVELOPERS.md step 3): `loadMenu(context)` in its
 * compiled suspend form (the caller's continuation last; an answer that is not COROUTINE_SUSPENDED is the result).
 * The menu is the move-money menu, the one root menu the tree builds and the one the menu search indexes
 * (o/ServerChannelParts.kt); it is built once, so the answer comes at once.
 */
public final class setFromSystem {
    public static final setFromSystem INSTANCE = new setFromSystem();

    private setFromSystem() {
    }

    public final Object loadMenu(Context context, Continuation<Object> continuation) {
        return MoveMoneyMenu.getMenu();
    }
}
