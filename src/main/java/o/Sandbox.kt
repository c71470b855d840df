package o

import android.content.Context
import android.net.Uri

/**
 * The picking session that a host activity runs for a page (its compiled lambdas o/ItemReceiver.kt,
 * o/SandboxReflection.kt, o/SearchResultCallback.kt, o/MediaDescriptionCallback.kt,
 * o/SandboxRelease.kt, o/SandboxWorker.kt call it): the members they call; the activity that holds
 * one is not in the tree.
 */
interface Sandbox {
    /** Reads what the session has collected so far. */
    fun read()

    /** Releases the session's resources. */
    fun release()

    /** Commits the session's result before the host finishes with RESULT_OK. */
    fun commit()

    /** Unregisters the session from the context it was registered with. */
    fun unregister(context: Context)

    /** Hands on the uri that the host's picker returned. */
    fun dispatchUri(uri: Uri)

    /** Whether the session is ready; a back press finishes the host while it is not. */
    fun isReady(): Boolean
}
