/*
 * Handles a dialog button press by passing the stored holder, key and value to
 * AppContextHolder.apply. The dialog and the pressed button index are ignored. The static counters
 * stateA and stateB change on every press.
 */
package o;

import android.content.DialogInterface;

public final class TestProcessClickListener implements DialogInterface.OnClickListener {
    private AppContextHolder appContext;
    private String key;
    private String value;
    private static int stateA = 0;
    private static int stateB = 1;

    public TestProcessClickListener(AppContextHolder holder, String str, String str2) {
        this.appContext = holder;
        this.key = str;
        this.value = str2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = stateB + 25;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        AppContextHolder.apply(this.appContext, this.key, this.value);
        int i4 = stateB + 59;
        stateA = i4 % 128;
        if (!(i4 % 2 == 0)) {
            int i5 = 88 / 0;
        }
    }
}
