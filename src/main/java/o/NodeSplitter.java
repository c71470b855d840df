package o;

import java.util.Comparator;

// Mode 0 visits node keys, any other mode visits node values.
final class NodeSplitter extends NodeWalker implements SplittableSource {
    private long estimate;
    private int mode;

    public NodeSplitter(MapEntryNode[] nodes, int tableSize, int startIndex, int endIndex, long estimate, int mode) {
        super(nodes, tableSize, startIndex, endIndex);
        this.mode = mode;
        this.estimate = estimate;
    }

    @Override
    public final Comparator comparator() {
        switch (this.mode) {
            case 1:
                break;
            default:
                break;
        }
        throw new IllegalStateException();
    }

    @Override
    public final long exactSize() {
        switch (this.mode) {
            case 0:
                return (((long) flags()) & 64) != 0 ? sizeEstimate() : -1;
            default:
                return (64 & ((long) flags())) != 0 ? sizeEstimate() : -1;
        }
    }

    @Override
    public final int flags() {
        switch (this.mode) {
            case 0:
                return 4353;
            default:
                return 4352;
        }
    }

    @Override
    public final void visitRemaining(ElementVisitor visitor) {
        int i = this.mode;
        while (true) {
            switch (i) {
                case 0:
                    MapEntryNode node = nextNode();
                    if (node == null) {
                        return;
                    } else {
                        visitor.visit(node.key);
                    }
                    break;
                default:
                    MapEntryNode next = nextNode();
                    if (next != null) {
                        visitor.visit(next.value);
                    } else {
                        return;
                    }
            }
        }
    }

    @Override
    public final boolean hasFlags(int i) {
        boolean result = true;
        switch (this.mode) {
            case 1:
                return (((long) flags()) & ((long) i)) == ((long) i) ? result : false;
            default:
                if ((((long) flags()) & ((long) i)) != ((long) i)) {
                    result = false;
                }
                return result;
        }
    }

    @Override
    public final boolean visitNext(ElementVisitor visitor) {
        boolean found = true;
        switch (this.mode) {
            case 0:
                MapEntryNode node = nextNode();
                if (node == null) {
                    found = false;
                } else {
                    visitor.visit(node.key);
                }
                return found;
            default:
                MapEntryNode next = nextNode();
                if (next == null) {
                    found = false;
                } else {
                    visitor.visit(next.value);
                }
                return found;
        }
    }

    @Override
    public final long sizeEstimate() {
        return this.estimate;
    }

    @Override
    public final SplittableSource split() {
        int i = this.mode;
        NodeSplitter splitter = null;
        while (true) {
            switch (i) {
                case 0:
                    int start = this.startIndex;
                    int end = this.endIndex;
                    int middle = (start + end) >>> 1;
                    if (middle > start) {
                        splitter = new NodeSplitter(this.nodes, this.tableSize, this.endIndex = middle, end, this.estimate >>>= 1, 0);
                    }
                    return splitter;
                default:
                    int low = this.startIndex;
                    int high = this.endIndex;
                    int mid = (low + high) >>> 1;
                    if (mid > low) {
                        splitter = new NodeSplitter(this.nodes, this.tableSize, this.endIndex = mid, high, this.estimate >>>= 1, 1);
                    }
                    return splitter;
            }
        }
    }
}
