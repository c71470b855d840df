package o

import android.content.Context

/** The white-screen check of a page, made with the app context ([WhiteScreenFactory], o/ApiRegistrar.kt). */
class WhiteScreen(private val context: Context)
