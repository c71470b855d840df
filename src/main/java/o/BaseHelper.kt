package o

/** The base of the app's helper objects (o/ShortLinkCreator.kt extends it and calls nothing of it). */
abstract class BaseHelper
