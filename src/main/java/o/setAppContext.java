package o;

import androidx.fragment.app.Fragment;

/**
 * The fragment that owns a back-press callback (o/BackPressedCallback.kt): a back press with a back stack marks
 * it (markBackPressed) and goes back in the activity; with none it ends the fragment's flow through the static
 * accessor exitFlow(owner), which runs the owner's body. Written from the callback (DEVELOPERS.md step 3), as
 * app.ClickTarget: the owner implements the bodies.
 */
public abstract class setAppContext extends Fragment {
    public abstract void markBackPressed(boolean pressed);

    protected abstract void exitFlow();

    public static void exitFlow(setAppContext owner) {
        owner.exitFlow();
    }
}
