/*
 * Click listener that hands its NegativeCallback to NegativeCallback.invoke on each click; a
 * counter step's parity picks between two branches that both make that call.
 */
package o;

import android.view.View;

public final class AuthenticationProxy$LocalPermissionCallback implements View.OnClickListener {
    private NegativeCallback callback;
    private static int counter = 1;
    private static int index = 0;

    public AuthenticationProxy$LocalPermissionCallback(NegativeCallback negativeCallback) {
        this.callback = negativeCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // counter + 33 modulo 128 goes into index; counter starts at 1, so the first sum is
            // 34, which is even, and the lower invoke call runs.
            int i = counter;
            int i2 = i + 33;
            index = i2 % 128;
            if (i2 % 2 != 0) {
                NegativeCallback.invoke(this.callback);
                ((AuthenticationProxy$LocalPermissionCallback) null).baseHashCode();
                return;
            }
            NegativeCallback.invoke(this.callback);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the identity hash from Object.hashCode, since Object is this class's direct
     * superclass.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
