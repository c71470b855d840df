package o

/**
 * The tap position is ignored; every detected tap runs action.
 */
internal suspend fun GestureScope.receiveSearchResults(action: () -> Unit) {
    TapDetector.write(this) { _: TapPosition ->
        action.invoke()
    }
}
