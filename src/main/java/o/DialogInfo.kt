package o

import android.content.DialogInterface

/**
 * A message dialog to show: its title, its message and what its button does (when no listener is
 * given, the screen supplies its own).
 */
class DialogInfo(
    val title: String? = null,
    val message: String? = null,
    val listener: DialogInterface.OnClickListener? = null
)
