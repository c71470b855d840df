package o;

/** What a DescriptorResolver resolves a Descriptor to. */
public interface ResolvedDescriptor {
}
