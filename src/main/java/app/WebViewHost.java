package app;

import android.webkit.PermissionRequest;

/**
 * The web page screen that owns the compiled observer app/PermissionResultObserver.kt (DEVELOPERS.md step 3): when
 * the user answers a page's permission request, the observer tells the host ({@code onPermissionResultReceived()})
 * and grants or denies the pending {@link PermissionRequest} that the static accessor
 * {@code permissionRequest(host)} hands out.
 */
public interface WebViewHost {
    void onPermissionResultReceived();

    PermissionRequest getPendingPermissionRequest();

    static PermissionRequest permissionRequest(WebViewHost host) {
        return host.getPendingPermissionRequest();
    }
}
