package o

/** A held value; o/DefaultFactory.kt's default is none. */
interface HeldValue
