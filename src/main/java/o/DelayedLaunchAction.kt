package o

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

internal class DelayedLaunchAction(
    private val v: ImagePicker,
    private val context: Context,
    private val listener: addOnContextAvailableListener<Intent, ActivityResult>
) : FieldInfo {
    override fun invoke(): Any {
        launch()
        return isPrimitive.INSTANCE
    }

    private fun launch() {
        ImagePicker.launch(
            v,
            context,
            listener,
            PictureSource.PickPicture
        )
    }
}
