package o;

/** The info a setExtendedInfo is built on (o/getAcParams.java). */
public interface getExtendedInfo<T> {
}
