package o;

/**
 * The base of the container's binary models: a part of a message that is checked, then written to a
 * {@link BinaryBuffer} and read back from one (o/isTemplateValid.java overrides the three hooks: {@code validate},
 * {@code serialize}, {@code write}, the last reading the fields). Written from that subclass (DEVELOPERS.md step 3).
 */
public abstract class setExtModel {
    /** Checks that the model can be written; throws if not. */
    protected void validate() {
    }

    /** Writes the model's fields. */
    protected abstract BinaryBuffer serialize(BinaryBuffer buffer);

    /** Reads the model's fields back. */
    protected abstract void write(BinaryBuffer buffer);

    /** Checks the model, then writes it. */
    public final BinaryBuffer writeTo(BinaryBuffer buffer) {
        validate();
        return serialize(buffer);
    }

    /** Reads the model from the buffer. */
    public final void readFrom(BinaryBuffer buffer) {
        write(buffer);
    }
}
