package app

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The app's own preferences file.
 */
object AppPreferences {

    @JvmStatic
    fun of(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
