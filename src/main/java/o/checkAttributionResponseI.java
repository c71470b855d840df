package o;

/** Supertype of o/generateSendingParametersI.java. */
public interface checkAttributionResponseI {
}
