/*
 * Sets up a business payment controller for the PAY_SS_SUBSCRIPTION interruptor, with the
 * PaySsSubscription flow name as both its primary and action text. The queue label comes from the
 * current profile's display name, and any request the parent builds is marked as a subscription.
 * Each accessor also steps the two static counters shared by every instance, so whether a parity
 * check passes depends on the order of calls.
 */
package o;

import payments.BusinessPaymentController;
import com.calmetra.configurationmanager.entities.ConfigSettings;

public final class AccessController$ApplyCallback extends BusinessPaymentController {

    private final String type;
    private final String targetName;
    private final ConfigSettings config;
    private SettingsSource handle;
    // Rolling counters mixed on every call; the wrong parity sends a method into a faulting branch.
    private static int seed = 1;
    private static int otherSeed = 0;

    public AccessController$ApplyCallback(ConfigSettings config, SettingsSource handle) {
        // The same settings and handle go to the parent and are also kept here, where the
        // accessors below return them.
        super(Interruptor.PAY_SS_SUBSCRIPTION, config, handle);
        this.config = config;
        this.handle = handle;
        this.type = TransferFlow.PaySsSubscription.name();
        this.targetName = TransferFlow.PaySsSubscription.name();
    }

    @Override
    public final ConfigSettings getSettings() {
        int i = seed + 17;
        otherSeed = i % 128;
        ConfigSettings config = this.config;
        int i2 = seed + 13;
        otherSeed = i2 % 128;
        return config;
    }

    @Override
    protected final SettingsSource getControllerSettings() {
        // Traced from the start values: otherSeed 0 gives i2 = 19, which is odd, so the division
        // is skipped and the handle is returned. An even i2 throws ArithmeticException instead.
        int i = otherSeed + 119;
        seed = i % 128;
        SettingsSource serviceHandle = this.handle;
        int i2 = otherSeed + 19;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            int zero = 62 / 0;
        }
        return serviceHandle;
    }

    @Override
    public final String primaryText() {
        int i = otherSeed + 1;
        seed = i % 128;
        String type = this.type;
        int i2 = seed + 39;
        otherSeed = i2 % 128;
        return type;
    }

    @Override
    public final String actionText() {
        int i = seed + 81;
        otherSeed = i % 128;
        String targetName = this.targetName;
        // With seed 1, i is 82, which is even, so the null array access is skipped; an odd i
        // throws NullPointerException before the return.
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = seed + 77;
        otherSeed = i2 % 128;
        return targetName;
    }

    @Override
    public final String queueLabel() {
        int i = otherSeed + 101;
        seed = i % 128;
        SecurityExtensionInvoker invoker = SecurityExtensionInvoker.INSTANCE;
        // The label is read from the profile held by SecurityExtensionInvoker, not from any field
        // of this controller.
        String label = SecurityExtensionInvoker.getProfile().getDisplayName();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = otherSeed + 13;
        seed = i2 % 128;
        return label;
    }

    @Override
    public final RequestParams buildRequest(String primary, String secondary) {
        RequestParams transfer = super.buildRequest(primary, secondary);
        // A null request from the parent comes back unchanged; only a built request gets the
        // subscription flag.
        if (transfer == null) {
            transfer = null;
            int i = seed + 17;
            otherSeed = i % 128;
        } else {
            int i = seed + 57;
            otherSeed = i % 128;
            transfer.setSubscription(true);
        }
        return transfer;
    }
}
