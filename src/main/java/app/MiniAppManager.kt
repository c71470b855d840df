package app

import com.ixvoza.mpesa.core.logic.entities.MiniApp

/**
 * The registry of the user's mini apps (written from app.MiniAppListLoader, which lists the mini apps its source
 * holds: `miniAppSource.getMiniApps()`; app.RecipientDispatcher, which delivers to each recipient).
 */
interface MiniAppManager {
    val miniAppSource: MiniAppSource

    /** Delivers the registry's broadcast to one mini app (app/RecipientDispatcher.kt runs one delivery a recipient). */
    suspend fun deliver(recipient: Recipient, context: android.content.Context): DeliveryResult<Recipient>

    /** Where the registry's mini apps are read from. */
    interface MiniAppSource {
        fun getMiniApps(): List<MiniApp>
    }
}
