/*
 * Contract for an object that handles window-level duties: day/night mode, back presses, options
 * menu state and menu key handling, window callback and title, and teardown.
 */
package o;

import android.view.Menu;
import android.view.Window;

public interface WindowDelegate {
    boolean applyDayNight();

    boolean handleBackPress();

    boolean hasOptionsMenu();

    boolean isHandlingMenuKey();

    boolean onBackPressed();

    void onDestroy();

    void setLocalNightMode(int i);

    void setMenu(Menu menu, androidx.appcompat.view.menu.MenuPresenter.Callback callback);

    void setMenuPrepared();

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);
}
