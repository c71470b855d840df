package o

/**
 * A dialog shown while something loads, whose message can change while it shows.
 */
interface LoadingDialog {
    fun updateMessage(message: String)
}
