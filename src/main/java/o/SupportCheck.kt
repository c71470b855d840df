package o

import kotlin.jvm.internal.Lambda

object SupportCheck : Lambda<Boolean?>(2), Function2<ComponentHost, ParamList, Boolean?> {
    override fun invoke(focus: ComponentHost, gesture: ParamList): Boolean? {
        // Result may be null; both arguments are ignored.
        return SupportChecker.isSupported()
    }
}
