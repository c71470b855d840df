package common

/**
 * The image types the app saves and accepts, by file extension (app/ImageExtensions.kt lists
 * their dotted extensions).
 */
enum class ImageType(val extension: String) {
    PNG("png"),
    JPG("jpg"),
    JPEG("jpeg"),

    /** A file of no known image type (SyncPictureCoroutineWorker's fallback). */
    Unknown("");

    fun getDottedExtension(): String = ".$extension"
}
