/*
 * A modifier node whose apply hands each FocusStateHolder to the Block given at construction;
 * Intrinsics.checkNotNull rejects a null block or holder.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyNode extends ModifierNodes.Node implements Applicable
{
    /**
     * Public and non-final, so the block can be swapped after construction and the next apply uses
     * it.
     */
    public Block<? super FocusStateHolder, Done> block;
    
    public ApplyNode(final Block<? super FocusStateHolder, Done> block) {
        Intrinsics.checkNotNull(block, "");
        this.block = block;
    }
    
    @Override
    public final void apply(final FocusStateHolder focusStateHolder) {
        Intrinsics.checkNotNull(focusStateHolder, "");
        this.block.invoke(focusStateHolder);
    }
}
