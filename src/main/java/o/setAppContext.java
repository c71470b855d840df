package o;

import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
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

    // The page flow's result (o/SetAppContextCallback.kt): a completed load completes and closes the flow, a page
    // to launch goes to the owner's launcher, anything else is reported with the message and the flow's kind.
    protected abstract void completeFlow();

    protected abstract void closeFlow();

    protected abstract ActivityResultLauncher<Intent> launcher();

    protected abstract FlowModel viewModel();

    protected abstract void reportState(String message, String typeName);

    public static void completeFlow(setAppContext owner) {
        owner.completeFlow();
    }

    public static void closeFlow(setAppContext owner) {
        owner.closeFlow();
    }

    public static ActivityResultLauncher<Intent> getLauncher(setAppContext owner) {
        return owner.launcher();
    }

    public static FlowModel viewModelOf(setAppContext owner) {
        return owner.viewModel();
    }

    public static void reportState(setAppContext owner, String message, String typeName) {
        owner.reportState(message, typeName);
    }

    // The owner's view model as the callback reads it: the kind of flow it is on, if any.
    public interface FlowModel {
        PageFlowKinds.read currentType();
    }
}
