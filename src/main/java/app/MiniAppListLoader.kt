package app

import com.ixvoza.mpesa.core.logic.entities.MiniApp

/**
 * Returns the mini apps held by the registry's mini app source.
 *
 * @property miniAppRegistry Owner of the mini app source.
 */
internal class MiniAppListLoader(
    private val miniAppRegistry: MiniAppManager
) {
    /**
     * Reads the source on each call, so results reflect its current contents.
     */
    operator fun invoke(): List<MiniApp> = miniAppRegistry.miniAppSource.getMiniApps()
}
