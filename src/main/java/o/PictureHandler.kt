package o

import android.net.Uri

/** Takes the chosen picture's uri (o/SandboxViewModel.kt's `reload()`; null when none was chosen). */
fun interface PictureHandler {
    fun handle(uri: Uri?)
}
