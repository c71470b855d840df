/*
 * Defines how a follow-up OutgoingRequest is built from an optional RouteInfo and a ServerReply.
 * The shared NONE instance returns null from createFollowUp, which means no follow-up request.
 */
package o

import java.io.IOException

interface FollowUpProvider {
    @Throws(IOException::class)
    fun createFollowUp(
        appliedChecksum: RouteInfo?,
        getHeader: ServerReply
    ): OutgoingRequest?

    companion object {
        @JvmField
        val NONE: FollowUpProvider = NoFollowUp()

        // Evaluated once, when the companion is initialized: createFallback constructs a
        // DefaultFollowUpProvider and then returns true.
        @JvmField
        val fallbackCreated: Boolean = createFallback()

        private fun createFallback(): Boolean {
            val fallback: FollowUpProvider = DefaultFollowUpProvider()
            return true
        }

        private class NoFollowUp : FollowUpProvider {
            override fun createFollowUp(
                appliedChecksum: RouteInfo?,
                getHeader: ServerReply
            ): OutgoingRequest? {
                return null
            }
        }
    }
}
