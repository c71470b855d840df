/*
 * Zero-argument callback that commits the Sandbox, then sets RESULT_OK (-1) on the activity and
 * calls finish().
 */
package o

import androidx.fragment.app.FragmentActivity


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class SearchResultCallback(private val sandbox: Sandbox, private val handler: FragmentActivity) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        this.finishSearch()
        return Unit
    }

    private fun finishSearch() {
        sandbox.commit()
        handler.setResult(-1)
        handler.finish()
    }
}
