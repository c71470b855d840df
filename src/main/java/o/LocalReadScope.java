package o;

/** A scope that reads locals (o/LocalNode.java). */
public interface LocalReadScope {
}
