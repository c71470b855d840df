/*
 * Supplies the neighbors of a callable member descriptor for a depth-first search by passing the
 * includeSelf flag and the descriptor to DescriptorUtilsKt.write.
 */
package app;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public final class DescriptorNeighbors implements DFS.Neighbors {
    private final boolean includeSelf;

    public DescriptorNeighbors(boolean includeSelf) {
        this.includeSelf = includeSelf;
    }

    @Override
    public final Iterable getNeighbors(Object obj) {
        // The node must be a CallableMemberDescriptor; any other type fails the cast.
        return DescriptorUtilsKt.write(this.includeSelf, (CallableMemberDescriptor) obj);
    }
}
