/*
 * Singleton whose only behaviour is a fixed toString text.
 */
package o

public object parseFromJSON {
  override fun toString(): String = "coil.request.NullRequestData"
}
