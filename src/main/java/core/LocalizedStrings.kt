package core

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * The app's texts in the user's language.
 */
object LocalizedStrings {
    /**
     * The text of [resId]; with [args] it is formatted with them, without them it is returned as
     * it stands (so a caller may format it itself).
     */
    @JvmStatic
    fun get(context: Context, resId: Int, vararg args: Any?): String =
        if (args.isEmpty()) context.getString(resId) else context.getString(resId, *args)

    @JvmStatic
    fun get(fragment: Fragment, resId: Int, vararg args: Any?): String =
        get(fragment.requireContext(), resId, *args)

    @JvmStatic
    fun getString(context: Context, resId: Int, vararg args: Any?): String = get(context, resId, *args)

    @JvmStatic
    fun getString(fragment: Fragment, resId: Int, vararg args: Any?): String = get(fragment, resId, *args)

    @JvmStatic
    fun resolve(fragment: Fragment, resId: Int, vararg args: Any?): String = get(fragment, resId, *args)

    @JvmStatic
    fun resolve(context: Context, resId: Int, vararg args: Any?): String = get(context, resId, *args)

    @JvmStatic
    fun text(context: Context, resId: Int, vararg args: Any?): String = get(context, resId, *args)

    object ForFragment {
        @JvmStatic
        fun resolve(fragment: Fragment, resId: Int, vararg args: Any?): String = get(fragment, resId, *args)
    }
}
