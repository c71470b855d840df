package o;

/**
 * The encoder o.BindBridgeExtensionInvoker registers for the whole app (getIgnorePermissionCheck.write): a
 * named encoder of the container's kinded models. Its registry name is hidden in the tree; the class's own
 * name stands in. Written from that caller (DEVELOPERS.md step 3).
 */
public final class readStringArray2 extends getIgnorePermissionCheck {
    public static final readStringArray2 INSTANCE = new readStringArray2();

    private readStringArray2() {
        super("readStringArray2");
    }
}
