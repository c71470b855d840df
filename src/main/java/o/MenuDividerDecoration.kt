package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * The divider between the rows of a menu list (o/MenuListFragment.kt): [drawableRes] drawn below
 * each row for a vertical list ([orientation] 1), across the row's width; with [skipLast] none
 * below the adapter's last row.
 */
class MenuDividerDecoration(
    context: Context,
    private val orientation: Int,
    drawableRes: Int,
    private val skipLast: Boolean,
    private val adapter: RecyclerView.Adapter<*>
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, drawableRes)

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        return !(skipLast && position == adapter.itemCount - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val size = divider?.intrinsicHeight ?: 0
        if (!hasDivider(view, parent)) {
            outRect.setEmpty()
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, size)
        } else {
            outRect.set(0, 0, divider?.intrinsicWidth ?: 0, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (!hasDivider(child, parent)) continue
            if (orientation == RecyclerView.VERTICAL) {
                val top = child.bottom
                drawable.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + drawable.intrinsicHeight)
            } else {
                val left = child.right
                drawable.setBounds(left, child.top, left + drawable.intrinsicWidth, child.bottom)
            }
            drawable.draw(canvas)
        }
    }
}
