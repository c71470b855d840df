/*
 * Supplies the neighbor function for the library's DFS walk over value parameter descriptors: each
 * node's neighbors are whatever DescriptorUtilsKt.RemoteActionCompatParcelizer returns for it.
 */
package o;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public final class ValueParameterNeighbors implements DFS.Neighbors {
    /**
     * The class holds no state, so one shared instance serves every traversal.
     */
    public static final ValueParameterNeighbors INSTANCE = new ValueParameterNeighbors();

    @Override // kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors
    public final Iterable getNeighbors(Object obj) {
        Iterable<ValueParameterDescriptor> neighbors;
        // Nodes must be ValueParameterDescriptor instances; any other object makes this cast throw
        // ClassCastException.
        ValueParameterDescriptor valueParameterDescriptor = (ValueParameterDescriptor) obj;
        neighbors = DescriptorUtilsKt.RemoteActionCompatParcelizer(valueParameterDescriptor);
        return neighbors;
    }
}
