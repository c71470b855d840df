package app;

/**
 * What app.Message is: a value that is written to a {@link MessageBuffer} and read back from it. Written from that one
 * implementer (DEVELOPERS.md step 3), which declares no member of it, so it has none.
 */
public interface Encodable {
}
