package o

/**
 * A stored pair written under the name the compiled callbacks use (o/CustomActionResultReceiver.kt:
 * `binder.write(key, value)`): the built o.Binder's `putPair`.
 */
fun Binder.write(key: String, value: String): Boolean = putPair(key, value)
