/*
 * Empty marker interface that declares no methods for implementing classes.
 */
package o;

public interface CustomVersionedParcelable {}
