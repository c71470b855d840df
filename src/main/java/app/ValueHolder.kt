package app

interface ValueHolder<out T> {
    fun isPresent(): Boolean
    fun read(): T
}
