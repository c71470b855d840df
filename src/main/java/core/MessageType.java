package core;

/**
 * The kinds of core's binary messages, the names their constructors pass (core/ValueMessage.java,
 * core/AmountMessage.java, core/PageStateMessage.java). The tree shows no byte for any kind: a kind's code is its
 * ordinal (as app.MessageType).
 */
public enum MessageType {
    VALUE,
    AMOUNT,
    PAGE_STATE,
    /** A transport's own message (core/ResponseRouter.kt: one that no request waits for is broadcast only in this kind). */
    SYSTEM;

    public byte getCode() {
        return (byte) ordinal();
    }
}
