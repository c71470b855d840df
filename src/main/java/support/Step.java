package support;

/** A step set on a support.LayerProperties (setStep; written from that one user). */
public interface Step {
}
