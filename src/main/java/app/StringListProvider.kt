package app

/**
 * A fixed list of strings that the session holds (app.SessionState.stringList); DefaultStringList
 * is the app's one list.
 */
interface StringListProvider {
    val strings: List<String>
}
