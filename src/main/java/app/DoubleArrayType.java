package app;

/** The type of an app.ArrayValue holding a double array (written from that one user). */
public final class DoubleArrayType {
}
