/*
 * Decodes an image source into a BitmapDrawable through BitmapFactory in two passes. A bounds-only
 * pass reads the size and MIME type, then a second pass decodes pixels with a config, sample size
 * and density scale derived from those bounds, the request and the embedded orientation.
 * decodeImage holds a permit from a semaphore that the Factory creates once and shares with every
 * decoder it builds, so parallel decodes across them are capped. A wrapping reader records read
 * errors so each pass can rethrow them instead of surfacing a null bitmap.
 */
package o

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import java.io.IOException

/**
 * Decodes an [ImageSource] with [BitmapFactory], limiting the number of parallel decodes with a [Semaphore].
 */
internal class AppContext(
    private val source: ImageSource,
    private val request: DecodeOptions,
    private val semaphore: Semaphore,
    private val typeValue: OrientationPolicy,
) : Decoder {

    /**
     * The permit is held for the whole decode, and runInterruptible runs the blocking
     * BitmapFactory work so that cancelling the coroutine interrupts the decoding thread.
     */
    override suspend fun decodeImage(): AppUIContext = semaphore.withPermit {
        runInterruptible { decode(BitmapFactory.Options()) }
    }

    private fun decode(options: BitmapFactory.Options): AppUIContext {
        // Keep the exceptions thrown while reading, so they can be rethrown after each decode.
        val exceptionTrackingReader = ExceptionTrackingReader(source.source())
        val closeableBufferedSource: APDownloadListener = BufferingReader(exceptionTrackingReader)

        // Read the image's bounds to determine how to decode it into memory.
        options.inJustDecodeBounds = true
        // The bounds pass reads through peek(), so the full decode later reads the same buffered
        // source again from its start.
        BitmapFactory.decodeStream(
            closeableBufferedSource.peek().inputStream(), null, options)
        // decodeStream reports failures by returning null rather than throwing, so a read error
        // recorded by the tracking reader is rethrown here and not mistaken for a bad image.
        exceptionTrackingReader.exception?.let { throw it }
        options.inJustDecodeBounds = false

        val outMimeType = options.outMimeType
        // Reading the embedded transformation also reads the source, so read errors are checked
        // again right after it.
        val embedType = EntryInfo.readEmbedType(outMimeType, closeableBufferedSource, typeValue)
        exceptionTrackingReader.exception?.let { throw it }
        val outWidth = options.outWidth
        val outHeight = options.outHeight

        options.inMutable = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && request.colorSpace != null) {
            options.inPreferredColorSpace = request.colorSpace
        }
        options.inPremultiplied = request.premultipliedAlpha

        // Set the desired bitmap config.
        val requestConfig = request.config
        // A flipped or rotated bitmap is transformed after decoding, so a null or HARDWARE request
        // is replaced with ARGB_8888 for that case; any other requested config is kept.
        var config = if (embedType.isFlipped || EntryInfoExtensions.isRotated(embedType)) {
            if (requestConfig == null ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && requestConfig == Bitmap.Config.HARDWARE)) {
                Bitmap.Config.ARGB_8888
            } else {
                requestConfig
            }
        } else {
            requestConfig
        }
        // JPEG carries no alpha, so when allowed an ARGB_8888 JPEG decodes as RGB_565; a PNG or
        // any other config is left as is.
        if (request.allowRgb565 && config == Bitmap.Config.ARGB_8888 && outMimeType == "image/jpeg") {
            config = Bitmap.Config.RGB_565
        }
        // If the bounds pass reported RGBA_F16, that config is kept unless HARDWARE was chosen.
        options.inPreferredConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
            Bitmap.Config.RGBA_F16
        } else {
            config
        }

        // Calculate the image's density scale.
        val scaler = source.metadata()
        // Resource images requested at original size skip sampling and are scaled only by the
        // ratio of their density to the display density.
        if (scaler is ResourceMetadata && request.size == RVMonitor.ORIGINAL) {
            // Decode resources at their original size, scaled from their own density to the display density.
            options.inSampleSize = 1
            options.inScaled = true
            options.inDensity = (scaler as ResourceMetadata).density
            options.inTargetDensity = request.context.resources.displayMetrics.densityDpi
        } else {
            if (outWidth > 0 && outHeight > 0) {
                // Swap the image's dimensions if the embedded transformation requires it.
                val maxWidth = if (EntryInfoExtensions.isSwapped(embedType)) outHeight else outWidth
                val maxHeight = if (EntryInfoExtensions.isSwapped(embedType)) outWidth else outHeight

                val dstWidth = if (request.size == RVMonitor.ORIGINAL) {
                    maxWidth // If the size is original, use the image's raw width.
                } else {
                    DimensionUtils.toPx(request.size.width, request.scale)
                }
                val dstHeight = if (request.size == RVMonitor.ORIGINAL) {
                    maxHeight // If the size is original, use the image's raw height.
                } else {
                    DimensionUtils.toPx(request.size.height, request.scale)
                }

                // Calculate the image's sampleSize and density scale.
                options.inSampleSize = AppRestartResult.calculateInSampleSize(maxWidth, maxHeight, dstWidth, dstHeight, request.scale)
                // The leftover scale is computed on the subsampled size, so an inSampleSize of 2
                // on a 3000-pixel width measures from 1500.
                var scale = AppRestartResult.computeSizeMultiplier(
                    (maxWidth / options.inSampleSize.toDouble()),
                    (maxHeight / options.inSampleSize.toDouble()),
                    dstWidth,
                    dstHeight,
                    request.scale)

                // Don't scale up when an inexact size is allowed.
                if (request.allowInexactSize && scale > 1) scale = 1.0
                options.inScaled = scale != 1.0

                // BitmapFactory scales by inTargetDensity / inDensity, and putting Int.MAX_VALUE
                // on one side keeps the ratio precise. For example, scale 0.5 gives inDensity
                // Int.MAX_VALUE and inTargetDensity about half of it, while scale 2 gives
                // inDensity about half of Int.MAX_VALUE and inTargetDensity Int.MAX_VALUE.
                if (options.inScaled) {
                    if (scale > 1) {
                        options.inDensity = Callback.roundToInt(Int.MAX_VALUE / scale)
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = Callback.roundToInt(Int.MAX_VALUE * scale)
                    }
                }
            } else {
                // Unknown bounds (width or height not positive) decode at full size with no
                // scaling.
                options.inSampleSize = 1
                options.inScaled = false
            }
        }
        // use closes the buffered source once the pixel decode finishes, whatever its outcome.
        val decoded = closeableBufferedSource.use { bufferedSource ->
            BitmapFactory.decodeStream(bufferedSource.inputStream(), null, options)
        }
        exceptionTrackingReader.exception?.let { throw it }

        if (decoded == null) {
            throw IllegalStateException("BitmapFactory returned a null bitmap. " +
                "Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
        }

        // Set the bitmap's density to the display density.
        decoded.density = request.context.resources.displayMetrics.densityDpi

        // Apply the embedded transformation to the bitmap.
        val output = EntryInfo.transform(decoded, embedType)

        // The flag is true when the bitmap was subsampled or density-scaled, meaning it is smaller
        // or larger than the source's full resolution.
        return AppUIContext(BitmapDrawable(request.context.resources, output), options.inSampleSize > 1 || options.inScaled)
    }

    companion object

    /**
     * All decoders from one factory share its semaphore. equals compares only the type, so two
     * factories with different maxParallelism or policy are equal.
     */
    class Factory(
        maxParallelism: Int = 4,
        private val typeValue: OrientationPolicy = OrientationPolicy.RESPECT_PERFORMANCE
    ) : Decoder.Factory {

        private val semaphore = Semaphore(maxParallelism)

        override fun create(view: FetchResult, plugins: DecodeOptions): Decoder {
            return AppContext(view.source, plugins, semaphore, typeValue)
        }

        override fun equals(other: Any?): Boolean = other is Factory

        override fun hashCode(): Int = javaClass.hashCode()
    }

    /**
     * Records any exception thrown while reading and still rethrows it, so decode can rethrow it
     * even when BitmapFactory has swallowed it.
     */
    private class ExceptionTrackingReader(item: APWebHistoryItem) : APSslErrorHandler(item) {
        var exception: Exception? = null

        @Throws(IOException::class)
        override fun read(manifest: GriverBaseManifest, l: Long): Long {
            try {
                return super.read(manifest, l)
            } catch (e: Exception) {
                exception = e
                throw e
            }
        }
    }
}
