/*
 * Converts Compose color space objects into platform android.graphics.ColorSpace instances and
 * uses that conversion to allocate Bitmaps. colorSpaceOf maps Compose ColorSpaces constants to
 * ColorSpace.Named entries. createBitmap passes that result, together with a Bitmap.Config built
 * from an int code by BitmapConfigs, to Bitmap.createBitmap.
 */
package o

import android.graphics.Bitmap
import android.graphics.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

internal object BitmapColorSpace {
  @JvmStatic
  fun colorSpaceOf(colorSpace: androidx.compose.ui.graphics.colorspace.ColorSpace): ColorSpace {

    // Each branch is matched by equality against a ColorSpaces constant. Any Compose color space
    // not listed here falls through to SRGB instead of failing.
    val colorSpace = when (colorSpace) {
      ColorSpaces.Srgb -> ColorSpace.Named.SRGB
      ColorSpaces.Aces -> ColorSpace.Named.ACES
      ColorSpaces.Acescg -> ColorSpace.Named.ACESCG
      ColorSpaces.AdobeRgb -> ColorSpace.Named.ADOBE_RGB
      ColorSpaces.Bt2020 -> ColorSpace.Named.BT2020
      ColorSpaces.Bt709 -> ColorSpace.Named.BT709
      ColorSpaces.CieLab -> ColorSpace.Named.CIE_LAB
      ColorSpaces.CieXyz -> ColorSpace.Named.CIE_XYZ
      ColorSpaces.DciP3 -> ColorSpace.Named.DCI_P3
      ColorSpaces.DisplayP3 -> ColorSpace.Named.DISPLAY_P3
      ColorSpaces.ExtendedSrgb -> ColorSpace.Named.EXTENDED_SRGB
      ColorSpaces.LinearExtendedSrgb -> ColorSpace.Named.LINEAR_EXTENDED_SRGB
      ColorSpaces.LinearSrgb -> ColorSpace.Named.LINEAR_SRGB
      ColorSpaces.Ntsc1953 -> ColorSpace.Named.NTSC_1953
      ColorSpaces.ProPhotoRgb -> ColorSpace.Named.PRO_PHOTO_RGB
      ColorSpaces.SmpteC -> ColorSpace.Named.SMPTE_C
      else -> ColorSpace.Named.SRGB
    }
    return ColorSpace.get(colorSpace)
  }

  @JvmStatic
  fun createBitmap(width: Int, height: Int, bitmapConfig: Int,
                   hasAlpha: Boolean, colorSpace: androidx.compose.ui.graphics.colorspace.ColorSpace): Bitmap {
    // The first argument is the DisplayMetrics parameter of this overload, passed as null.
    return Bitmap.createBitmap(
      null,
      width,
      height,
      BitmapConfigs.toBitmapConfig(bitmapConfig),
      hasAlpha,
      colorSpaceOf(colorSpace)
    )
  }
}
