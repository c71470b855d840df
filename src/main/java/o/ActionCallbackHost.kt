package o

import android.content.Context

/**
 * The owner of a custom action's result reader (o/CustomActionResultReader.kt): it gives the
 * context that the action's request is sent from. Written from that caller (DEVELOPERS.md step 3).
 */
interface ActionCallbackHost {
    fun context(): Context
}
