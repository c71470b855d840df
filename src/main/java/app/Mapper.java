package app;

/** Maps an A to a B (app.TwoWayMapper's forward and reverse mappers; written from that one user). */
public interface Mapper<A, B> {
}
