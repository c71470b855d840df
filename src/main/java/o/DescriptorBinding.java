/*
 * Pairs a Descriptor with an arbitrary value, both fixed at construction.
 */
package o;

public final class DescriptorBinding {
    private Object value;
    private Descriptor descriptor;

    public DescriptorBinding(Descriptor descriptor, Object value) {
        this.descriptor = descriptor;
        this.value = value;
    }
}
