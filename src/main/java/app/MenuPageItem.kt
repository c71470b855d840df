package app

import com.ixvoza.mpesa.network.logic.entities.TranslationItem.TranslationLanguagesItem

/** A page of the customised home menu (app.PageHolder): its title's translations. */
class MenuPageItem(val language: TranslationLanguagesItem?)

/** Told that the page at a position is to be replaced (its row's replace button). */
interface OnPageReplaceListener {
    fun onReplace(position: Int)
}

/** Told that a row's drag handle was pressed: the list starts dragging that row. */
interface OnStartDragListener {
    fun onStartDrag(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder)
}
