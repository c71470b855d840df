package o;

/**
 * The base of the binary extension models (o/TemplateConfigExtModel.java), written from that subclass (DEVELOPERS.md
 * step 3): a model whose fields are written to a {@link ModelBuffer} ({@code encodeTo}) and read back from one
 * ({@code decodeFrom}); {@code write} / {@code read} run them.
 */
public abstract class ExtModel {
    public final ModelBuffer write(ModelBuffer buffer) {
        return encodeTo(buffer);
    }

    public final void read(ModelBuffer buffer) {
        decodeFrom(buffer);
    }

    /** o/TemplateVersion.java's hooks take the o.ByteSink form of the buffer: a sink is handed to them. */
    protected ModelBuffer encodeTo(ModelBuffer buffer) {
        return buffer instanceof ByteSink ? writeTo((ByteSink) buffer) : buffer;
    }

    protected void decodeFrom(ModelBuffer buffer) {
        if (buffer instanceof ByteSink) {
            readFrom((ByteSink) buffer);
        }
    }

    protected ByteSink writeTo(ByteSink sink) {
        return sink;
    }

    protected void readFrom(ByteSink sink) {
    }
}
