package o

/** The transition used when a screen is entered again, as a composition local's default (o/LocalReenterTransition.kt). */
class ReenterTransition
