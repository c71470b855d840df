package o

/** One entry of a o/PrepareCallbackList.kt. */
interface PrepareCallbackItem
