package o;

import java.math.BigDecimal;

/**
 * The base of the two payment messages of o/AutoCallback.java that end on the same calls ({@code getInjectUrls} and
 * {@code isWaiting}: both hand back this type from {@code RemoteActionCompatParcelizer(receiver)}, then take the
 * payment's parameter with {@code write(text)}): the amount, the currency option, the receiver's identifier and the
 * parameter, written in that order. Written from those calls (DEVELOPERS.md step 3).
 */
public abstract class getPreInjectUrls extends setRequireVersion {
    private BigDecimal amount;
    private setForceUseSsl currency;
    private String receiver;
    private String parameter;

    protected getPreInjectUrls(setJsapiList type) {
        super(type);
        hasPayload = true;
    }

    /** The amount. */
    public getPreInjectUrls RemoteActionCompatParcelizer(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    /** The currency option. */
    public final getPreInjectUrls read(setForceUseSsl currency) {
        this.currency = currency;
        return this;
    }

    /** The receiver's identifier. */
    public final getPreInjectUrls RemoteActionCompatParcelizer(String receiver) {
        this.receiver = receiver;
        return this;
    }

    /** The payment's parameter (a value of the request's parameters). */
    public final getPreInjectUrls write(String parameter) {
        this.parameter = parameter;
        return this;
    }

    @Override
    protected BinaryBuffer writePayload(BinaryBuffer buffer) {
        return buffer.writeDecimal(amount).writeByte(currency.value()).writeString(receiver).writeString(parameter);
    }

    @Override
    protected void readPayload(BinaryBuffer buffer) {
        this.amount = buffer.readDecimal();
        this.currency = setForceUseSsl.fromValue(buffer.readByte());
        this.receiver = buffer.readString();
        this.parameter = buffer.readString();
    }
}
