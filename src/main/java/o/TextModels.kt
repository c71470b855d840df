package o

/**
 * Holder of the text model type whose text a mutable property reference reads and writes (o/TextPropertyReference.kt:
 * `currentText()` is its getter, `read(text)` its setter), as o.Records holds the record types. Written from that
 * reference (DEVELOPERS.md step 3); the property's name is a hidden string.
 */
class TextModels private constructor() {
    interface TextHolder {
        fun currentText(): String?

        fun read(text: String?)
    }
}
