package o

import kotlin.jvm.internal.Lambda

class AccountViewSupplier(
    private val activity: invalidateMenu
) : Lambda<preCreateApp>(0), Function0<preCreateApp> {
    override operator fun invoke(): preCreateApp {
        return this.write()
    }


    fun write(): preCreateApp {
        return AccountBinding.inflate(activity.layoutInflater)
    }
}
