package o

/** The base of the remote configuration's sections that Gson binds (o/KycConfig.kt); its sections add their own keys. */
abstract class ConfigBase
