/*
 * Keyboard-action callback for the search field that marks the shared ActiveStateHolder inactive
 * and ignores the action scope it receives.
 */
package o

import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.text.KeyboardActionScope

internal class MediaItemHolderAction(private val holder: ActiveStateHolder): Lambda<Unit>(1),Function1<KeyboardActionScope, Unit>{
    override fun invoke(callback: KeyboardActionScope) {
        deactivate(callback)
    }

    private fun deactivate(callback: KeyboardActionScope) {
        holder.setActive(false)
    }

}
