package o

/** What o/ScrapUpdater.kt updates. */
interface ScrapTarget
