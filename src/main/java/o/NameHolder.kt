/*
 * An open wrapper whose name() returns the constructor string unchanged.
 */
package o

open class NameHolder(private val value: String) {

    fun name(): String {
        return this.value
    }
}
