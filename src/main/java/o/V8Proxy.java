/*
 * A table node with hash -1 and a null key, value and next that sits in a bin to send lookups on
 * to another bins array. find searches that array. On meeting another V8Proxy it switches to that
 * node's array and starts again, so chains of forwarding are followed in a loop, not by recursion.
 * Other negative-hash nodes answer through their own find.
 */
package o;

final class V8Proxy extends getAllowCreatedWorkerMaxCount {
    final getAllowCreatedWorkerMaxCount[] bins;

    V8Proxy(getAllowCreatedWorkerMaxCount[] bins) {
        super(-1, null, null, null);
        this.bins = bins;
    }

    // Looks the key up in the forwarded table, following further forwarding nodes.
    @Override
    final getAllowCreatedWorkerMaxCount find(int hash, Object obj) {
        getAllowCreatedWorkerMaxCount[] table = this.bins;
        outer: while (obj != null && table != null) {
            int n = table.length;
            if (n == 0) {
                break;
            }
            n--;
            // The bin index is hash masked by length - 1, always within 0..length-1; e.g. length
            // 16 and hash 37 give bin 5.
            getAllowCreatedWorkerMaxCount node = deleteIfCancelled.entryAt(table, n & hash);
            if (node == null) {
                break;
            }
            do {
                int eh = node.hash;
                // A key matches by identity or by equals; obj is known to be non-null from the
                // loop condition.
                if (eh == hash) {
                    Object ek = node.key;
                    if (ek == obj || ek != null && obj.equals(ek)) {
                        return node;
                    }
                }
                // A negative hash marks a special node: a forwarding node restarts the search in
                // its own table, and any other kind runs its own find.
                if (eh < 0) {
                    if (node instanceof V8Proxy) {
                        table = ((V8Proxy) node).bins;
                        continue outer;
                    }
                    return node.find(hash, obj);
                }
                node = node.next;
            } while (node != null);
            break;
        }
        return null;
    }
}
