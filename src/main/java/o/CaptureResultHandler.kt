/*
 * Handles an activity result passed to a one-argument callback. On success it launches the owner
 * screen's capture flow in TakePicture mode with the same launcher. Result code 26 sets the shared
 * Boolean state to true, and any other code does nothing.
 */
package o

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import kotlin.jvm.internal.Lambda
import androidx.activity.compose.ManagedActivityResultLauncher as ResultLauncher
import androidx.compose.runtime.MutableState as ValueHolder
import o.FlowType as CaptureMode
import o.ImagePicker as CaptureScreen

class CaptureResultHandler(
    private val owner: CaptureScreen,
    private val context: Context,
    private val launcher: ResultLauncher<Intent, ActivityResult>,
    private val flag: ValueHolder<Boolean>,
) : Lambda<Any>(1),
    (Any) -> Any {

    override fun invoke(value: Any): Any {
        // The cast throws if the argument is not an ActivityResult.
        handleResult(value as ActivityResult)
        return Unit
    }

    private fun handleResult(result: ActivityResult) {
        val resultCode = result.resultCode
        // -1 is Activity.RESULT_OK
        if (resultCode != -1) {
            if (resultCode == 26) {
                FlagReader.setValue(flag, true)
            }
            return
        }
        CaptureScreen.launch(
            owner,
            context,
            launcher,
            CaptureMode.TakePicture,
        )
    }
}
