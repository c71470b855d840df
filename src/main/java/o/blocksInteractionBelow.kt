package o

import androidx.compose.ui.Modifier

/**
 * Adds nothing of its own: values are passed straight to the given callbacks
 * and it never reports itself as active.
 */
object blocksInteractionBelow : layoutDependsOn {
    override val IconCompatParcelizer: Boolean
        get() = false

    override val read: Modifier
        get() = Modifier

    override suspend fun RemoteActionCompatParcelizer(
        blockNum: getFailureMessage,
        readAction: suspend (getFailureMessage) -> getFailureMessage
    ) {
        readAction.invoke(blockNum)
    }

    override fun IconCompatParcelizer(
        id: isComputingLayout,
        resizeMode: Int,
        fieldType: (isComputingLayout) -> isComputingLayout
    ): isComputingLayout {
        return fieldType.invoke(id)
    }
}
