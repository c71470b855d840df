/*
 * Holds a layout orientation, a five-argument callback, a float, a size mode, a cross-axis
 * alignment, measurables and placeables. It also precomputes each measurable's parent data.
 */
package o

class WindowInsetsCompatImpl20(
    val visibility: LayoutOrientation,
    val converter: (Int, IntArray, LayoutDirection, Density, IntArray) -> Unit,
    val scale: Float,
    val layoutMode: WindowInsetsCompatImpl29,
    val lambda: CrossAxisAlignment,
    val items: List<Measurable>,
    val scraps: Array<Placeable>
) {
    internal val datas: Array<ParentData?>

    init {
        // datas matches items by index. An entry stays null when getCurrentItem() does not return
        // a ParentData, and an empty items list gives an empty array.
        this.datas = arrayOfNulls(this.items.size)
        for (i in 0 until this.datas.size) {
            val item = this.items[i]
            val ani = item.getCurrentItem()
            this.datas[i] = ani as? ParentData
        }
    }
}
