package o;

import java.math.BigDecimal;

/**
 * A payment message of o/AutoCallback.java (its {@code RemoteActionCompatParcelizer} kind): the receiver's number, the
 * amount, the receiver's network and the currency option, written in the order the caller sets them. Written from that
 * call (DEVELOPERS.md step 3).
 */
public final class getExtendInfo extends setRequireVersion {
    private long receiver;
    private BigDecimal amount;
    private String network;
    private setForceUseSsl currency;

    public getExtendInfo() {
        super(setJsapiList.GET_EXTEND_INFO);
        hasPayload = true;
    }

    /** The receiver's number. */
    public final getExtendInfo MediaBrowserCompat$CustomActionResultReceiver(long receiver) {
        this.receiver = receiver;
        return this;
    }

    public final getExtendInfo write(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    /** The receiver's network. */
    public final getExtendInfo write(String network) {
        this.network = network;
        return this;
    }

    /** The currency option. */
    public final getExtendInfo IconCompatParcelizer(setForceUseSsl currency) {
        this.currency = currency;
        return this;
    }

    @Override
    protected final BinaryBuffer writePayload(BinaryBuffer buffer) {
        return buffer.writeLong(receiver).writeDecimal(amount).writeString(network).writeByte(currency.value());
    }

    @Override
    protected final void readPayload(BinaryBuffer buffer) {
        this.receiver = buffer.readLong();
        this.amount = buffer.readDecimal();
        this.network = buffer.readString();
        this.currency = setForceUseSsl.fromValue(buffer.readByte());
    }
}
