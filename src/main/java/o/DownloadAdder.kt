package o

/** Adds downloads; a stateless factory definition of o/ApiRegistrar.kt ([AddDownloadFunction]). */
class DownloadAdder
