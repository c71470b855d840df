package o

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * The compiled content of one lazy-list item, `LazyItemScope.(Composer, Int) -> Unit` (build/library-names.md's
 * `ItemContent` row): what o/DrawableItem.kt holds as an item's content and o/SearchResultTask.kt hands to a list's
 * `addLabel`.
 */
typealias ItemContent = Function3<LazyItemScope, Composer, Int, Unit>
