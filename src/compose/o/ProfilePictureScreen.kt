@file:JvmName("ProfilePictureScreen")
package o

import android.net.Uri
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/*
 * The profile picture screen's parts (o/JsApiBridge.kt calls them in compiled form through
 * o/ProfilePictureViews.java). They are compiled here, with the Compose compiler plugin; the
 * screen's own types stand in the main tree, so they take plain values: the step's actions and
 * the camera's options by their names, the texts already resolved.
 */

/** The camera's area while the picture is taken (the system camera takes it, facing [facing]). */
@Composable
fun captureView(facing: Int, modifier: Modifier, options: Any?) {
    Box(modifier.background(Color.Black))
}

/** The chosen or taken picture. */
@Composable
fun imagePreview(uri: Uri?, modifier: Modifier = Modifier) {
    AndroidView(
        factory = { ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
        modifier = modifier.fillMaxSize(),
        update = { it.setImageURI(uri) }
    )
}

/** Room between the picture and the panels. */
@Composable
fun spacer(modifier: Modifier = Modifier) {
    Spacer(modifier.size(16.dp))
}

/** The step's top bar: its title, and its actions (`Back`: [onBack], `Skip`: [onSkip] under [skipText]). */
@Composable
fun optionsPanel(
    actions: List<String>,
    onBack: () -> Unit,
    onSkip: () -> Unit,
    title: String,
    skipText: String,
    modifier: Modifier
) {
    Row(modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        if ("Back" in actions) {
            IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        }
        Text(title, Modifier.weight(1f).padding(horizontal = 8.dp))
        if ("Skip" in actions) {
            TextButton(onClick = onSkip) { Text(skipText) }
        }
    }
}

/**
 * The camera's panel: its description, the switch of camera ([onSwitch]), the shutter
 * ([onCapture]) and, when the step offers `PickPicture`, the gallery ([onGallery]).
 */
@Composable
fun cameraPanel(
    description: String,
    options: List<String>,
    onCapture: () -> Unit,
    onSwitch: () -> Unit,
    onGallery: () -> Unit,
    modifier: Modifier
) {
    Column(modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(description, color = Color.White)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onSwitch) { Icon(Icons.Filled.Refresh, null, tint = Color.White) }
            IconButton(onClick = onCapture, modifier = Modifier.size(72.dp)) {
                Icon(Icons.Filled.AddCircle, null, Modifier.size(64.dp), tint = Color.White)
            }
            if ("PickPicture" in options) {
                IconButton(onClick = onGallery) { Icon(Icons.Filled.AccountBox, null, tint = Color.White) }
            } else {
                Spacer(Modifier.size(48.dp))
            }
        }
    }
}

/** The choice under a picture: take or choose again, or use it. */
@Composable
fun confirmBar(retakeText: String, onRetake: () -> Unit, useText: String, onUse: () -> Unit, modifier: Modifier) {
    Row(modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        OutlinedButton(onClick = onRetake, modifier = Modifier.weight(1f)) { Text(retakeText) }
        Button(onClick = onUse, modifier = Modifier.weight(1f)) { Text(useText) }
    }
}
