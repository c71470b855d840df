package o

/** Text helpers of o.lock (the translations' resource look-up and the image loader). */
object TextExtensions {
    /** A translation key as a resource entry name: what a name can't hold becomes '_'. */
    @JvmStatic
    fun toResourceName(key: String): String = key.replace(Regex("[^A-Za-z0-9_]"), "_")

    @JvmStatic
    fun isNotNullOrEmpty(text: String?): Boolean = !text.isNullOrEmpty()
}
