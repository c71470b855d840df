package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class LayoutInflaterAppProvider(
    private val menu: HostActivity
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {

        return createApp()

    }

    fun createApp(): ScreenBinding {
        val layoutInflater = menu.layoutInflater

        return BindingFactory.inflate(layoutInflater) as ScreenBinding
    }


}
