package o

/** A row of text in a list (o/TextItemViewHolder.kt shows [text], or "data unavailable" when it is blank). */
data class TextItem(val text: String?)
