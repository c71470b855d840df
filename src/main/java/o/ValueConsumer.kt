/*
 * A single-method sink that accepts values of type O.
 */
package o

interface ValueConsumer<O> {
    fun write(value: O)
}
