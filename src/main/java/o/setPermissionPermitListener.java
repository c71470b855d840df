package o;

import com.google.android.material.button.MaterialButton;

/**
 * The owner of a compiled listener lambda (o/PermitClickListener.java: a button handed the row's node, its
 * address provider and the button itself): the listener calls the owner's static accessor, which runs the
 * owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the owner implements the body;
 * the accessor hands the event to it.
 */
public interface setPermissionPermitListener {
    void onPermit(BindingNode node, getRemoteDebugWebSocketUrl urlProvider, MaterialButton button);

    static void IconCompatParcelizer(setPermissionPermitListener owner, BindingNode node,
            getRemoteDebugWebSocketUrl urlProvider, MaterialButton button) {
        owner.onPermit(node, urlProvider, button);
    }
}
