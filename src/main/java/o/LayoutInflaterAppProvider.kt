package o

class LayoutInflaterAppProvider(
    private val menu: HostActivity
) : LambdaBase(0), NoArgFunction {

    override fun invoke(): Any {

        return createApp()

    }

    fun createApp(): ScreenBinding {
        val layoutInflater = menu.layoutInflater

        return BindingFactory.inflate(layoutInflater) as ScreenBinding
    }


}
