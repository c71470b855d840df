/*
 * Defers a token request: invoking it calls token() on HomeActivity's view model and ignores any
 * result.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class SessionTokenInvoker(
    private val net: HomeActivity
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fetchToken()
    }

    fun fetchToken() {
        HomeActivity.viewModelOf(net).token()
    }
}
