package o

import android.os.Binder
import kotlin.jvm.internal.Lambda

internal object BinderSupplier : Lambda<Binder>(0), () -> Binder {
    override fun invoke(): Binder = ResourceHolder.getInstance().getBinder()
}
