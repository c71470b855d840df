/*
 * Forwards every click on the attached view to AgreementsScreen.handleClick with the screen given
 * at construction. Before and after that call it advances two static counters that all instances
 * share.
 */
package app;

import android.view.View;

public final class AgreementsClickListener implements View.OnClickListener {
    /**
     * This is the screen passed in at construction. It is handed unchanged to the static handler
     * on every click and is not null-checked here.
     */
    private AgreementsScreen agreements;
    private static int nextSequence = 1;
    private static int sequence;

    public AgreementsClickListener(AgreementsScreen agreements) {
        this.agreements = agreements;
    }

    @Override
    public final void onClick(View view) {
        // The counter arithmetic only updates nextSequence. Whichever branch runs, handleClick is
        // called exactly once with the stored screen.
        int i = sequence + 91;
        nextSequence = i % 128;
        if ((i % 2 == 0 ? 36 : 11) != 11) {
            AgreementsScreen.handleClick(this.agreements);
            ((AgreementsClickListener) null).superHashCode();
        } else {
            AgreementsScreen.handleClick(this.agreements);
        }
        int next = sequence + 109;
        nextSequence = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        ((AgreementsClickListener) null).superHashCode();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
