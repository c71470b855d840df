@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.ui.text.style.TextOverflow

/**
 * ui-text's `TextOverflow` as the compiled Java bodies name it (app/TextContent.java,
 * o/SlotContent.java, o/stripAnchor.java, o/RecordItemViews.java, o/ImagePager.java): they read its
 * companion as the static field `CustomActionResultReceiver` and call `write()` on it (even
 * through a null reference, so the member is static) for the overflow they pass as the packed
 * int of material3 `Text` in compiled form. Each such call passes one line (`maxLines` 1): the
 * overflow is `Ellipsis`. Java can't call the library's getter (`getEllipsis-gIe3tQ8`).
 */
class `ActivityHandler$InternalState` private constructor() {

    /** `TextOverflow.Companion`. */
    class CustomActionResultReceiver internal constructor() {
        companion object {
            /** `TextOverflow.Ellipsis`, packed. */
            @JvmStatic
            fun write(): Int = TextOverflow.Ellipsis.value
        }
    }

    companion object {
        @JvmField
        val CustomActionResultReceiver = CustomActionResultReceiver()
    }
}
