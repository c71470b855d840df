/*
 * Click listener that forwards each click to MultiInstanceUtils.handleClick with the utils and
 * param given at construction. It also steps two class-wide counters, modulo 128, that every
 * instance shares and that nothing outside this class can change.
 */
package o;

import android.view.View;

public final class MultiInstanceClickListener implements View.OnClickListener {
    private static int index = 1;
    private static int offset;
    private MultiInstanceUtils utils;
    private InstanceParam param;

    public MultiInstanceClickListener(MultiInstanceUtils multiInstanceUtils, InstanceParam param) {
        this.utils = multiInstanceUtils;
        this.param = param;
    }

    @Override
    public final void onClick(View view) {
        // Starting from offset 0, index becomes 33 and offset then becomes 38; offset stays even,
        // so index is odd on each click.
        index = (offset + 33) % 128;
        if ((index % 2 == 0 ? 1 : 0) != 1) {
            MultiInstanceUtils.handleClick(this.utils, this.param);
        } else {
            try {
                MultiInstanceUtils.handleClick(this.utils, this.param);
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        offset = (index + 5) % 128;
        int i = offset % 2;
    }
}
