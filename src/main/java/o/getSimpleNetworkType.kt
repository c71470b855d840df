package o

/**
 * The content types a file is opened as (o/getPolicy.java: `Pdf.getValue()` for a statement; o/DefaultRemoteDebugProxyImpl.kt:
 * `Html.value`): the standard MIME types of the two kinds named.
 */
enum class getSimpleNetworkType(val value: String) {
    Pdf("application/pdf"),
    Html("text/html")
}
