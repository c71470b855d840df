package o;

/**
 * The owner of a compiled listener lambda (o/OnMessageBackCallback.kt, o/OnMessageCallbackAction.kt: a fragment's back press, which goes back inside the fragment while its back handler can, else to the activity): the listener calls the owner's static accessor,
 * which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
import androidx.fragment.app.Fragment;

public abstract class OnMessageCallback extends Fragment {
    /** Whether the fragment can go back itself. */
    public interface BackHandler {
        boolean canHandleBack();
    }

    protected abstract BackHandler backHandler();

    protected abstract void navigateBack();

    public static BackHandler backHandler(OnMessageCallback callback) {
        return callback.backHandler();
    }

    public static void navigateBack(OnMessageCallback callback) {
        callback.navigateBack();
    }
}
