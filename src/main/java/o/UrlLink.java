package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import core.IntentLauncher;

/**
 * A link to a web address that a screen shows (DEVELOPERS.md step 3, from its compiled click listener
 * o/LifecycleClickListener.java): a click opens the address in the system's viewer, as o.UrlOpener opens a clicked
 * view's address, started from the holder's context; without a context or a viewer nothing opens.
 */
public final class UrlLink {
    private final String url;

    public UrlLink(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** The click on [link] in [holder]'s screen. */
    public static void handleClick(stub.LifecycleHolder holder, UrlLink link) {
        Context context = holder.getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntentLauncher.tryStart(intent, context, null);
    }
}
