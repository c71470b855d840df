package o;

/** One item of a o/NamedGroup.java. */
public interface sendSimpleRpc {
}
