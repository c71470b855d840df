package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

/**
 * The two steps of an inlined Compose Layout body that Java can't write: Updater and
 * SkippableUpdater are inline classes, so their members have JVM names with a hyphen
 * (`set-impl`, `box-impl`). The Java Layout bodies call these instead.
 */
object ComposeUpdaters {
    /** `Updater<T>(composer).set(value, block)`: runs block on the node when value is new. */
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }

    /** `SkippableUpdater<T>(composer)`, boxed, as the materialized content takes it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <R> skippableUpdater(composer: Composer): R = SkippableUpdater<Any?>(composer) as R
}
