package support;

/** A signature set on a support.LayerProperties (setSignature; written from that one user). */
public interface Signature {
}
