package o

import app.ConfigActionImpl

/** The action that opens a field's screen: its value is the screen id (o/TextPatternWatcher.kt). */
class ScreenIdAction : ConfigActionImpl()
