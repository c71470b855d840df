package o;

/**
 * What a wrapper applies its value to: it says which values it takes and takes them.
 */
public interface WrapperTarget {
    boolean accepts(Object value);

    void put(Object value);
}
