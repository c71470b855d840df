package o

import android.graphics.Bitmap
import android.graphics.ColorSpace

internal object BitmapColorSpace {
  @JvmStatic
  fun colorSpaceOf(colorSpace: ColorSpaceValue): ColorSpace {

    val colorSpace = when (colorSpace) {
      ColorSpaceConstants.SRGB -> ColorSpace.Named.SRGB
      ColorSpaceConstants.ACES -> ColorSpace.Named.ACES
      ColorSpaceConstants.ACESCG -> ColorSpace.Named.ACESCG
      ColorSpaceConstants.ADOBE_RGB -> ColorSpace.Named.ADOBE_RGB
      ColorSpaceConstants.BT2020 -> ColorSpace.Named.BT2020
      ColorSpaceConstants.BT709 -> ColorSpace.Named.BT709
      ColorSpaceConstants.CIE_LAB -> ColorSpace.Named.CIE_LAB
      ColorSpaceConstants.CIE_XYZ -> ColorSpace.Named.CIE_XYZ
      ColorSpaceConstants.DCI_P3 -> ColorSpace.Named.DCI_P3
      ColorSpaceConstants.DISPLAY_P3 -> ColorSpace.Named.DISPLAY_P3
      ColorSpaceConstants.EXTENDED_SRGB -> ColorSpace.Named.EXTENDED_SRGB
      ColorSpaceConstants.LINEAR_EXTENDED_SRGB -> ColorSpace.Named.LINEAR_EXTENDED_SRGB
      ColorSpaceConstants.LINEAR_SRGB -> ColorSpace.Named.LINEAR_SRGB
      ColorSpaceConstants.NTSC_1953 -> ColorSpace.Named.NTSC_1953
      ColorSpaceConstants.PRO_PHOTO_RGB -> ColorSpace.Named.PRO_PHOTO_RGB
      ColorSpaceConstants.SMPTE_C -> ColorSpace.Named.SMPTE_C
      else -> ColorSpace.Named.SRGB
    }
    return ColorSpace[colorSpace]
  }

  @JvmStatic
  fun createBitmap(width: Int, height: Int, bitmapConfig: Int,
                   hasAlpha: Boolean, colorSpace: ColorSpaceValue): Bitmap {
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
