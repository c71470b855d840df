package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ReceiverProvider : Lambda<ContextWrapperInfo>(0), Function0<ContextWrapperInfo> {
    fun obtain(): ContextWrapperInfo = ContextWrapperInfo.instance()

    override fun invoke(): ContextWrapperInfo {
        return this.obtain()
    }

}
