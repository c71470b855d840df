package o

/**
 * The category that o/IntentFactory.kt's intents carry by name (`category.name` as an extra of the splash screen's
 * intent). Written from that caller (DEVELOPERS.md step 3): no file names a constant, so it has none (as the
 * ContextKind row of build/library-names.md).
 */
enum class Category

/**
 * The flags of the intents that o/IntentFactory.kt builds for the splash screen (`IntentFlags.defaultFlags()`).
 * Written from that caller (DEVELOPERS.md step 3): the intents are started from outside an activity (the app's
 * shortcuts), which takes a new task.
 */
object IntentFlags {
    @JvmStatic
    fun defaultFlags(): Int = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
}
