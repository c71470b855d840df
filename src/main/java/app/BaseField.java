package app;

import java.util.Objects;

/**
 * The base of the binary form's fields (app/DecimalField.java: {@code super(kind)}, its value written by
 * {@code writeTo} and read back by {@code readFrom}): a binary message of its kind that also names the field, by its
 * id, its index among the fields and its label, which the field's text form shows. Written from that caller
 * (DEVELOPERS.md step 3); no file sets the three, so they stay unset.
 */
public abstract class BaseField extends BaseMessage {
    protected String id;
    protected int index;
    protected String label;

    protected BaseField(MessageType kind) {
        super(kind);
    }

    @Override
    public boolean equals(Object other) {
        if (!super.equals(other)) {
            return false;
        }
        BaseField field = (BaseField) other;
        return index == field.index && Objects.equals(id, field.id) && Objects.equals(label, field.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), id, index, label);
    }
}
