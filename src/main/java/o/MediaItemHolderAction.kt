package o

import kotlin.jvm.internal.Lambda

internal class MediaItemHolderAction(private val holder: ActiveStateHolder): Lambda<Unit>(1),Function1<ImeActionScope, Unit>{
    override fun invoke(callback: ImeActionScope) {
        deactivate(callback)
    }

    private fun deactivate(callback: ImeActionScope) {
        holder.setActive(false)
    }

}
