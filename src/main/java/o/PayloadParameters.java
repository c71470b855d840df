package o;

/** The parameters that a PayloadSource gives. */
public interface PayloadParameters {
}
