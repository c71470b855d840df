package core

/**
 * Whether the start screen hands its launch intent to [LaunchIntentHandler].
 */
object LaunchIntentConfig {
    @JvmStatic
    fun isEnabled(): Boolean = true
}
