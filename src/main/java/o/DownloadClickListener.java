/*
 * Click handler that forwards each click to the static
 * getDownloadFileName.MediaBrowserCompat$CustomActionResultReceiver.
 */
package o;

import android.view.View;

public final class DownloadClickListener implements View.OnClickListener {
    private getDownloadFileName downloadFile;
    private static int sCounter = 1;
    private static int sIndex;

    public DownloadClickListener(getDownloadFileName downloadFile) {
        this.downloadFile = downloadFile;
    }

    @Override
    public final void onClick(View v) {
        int i2 = sCounter + 71;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        // The clicked view is not used, and only the getDownloadFileName instance given at
        // construction is passed on.
        getDownloadFileName.MediaBrowserCompat$CustomActionResultReceiver(this.downloadFile);
        int i4 = (sCounter + 101) % 128;
        sIndex = i4;
    }
}
