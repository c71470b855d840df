/*
 * Parallel fork/join task that collects a slice of a stream into a ResultNode, skipping offset
 * elements and keeping up to limit of them; a negative limit leaves the end unbounded. A leaf with
 * no completer is the root and runs the whole pipeline itself. Other leaves build a node and
 * record its element count in localSum. onCompletion merges child nodes and truncates at the root.
 * Once the elements counted to the left reach offset+limit, it calls cancelLaterNodes.
 */
package app;

import java.util.concurrent.CountedCompleter;

final class PrefixSumTask extends ShortCircuitTask {
    private final ArrayGenerator operator;
    private final long offset;
    private final long limit;
    /**
     * Set once this task's node and localSum are final. It is read by cancel() and by
     * completedSize, which other tasks call on their left siblings, hence volatile.
     */
    private volatile boolean localDone;
    /**
     * Element count of this task's node for a leaf, or the sum of its children's counts; zeroed
     * when canceled.
     */
    private long localSum;
    private final StreamStage source;

    /**
     * Child constructor: copies the source stage, generator, offset and limit from the parent, so
     * the whole tree works on the same slice.
     */
    private PrefixSumTask(PrefixSumTask prefixSumTask, CompatSpliterator compatSpliterator) {
        super(prefixSumTask, compatSpliterator);
        this.source = prefixSumTask.source;
        this.operator = prefixSumTask.operator;
        this.offset = prefixSumTask.offset;
        this.limit = prefixSumTask.limit;
    }

