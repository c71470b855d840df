package o

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher

/** The picture source of the profile picture's launchers: the flow kinds of [FlowType] (its doc names this name). */
typealias PictureSource = FlowType

/** A launcher of an activity or permission request (the launchers' `<input, result>` form). */
typealias addOnContextAvailableListener<I, O> = ActivityResultLauncher<I>

/**
 * The profile picture's image source, written from its compiled lambdas (DEVELOPERS.md step 3):
 * o/ActivityLaunchAction.kt (the camera, once its permission is granted), o/BooleanResultHandler.kt
 * (the permission's answer), o/DelayedLaunchAction.kt (the gallery) and o/ImagePickerResultHandler.kt
 * (the picked picture's result goes to [ResultCallback]). [launch] asks the system camera for a
 * picture, or the system's picker for an image. Nothing in the tree creates it (its screen,
 * o/JsApiBridge.kt, is out).
 */
class ImagePicker(private val resultCallback: ResultCallback) {

    fun interface ResultCallback {
        fun onResult()
    }

    companion object {
        @JvmStatic
        fun launch(picker: ImagePicker, context: Context, launcher: ActivityResultLauncher<Intent>, source: PictureSource) {
            val intent = if (source == PictureSource.TakePicture) {
                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            } else {
                Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            }
            launcher.launch(intent)
        }

        @JvmStatic
        fun getResultCallback(picker: ImagePicker): ResultCallback = picker.resultCallback
    }
}
