/*
 * Carrier for two result values and an optional throwable, with the source kept in a private field
 * that nothing here reads.
 */
package o;

public final class ResultHolder {
    private ResultSource source;
    public final Object first;
    public final Object second;
    public final Throwable throwable;

    public ResultHolder(ResultSource source, Throwable throwable, Object first, Object second) {
        this.source = source;
        this.throwable = throwable;
        this.first = first;
        this.second = second;
    }
}
