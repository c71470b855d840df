package o;

/** A node's delegate (o/KeyEventHandler.java). */
public interface NodeDelegate {
}
