package o;

import java.math.BigDecimal;

/**
 * A payment message of o/AutoCallback.java (its {@code PlaybackStateCompat$CustomAction} kind): the fields of
 * o.getPreInjectUrls, then whether the payment is from the secondary wallet. Written from that call (DEVELOPERS.md
 * step 3).
 */
public final class isWaiting extends getPreInjectUrls {
    private boolean secondaryWallet;

    public isWaiting() {
        super(setJsapiList.IS_WAITING);
    }

    @Override
    public final isWaiting RemoteActionCompatParcelizer(BigDecimal amount) {
        super.RemoteActionCompatParcelizer(amount);
        return this;
    }

    /** Whether the payment is from the secondary wallet. */
    public final isWaiting read(boolean secondaryWallet) {
        this.secondaryWallet = secondaryWallet;
        return this;
    }

    @Override
    protected final BinaryBuffer writePayload(BinaryBuffer buffer) {
        return super.writePayload(buffer).writeBoolean(secondaryWallet);
    }

    @Override
    protected final void readPayload(BinaryBuffer buffer) {
        super.readPayload(buffer);
        this.secondaryWallet = buffer.readBoolean();
    }
}
