/*
 * Zero-argument callback that unregisters the sandbox from the given context when invoked.
 */
package o

import android.content.Context

internal class SandboxRelease(
    private val sandbox: Sandbox,
    private val context: Context
) : Function0<Unit> {
    override fun invoke() = release()

    private fun release() {
        sandbox.unregister(context)
    }
}
