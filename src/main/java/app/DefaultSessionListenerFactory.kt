package app

import coil.request.ImageRequest

/**
 * The default app.SessionListener.Factory (`SessionListener.Factory.DEFAULT`; the tree's copy of coil's EventListener):
 * every image request gets the listener that does nothing, SessionListener.NONE, as coil's default factory does.
 */
internal class DefaultSessionListenerFactory : SessionListener.Factory {
    override fun create(session: ImageRequest): SessionListener = SessionListener.NONE
}
