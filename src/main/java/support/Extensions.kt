package support

/** The extensions a synced picture carries (SyncPictureCoroutineWorker's PictureResult.Value keeps, compares and prints them). */
data class Extensions(val values: Map<String, String> = emptyMap())
