/*
 * Click listener that hands each click to PermissionsPrompt.handleClick, passing the prompt it was
 * built with.
 */
package o;

import android.view.View;

public final class PermissionClickListener implements View.OnClickListener {
    // Opaque counters updated on every call.
    private static int counter = 1;
    private static int residue;
    /**
     * Set once in the constructor and passed unchanged on every click.
     */
    private PermissionsPrompt prompt;

    public PermissionClickListener(PermissionsPrompt prompt) {
        this.prompt = prompt;
    }

    @Override
    public final void onClick(View view) {
        int i = counter + 37;
        residue = i % 128;
        int i1 = i % 2;
        PermissionsPrompt.handleClick(this.prompt);
        int i2 = residue + 7;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }
}
