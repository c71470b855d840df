/*
 * Adapts CameraX save results to two lambdas: errors go to onFailure, and successes go to onSaved
 * with the reported Uri or, if none, a file Uri for the target file, always paired with false.
 */
package o

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

import java.io.File

class ImageSavedCallback internal constructor(
    private val file: File,
    private val onSaved: (Uri, Boolean) -> Unit,
    private val onFailure: (Exception) -> Unit
) : ImageCapture.OnImageSavedCallback {

    override fun onError(imageCaptureException: ImageCaptureException) {
        // The companion counter is shared by every instance and stays within 0..127; starting from
        // 1, onError leaves it at 74 and then 95.
        counter = (counter + 73) % 128
        onFailure(imageCaptureException)
        counter = (counter + 21) % 128
    }

    override fun onImageSaved(outputResults: ImageCapture.OutputFileResults) {
        var uri = outputResults.savedUri
        // Fall back to the target file when no saved location is reported.
        if (uri == null) {
            uri = Uri.fromFile(file)
            counter = (counter + 53) % 128
        }
        onSaved(uri, false)
        counter = (counter + 47) % 128
    }

    private companion object {
        var counter = 1
    }
}
