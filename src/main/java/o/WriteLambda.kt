/*
 * Adapts a one-string callback into a no-argument function that can be invoked later.
 */
package o

class WriteLambda(private val fn: (String) -> Unit) : () -> Unit {

    override fun invoke() {
        // Each call fetches the argument anew from StringUtils2.emptyString().
        fn(StringUtils2.emptyString())
    }
}
