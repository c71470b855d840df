package o;

/**
 * The template id model of a prepare message (o/PrepareCallback.java holds one, writes it with {@code read(buffer)} and reads
 * it back with {@code readFrom(buffer)}). Written from that caller (DEVELOPERS.md step 3): no file shows a field of it,
 * so it writes and reads nothing of its own.
 */
public final class setTemplateId extends setExtModel {
    @Override
    protected BinaryBuffer serialize(BinaryBuffer buffer) {
        return buffer;
    }

    @Override
    protected void write(BinaryBuffer buffer) {
    }
}
