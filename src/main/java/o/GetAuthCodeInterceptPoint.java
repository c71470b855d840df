/*
 * Click listener that passes the ResultSender given at construction to ResultSender.write on each
 * click.
 */
package o;

import android.view.View;

public final class GetAuthCodeInterceptPoint implements View.OnClickListener {
    private static int seed = 1;
    private static int write;
    private ResultSender read;

    public GetAuthCodeInterceptPoint(ResultSender accountHomePage) {
        try {
            this.read = accountHomePage;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onClick(View view) {
        // seed is never written in this class, so i is always 1 + 53 = 54 and write becomes 54.
        // Because 54 is even, the condition evaluates to 'H', the first branch runs
        // ResultSender.write, and onClick returns.
        int i = seed + 53;
        write = i % 128;
        if ((i % 2 != 0 ? (char) 0 : 'H') != 0) {
            ResultSender.write(this.read);
            return;
        }
        ResultSender.write(this.read);
        try {
            int i2 = 53 / 0;
        } catch (Throwable th) {
            throw th;
        }
    }
}
