package app

/** The activity that app/ActivityRefManager.kt looks for (a context is tested against it). */
typealias ActivityRef = android.app.Activity
