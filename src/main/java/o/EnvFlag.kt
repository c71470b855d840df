package o

/**
 * The build environments that the environment checks compare the app's own environment name with
 * (o/ProdFlagCheck.kt, o/GooglePlayFlagCheck.kt, o/OatFlagCheck.kt, o/MatFlagCheck.kt, o/WitMocksFlagCheck.kt, through
 * o.StringTable). Written from those callers (DEVELOPERS.md step 3): the constants are the names they use. Each
 * environment's name is a hidden value that this tree does not hold, so `getString()` throws, as o.ReflectionCache
 * does for a hidden look-up: a check stops there (no plain value is put in its place).
 */
enum class EnvFlag {
    ENVIRON_PROD,
    ENVIRON_GOOGLE_PLAY,
    ENVIRON_OEM,
    ENVIRON_OAT,
    ENVIRON_MAT,
    ENVIRON_WIT_DEV,
    ENVIRON_WIT_MOCKS;

    fun getString(): String = throw IllegalStateException("hidden environment name of $name is not in this tree")
}
