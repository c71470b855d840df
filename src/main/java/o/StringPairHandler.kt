/*
 * Contract for handling two non-null strings; DefaultStringPairHandler implements it and ignores
 * both.
 */
package o

interface StringPairHandler {
    fun handle(first: String, second: String)
}
