package app;

/** The type of an app.ArrayValue holding a int array (written from that one user). */
public final class IntArrayType {
}
