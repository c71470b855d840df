package core

import com.google.gson.annotations.SerializedName

/**
 * The parts of a KYC update submission (core.KycUpdateSubmitRequest, KYC_UPDATE_SUBMIT): the
 * form's metadata entries and its files. Written from the request, which only serializes them and
 * reads a file's [FileItem.content]; what a metadata entry holds is not shown in the tree.
 */
class KycPayload private constructor() {

    /** One metadata entry of the form (serialized as it stands). */
    class Metadata

    /** One file of the form, with its [content]. */
    class FileItem(@SerializedName("content") val content: String) {
        companion object {
            /** The [item] with [content] in place of its own. */
            @JvmStatic
            fun copyWith(item: FileItem, content: String): FileItem = FileItem(content)
        }
    }
}

/** Whether the text names a JavaScript file (a `.js` name), as the name says. */
fun String.isJavaScriptFile(): Boolean = endsWith(".js", ignoreCase = true)
