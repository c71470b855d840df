package o;

import androidx.lifecycle.Lifecycle;

/**
 * A page that shows or hides the bottom navigation while it is on screen.
 */
public interface BottomNavigationHost {
    Lifecycle getLifecycle();

    void setVisible(boolean visible);
}
