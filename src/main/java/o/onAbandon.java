package o;

/** A tree applier's stack of nodes (o/dataToString.java): the current node, push a child, go back up, reset, and the write hook. */
public interface onAbandon<T> {
    T read();

    void push(T value);

    void undo();

    void reset();

    void write();
}
