/*
 * Event consumer that casts each event to FragmentEvent. When
 * fragmentManager.MediaBrowserCompat$CustomActionResultReceiver() returns true, it passes
 * event.target and false to RemoteActionCompatParcelizer.
 */
package o;

import androidx.fragment.app.FragmentManager;

public final class FragmentRemover implements EventConsumer {

    public final FragmentManager fragmentManager;

    @Override
    public final void accept(Object obj) {
        FragmentManager fragmentManager = this.fragmentManager;
        // Any event that is not a FragmentEvent throws ClassCastException at this cast.
        FragmentEvent event = (FragmentEvent) obj;
        if (fragmentManager.MediaBrowserCompat$CustomActionResultReceiver()) {
            fragmentManager.RemoteActionCompatParcelizer(event.target, false);
        }
    }

    public FragmentRemover(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
