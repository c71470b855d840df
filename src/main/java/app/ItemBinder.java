package app;

/** What app.IndexedItems#bind(position, binder, extra) binds an item with (written from that one user). */
public interface ItemBinder {
}
