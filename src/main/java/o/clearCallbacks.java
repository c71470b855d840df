package o;

import java.math.BigDecimal;

/**
 * A payment message of o/AutoCallback.java (its {@code MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver}
 * kind): whether the payment is from the secondary wallet, the amount, the currency option and the receiver's
 * identifier, written in the order the caller sets them. Written from that call (DEVELOPERS.md step 3).
 */
public final class clearCallbacks extends setRequireVersion {
    private boolean secondaryWallet;
    private BigDecimal amount;
    private setForceUseSsl currency;
    private String receiver;

    public clearCallbacks() {
        super(setJsapiList.CLEAR_CALLBACKS);
        hasPayload = true;
    }

    /** Whether the payment is from the secondary wallet. */
    public final clearCallbacks read(boolean secondaryWallet) {
        this.secondaryWallet = secondaryWallet;
        return this;
    }

    public final clearCallbacks write(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    /** The currency option. */
    public final clearCallbacks MediaBrowserCompat$CustomActionResultReceiver(setForceUseSsl currency) {
        this.currency = currency;
        return this;
    }

    /** The receiver's identifier. */
    public final clearCallbacks read(String receiver) {
        this.receiver = receiver;
        return this;
    }

    @Override
    protected final BinaryBuffer writePayload(BinaryBuffer buffer) {
        return buffer.writeBoolean(secondaryWallet).writeDecimal(amount).writeByte(currency.value()).writeString(receiver);
    }

    @Override
    protected final void readPayload(BinaryBuffer buffer) {
        this.secondaryWallet = buffer.readBoolean();
        this.amount = buffer.readDecimal();
        this.currency = setForceUseSsl.fromValue(buffer.readByte());
        this.receiver = buffer.readString();
    }
}
