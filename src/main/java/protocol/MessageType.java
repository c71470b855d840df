package protocol;

/** The kinds of the protocol's messages: the one its subclass passes (protocol/ConfigMessage.java). */
public enum MessageType {
    CONFIG
}
