package o

/**
 * Has no members or state of its own.
 */
class App
