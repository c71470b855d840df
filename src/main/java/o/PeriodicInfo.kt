package o

/** A piece of work's repeat period, 0 for one-time work (o/WorkTypeLabel.kt). */
interface PeriodicInfo {
    val period: Long
}
