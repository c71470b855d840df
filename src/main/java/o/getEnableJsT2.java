package o;

import java.math.BigDecimal;

/**
 * A payment message of o/AutoCallback.java (its {@code addContentView} kind): whether the payment is from the
 * secondary wallet, the amount, the currency option, the receiver's identifier and the remark, written in the order the
 * caller sets them. Written from that call (DEVELOPERS.md step 3).
 */
public final class getEnableJsT2 extends setRequireVersion {
    private boolean secondaryWallet;
    private BigDecimal amount;
    private setForceUseSsl currency;
    private String receiver;
    private String remark;

    public getEnableJsT2() {
        super(setJsapiList.GET_ENABLE_JS_T2);
        hasPayload = true;
    }

    /** Whether the payment is from the secondary wallet. */
    public final getEnableJsT2 read(boolean secondaryWallet) {
        this.secondaryWallet = secondaryWallet;
        return this;
    }

    public final getEnableJsT2 MediaBrowserCompat$CustomActionResultReceiver(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    /** The currency option. */
    public final getEnableJsT2 MediaBrowserCompat$CustomActionResultReceiver(setForceUseSsl currency) {
        this.currency = currency;
        return this;
    }

    /** The receiver's identifier. */
    public final getEnableJsT2 read(String receiver) {
        this.receiver = receiver;
        return this;
    }

    public final getEnableJsT2 RemoteActionCompatParcelizer(String remark) {
        this.remark = remark;
        return this;
    }

    @Override
    protected final BinaryBuffer writePayload(BinaryBuffer buffer) {
        return buffer.writeBoolean(secondaryWallet).writeDecimal(amount).writeByte(currency.value()).writeString(receiver)
                .writeString(remark);
    }

    @Override
    protected final void readPayload(BinaryBuffer buffer) {
        this.secondaryWallet = buffer.readBoolean();
        this.amount = buffer.readDecimal();
        this.currency = setForceUseSsl.fromValue(buffer.readByte());
        this.receiver = buffer.readString();
        this.remark = buffer.readString();
    }
}
