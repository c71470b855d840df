package o

/** The content type of a timer row: `items`' default (`{ null }`), one type for all rows. */
internal object TimerContentType {
    val instance: (JsTimer) -> Any? = { null }
}
