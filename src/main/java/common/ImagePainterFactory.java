/*
 * Creates an ImagePainter that covers a whole image source, with a zero offset and a size equal to
 * the source's width and height.
 */
package common;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePainterFactory {
    public static ImagePainter createPainter(ImageSource imageSource, int quality) {
        PixelOffset.Companion offsetCompanion = PixelOffset.Companion;
        long offset;
        offset = offsetCompanion.zero();
        int width = imageSource.width();
        // Width in the high 32 bits, height in the low 32 bits
        long size = PixelSize.fromPacked(imageSource.height() & 0xffffffffL | (long) width << 32);
        Intrinsics.checkNotNullParameter(imageSource, "");
        ImagePainter painter = new ImagePainter(imageSource, offset, size, null);
        // The caller's quality overrides whatever the constructor set.
        painter.quality = quality;
        return painter;
    }
}
