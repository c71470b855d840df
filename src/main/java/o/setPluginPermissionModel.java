/*
 * Click listener that passes its stored render object to the static interceptForRender.write on
 * each click. The clicked view is not used.
 */
package o;

import android.view.View;

public final class setPluginPermissionModel implements View.OnClickListener {
    private static int flowState = 1;
    private static int flowIndex;
    /**
     * Set only by the constructor.
     */
    private interceptForRender render;

    public setPluginPermissionModel(interceptForRender render) {
        this.render = render;
    }

    @Override
    public final void onClick(View view) {
        // The parity of (flowIndex + 55) picks a branch. Both branches call write with the same
        // render.
        int step = flowIndex + 55;
        flowState = step % 128;
        if ((step % 2 == 0 ? 21 : 70) != 70) {
            interceptForRender.write(render);
            try {
                ((setPluginPermissionModel) null).superHashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        } else {
            interceptForRender.write(render);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
