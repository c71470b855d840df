package o;

import java.math.BigDecimal;

/**
 * The payment details message of o/AutoCallback.java (its {@code write} kind) and of o/RemoteCallService.kt (the
 * details of the token it sends), each setting the same fields under its own names: the amount ({@code
 * IconCompatParcelizer} / {@code setAmount}), the currency option ({@code read}), the receiver's identifier
 * ({@code MediaBrowserCompat$CustomActionResultReceiver} / {@code setReceiver}), the remark ({@code read}), the reason
 * type ({@code RemoteActionCompatParcelizer} / {@code setReasonType}) and the request's reference ({@code setStamp},
 * the base's); o/AutoCallback.java adds a parameter and whether the payment is from the secondary wallet,
 * o/RemoteCallService.kt a signature. Written from those calls (DEVELOPERS.md step 3) in that order.
 */
public final class setExtendInfo extends setRequireVersion {
    private BigDecimal amount;
    private setForceUseSsl currency;
    private String receiver;
    private String remark;
    private String reasonType;
    private String parameter;
    private String signature;
    private boolean secondaryWallet;

    public setExtendInfo() {
        super(setJsapiList.SET_EXTEND_INFO);
        hasPayload = true;
    }

    public final setExtendInfo IconCompatParcelizer(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public final setExtendInfo setAmount(BigDecimal amount) {
        return IconCompatParcelizer(amount);
    }

    /** The currency option. */
    public final setExtendInfo read(setForceUseSsl currency) {
        this.currency = currency;
        return this;
    }

    /** The receiver's identifier. */
    public final setExtendInfo MediaBrowserCompat$CustomActionResultReceiver(String receiver) {
        this.receiver = receiver;
        return this;
    }

    public final setExtendInfo setReceiver(String receiver) {
        return MediaBrowserCompat$CustomActionResultReceiver(receiver);
    }

    /** The remark. */
    public final setExtendInfo read(String remark) {
        this.remark = remark;
        return this;
    }

    /** The reason type. */
    public final setExtendInfo RemoteActionCompatParcelizer(String reasonType) {
        this.reasonType = reasonType;
        return this;
    }

    public final setExtendInfo setReasonType(String reasonType) {
        return RemoteActionCompatParcelizer(reasonType);
    }

    /** The request's reference (the base's, o.setRequireVersion.build). */
    public final setExtendInfo setStamp(String reference) {
        build(reference);
        return this;
    }

    /** The payment's parameter (a value of the request's parameters). */
    public final setExtendInfo write(String parameter) {
        this.parameter = parameter;
        return this;
    }

    /** The key's signature field (o.putByte.write). */
    public final setExtendInfo setSignature(String signature) {
        this.signature = signature;
        return this;
    }

    /** Whether the payment is from the secondary wallet. */
    public final setExtendInfo read(boolean secondaryWallet) {
        this.secondaryWallet = secondaryWallet;
        return this;
    }

    @Override
    protected final BinaryBuffer writePayload(BinaryBuffer buffer) {
        return buffer.writeDecimal(amount).writeByte(currency.value()).writeString(receiver).writeString(remark)
                .writeString(reasonType).writeString(parameter).writeString(signature).writeBoolean(secondaryWallet);
    }

    @Override
    protected final void readPayload(BinaryBuffer buffer) {
        this.amount = buffer.readDecimal();
        this.currency = setForceUseSsl.fromValue(buffer.readByte());
        this.receiver = buffer.readString();
        this.remark = buffer.readString();
        this.reasonType = buffer.readString();
        this.parameter = buffer.readString();
        this.signature = buffer.readString();
        this.secondaryWallet = buffer.readBoolean();
    }
}
