package o

import androidx.lifecycle.Observer

import kotlin.jvm.internal.Intrinsics
import androidx.activity.result.ActivityResult

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionBase
import androidx.activity.result.ActivityResultCallback
import kotlin.jvm.internal.FunctionAdapter
/** Runs the stored [Function0] action when an activity result comes back with RESULT_OK (-1). */
internal class `BigDataChannelConstants$ResultCallback`(private val constants: BigDataChannelConstants) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult?) {
        handleResult(result as ActivityResult)
    }

    private fun handleResult(result: ActivityResult) {
        // Any code other than RESULT_OK (-1), including cancellation, is ignored without running
        // the action.
        if (result.resultCode == -1) {
            val fieldInfo = BigDataChannelConstants.getFieldInfo(constants)
            if (fieldInfo == null) {
                // the action was read before it was assigned
                Intrinsics.throwUninitializedPropertyAccessException("")
            }
            // Reached only with a non-null action, because the check above throws when it is null;
            // the action runs once per OK result.
            fieldInfo!!.invoke()
        }
    }
}

/** Adapts a [ValueHandler] to a [Observer]; two adapters are equal when they wrap the same function. */
internal class `BigDataChannelConstants$HandlerObserver`(private val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Equality rests on the wrapped function alone, so observers wrapping the same
            // function count as one when added or removed.
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashing the same function keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): FunctionBase<*> = function as FunctionBase<*>

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
