/*
 * A red-black tree node holding a hash-table entry. Nodes are ordered by hash and, for equal
 * hashes, by the keys' Comparable order where they share a class. find searches the subtree rooted
 * at the receiver.
 */
package internal;

final class TreeNode extends HashNode {
    TreeNode parent;  // red-black tree links
    TreeNode left;
    TreeNode right;
    /**
     * A backward link set at construction, beside the inherited next link. find never reads it.
     */
    TreeNode prev;
    boolean red;

    TreeNode(int hash, Object key, Object value, TreeNode next, TreeNode prev) {
        super(hash, key, value, next);
        this.prev = prev;
    }

    /**
     * Passes a null class, so the key's comparable class is looked up at most once and then
     * threaded through recursive calls.
     */
    @Override
    final HashNode find(int hash, Object key) {
        return find(hash, key, null);
    }

    /**
     * Finds the node starting at this root with the given hash and key.
     */
    final TreeNode find(int hash, Object key, Class<?> keyClass) {
        // A null key never matches, so the method returns null at once.
        if (key != null) {
            TreeNode node = this;
            do {
                TreeNode left = node.left;
                TreeNode right = node.right;
                int nodeHash = node.hash;
                // A smaller node hash sends the search right; a larger one falls through to go
                // left.
                if (nodeHash <= hash) {
                    if (nodeHash < hash) {
                        node = right;
                        continue;
                    }
                    Object nodeKey = node.key;
                    if (nodeKey == key || nodeKey != null && key.equals(nodeKey)) {
                        return node;
                    }
                    // With equal hashes and one child missing, the search continues into the other
                    // child.
                    if (left == null) {
                        node = right;
                        continue;
                    }
                    if (right != null) {
                        int dir;
                        // When both children exist, a nonzero comparison picks the side. A
                        // positive result sets left to right, so the shared step below descends
                        // right.
                        if ((keyClass != null || (keyClass = ConcurrentHashTable.comparableClassFor(key)) != null)
                                && (dir = ConcurrentHashTable.compareComparables(keyClass, key, nodeKey)) != 0) {
                            if (dir >= 0) {
                                left = right;
                            }
                        } else {
                            // If the key is not comparable or compares as 0, the right subtree is
                            // searched recursively first. If that finds nothing, the loop
                            // continues on the left, so a tie can cost searching both sides.
                            TreeNode found = right.find(hash, key, keyClass);
                            if (found != null) {
                                return found;
                            }
                        }
                    }
                }
                node = left;
            } while (node != null);
        }
        return null;
    }
}
