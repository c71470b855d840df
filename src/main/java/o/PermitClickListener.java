/*
 * Click handler that, on each click, passes its stored listener, binding node, URL provider and
 * button to the static setPermissionPermitListener.IconCompatParcelizer. The four references are
 * set once in the constructor, and the clicked view itself is not used.
 */
package o;

import com.google.android.material.button.MaterialButton;
import android.view.View;

public final class PermitClickListener implements View.OnClickListener {
    private static int sCounter = 1;
    private static int sIndex;
    private setPermissionPermitListener permitListener;
    private BindingNode node;
    private getRemoteDebugWebSocketUrl urlProvider;
    private MaterialButton requestTime;

    /**
     * Nothing is checked for null here, so the references are handed on exactly as given each time
     * a click arrives.
     */
    public PermitClickListener(setPermissionPermitListener listener, BindingNode node,
                               getRemoteDebugWebSocketUrl urlProvider, MaterialButton requestTime) {
        this.permitListener = listener;
        this.node = node;
        this.urlProvider = urlProvider;
        this.requestTime = requestTime;
    }

    @Override
    public final void onClick(View v) {
        int i2 = sCounter + 89;
        sIndex = i2 % 128;
        if (!(i2 % 2 == 0)) {
            setPermissionPermitListener.IconCompatParcelizer(this.permitListener, this.node, this.urlProvider, this.requestTime);
            // always throws NullPointerException
            ((PermitClickListener) null).baseHashCode();
        } else {
            setPermissionPermitListener.IconCompatParcelizer(this.permitListener, this.node, this.urlProvider, this.requestTime);
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
