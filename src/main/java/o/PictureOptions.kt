package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import java.io.File
import java.io.FileOutputStream

/**
 * The profile picture's capture (o/SandboxViewModel.kt, built by [InitialSetupFactory] with
 * `PictureOptions.Builder().build()`): [requestPicture] asks the system camera for a picture,
 * facing the camera that the view model's toggle picks (0 or 1), saves it in the app's cache and
 * hands its uri back with that camera, or calls the failure callback. Written from its callers;
 * the camera's number as the facing is a guess from the view model's toggle.
 */
class PictureOptions private constructor() {

    class Builder {
        fun build(): PictureOptions = PictureOptions()
    }

    fun requestPicture(
        context: Context,
        camera: Int,
        onPicture: (Uri?, Int) -> Unit,
        onFailure: () -> Unit,
    ) {
        val activity = context as? ComponentActivity ?: return onFailure()
        val key = "picture_options_" + System.nanoTime()
        var launcher: androidx.activity.result.ActivityResultLauncher<Int>? = null
        launcher = activity.activityResultRegistry.register(key, Capture) { bitmap ->
            launcher?.unregister()
            if (bitmap == null) {
                onFailure()
            } else {
                val file = File(context.cacheDir, "picture_" + System.currentTimeMillis() + ".jpg")
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                onPicture(Uri.fromFile(file), camera)
            }
        }
        launcher.launch(camera)
    }

    /** The system camera's small picture, asked for the given facing. */
    private object Capture : ActivityResultContract<Int, Bitmap?>() {
        override fun createIntent(context: Context, input: Int): Intent =
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra("android.intent.extras.CAMERA_FACING", input)

        @Suppress("DEPRECATION")
        override fun parseResult(resultCode: Int, intent: Intent?): Bitmap? =
            if (resultCode == Activity.RESULT_OK) intent?.getParcelableExtra("data") else null
    }
}
