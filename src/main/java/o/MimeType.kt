package o

/** Content types that the app hands to web views (o/LegalDocumentWebViewFragment.kt: Html). */
enum class MimeType(val value: String) {
    Html("text/html")
}
