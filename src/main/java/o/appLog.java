/*
 * Passes its stored createImportScriptCallback to the static createImportScriptCallback.read on
 * every click and ignores the clicked view.
 */
package o;

import android.view.View;

public final class appLog implements View.OnClickListener {
    private static int opaqueCounter = 0;
    private static int opaqueState = 1;
    private createImportScriptCallback callback;

    public appLog(createImportScriptCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        boolean z = false;
        // The static counters advance on each click, and the parity of i selects between two
        // branches that both call read first.
        int i = opaqueCounter + 103;
        opaqueState = i % 128;
        if (i % 2 == 0) {
            z = true;
        }
        if (z) {
            createImportScriptCallback.read(this.callback);
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            createImportScriptCallback.read(this.callback);
        }
        int i2 = opaqueCounter + 69;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
    }
}