    PrefixSumTask(StreamStage sourceStage, StreamStage helperStage, CompatSpliterator compatSpliterator, ArrayGenerator generator, long offset, long limit) {
        super(helperStage, compatSpliterator);
        this.source = sourceStage;
        this.operator = generator;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    protected final void cancel() {
        this.canceled = true;
        // If the result is already built, it is replaced with an empty node so a canceled subtree
        // contributes nothing.
        if (this.localDone) {
            setLocalResult(StreamHelper.emptyNode(this.source.outputShape()));
        }
    }

    @Override
    protected final Object doLeaf() {
        ResultNode node;
        PipelineTask pipelineTask = (PipelineTask) getCompleter();
        // -1 tells makeNodeBuilder the size is unknown; it is replaced by the exact size only when
        // the source stage's flags contain the full SIZED preserve mask.
        long j = -1;
        // No completer means this task is the root and also the only leaf, so it wraps the source
        // op around the builder, copies with cancellation checks, and does no localSum
        // bookkeeping.
        if (pipelineTask == null) {
            StreamFlag flag = StreamFlag.SIZED;
            int flags = this.source.opFlags;
            int mask = flag.preserveMask;
            if ((flags & mask) == mask) {
                j = this.source.exactSizeIfKnown(this.spliterator);
            }
            NodeBuilder builder = this.source.makeNodeBuilder(j, this.operator);
            StreamSink wrapped = this.helper.wrapSink(this.source.opWrapSink(this.helper.streamAndOpFlags(), builder));
            this.helper.copyIntoWithCancel(this.spliterator, wrapped);
            node = builder.build();
        } else {
            // Non-root leaves copy their whole split into an unknown-size builder; the slice
            // bounds are applied later at the root.
            NodeBuilder builder2 = this.helper.makeNodeBuilder(-1, this.operator);
            this.helper.wrapAndCopyInto(this.spliterator, builder2);
            node = builder2.build();
            this.localSum = node.count();
            this.localDone = true;
            this.spliterator = null;
        }
        return node;
    }

    @Override
    protected final Object getEmptyResult() {
        return StreamHelper.emptyNode(this.source.outputShape());
    }

    @Override
    protected final PipelineTask makeChild(CompatSpliterator compatSpliterator) {
        return new PrefixSumTask(this, compatSpliterator);
    }

    @Override
    public final void onCompletion(CountedCompleter countedCompleter) {
        ResultNode node;
        boolean isRoot;
        boolean atRoot;
        boolean reachedTarget = false;
        if (this.leftChild != null) {
            // Parent count is the sum of both children, e.g. 3 + 4 = 7.
            this.localSum = ((PrefixSumTask) this.leftChild).localSum + ((PrefixSumTask) this.rightChild).localSum;
            if (this.canceled) {
                this.localSum = 0;
                node = StreamHelper.emptyNode(this.source.outputShape());
            } else if (this.localSum == 0) {
                node = StreamHelper.emptyNode(this.source.outputShape());
            } else if (((PrefixSumTask) this.leftChild).localSum == 0) {
                node = (ResultNode) ((PrefixSumTask) this.rightChild).getLocalResult();
            } else {
                node = StreamHelper.concatNodes(this.source.outputShape(), (ResultNode) ((PrefixSumTask) this.leftChild).getLocalResult(), (ResultNode) ((PrefixSumTask) this.rightChild).getLocalResult());
            }
            PipelineTask pipelineTask = (PipelineTask) getCompleter();
            if (pipelineTask == null) {
                isRoot = true;
            } else {
                isRoot = false;
            }
            if (isRoot) {
                // Only the root truncates. With limit >= 0 the end is min(count, offset+limit),
                // otherwise localSum; e.g. offset 2, limit 3 on 10 elements calls truncate(2, 5).
                long end = this.limit >= 0 ? Math.min(node.count(), this.offset + this.limit) : this.localSum;
                node = node.truncate(this.offset, end, this.operator);
            }
            setLocalResult(node);
            this.localDone = true;
        }
        // Early cancellation only applies to a bounded slice.
        if (this.limit >= 0) {
            PipelineTask pipelineTask2 = (PipelineTask) getCompleter();
            if (pipelineTask2 == null) {
                atRoot = true;
            } else {
                atRoot = false;
            }
            if (!atRoot) {
                long target = this.offset + this.limit;
                // Uses the final count if this task is done, or else the count already known from
                // its finished descendants.
                long size = this.localDone ? this.localSum : completedSize(target);
                // Add the sizes of completed left siblings up the tree until the target is reached.
                if (size < target) {
                    PrefixSumTask child = this;
                    PrefixSumTask parent = (PrefixSumTask) ((PipelineTask) getCompleter());
                    while (parent != null) {
                        // Only left siblings of ancestors come before this task, so a left sibling
                        // is counted only when the walk arrives from the right child.
                        if (child == parent.rightChild) {
                            PrefixSumTask left = (PrefixSumTask) parent.leftChild;
                            if (left != null) {
                                size += left.completedSize(target);
                                if (size >= target) {
                                    break;
                                }
                            }
                        }
                        child = parent;
                        parent = (PrefixSumTask) ((PipelineTask) parent.getCompleter());
                    }
                }
                // e.g. offset 2 and limit 3 give target 5; 4 elements here plus 1 in a finished
                // left sibling reach it, so later tasks are canceled.
                if (size >= target) {
                    reachedTarget = true;
                }
                if (reachedTarget) {
                    cancelLaterNodes();
                }
            }
        }
        // The base completion runs last, after this task's result has been set.
        super.onCompletion(countedCompleter);
    }

    /**
     * Counts the elements already known under this task: its localSum once done, its stored
     * localSum if it lacks either child, and otherwise left plus right. The right subtree is
     * skipped once the left alone reaches target.
     */
    private long completedSize(long target) {
        long total;
        if (this.localDone) {
            return this.localSum;
        }
        PrefixSumTask left = (PrefixSumTask) this.leftChild;
        PrefixSumTask right = (PrefixSumTask) this.rightChild;
        if (left == null || right == null) {
            return this.localSum;
        }
        long leftSize = left.completedSize(target);
        if (leftSize < target) {
            total = leftSize + right.completedSize(target);
        } else {
            total = leftSize;
        }
        return total;
    }
}
