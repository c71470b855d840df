package app;

/** What hands on a double operator (app.UnaryOperatorWrapper implements it; written from that one user). */
public interface DoubleOperatorSource {
}
