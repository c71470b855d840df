package app;

/**
 * The type of an amount entry (app/AmountEntry.java: {@code super(EntryType.AMOUNT)}); the entry's type code is its
 * ordinal (the tree shows none).
 */
public enum EntryType {
    AMOUNT
}
