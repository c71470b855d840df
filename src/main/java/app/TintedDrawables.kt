package app

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** A drawable tinted with a colour of the app's resources (app/EditFavouriteBusinessFragment.kt's close icon). */
object TintedDrawables {
    @JvmStatic
    fun load(context: Context, drawableId: Int, colorId: Int): Drawable? =
        ContextCompat.getDrawable(context, drawableId)?.mutate()?.apply {
            setTint(ContextCompat.getColor(context, colorId))
        }

    /** The same, as app/WithdrawVoucherFragment.kt names it. */
    @JvmStatic
    fun get(context: Context, drawableId: Int, colorId: Int): Drawable? = load(context, drawableId, colorId)
}
