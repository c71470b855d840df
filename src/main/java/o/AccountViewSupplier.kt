package o

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import kotlin.jvm.internal.Lambda

class AccountViewSupplier(
    private val activity: AppCompatActivity
) : Lambda<ViewBinding>(0), Function0<ViewBinding> {
    override operator fun invoke(): ViewBinding {
        return this.write()
    }


    fun write(): ViewBinding {
        return triggerSaveSnapshot.read(activity.layoutInflater)
    }
}
