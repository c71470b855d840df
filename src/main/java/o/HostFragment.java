package o;

import androidx.fragment.app.Fragment;

/**
 * The fragment that owns two compiled callbacks: a bound reference that turns its content on or off
 * (o/EnabledReference.kt: applyEnabled) and an activity-result callback that hands the result's flag to the
 * fragment's agent (o/FlagResultCallback.kt: getAgent(owner).setFlag(flag)). Each calls the owner's static accessor,
 * which runs the owner's body. Written from them (DEVELOPERS.md step 3), as app.ClickTarget: the owner implements the
 * bodies. (app.HostFragment is another class, the result callbacks' host of app/.)
 */
public abstract class HostFragment extends Fragment {
    /** What receives the flag of a result (o/FlagResultCallback.kt). */
    public interface Agent {
        void setFlag(boolean flag);

        /** Reads the content that a picked or captured file's result gives (o/StreamResultCallback.kt). */
        void readStream(java.io.InputStream stream);
    }

    /** Readies the fragment for a file result, taken or not (o/StreamResultCallback.kt). */
    public abstract void prepare();

    protected abstract void applyEnabled(boolean enabled);

    protected abstract Agent getAgent();

    public static void applyEnabled(HostFragment owner, boolean enabled) {
        owner.applyEnabled(enabled);
    }

    public static Agent getAgent(HostFragment owner) {
        return owner.getAgent();
    }

    /** The fragment's handling of a screen update (o/UpdateHandlerReference.kt: the bound reference's body). */
    protected abstract void dispatchUpdate(ScreenEvent.Update update);

    public static void dispatchUpdate(HostFragment owner, ScreenEvent.Update update) {
        owner.dispatchUpdate(update);
    }
}
