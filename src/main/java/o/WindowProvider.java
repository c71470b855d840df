/*
 * Interface for any type that can supply an Android Window on request.
 */
package o;

import android.view.Window;

public interface WindowProvider {
    Window window();
}
