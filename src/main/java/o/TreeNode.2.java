/*
 * Node with a depth, optional start and end floats, and a merger for each end. It also keeps a
 * list of parent nodes. Its membership check reports whether the node appears in that list.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class TreeNode implements MembershipCheck {
    final int depth;
    Float end;
    OverwritingInputMerger endMerger;
    private final List<TreeNode> parents;
    Float start;
    OverwritingInputMerger startMerger;

    /**
     * The parents list is kept by reference, so later changes to it by the caller affect
     * isContained.
     */
    public TreeNode(int depth, List<TreeNode> parents, Float start, Float end, OverwritingInputMerger startMerger, OverwritingInputMerger endMerger) {
        Intrinsics.checkNotNull(parents, "");
        this.depth = depth;
        this.parents = parents;
        this.start = start;
        this.end = end;
        this.startMerger = startMerger;
        this.endMerger = endMerger;
    }

    @Override // o.MembershipCheck
    public final boolean isContained() {
        // TreeNode keeps Object's equals, so under the standard List.contains rule this is true
        // only when this same instance is in the list.
        return this.parents.contains(this);
    }
}
