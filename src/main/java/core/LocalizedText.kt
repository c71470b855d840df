package core

import android.content.Context
import androidx.fragment.app.Fragment

// The texts of screens and views in the user's language, through LocalizedStrings; each can be
// called on its receiver or with it as the first argument.

fun Fragment.localizedString(resId: Int, vararg args: Any?): String = LocalizedStrings.get(this, resId, *args)

fun Context.localizedString(resId: Int, vararg args: Any?): String = LocalizedStrings.get(this, resId, *args)

@JvmName("localizedStringOf")
fun localizedString(fragment: Fragment, resId: Int, vararg args: Any?): String =
    LocalizedStrings.get(fragment, resId, *args)

fun Context.localizedText(resId: Int, vararg args: Any?): String = LocalizedStrings.get(this, resId, *args)

@JvmName("localizedTextOf")
fun localizedText(context: Context, resId: Int, vararg args: Any?): String = LocalizedStrings.get(context, resId, *args)

/** A text with format arguments, in the user's language (as [localizedString]). */
fun Fragment.localizedFormattedString(resId: Int, vararg args: Any?): String = LocalizedStrings.get(this, resId, *args)

/** A text in the user's language, the context given as the first argument (o/MeterNumberHolder.kt). */
@JvmName("localizedStringIn")
fun localizedString(context: Context, resId: Int, vararg args: Any?): String = LocalizedStrings.get(context, resId, *args)
