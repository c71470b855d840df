package o;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import core.IntentLauncher;

/**
 * Opens an address from a clicked view (its one caller: o/UrlClickListener.java): the system's viewer for the
 * address, started from the view's context; without one nothing opens.
 */
public final class UrlOpener {
    private UrlOpener() {
    }

    public static void open(String url, View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntentLauncher.tryStart(intent, view.getContext(), null);
    }
}
