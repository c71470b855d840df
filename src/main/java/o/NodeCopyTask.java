/*
 * Fork-join task that walks a node tree. While node.IconCompatParcelizer() is nonzero, compute
 * creates one split task per child, forks all but the last and continues itself with the last. It
 * then runs onLeaf and propagates completion. Each child's offset is the parent's offset plus the
 * T_() sizes of the siblings before it.
 */
package o;

import java.util.concurrent.CountedCompleter;

abstract class NodeCopyTask extends CountedCompleter {
    protected final characters node;
    protected final int offset;

    NodeCopyTask(characters node) {
        this.node = node;
        this.offset = 0;
    }

    NodeCopyTask(NodeCopyTask parent, characters node, int offset) {
        super(parent);
        this.node = node;
        this.offset = offset;
    }

    @Override
    public final void compute() {
        NodeCopyTask task = this;
        while (task.node.IconCompatParcelizer() != 0) {
            // The pending count is one less than the child count, because CountedCompleter lets
            // the final child's completion find zero pending and propagate, so the parent
            // completes only after all of its children do.
            task.setPendingCount(task.node.IconCompatParcelizer() - 1);
            int i = 0;
            int size = 0;
            while (i < task.node.IconCompatParcelizer() - 1) {
                getObject split = task.split(i, task.offset + size);
                size = (int) (((long) size) + split.node.T_());
                split.fork();
                i++;
            }
            task = task.split(i, task.offset + size);
        }
        task.onLeaf();
        task.propagateCompletion();
    }

    abstract void onLeaf();

    abstract getObject split(int index, int offset);
}
