package o

import androidx.activity.result.ActivityResult

internal class ActivityResultHandler(private val v: ImagePicker) :
    getFieldType {
    override fun invoke(p1: Any?): Any {
        handle(p1 as ActivityResult)
        return isPrimitive.INSTANCE
    }

    private fun handle(result: ActivityResult) {
        ImagePicker.getResultCallback(v).onResult()
    }
}
