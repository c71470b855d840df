package app;

/** The type of an app.ArrayValue holding a long array (written from that one user). */
public final class LongArrayType {
}
