package o

/** A JS prompt that a o/ContentAccessState.kt belongs to and lists. */
interface JsPrompt
