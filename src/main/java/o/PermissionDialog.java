package o;

/**
 * A permission dialog: o/PermissionDialogWriteAction.kt shows it with a title (show(title)); the compiled click
 * listener o/AuthenticationProxy.java calls the static accessor show(owner), which runs the owner's body for the
 * click. Written from the two (DEVELOPERS.md step 3), as app.ClickTarget: the owner implements the bodies.
 */
public interface PermissionDialog {
    void show(String title);

    void show();

    static void show(PermissionDialog owner) {
        owner.show();
    }
}
