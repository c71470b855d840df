package app;

import android.view.View;

/**
 * Forwards every click to PermissionsHandler.onPermissionsClick with the handler given at
 * construction, whichever view was clicked. Around that call, static counters are stepped and
 * stored modulo 128.
 */
public final class PermissionsClickListener implements View.OnClickListener {
    private static int sequenceOut = 1;
    private static int sequenceIn;
    private PermissionsHandler permissions;

    public PermissionsClickListener(PermissionsHandler permissions) {
        super();
        this.permissions = permissions;
    }

    @Override
    public final void onClick(View view) {
        int seq = sequenceIn + 75;
        sequenceOut = seq % 128;
        PermissionsHandler.onPermissionsClick(this.permissions);
        int seq1 = sequenceIn + 75;
        sequenceOut = seq1 % 128;
        if(seq1 % 2 == 0) {
            int length = ((Object[])null).length;
        }
    }
}
