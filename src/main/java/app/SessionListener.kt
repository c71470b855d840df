/*
 * Defines a listener type for coil image requests, with a factory whose DEFAULT creates a listener
 * for each request.
 */
package app

import coil.request.ImageRequest as Session

interface SessionListener : Session.Listener {

    interface Factory {

        fun create(session: Session): SessionListener

        companion object {

            @JvmField
            val DEFAULT: Factory = DefaultSessionListenerFactory()
        }
    }

    companion object {
        @JvmField
        val NONE: SessionListener = object : SessionListener {}
    }
}
