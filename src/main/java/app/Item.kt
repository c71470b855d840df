package app

/**
 * An item that app.ElementMapper maps by index and key (written from that one user, which reads no member of it;
 * app/SelectionFieldHolder.kt, app/WriteRead.kt and app/EntryHandler.java name an Item too and add theirs when they
 * come in).
 */
abstract class Item
