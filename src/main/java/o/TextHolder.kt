/*
 * An open wrapper whose text() returns the constructor string unchanged.
 */
package o

open class TextHolder(private val value: String) {

    fun text(): String {
        return value
    }
}
