package o

import androidx.compose.runtime.Composer

/**
 * The composer that a composable lambda in compiled form is handed (o/RatingInvoker.kt casts its first argument to it):
 * Compose's Composer, with the two skip steps under the names that the lambda calls.
 */
typealias ContentTarget = Composer

/** Whether the composer may skip this group (its inputs did not change): Composer.skipping. */
fun ContentTarget.canSkip(): Boolean = skipping

/** Skips the rest of the group: Composer.skipToGroupEnd(). */
fun ContentTarget.skipRemaining() = skipToGroupEnd()
