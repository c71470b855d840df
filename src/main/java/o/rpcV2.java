package o;

/**
 * The setting that a switch turns on and off (o/resetCookie.java hands each change here with its panel). What the
 * setting stands for is shown nowhere: it holds the switch's state, and a change is kept and shown on the panel.
 */
public final class rpcV2 {
    private volatile boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The switch's change, in the compiled form its listener calls. */
    public static final class CustomActionResultReceiver {
        private CustomActionResultReceiver() {
        }

        public static void handleCheckedChange(stub.onPanelClosed panel, rpcV2 service, boolean checked) {
            service.setEnabled(checked);
            panel.update(checked);
        }
    }
}
