/*
 * Declares a contract for supplying an AndroidX Lifecycle to its implementers.
 */
package o

public interface AdIdProvider {

  public val lifecycle: androidx.lifecycle.Lifecycle
}
