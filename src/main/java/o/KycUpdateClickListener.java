/*
 * Click listener that hands its stored KycUpdateFormFragment to the fragment's static write method
 * on each click, while stepping two static counters kept modulo 128.
 */
package o;

import android.view.View;

import com.ixvoza.mpesa.v2.ui.dashboard.kycupdate.fragment.KycUpdateFormFragment;

public final class KycUpdateClickListener implements View.OnClickListener {
    /**
     * Static counters shared by every instance; each is set from the other plus a constant and
     * reduced modulo 128, so values stay in 0..127.
     */
    static private int counterA = 0;
    static private int counterB = 1;
    /**
     * Fragment supplied at construction and passed unchanged to write on each click.
     */
    private KycUpdateFormFragment mKycFormFragment;

    public KycUpdateClickListener(KycUpdateFormFragment kycUpdateFormFragment) {
        this.mKycFormFragment = kycUpdateFormFragment;
    }

    @Override
    public final void onClick(View view) {
        // Worked example: with counterA at 0, i is 3, counterB becomes 3, and the odd i selects
        // 31, so the first branch runs.
        int i = counterA + 3;
        counterB = i % 128;
        char c = (char) (i % 2 == 0 ? (char) 30 : 31);
        if (c == 31) {
            KycUpdateFormFragment.write(this.mKycFormFragment);
        } else {
            KycUpdateFormFragment.write(this.mKycFormFragment);
            int length = ((Object[]) null).length;
        }
        int i2 = counterB + 123;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 26 / 0;
        }
    }
}
