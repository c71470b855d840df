package o;

/**
 * The owner of o/RemoveItemClickListener.kt, a row's remove button: removeAt(adapter, item) hands the row's item
 * to the list for removal. Written from that call (DEVELOPERS.md step 3), as the other compiled listeners' owners;
 * nothing in the tree implements it yet.
 */
public interface DomainListAdapter {
    void removeAt(DomainUtil item);

    static void removeAt(DomainListAdapter adapter, DomainUtil item) {
        adapter.removeAt(item);
    }
}
