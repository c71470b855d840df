/*
 * Sealed base that gives every subtype an ItemContent and a Drawable.
 */
package o

import android.graphics.drawable.Drawable

sealed class DrawableItem {
    abstract val content: ItemContent

    abstract val drawable: Drawable
}
