/*
 * Forwards a view click to ApiPermissionInfo.handleClick with the permission info captured at
 * construction. The static counters stateA and stateB are shared by every instance, advance on
 * each click and stay in 0..127 through % 128.
 */
package o;

import android.view.View;

public final class ApiPermissionClickListener implements View.OnClickListener {
    private static int stateA;
    private static int stateB = 1;
    private ApiPermissionInfo permissionInfo;

    public ApiPermissionClickListener(ApiPermissionInfo apiPermissionInfo) {
        this.permissionInfo = apiPermissionInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = stateB + 61;
        stateA = i % 128;
        int i1 = i % 2;
        ApiPermissionInfo.handleClick(this.permissionInfo);
        int i2 = stateA + 49;
        stateB = i2 % 128;
        int i3 = i2 % 2;
    }
}
