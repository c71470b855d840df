package o;

/**
 * The transaction flow's component in o.ComponentRegistry (o/ServerApiBizHandler.java clears it
 * before a new transaction request). No file reads a member of it.
 */
public interface TransactionComponent {
}
