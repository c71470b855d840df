package o

/** What runs when an interrupted flow proceeds (o/BaseInterruptHandler.kt's interrupt in force). */
fun interface ProceedAction {
    fun proceed()
}
