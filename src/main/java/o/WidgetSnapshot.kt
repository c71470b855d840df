package o

/** The two numbers that o/PatternUtils.kt's `checkAccess` compares a number with (o.SnapshotProvider keeps them). */
class WidgetSnapshot(@JvmField val primaryValue: String, @JvmField val secondaryValue: String)
