/*
 * Click listener that passes its stored helper to ApiPermissionHelper.read on each click, with a
 * static counter updated around the call.
 */
package o;

import android.view.View;

public final class AppPermissionInitExtension implements View.OnClickListener {
    private static int branchCounter = 1;
    private static int branchState = 0;
    private ApiPermissionHelper helper;

    public AppPermissionInitExtension(ApiPermissionHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(View view) {
        int i = branchCounter + 41;
        branchState = i % 128;
        int i2 = i % 2;
        ApiPermissionHelper.read(this.helper);
        int i3 = branchCounter + 83;
        branchState = i3 % 128;
        // This method never changes branchCounter. With its start value 1, i3 is 84, which is
        // even, so the test yields 99 and the method returns here.
        if ((i3 % 2 != 0 ? 74 : 99) != 74) {
            return;
        }
        try {
            ((AppPermissionInitExtension) null).baseHashCode();
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
