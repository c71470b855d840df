/*
 * Base iterator over table nodes that also offers an Enumeration-style hasMoreElements; both
 * checks report whether next is non-null. The constructor calls advance to load the first element.
 * remove deletes current's key from the table and throws IllegalStateException when current is
 * null, so a second remove without a new element fails.
 */
package app;

abstract class TableIterator extends TableTraverser {
    TableNode current;
    final ConcurrentTable cancelled;

    TableIterator(TableNode[] nodes, int size, int limit, ConcurrentTable table) {
        super(nodes, size, 0, limit);
        this.cancelled = table;
        advance();
    }

    public final boolean hasMoreElements() {
        if (this.next != null) {
            return true;
        }
        return false;
    }

    public final boolean hasNext() {
        if (this.next != null) {
            return true;
        }
        return false;
    }

    public final void remove() {
        TableNode node = this.current;
        if (node != null) {
            this.current = null;
            this.cancelled.replaceNode(node.key, null, null);
            return;
        }
        throw new IllegalStateException();
    }
}
