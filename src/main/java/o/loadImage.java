package o;

/**
 * The parameter keys of o.hasNext's events (o/decide.java: {@code CONNECTION_TYPE.getKey()}). The tree shows no key
 * text: a key is its constant's name.
 */
public enum loadImage {
    CONNECTION_TYPE;

    public String getKey() {
        return name();
    }
}
