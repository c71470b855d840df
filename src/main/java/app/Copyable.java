package app;

/**
 * An indexed container that makes an empty one of its own size (written from app.ListUtils' copy / copyInto:
 * newInstance(), size(), get(i), set(i, value)).
 */
public interface Copyable {
    Copyable newInstance();

    int size();

    Object get(int index);

    void set(int index, Object value);
}
