package o;

/**
 * Callback contract whose methods take a setParam, either with a DefaultBridgeCallback, alone, or
 * with two flags.
 */
public interface RVEContextProviderImpl$Builder {
    void handle(setParam param, DefaultBridgeCallback callback);

    void read(setParam param);

    void write(setParam param, boolean firstFlag, boolean secondFlag);
}
