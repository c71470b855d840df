package o;

/** One bridge DSL of a o/BridgeDslGroup.java. */
public interface BridgeDsl {
}
