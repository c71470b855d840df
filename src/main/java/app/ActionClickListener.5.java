/*
 * Forwards each click to ActionController.handleClick with the controller given at construction,
 * updating the static counter from seed before and after the call without changing what is
 * forwarded.
 */
package app;

import android.view.View;

public final class ActionClickListener
implements View.OnClickListener
{
    private static int counter;
    private static int seed = 1;
    private ActionController owner;

    public ActionClickListener(ActionController controller) {
        try {
            this.owner = controller;
            return;
        }
        catch (Exception exception) {
            throw exception;
        }
    }

    @Override
    public final void onClick(View view) {
        int n = seed;
        int n2 = n + 29;
        counter = n2 % 128;
        int n3 = n2 % 2;
        ActionController.handleClick(this.owner);
        n = seed;
        counter = (n + 85) % 128;
        n3 = (n + 85) % 2;
    }
}
