/*
 * Either Present, exposing its Token through token(), or the stateless Absent singleton.
 */
package app

public sealed class TokenResult {
    public class Present(
        private val token: Token
    ) : TokenResult() {
        public fun token(): Token = token
    }

    public object Absent : TokenResult()
}
