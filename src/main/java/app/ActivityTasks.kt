@file:JvmName("ActivityTasks")

package app

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] off the main thread for as long as the screen lives (app/SignatureActivity.kt). */
fun LifecycleOwner.launchInBackground(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(Dispatchers.IO, block = block)

/**
 * Shows [fragment] in the activity's container [containerId], on the back stack under its class
 * name: o.ScreenUtils.showFragment's form (that file is not built).
 */
fun AppCompatActivity.showFragment(containerId: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .replace(containerId, fragment)
        .addToBackStack(fragment.javaClass.name)
        .commit()
}

/** Writes [bitmap] as a PNG to the content [uri] that the caller handed over. */
fun writeBitmapToUri(uri: Uri, context: Context, bitmap: Bitmap) {
    context.contentResolver.openOutputStream(uri)?.use { out ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
    }
}
