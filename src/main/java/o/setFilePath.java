/*
 * Click listener that passes the getFilePath given at construction to getFilePath.handleClick when
 * the view is clicked.
 */
package o;

import android.view.View;

public final class setFilePath implements View.OnClickListener {
    private static int clickState = 1;
    private static int read;
    private getFilePath filePath;

    public setFilePath(getFilePath getfilepath) {
        this.filePath = getfilepath;
    }

    @Override
    public final void onClick(View view) {
        int counter = read + 63;
        clickState = counter % 128;
        int branch = counter % 2 == 0 ? 91 : 97;
        int zero = 0;
        if (branch != 91) {
            // Both branches call handleClick with the stored target; which branch runs depends
            // only on the parity of the static counter.
            getFilePath.handleClick(this.filePath);
        } else {
            getFilePath.handleClick(this.filePath);
            int unused = 74 / 0;
        }
        int next = read + 93;
        clickState = next % 128;
        if ((next % 2 == 0 ? 1 : zero) != 0) {
            ((setFilePath) null).superHashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
