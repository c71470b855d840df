package o

/** Builds log info; a stateless factory definition of o/ApiRegistrar.kt ([BuildLogInfoFunction]). */
class LogInfoBuilder
