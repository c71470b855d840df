/*
 * Lists the text menu items, each with a fixed id, and maps each one to an Android label string.
 */
package app

enum class TextMenuItem(internal val id: Int) {
    Copy(0),
    Paste(1),
    Cut(2),
    SelectAll(3);

    /**
     * Always equal to id.
     */
    internal val index: Int = id

    /** Android string resource used as the item's label. */
    @JvmName("read")
    fun labelRes(): Int = when (this) {
        Copy -> android.R.string.copy
        Paste -> android.R.string.paste
        Cut -> android.R.string.cut
        SelectAll -> android.R.string.selectAll
    }
}
