/*
 * Declares accessors for two integers and a payload, plus an empty companion and a nested Marker
 * interface.
 */
package o

public interface sendInstallReferrerI {

    public fun getPrimary(): Int
    public fun getSecondary(): Int
    public fun getPayload(): Payload

    public companion object

    public interface Marker
}
