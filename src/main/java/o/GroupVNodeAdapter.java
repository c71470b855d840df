/*
 * Applies tree edits to a vector node tree whose parent nodes are VNodeGroup instances. Insert,
 * remove and move act on the current node held by the NodeApplier base, while clear acts on the
 * root. Each of them requires that node to be a group and throws IllegalStateException otherwise.
 * Insert and move call the group's invalidate callback themselves, when one is set, after changing
 * its children.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
public final class GroupVNodeAdapter extends NodeApplier {
    public GroupVNodeAdapter(VNode root) {
        super(root);
        // The null check runs after super(root), so the base constructor receives the root first.
        Intrinsics.checkNotNull(root, "");
    }

    @Override // o.NodeApplier
    public final void prepareInsert(int i, Object obj) {
        // Only checks for null; all linking into the parent happens in insert.
        VNode vNode = (VNode) obj;
        Intrinsics.checkNotNull(vNode, "");
    }

    @Override // o.NodeApplier
    public final void insert(int i, Object obj) {
        VNode vNode = (VNode) obj;
        Intrinsics.checkNotNull(vNode, "");
        VNode vNode2 = (VNode) getCurrent();
        if (!(vNode2 instanceof VNodeGroup)) {
            throw new IllegalStateException("Cannot only insert VNode into Group".toString());
        }
        VNodeGroup group = (VNodeGroup) vNode2;
        Intrinsics.checkNotNull(vNode, "");
        // An index inside the list replaces the child at that slot rather than shifting others; an
        // index at or past the size appends, so with 2 children index 5 lands at position 2.
        if (i < group.children.size()) {
            group.children.set(i, vNode);
        } else {
            group.children.add(vNode);
        }
        // Gives the child the group's listener before the invalidate callback runs.
        vNode.setListener(group.listener);
        Function0<Unit> callback = group.getInvalidateCallback();
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override // o.NodeApplier
    public final void remove(int i, int i2) {
        VNode vNode = (VNode) getCurrent();
        if (!(vNode instanceof VNodeGroup)) {
            throw new IllegalStateException("Cannot only insert VNode into Group".toString());
        }
        ((VNodeGroup) vNode).removeChildren(i, i2);
    }

    @Override // o.NodeApplier
    public final void clear() {
        VNode vNode = (VNode) getRoot();
        if (!(vNode instanceof VNodeGroup)) {
            throw new IllegalStateException("Cannot only insert VNode into Group".toString());
        }
        VNodeGroup group = (VNodeGroup) vNode;
        // Removes every child from index 0 up to the current size, leaving the root group empty.
        group.removeChildren(0, group.children.size());
    }

    @Override // o.NodeApplier
    public final void move(int i, int i2, int i3) {
        VNode vNode = (VNode) getCurrent();
        if (vNode instanceof VNodeGroup) {
            VNodeGroup group = (VNodeGroup) vNode;
            int i4 = 0;
            if (i > i2) {
                while (i4 < i3) {
                    VNode vNode2 = group.children.get(i);
                    group.children.remove(i);
                    group.children.add(i2, vNode2);
                    i2++;
                    i4++;
                }
            } else {
                // Moving forward: removing at i shifts later children left, so each one is
                // reinserted at the fixed slot i2 - 1; with i=1, i2=4, i3=2, children 1 and 2 end
                // at slots 2 and 3, just before the old child 4.
                int i5 = i2 - 1;
                while (i4 < i3) {
                    VNode vNode3 = group.children.get(i);
                    group.children.remove(i);
                    group.children.add(i5, vNode3);
                    i4++;
                }
            }
            // Skipped when the group has no invalidate callback.
            Function0<Unit> callback = group.getInvalidateCallback();
            if (callback != null) {
                callback.invoke();
                return;
            }
            return;
        }
        throw new IllegalStateException("Cannot only insert VNode into Group".toString());
    }
}
