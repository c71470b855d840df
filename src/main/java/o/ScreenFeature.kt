package o

/** A feature of the screen (o/AppIdProvider.kt: its orientation and fold). */
interface ScreenFeature
