@file:JvmName("RemoteImageCalls")
package o

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import android.content.Context
import coil.ImageLoader
import coil.request.ImageRequest

/**
 * An image loaded by coil (coil-base 2.7.0, pom.xml; coil-compose's AsyncImage is not in the build): the request is
 * run once per request by one image loader kept for these images, and its drawable is shown in [modifier]'s bounds with the given
 * scale, alignment, alpha and colour filter; until it has loaded, or when it fails, the placeholder is drawn
 * there when one is given, else nothing (the bounds stay).
 * For app.RemoteImage (app/AppEntryIcons.java's entry icons).
 */
@Composable
@JvmName("remoteImage")
fun remoteImage(
    request: ImageRequest,
    contentDescription: String?,
    modifier: Modifier,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    placeholder: Painter? = null
) {
    val context = LocalContext.current
    var painter by remember(request) { mutableStateOf<Painter?>(null) }
    LaunchedEffect(request) {
        painter = imageLoader(context).execute(request).drawable?.let(::painterOf)
    }
    val loaded = painter
    if (loaded != null) {
        Image(loaded, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
    } else if (placeholder != null) {
        Image(placeholder, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
    } else {
        Box(modifier)
    }
}

/** The one image loader of the images shown here, built on the application's context when first needed. */
@Volatile
private var loader: ImageLoader? = null

private fun imageLoader(context: Context): ImageLoader =
    loader ?: synchronized(RemoteImageLock) {
        loader ?: ImageLoader.Builder(context.applicationContext).build().also { loader = it }
    }

private object RemoteImageLock

/** A loaded drawable as a painter: a plain colour fills the bounds, anything else is drawn into a bitmap. */
private fun painterOf(drawable: Drawable): Painter = when (drawable) {
    is ColorDrawable -> ColorPainter(Color(drawable.color))
    is BitmapDrawable -> BitmapPainter(drawable.bitmap.asImageBitmap())
    else -> {
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        BitmapPainter(bitmap.asImageBitmap())
    }
}
