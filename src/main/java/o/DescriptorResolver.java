/*
 * Contract for resolving a Descriptor into a ResolvedDescriptor, with an enabled check.
 */
package o;

public interface DescriptorResolver {
    boolean isEnabled();

    ResolvedDescriptor read(Descriptor descriptor);
}
