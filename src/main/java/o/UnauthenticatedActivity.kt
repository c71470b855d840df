package o

/**
 * Marks a screen that may show without a logged-in session.
 */
interface UnauthenticatedActivity
