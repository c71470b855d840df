package app

/** An action that app/ActionListDialog.kt lists and hands back when chosen (nothing reads a member of it). */
open class Action : Entry()
