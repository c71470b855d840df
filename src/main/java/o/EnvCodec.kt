package o

/**
 * The app's build configuration as o/EnvNameProvider.kt reads it (`EnvCodec.config().environmentName()`): the name of
 * the environment the app was built for, which o.StringTable compares with o.EnvFlag's names. Written from that caller
 * (DEVELOPERS.md step 3). The name is a hidden value (the environments' names are, o.EnvFlag) that this tree does not
 * hold, so `environmentName()` throws, as o.ReflectionCache does for a hidden look-up.
 */
object EnvCodec {
    @JvmStatic
    fun config(): Config = Config

    object Config {
        fun environmentName(): String = throw IllegalStateException("hidden environment name is not in this tree")
    }
}
