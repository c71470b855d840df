package o

/**
 * The number-pattern setting that o/PatternFactory.kt reads first: a custom pattern, when one is set, replaces the
 * market's own. `current` is the one in force (none set: no custom pattern).
 */
class PatternConfig(@JvmField val customPattern: String?) {
    companion object {
        @JvmStatic
        @Volatile
        var current: PatternConfig = PatternConfig(null)
    }
}
