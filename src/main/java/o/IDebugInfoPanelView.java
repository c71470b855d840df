/*
 * Dialog click listener that passes the clicked dialog to the static getInternalMemorySize.read,
 * together with the panel object captured at construction.
 */
package o;

import android.content.DialogInterface;

// InfoPanel onClick
public final class IDebugInfoPanelView implements DialogInterface.OnClickListener {
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * Set only by the constructor, and passed as the first argument on every click.
     */
    private getInternalMemorySize panel;

    public IDebugInfoPanelView(getInternalMemorySize infoPanelView) {
        this.panel = infoPanelView;
    }

    /**
     * The button index i is never read, so every button takes the same path.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = primaryCounter + 21;
        secondaryCounter = i2 % 128;
        getInternalMemorySize.read(this.panel, dialogInterface);
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
