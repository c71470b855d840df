/*
 * Takes an ActivityResult and notifies the callback from ImagePicker.getResultCallback; the result
 * itself is not passed on.
 */
package o

import androidx.activity.result.ActivityResult

import kotlin.jvm.functions.Function1
internal class ImagePickerResultHandler(private val v: ImagePicker) :
    Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        handle(p1 as ActivityResult)
        return Unit
    }

    private fun handle(result: ActivityResult) {
        ImagePicker.getResultCallback(v).onResult()
    }
}
