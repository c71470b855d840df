package app;

import java.math.BigDecimal;

/**
 * The buffer the binary entries (app.BaseEntry: app/AmountEntry.java, app/NameDecoder.java, app/DefaultEntry.java)
 * write their fields to and read them from, under the names they call: app.MessageBuffer's format (texts behind their
 * length, decimals as their plain text, an optional text behind a presence flag) with longs on the same stream.
 */
public class EntryData extends MessageBuffer {
    /** A buffer to write an entry into. */
    public EntryData() {
        super();
    }

    /** A buffer that reads the given bytes. */
    public EntryData(byte[] data) {
        super(data);
    }

    public EntryData setLongValue(long value) {
        put(() -> out.writeLong(value));
        return this;
    }

    public long getLongValue() {
        return take(in::readLong);
    }

    public EntryData setKind(byte code) {
        writeByte(code);
        return this;
    }

    public byte getKind() {
        return readByte();
    }

    public EntryData setAmount(BigDecimal amount) {
        writeDecimal(amount);
        return this;
    }

    public BigDecimal getAmount() {
        return readDecimal();
    }

    /** The text behind its presence flag: {@link #hasText()} reads the flag, {@link #getText()} the text. */
    public EntryData setText(String text) {
        writeOptionalString(text);
        return this;
    }

    public boolean hasText() {
        return readBoolean();
    }

    public String getText() {
        return readString();
    }
}
