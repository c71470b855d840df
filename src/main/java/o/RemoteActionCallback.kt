/*
 * Zero-argument callback that sets result code 1, Activity.RESULT_FIRST_USER, on the activity and
 * then finishes it.
 */
package o

import androidx.fragment.app.FragmentActivity


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class RemoteActionCallback(private val handler: FragmentActivity) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        this.finishActivity()
        return Unit
    }

    private fun finishActivity() {
        handler.setResult(1)
        handler.finish()
    }
}
