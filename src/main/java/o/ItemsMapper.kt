/*
 * Wraps the holder's mediaItem() in a new one-element list; the cast to ListItem throws if it is
 * not one.
 */
package o

object ItemsMapper : (MainResourceHolder) -> ArrayList<ListItem> by {
    arrayListOf(it.mediaItem() as ListItem)
}
