/*
 * Click listener that hands every click to base64Deal.write with the deal given to the
 * constructor.
 */
package o;

import android.view.View;

public final class ImageUtil implements View.OnClickListener {
    private static int sequence = 0;
    private static int state = 1;
    private base64Deal deal;

    public ImageUtil(base64Deal deal) {
        try {
            this.deal = deal;
        } catch (Exception e) {
            throw e;
        }
    }

    public final void onClick(View v) {
        // sequence stays 0 in this class, so next is 37 and state becomes 37; 37 is odd, which
        // makes code 65 and takes the first branch.
        int next = sequence + 37;
        state = next % 128;
        boolean flag = (next % 2 == 0);
        int code = flag ? 69 : 65;
        if (code != 69) {
            base64Deal.write(this.deal);
        } else {
            base64Deal.write(this.deal);
            try {
                int unused = 29 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
