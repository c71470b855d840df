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

    protected ModelBuffer encodeTo(ModelBuffer buffer) {
        return buffer;
    }

    protected void decodeFrom(ModelBuffer buffer) {
    }

    /** The same model on an o.ByteSink (o/TemplateVersion.java's hooks {@code writeTo}/{@code readFrom}). */
    public final ByteSink write(ByteSink sink) {
        return writeTo(sink);
    }

    public final void read(ByteSink sink) {
        readFrom(sink);
    }

    protected ByteSink writeTo(ByteSink sink) {
        return sink;
    }

    protected void readFrom(ByteSink sink) {
    }
}
