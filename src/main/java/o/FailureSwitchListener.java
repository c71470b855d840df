/*
 * Click listener that forwards each tap to AuthSettingHandler.handleClick with the handler given
 * at construction; the two static counters are shared by every instance.
 */
package o;

import android.view.View;

public final class FailureSwitchListener implements View.OnClickListener {
    private static int index = 1;
    private static int mark;
    /**
     * The handler passed to handleClick on every click; it stays as the constructor set it.
     */
    private AuthSettingHandler setting;

    public FailureSwitchListener(AuthSettingHandler handler) {
        this.setting = handler;
    }

    @Override
    public final void onClick(View view) {
        index = (mark + 83) % 128;
        AuthSettingHandler.handleClick(this.setting);
        int i = index + 85;
        mark = i % 128;
        if ((i % 2) != 0) {
            ((Object) null).hashCode();
        }
    }
}
