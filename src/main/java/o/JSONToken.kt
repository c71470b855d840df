/*
 * Supplies a newly constructed KotlinVersion(1, 8, 10) on each call.
 */
package o

internal object JSONToken {
    @JvmStatic
    fun newToken(): KotlinVersion = KotlinVersion(1, 8, 10)
}
