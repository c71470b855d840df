package o

/** Closes a page; a stateless factory definition of o/ApiRegistrar.kt ([PageCloseFactory]). */
class PageClose
