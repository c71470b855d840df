package o;

/** A descriptor that a DescriptorResolver resolves (o/DescriptorBinding.java binds one to a value). */
public interface Descriptor {
}
