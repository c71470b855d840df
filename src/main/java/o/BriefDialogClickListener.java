/*
 * Dialog click listener that calls PackageBrief.onConfirm on the brief it was built with. Both
 * static counters are shared by every instance and change on each click.
 */
package o;

import android.content.DialogInterface;

public final class BriefDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = sequence + 79;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // The button index is not checked, so any button in the dialog triggers the confirm.
        PackageBrief.onConfirm(this.brief);
        int i4 = counter + 111;
        sequence = i4 % 128;
        // Both counters only track parity; the null call is reached only on an odd sum.
        if (i4 % 2 != 0) {
            ((BriefDialogClickListener) null).superHashCode();
        }
    }

    private PackageBrief brief;

    public BriefDialogClickListener(PackageBrief packageBrief) {
        this.brief = packageBrief;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static int sequence;

    private static int counter = 1;
}
