package o

import android.graphics.Bitmap
import android.os.Build

/** Compose's ImageBitmapConfig values (0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu) as Android's Bitmap.Config. */
internal object BitmapConfigs {
    @JvmStatic
    fun toBitmapConfig(config: Int): Bitmap.Config = when (config) {
        1 -> Bitmap.Config.ALPHA_8
        2 -> Bitmap.Config.RGB_565
        3 -> if (Build.VERSION.SDK_INT >= 26) Bitmap.Config.RGBA_F16 else Bitmap.Config.ARGB_8888
        4 -> if (Build.VERSION.SDK_INT >= 26) Bitmap.Config.HARDWARE else Bitmap.Config.ARGB_8888
        else -> Bitmap.Config.ARGB_8888
    }
}
