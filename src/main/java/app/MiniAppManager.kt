package app

import com.ixvoza.mpesa.core.logic.entities.MiniApp

/**
 * The registry of the user's mini apps (written from app.MiniAppListLoader, which lists the mini apps its source
 * holds: `miniAppSource.getMiniApps()`).
 */
interface MiniAppManager {
    val miniAppSource: MiniAppSource

    /** Where the registry's mini apps are read from. */
    interface MiniAppSource {
        fun getMiniApps(): List<MiniApp>
    }
}
