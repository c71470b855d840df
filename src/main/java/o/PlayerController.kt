package o

/**
 * The owner of the compiled function reference o/PlayerActionReference.kt (was o/ReflectiveStringDecoder.2.kt): the
 * reference runs the owner's action through the static accessor. Written from it (DEVELOPERS.md step 3), as the other
 * owners of compiled references: the owner implements the body; nothing in the tree implements it yet.
 */
interface PlayerController {
    fun runAction()

    companion object {
        @JvmStatic
        fun runAction(controller: PlayerController) = controller.runAction()
    }
}
