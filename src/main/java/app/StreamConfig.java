/*
 * Describes a camera stream by a coarse format class and a resolution class ranked by size. create
 * classifies an image format code and a size against reference sizes from StreamSizeInfo into a
 * StreamConfigImpl, and isCompatibleWith compares two such descriptions.
 */
package app;

import android.util.Size;

import o.AndroidComposeView;

public abstract class StreamConfig {
    public enum Format {
        PRIV,
        YUV,
        JPEG,
        RAW
    }

    public enum Resolution {
        VGA(0),
        PREVIEW(1),
        RECORD(2),
        MAXIMUM(3),
        NOT_SUPPORT(4);

        final int sizeRank;

        Resolution(int sizeRank) {
            this.sizeRank = sizeRank;
        }
    }

    /**
     * Package-private, so only classes in app can subclass StreamConfig.
     */
    StreamConfig() {
    }

    public abstract Format format();

    public abstract Resolution resolution();

    // True when the target has the same format and a resolution no larger than this one.
    public final boolean isCompatibleWith(StreamConfig target) {
        Format format = target.format();
        // For example, a RECORD config accepts a PREVIEW target of the same format but rejects a
        // MAXIMUM one.
        if (target.resolution().sizeRank <= resolution().sizeRank) {
            return format == format();
        }
        return false;
    }

    public static Format formatOf(int coreFormat) {
        // 35, 256 and 32 are the ImageFormat codes YUV_420_888, JPEG and RAW_SENSOR; every other
        // code falls to PRIV.
        if (coreFormat == 35) {
            return Format.YUV;
        }
        if (coreFormat == 256) {
            return Format.JPEG;
        }
        if (coreFormat == 32) {
            return Format.RAW;
        }
        return Format.PRIV;
    }

    // Picks the smallest resolution class whose reference size holds the given size.
    public static StreamConfig create(int coreFormat, Size size, StreamSizeInfo resolutionInfo) {
        Format format = formatOf(coreFormat);
        Resolution resolution = Resolution.NOT_SUPPORT;
        // Both sides of each comparison go through the same helper; any size above the record size
        // becomes MAXIMUM, so create never yields NOT_SUPPORT.
        int sizeInPixel = AndroidComposeView.RemoteActionCompatParcelizer(size);
        if (sizeInPixel <= AndroidComposeView.RemoteActionCompatParcelizer(resolutionInfo.vgaSize())) {
            resolution = Resolution.VGA;
        } else if (sizeInPixel <= AndroidComposeView.RemoteActionCompatParcelizer(resolutionInfo.previewSize())) {
            resolution = Resolution.PREVIEW;
        } else if (sizeInPixel <= AndroidComposeView.RemoteActionCompatParcelizer(resolutionInfo.recordSize())) {
            resolution = Resolution.RECORD;
        } else {
            resolution = Resolution.MAXIMUM;
        }
        return new StreamConfigImpl(format, resolution);
    }
}
