package o

import androidx.annotation.DrawableRes

/** A language the user can pick (o/V8Plugins.kt's list): its name, its flag and its language code. */
data class LanguageItem(val name: String, @DrawableRes val flag: Int, val code: String)
