/*
 * Forwards a view click to ReferralActivity.handleClick with the activity captured at
 * construction. The static counters stateA and stateB are advanced on each click and kept below
 * 128.
 */
package o;

import android.view.View;

public final class DownloadPathClickListener implements View.OnClickListener {
    private ReferralActivity referral;
    private static int stateA = 0;
    private static int stateB = 1;

    public DownloadPathClickListener(ReferralActivity referralActivity) {
        this.referral = referralActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = stateB + 83;
        stateA = i % 128;
        boolean z = i % 2 != 0;
        ReferralActivity.handleClick(this.referral);
        if (!z) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }
}
